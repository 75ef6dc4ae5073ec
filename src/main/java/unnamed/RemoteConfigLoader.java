/*
 * Three endpoints on BaseAdSource's server. fetchConfig GETs the config as text for the caller's
 * listener, while sendPackages and load build a small JSON body and POST it through the shared
 * post helper. Each request goes to buildUrl of its path, has caching turned off and is queued on
 * the app-wide Volley queue from RequestQueues.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * 框架配置接口：取配置（应答原样交给 ConfigManager 解析）、上报本机装了的包、上报设备指纹。
 * 地址 = 服务器地址（见 BaseAdSource）+ 接口路径。
 */
public class RemoteConfigLoader extends BaseAdSource {

    public static final String PATH_CONFIG = StringDecoder.decode("", "");
    public static final String PATH_PACKAGES = StringDecoder.decode("", "");
    public static final String PATH_BLACK_BOX = StringDecoder.decode("", "");
    public static final String KEY_CURRENT = StringDecoder.decode("", "");
    public static final String KEY_PACKAGES = StringDecoder.decode("", "");
    public static final String KEY_BLACK_BOX = StringDecoder.decode("", "");

    public RemoteConfigLoader(Context context) {
        super(context);
    }

    /** 取配置 */
    public void fetchConfig(Response.Listener<String> listener, Response.ErrorListener errorListener) {
        StringRequest request = new StringRequest(Request.Method.GET, buildUrl(PATH_CONFIG), listener, errorListener);
        // Caching is off so each fetch reaches the server instead of Volley answering with a
        // cached, older config.
        request.setShouldCache(false);
        RequestQueues.getRequestQueue(context).add(request);
    }

    /** 上报当前选中的包和本机装了的包 */
    public void sendPackages(String currentKey, List<String> packages, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // If currentKey is null, JSONObject.put removes the key, so the body then carries only
            // the package list.
            body.put(KEY_CURRENT, currentKey);
            // A null list becomes an empty JSON array, so this key is always present.
            body.put(KEY_PACKAGES, packages == null ? new JSONArray() : new JSONArray(packages));
        } catch (JSONException e) {
            // A JSONException is only printed; the request is still posted with whatever keys were
            // already put.
            e.printStackTrace();
        }
        post(PATH_PACKAGES, body, listener, errorListener);
    }

    /** 上报设备指纹 */
    public void load(String blackBox, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JSONObject body = new JSONObject();
        try {
            // If blackBox is null, JSONObject.put removes the key and the body goes out as an
            // empty object.
            body.put(KEY_BLACK_BOX, blackBox);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(PATH_BLACK_BOX, body, listener, errorListener);
    }

    private void post(String path, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.POST, buildUrl(path), body,
                listener != null ? listener : response -> { }, errorListener);
        request.setShouldCache(false);
        RequestQueues.getRequestQueue(context).add(request);
    }
}
