/*
 * A fluent builder over JsonRequestHelper.Builder whose setters return RequestConfig, and whose
 * build yields a ContentLoadRequest. create wires in the shared Volley queue. The params map
 * collects string extras separate from the JSON body.
 */
package unnamed;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;

import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 内容SDK请求的构建器：地址、请求体、方法、重试次数、错误监听，以及合并进签名载荷的附加参数（params）；
 * build() 得到 ContentLoadRequest。
 */
public class RequestConfig extends JsonRequestHelper.Builder {
    /** 附加参数：ContentRequest 把它们并入请求的签名载荷 */
    public Map<String, String> params = new LinkedHashMap<>();

    public RequestConfig(Context context) {
        super(context);
    }

    public static RequestConfig create(Context context) {
        RequestConfig config = new RequestConfig(context);
        // Only create sets the queue; the plain constructor leaves requestQueue as the superclass
        // set it.
        config.requestQueue = RequestQueues.getRequestQueue(context);
        return config;
    }

    @Override
    public RequestConfig setUrl(String url) {
        super.setUrl(url);
        return this;
    }

    public RequestConfig url(String url) {
        return setUrl(url);
    }

    public RequestConfig setBody(JSONObject body) {
        // Sets the superclass's params field, which is the JSON body, not this class's params map
        // of extras.
        super.setParams(body);
        return this;
    }

    public RequestConfig params(JSONObject body) {
        return setBody(body);
    }

    public RequestConfig requestMethod(int method) {
        super.setMethod(method);
        return this;
    }

    public RequestConfig setRetryCount(int retryCount) {
        // Timeout of 10000 ms and backoff multiplier 1, so Volley doubles the timeout on each
        // retry; for example, retryCount 2 allows three attempts at 10 s, 20 s and 40 s.
        super.setRetryPolicy(new DefaultRetryPolicy(10000, retryCount, 1F));
        return this;
    }

    public RequestConfig addParam(String key, Object value) {
        // Values are stored in their String form; null stays null rather than becoming the text
        // "null".
        params.put(key, value == null ? null : String.valueOf(value));
        return this;
    }

    @Override
    public RequestConfig setErrorListener(Response.ErrorListener errorListener) {
        super.setErrorListener(errorListener);
        return this;
    }

    @Override
    public ContentLoadRequest build() {
        // A missing url fails here with IllegalArgumentException rather than later when the
        // request is sent.
        if (url == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        // Guarantees a body: with none set, an empty JSONObject is used.
        if (super.params == null) {
            super.params = new JSONObject();
        }
        return new ContentLoadRequest(this);
    }
}
