/*
 * Builds statistic reports and posts them as JSON. reportDeviceInfo gathers device attributes and
 * starts a config request; when the black-box value arrives, sendReport adds it along with the
 * collected keys and sends the body. updateInterval then persists the value it is given and logs
 * an event, but only when that value changed. reportEvent posts one URL and logs a tracking event.
 * Both endpoint paths go through encrypt, which signs them with the app version code and
 * getPrefix.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.Response;

import java.net.URLEncoder;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatUploader extends BaseAdSource {

    /**
     * Key-value store opened under a fixed name; it persists reportInterval across runs.
     */
    public KeyValueStore store;

    /**
     * Loaded from the store at construction, so updateInterval writes and logs only when a new
     * value differs from the persisted one.
     */
    public long reportInterval;

    public StatUploader(Context context) {
        super(context);
        store = new KeyValueStore(AppBootstrap.getApplication(), StringDecoder.decode("", ""));
        reportInterval = store.getLong(StringDecoder.decode("", ""));
    }

    /**
     * Runs from the black-box callback; blackBox is added only when non-empty, and jsonObject is
     * sent even if adding fields threw.
     */
    private void sendReport(JSONObject jsonObject, Set<String> extraSet, String url, final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener, long reportInterval, String blackBox) {
        long l2 = System.currentTimeMillis();
        try {
            //黑盒上报参数
            if (!TextUtils.isEmpty(blackBox)) {
                jsonObject.put(StringDecoder.decode("", ""), blackBox);
            }
            JSONArray jsonArray = new JSONArray();
            int index = 0;
            // Positions count up from 0, so the array follows the HashSet's iteration order, which
            // has no fixed order.
            for (String censusKey : extraSet) {
                jsonArray.put(index, censusKey);
                index++;
            }
            jsonObject.put(StringDecoder.decode("", ""), jsonArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is logged only after the user has agreed.
        if (AppBootstrap.isAgreed()) {
            Logger3.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jsonObject.toString());
        }
        JsonObjectRequest request = (JsonObjectRequest) JsonObjectRequest.newBuilder(context).url(url).body(jsonObject)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build();
        request.send();
        // Runs right after send, whether or not the request succeeds.
        updateInterval(reportInterval);
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
    }

    public final void updateInterval(long reportInterval) {
        long l2 = System.currentTimeMillis();
        // With a stored 100, passing 100 does nothing, while passing 200 updates the field and the
        // store and logs an event with 200 formatted by DateFormatUtil.
        if (reportInterval != this.reportInterval) {
            this.reportInterval = reportInterval;
            store.putLong(StringDecoder.decode("", ""), reportInterval);
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put(StringDecoder.decode("", ""), AppBootstrap.getChannelId());
                jsonObject.put(StringDecoder.decode("", ""), DateFormatUtil.formatMillis(this.reportInterval, null));
                EventTracker.getInstance().logEvent(StringDecoder.decode("", ""), jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
    }

    /**
     * Fire-and-forget: no listeners are attached, a tracking event with the channel id and url
     * follows the send, and any exception is printed and swallowed.
     */
    public void reportEvent(String url) {
        long l2 = System.currentTimeMillis();
        String eventUrl = encrypt(StringDecoder.decode("", ""));
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("", ""), true);
            jsonObject.put(StringDecoder.decode("", ""), url);
            Logger3.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") +url);
            JsonObjectRequest request = (JsonObjectRequest) JsonObjectRequest.newBuilder(context).url(eventUrl).body(jsonObject)
                    .method(1)
                    .build();
            request.send();
            JSONObject eventJson = new JSONObject();
            try {
                eventJson.put(StringDecoder.decode("", ""), AppBootstrap.getChannelId());
                eventJson.put(StringDecoder.decode("", ""), url);
                EventTracker.getInstance().logEvent(StringDecoder.decode("", ""), eventJson);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
    }

    /**
     * The listeners fire only after the black-box callback runs sendReport; any exception while
     * building the body is printed, and then no request is sent.
     */
    public void reportDeviceInfo(final Response.Listener<JSONObject> listener, final Response.ErrorListener errorListener) {
        long l2 = System.currentTimeMillis();
        final String url = encrypt(StringDecoder.decode("", ""));
        try {
            JSONObject jsonObject = new JSONObject();
            long firstInstallTime = DeviceInfo.getFirstInstallTime(context);
            jsonObject.put(StringDecoder.decode("", ""), firstInstallTime);
            String userAgent = DeviceInfo.getUserAgent();
            String systemProperty = DeviceInfo.getSystemProperty();
            if (!TextUtils.isEmpty(userAgent)) {
                // The user agent and system property are URL-encoded and put only when non-empty.
                jsonObject.put(StringDecoder.decode("", ""), URLEncoder.encode(userAgent));
            }
            if (!TextUtils.isEmpty(systemProperty)) {
                jsonObject.put(StringDecoder.decode("", ""), URLEncoder.encode(systemProperty));
            }
            // Location goes in only when the config requires auth and a fix exists; indexes 0 and
            // 1 are stored under two separate keys.
            if (AppBootstrap.getConfig().isNeedAuth()) {
                double[] location = DeviceInfo.getLocation(context);
                if (location != null) {
                    jsonObject.put(StringDecoder.decode("", ""), location[0]);
                    jsonObject.put(StringDecoder.decode("", ""), location[1]);
                }
            }
            jsonObject.put(StringDecoder.decode("", ""), DeviceInfo.isAdbEnabled(context));
            jsonObject.put(StringDecoder.decode("", ""), DeviceInfo.isDevelopmentEnabled(context));
            jsonObject.put(StringDecoder.decode("", ""), SystemUtils.getDeviceType());
            jsonObject.put(StringDecoder.decode("", ""), DeviceInfo.isSimCardReady());
            String key = ConfigManager.getInstance().getCurrentKey();
            //策略key上报参数
            if (!TextUtils.isEmpty(key)) {
                JSONArray strategyJsonArray = new JSONArray();
                strategyJsonArray.put(key);
                jsonObject.put(StringDecoder.decode("", ""), strategyJsonArray);
            }
            jsonObject.put(StringDecoder.decode("", ""), 1);
            final Set<String> extraSet = new HashSet<>();
            // extraSet holds whatever keys the config callback has added by the time sendReport
            // iterates it.
            ConfigManager.getInstance().requestConfig(context, result -> collectInto(extraSet, result));
            // firstInstallTime is passed where sendReport expects reportInterval, so
            // updateInterval stores and compares the first-install time.
            BlackBoxHelper.requestBlackBox(blackBox -> sendReport(jsonObject, extraSet, url, listener, errorListener, firstInstallTime, blackBox));
        } catch (Exception e) {
            e.printStackTrace();
        }
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
    }

    /**
     * Ignores result and adds every key that ConfigManager currently reports as valid.
     */
    public static void collectInto(Set<String> params, String result) {
        long l2 = System.currentTimeMillis();
        params.addAll(ConfigManager.getInstance().getValidKeys());
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
    }

    @Override
    public String getPrefix() {
        long l2 = System.currentTimeMillis();
        String str=StringDecoder.decode("", "");
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
        return str;
    }

    @Override
    public String encrypt(String url) {
        long l2 = System.currentTimeMillis();
        String encrypted = DeviceInfoUtil.makeSignString(DeviceInfoUtil.getAppVersionCode(),this.getPrefix(),url);
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682195661L) {
            System.out.println(l3 - l2 + "");
        }
        return encrypted;
    }
}
