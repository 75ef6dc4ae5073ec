/*
 * Issues two JSON requests through BaseApiClient, each to a fixed path turned into a full URL by
 * buildUrl. Each request method builds a fresh request with createBuilder, sets the URL, the
 * success and error callbacks and the HTTP method, and executes it at once. The results reach only
 * the callbacks the caller passes in.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

public class ApiRequestHelper extends BaseApiClient {

    public final String endpoint = StringDecoder.decode("", "");

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public ApiRequestHelper(Context context) {

        super(context);
    }

    /**
     * 进行请求
     *
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void requestGet(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode("", ""));
        // Method 0 is Volley's Request.Method.GET.
        createBuilder()
                .url(url)
                .listener(listener)
                .errorListener(errorListener)
                .method(0)
                .build()
                .execute();
    }

    /**
     * 进行请求
     *
     * @param listener      成功回调
     * @param errorListener 失败回调
     */
    public void requestPost(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = buildUrl(StringDecoder.decode("", ""));
        // Method 1 is Volley's Request.Method.POST, sent to its own fixed path.
        createBuilder()
                .url(url)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .build()
                .execute();
    }

    @Override
    public String getPath() {

        return StringDecoder.decode("", "");
    }
}
