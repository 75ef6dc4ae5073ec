/*
 * Singleton that fetches the global config and delivers it parsed as a Catalog.
 */
package unnamed;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;

/**
 * 请求广告请求配置（Catalog），结果由 AdConfig4 保存到 PositionCacheHelper
 */
public class AdConfigRequester {

    private static volatile AdConfigRequester instance;

    /**
     * Double-checked lazy init; the volatile field makes the finished instance visible to other
     * threads.
     */
    public static AdConfigRequester getInstance() {
        if (instance == null) {
            synchronized (AdConfigRequester.class) {
                if (instance == null) {
                    instance = new AdConfigRequester();
                }
            }
        }
        return instance;
    }

    public void request(Response.Listener<Catalog> listener, Response.ErrorListener errorListener) {
        // The JSON is turned back into a string and parsed into a Catalog with fastjson. Errors go
        // to errorListener unchanged.
        new GlobalConfigRequester(AppBootstrap.getApplication()).requestConfigJson(
                json -> listener.onResponse(JSON.parseObject(json.toString(), Catalog.class)), errorListener);
    }
}
