/*
 * Requests ad position settings from the server. Each public method builds a JSON body and hands
 * it to post. post passes the path through encrypt and sends it as method 1, which is POST in
 * Volley's Request.Method, through the inherited request builder. requestPositionConfig fills its
 * body from an AdReportBuilder and parses the reply into a PositionConfigBean with fastjson. The
 * other three send an empty object and pass the raw JSONObject to their listener.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告位配置接口：广告位的广告源配置、产品位映射、高价池配置、预加载配置
 */
public class PositionConfigRequester extends BaseAdSource {

    public PositionConfigRequester(Context context) {
        super(context);
    }

    public void requestPositionConfig(AdReportBuilder data, Response.Listener<PositionConfigBean> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            body.put(StringDecoder.decode("", ""), data.getAdPositionId());
            body.put(StringDecoder.decode("", ""), data.getAdProductId());
            body.put(StringDecoder.decode("", ""), data.getRequestId());
            // The floor ECPM entry is added only when one is set; otherwise the body carries just
            // the first three entries.
            if (data.getFloorEcpm() != null) {
                body.put(StringDecoder.decode("", ""), data.getFloorEcpm());
            }
        } catch (JSONException ignored) {
        }
        // The reply is serialized back to text and parsed by fastjson, so the listener receives a
        // PositionConfigBean, not raw JSON.
        post(StringDecoder.decode("", ""), body,
                response -> listener.onResponse(JSON.parseObject(response.toString(), PositionConfigBean.class)), errorListener);
    }

    public void requestProdIdMappings(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode("", ""), new JSONObject(), listener, errorListener);
    }

    public void requestHighEcpmConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode("", ""), new JSONObject(), listener, errorListener);
    }

    public void requestPreLoadConfig(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(StringDecoder.decode("", ""), new JSONObject(), listener, errorListener);
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        requestBuilder().url(encrypt(path)).body(body).listener(listener).errorListener(errorListener).method(1).build().send();
    }
}
