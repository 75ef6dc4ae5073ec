/*
 * Builds signed request URLs and sends JSON bodies for an ad source. Each request method first
 * calls signPath, which passes the app version code, the base URL from getBaseUrl and a path to
 * DeviceInfoUtil.makeSignString. It then fills a JSONObject and sends it through an ApiJsonRequest
 * builder with method code 1. Responses and errors go to the static helpers, which log them, and
 * for status reports also record the outcome through AdEventLogger. Exceptions thrown while the
 * body is built or sent are printed and swallowed, so the caller gets no callback and no error.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ApiClient2 extends BaseAdSource {

    public ApiClient2(Context context) {
        super(context);
    }

    /**
     * Records a failed status report. The last argument to logCodeEvent is false here and true in
     * handleResponse, so the same code and message are logged once with a failure flag or once
     * with a success flag. A null volleyError throws a NullPointerException on getMessage.
     */
    public static void handleError(int errorCode, String errorMessage, VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(StringCipher.decode("", ""), StringCipher.decode("", "") + volleyError.getMessage());
        AdEventLogger.logCodeEvent(errorCode, errorMessage, false, false);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * The response body is ignored; only apiType and apiName are logged and recorded.
     */
    public static void handleResponse(int apiType, String apiName, JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(StringCipher.decode("", ""), StringCipher.decode("", "")
                + apiType + StringCipher.decode("", "")
                + apiName + StringCipher.decode("", ""));
        AdEventLogger.logCodeEvent(apiType, apiName, false, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * Unlike handleError, this only logs and records no event; queryById is its only caller here.
     */
    public static void logError(VolleyError volleyError) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(StringCipher.decode("", ""), StringCipher.decode("", "") + volleyError.getMessage());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    public static void logResponse(JSONObject response) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(StringCipher.decode("", ""), StringCipher.decode("", ""));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * 发送设备信息请求
     *
     * @param listener      回调Json数据
     * @param errorListener 请求错误回调
     */
    public void sendInfoRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // signPath runs outside the try block, so an exception from signing or from getBaseUrl
        // reaches the caller instead of being swallowed.
        String signPath = signPath(StringCipher.decode("", ""));
        try {
            JSONObject params = new JSONObject();
            String userAgent = DeviceInfo.getUserAgent();
            String propertyInfo = DeviceInfo.getSystemProperty();
            // A null or empty user agent or property string is left out, so that key is missing
            // from the body rather than sent empty. The one-argument URLEncoder.encode uses the
            // platform default charset.
            if (!TextUtils.isEmpty(userAgent)) {
                params.put(StringCipher.decode("", ""), URLEncoder.encode(userAgent));
            }
            if (!TextUtils.isEmpty(propertyInfo)) {
                params.put(StringCipher.decode("", ""), URLEncoder.encode(propertyInfo));
            }
            long firstInstallTime = DeviceInfo.getFirstInstallTime(mContext);
            params.put(StringCipher.decode("", ""), firstInstallTime);
            params.put(StringCipher.decode("", ""), DeviceInfo.isAdbEnabled(mContext));
            params.put(StringCipher.decode("", ""), DeviceInfo.isDevelopmentEnabled(mContext));
            params.put(StringCipher.decode("", ""), SystemUtils.getDeviceParam());
            // SIM readiness is added only when isBrandBFallback returns false.
            if (!DeviceChecks.CompatChecks.isBrandBFallback()) {
                params.put(StringCipher.decode("", ""), DeviceInfo.isSimCardReady());
            }
            // The current key is sent as a one-element array, and only when isBrandCOrUnknown is
            // false and the key is non-empty.
            if (!DeviceChecks.CompatChecks.isBrandCOrUnknown()) {
                String currentKey = ConfigManager.getInstance().getCurrentKey();
                if (!TextUtils.isEmpty(currentKey)) {
                    JSONArray jSONArray = new JSONArray();
                    jSONArray.put(currentKey);
                    params.put(StringCipher.decode("", ""), jSONArray);
                }
            }
            Logger3.log(StringCipher.decode("", ""), StringCipher.decode("", "") + params.toString());
            // Unlike the other request methods, this builds from ApiJsonRequest.newBuilder
            // directly and hands the caller's own listeners to the request, so the response is not
            // logged here.
            ApiJsonRequest.newBuilder(mContext).url(signPath).body(params).listener(listener).errorListener(errorListener).method(1).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * 上报状态
     *
     * @param errorCode    状态码
     * @param errorMessage 消息
     */
    public void reportStatus(int errorCode, String errorMessage) {
        long currentTimeMillis = System.currentTimeMillis();
        String signPath = signPath(StringCipher.decode("", ""));
        try {
            JSONObject reportJson = new JSONObject();
            reportJson.put(StringCipher.decode("", ""), errorCode);
            reportJson.put(StringCipher.decode("", ""), errorMessage);
            // The lambdas capture errorCode and errorMessage so the callbacks can record them. For
            // example, reportStatus(3, "x") ends in logCodeEvent(3, "x", false, true) on success
            // and logCodeEvent(3, "x", false, false) on error.
            requestBuilder().url(signPath).body(reportJson).listener(response -> {
                handleResponse(errorCode, errorMessage, response);
            }).errorListener(volleyError -> {
                handleError(errorCode, errorMessage, volleyError);
            }).method(1).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * 按编号发送请求
     *
     * @param adType 编号
     */
    public void queryById(int adType) {
        long currentTimeMillis = System.currentTimeMillis();
        String signPath = signPath(StringCipher.decode("", ""));
        try {
            JSONObject queryJson = new JSONObject();
            queryJson.put(StringCipher.decode("", ""), adType);
            // The result is only logged and never reaches the caller.
            requestBuilder().url(signPath).body(queryJson).listener(response -> {
                logResponse(response);
            }).errorListener(volleyError -> {
                logError(volleyError);
            }).method(1).build().send();
        } catch (Exception e) {
            e.printStackTrace();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
    }

    /**
     * 获取baseUrl
     */
    @Override
    public String getBaseUrl() {
        // The URL is decoded again on every call, and signPath calls this once per request.
        long currentTimeMillis = System.currentTimeMillis();
        String string = StringCipher.decode("", "");
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return string;
    }

    /**
     * 签名路径
     *
     * @param path 请求路径
     */
    @Override
    public String signPath(String path) {
        long currentTimeMillis = System.currentTimeMillis();
        // Nothing is cached, so each request recomputes the signed string from the current version
        // code, base URL and path.
        String makeSignString = DeviceInfoUtil.makeSignString(DeviceInfoUtil.getAppVersionCode(), getBaseUrl(), path);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1715682195662L) {
            System.out.println(currentTimeMillis2 + "");
        }
        return makeSignString;
    }
}
