/*
 * A BaseAdSource that fetches strategy data: two protobuf POST requests, auto strategy and
 * strategy file, plus one JSON POST. Each URL is chosen by a flag, signed with a key that depends
 * on the environment type, and sent asynchronously with the caller's listeners.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyFileProto;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;

public class StrategyApi extends BaseAdSource {

    @Override
    public String getEndpoint() {
        return StringDecoder.decode("", "");
    }

    public StrategyApi(Context context) {
        super(context);
    }

    /**
     * 自动策略获取
     *
     * @param onResponse 回调函数
     * @param onError    回调函数
     */
    public void fetchAutoStrategy(Response.Listener<AdAutoStrategyProto.AdAutoStrategyResponse> onResponse, Response.ErrorListener onError) {
        // The request message is built from an empty builder, so no fields are set; method code 1
        // is POST in Volley's numbering.
        String url = sign(buildUrl(true));
        AdAutoStrategyProto.AdAutoStrategyRequest.Builder builder = AdAutoStrategyProto.AdAutoStrategyRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getApplication(), AdAutoStrategyProto.AdAutoStrategyResponse.getDefaultInstance())
                .requestData(builder.build())
                .url(url)
                .method(1)
                .listener(onResponse)
                .errorListener(onError)
                .build()).send();
    }

    public void fetchStrategyFile(Response.Listener<AdAutoStrategyFileProto.AdAutoStrategyFileResponse> onResponse, Response.ErrorListener onError) {
        // Uses the encoded file path, and like fetchAutoStrategy sends an empty protobuf request
        // by POST.
        String url = sign(buildFileUrl(true));
        AdAutoStrategyFileProto.AdAutoStrategyFileRequest.Builder builder = AdAutoStrategyFileProto.AdAutoStrategyFileRequest.newBuilder();
        ((ProtoRequest) ProtoRequest.newBuilder(AppBootstrap.getApplication(), AdAutoStrategyFileProto.AdAutoStrategyFileResponse.getDefaultInstance())
                .requestData(builder.build())
                .url(url)
                .method(1)
                .listener(onResponse)
                .errorListener(onError)
                .build()).send();
    }

    /**
     * 按标志选择两条接口路径之一
     */
    public final String buildFileUrl(boolean enableEncode) {
        if (enableEncode) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    @Override
    public String sign(String url) {
        // Combines the environment key, this source's endpoint and the url through makeSignString.
        return DeviceInfoUtil.makeSignString(getCacheKey(), getEndpoint(), url);
    }

    @Override
    public String getCacheKey() {
        // Environment type 0 picks one key and any other value picks the other.
        int env = ServiceLocator.get(AppConfig.class).getEnvType();
        if (env == 0) {
            return StringDecoder.decode("", "");
        } else {
            return StringDecoder.decode("", "");
        }
    }

    public final String buildUrl(boolean enableEncode) {
        if (enableEncode) {
            return StringDecoder.decode("", "");
        }
        return StringDecoder.decode("", "");
    }

    public void fetchJsonConfig(Response.Listener<JSONObject> onResponse, Response.ErrorListener onError) {
        // Uses the unencoded file path and an empty JSON body, turns caching off, and sets an
        // explicit Volley retry policy: a 30,000 ms initial timeout, 3 retries and a backoff
        // multiplier of 1.0, so the timeout does not grow between attempts.
        String url = sign(buildFileUrl(false));
        JSONObject requestMeta = new JSONObject();
        JsonObjectRequest request = (JsonObjectRequest) JsonObjectRequest.newBuilder(AppBootstrap.getApplication())
                .url(url)
                .jsonBody(requestMeta)
                .listener(onResponse)
                .shouldCache(false)
                .errorListener(onError)
                .method(1)
                .retryPolicy(new DefaultRetryPolicy(30000, 3, 1.0f))
                .build();
        request.send();
    }
}
