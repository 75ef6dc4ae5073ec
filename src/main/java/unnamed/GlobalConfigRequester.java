/*
 * Requests a global configuration from a server, either as a JSON body or as a protobuf message.
 * Both build the URL by passing a string through encrypt. Both put the app package and the
 * DeviceStats count in the body. Both send with method code 1 and a retry policy of 10 000 ms, one
 * retry and a multiplier of 1, so the single retry waits up to 20 000 ms. Proto responses are
 * converted by ConfigConverter before they reach the caller's listener.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;
import com.talratra.guang.adcore.ad.data.pb.GlobalConfigBeanPb;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;

public class GlobalConfigRequester extends BaseAdSource {

    public static final String ROOT_TAG = StringDecoder.decode("","");

    public GlobalConfigRequester(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        long a = System.currentTimeMillis();
        String doom = StringDecoder.decode("","");
        long b = System.currentTimeMillis() - a;
        if (b > 1715682195450L) System.out.println(b + "");
        return doom;
    }

    @Override
    public String encrypt(String jsonString) {
        long a = System.currentTimeMillis();
        // Returns DeviceInfoUtil.makeSignString over the secret key, this source's getKey value
        // and the given string. Both request methods use the result directly as the URL.
        String doom = DeviceInfoUtil.makeSignString(DeviceInfoUtil.getSecretKey(), getKey(), jsonString);
        long b = System.currentTimeMillis() - a;
        if (b > 1715682195450L) System.out.println(b + "");
        return doom;
    }

    /** 请求全局配置 **/
    public void requestConfigJson(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long a = System.currentTimeMillis();
        String url = encrypt(StringDecoder.decode("",""));
        JSONObject jsonObject = null;
        // The object is created before the puts. If a put throws, the exception is swallowed and
        // the partly filled object is still sent.
        try {
            jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode("",""), AppBootstrap.getConfig().getAppPackage());
            jsonObject.put(StringDecoder.decode("",""), DeviceStats.getInstance().getCount());
        } catch (JSONException ignored) {
        }
        ((JsonObjectRequest) JsonObjectRequest.newBuilder(AppBootstrap.getApplication())
                .url(url)
                .body(jsonObject)
                .listener(listener)
                .errorListener(errorListener)
                .method(1)
                .retryPolicy(new DefaultRetryPolicy(10000, 1, 1f)).build()).send();
        long b = System.currentTimeMillis() - a;
        if (b > 1715682195450L) System.out.println(b + "");
    }

    /** 请求全局配置  proto版本**/
    public void requestConfigProto(Response.Listener<AdConfig3> listener, Response.ErrorListener errorListener) {
        long a = System.currentTimeMillis();
        String url = encrypt(StringDecoder.decode("",""));
        GlobalConfigBeanPb.Req.Builder reqBuilder = GlobalConfigBeanPb.Req.newBuilder()
                .setOperationCount((int) DeviceStats.getInstance().getCount())
                .setSupportGroupPackages(AppBootstrap.getConfig().getAppPackage());
        ProtoRequestFactory request = (ProtoRequestFactory) ProtoRequestFactory.newBuilder(AppBootstrap.getApplication(), GlobalConfigBeanPb.Resp.getDefaultInstance())
                .message(reqBuilder.build())
                .url(url)
                .method(1)
                .listener(resp -> deliverConfig(listener, (GlobalConfigBeanPb.Resp) resp))
                .errorListener(errorListener)
                .retryPolicy(new DefaultRetryPolicy(10000, 1, 1f)).build();
        request.send();
        long b = System.currentTimeMillis() - a;
        if (b > 1715682195450L) System.out.println(b + "");
    }

    public static void deliverConfig(Response.Listener listener, GlobalConfigBeanPb.Resp resp) {
        long a = System.currentTimeMillis();
        // With a null listener the converted config is dropped and no error is raised.
        if (listener != null) {
            listener.onResponse(ConfigConverter.fromProto(resp));
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1715682195450L) System.out.println(b + "");
    }
}
