/*
 * Base for the ad framework's endpoint clients. The server host comes from
 * NetHelper.baseUrl(null), and each subclass supplies a path prefix through the chain of key
 * getters. buildUrl joins host, prefix and path. The signing variants all return buildUrl unless a
 * subclass overrides them, and requestBuilder hands out a JsonObjectRequest builder bound to the
 * stored context.
 */
package unnamed;

import android.content.Context;

import com.quaronia.base.net.NetHelper;

import org.json.JSONObject;

/**
 * 广告框架各接口客户端的基类：接口地址 = 服务器地址（设置 weather.server.url，见 NetHelper）+ 各客户端的路径，
 * 请求通过 JsonObjectRequest 发出。子类按各自的叫法覆盖路径前缀和签名。
 */
public abstract class BaseAdSource {

    public final Context context;
    /**
     * Holds the same Context as context; both are set from the one constructor argument.
     */
    public final Context mContext;

    public BaseAdSource(Context context) {
        this.context = context;
        this.mContext = context;
    }

    public Context getContext() {
        return context;
    }

    /** 服务器地址 */
    public String getBaseUrl() {
        return getServerHost();
    }
    public String getServerHost() { return getNetworkHost(); }
    public String getNetworkHost() {
        return NetHelper.baseUrl(null);
    }

    /** 接口路径的前缀（各子类的叫法） */
    public String getKey() { return getSceneKey(); }
    /**
     * Each prefix alias resolves through getKey, then getSceneKey, then getRequestTag. Overriding
     * getRequestTag alone therefore changes every alias unless a subclass overrides a link higher
     * in that chain.
     */
    public String getSceneKey() { return getRequestTag(); }
    public String getRequestTag() { return ""; }
    public String getPrefix() { return getKey(); }
    public String getEndpoint() { return getKey(); }
    public String getPlatformName() { return getKey(); }
    public String getSourceName() { return getKey(); }
    public String getAppKey() { return ""; }
    public String getAdvertiseId() { return ""; }
    public String getCacheKey() { return getKey(); }

    /** 完整地址 */
    public String buildUrl(String path) {
        String base = getBaseUrl();
        String prefix = getKey();
        // A null prefix or path counts as empty. Only the single slash where base and tail meet is
        // dropped: base "h/" with tail "/x" gives "h/x", while a doubled slash between prefix and
        // path is kept.
        String tail = (prefix == null ? "" : prefix) + (path == null ? "" : path);
        if (base.endsWith("/") && tail.startsWith("/")) {
            tail = tail.substring(1);
        }
        return base + tail;
    }

    /** 带签名的地址（各子类的叫法） */
    public String encrypt(String path) { return buildUrl(path); }
    public String sign(String path) { return buildUrl(path); }
    public String signPath(String path) { return buildUrl(path); }

    public BaseRequestBuilder.BaseBuilder<JsonObjectRequest, JSONObject> requestBuilder() {
        return JsonObjectRequest.newBuilder(context);
    }

    public void release() {
    }
}
