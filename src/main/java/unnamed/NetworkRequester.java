/*
 * Sends report requests to paths on the server address inherited from BaseAdSource. postRequest
 * takes either a full http(s) URL or a path, and sends through JsonRequestHelper's builder.
 * sendRequestWithHeaders sends to the event URL through postRequest. sendRequest instead puts a
 * plain Volley JSON POST for the event URL on the shared request queue, with none of the builder's
 * extra handling.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONObject;

/**
 * 统计/事件上报的请求发送者：地址 = 服务器地址（BaseAdSource）+ 路径。
 * sendRequestWithHeaders / postRequest 经 JsonRequestHelper 发出（设备信息与签名放在请求头里，见 JsonPostRequest），
 * sendRequest 只发 JSON 请求体。
 */
public class NetworkRequester extends BaseAdSource {

    public NetworkRequester(Context context) {
        super(context);
    }

    /** 上报事件的接口路径 */
    public String getEventUrl() {
        return buildUrl(StringDecoder.decode("", ""));
    }

    public void postRequest(String url, JSONObject params, Response.Listener<JSONObject> success,
                            Response.ErrorListener error) {
        String fullUrl = url != null && (url.startsWith("http://") || url.startsWith("https://")) ? url : buildUrl(url);
        JsonRequestHelper.builder(context)
                .setUrl(fullUrl)
                .setParams(params)
                .setSuccessListener(success)
                .setErrorListener(error)
                .build()
                .send();
    }

    public void sendRequest(JSONObject params, Response.Listener<JSONObject> success, Response.ErrorListener error) {
        // This request is built directly rather than through JsonRequestHelper, so only the JSON
        // body and Volley's defaults go with it.
        RequestQueues.getRequestQueue(context).add(new com.android.volley.toolbox.JsonObjectRequest(
                Request.Method.POST, getEventUrl(), params, success, error));
    }

    public void sendRequestWithHeaders(JSONObject params, Response.Listener<JSONObject> success,
                                       Response.ErrorListener error) {
        // The event URL reaches postRequest like any caller's URL, so it is sent through the same
        // builder path.
        postRequest(getEventUrl(), params, success, error);
    }
}
