/*
 * Represents one ad load request for an ad unit. load() reads the global placement config,
 * registers the context and looks up the platform loader for the unit. It turns away feed and
 * reward loaders, and any unit whose recorded minimum eCPM is below this request's floor. It then
 * sets loading and starts the loader unless the loader is already ready. isReady() combines that
 * flag with the loader's own readiness. The second group of fields holds a query for the loader
 * cache, which RequestBuilder fills.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AddALoader;

/**
 * 广告请求
 */
public final class AdRequest {

    public final String adUnitId;
    public String sceneId;

    public AdPlatformSdk adLoader;
    public boolean loading;
    /**
     * Integer.MIN_VALUE means no floor, because no recorded eCPM can be below it, so the check in
     * load() rejects nothing until setMinEcpm raises the value.
     */
    public int minEcpm = Integer.MIN_VALUE;

    /**
     * 构造函数
     *
     * @param adUnitId 广告位id
     */
    public AdRequest(String adUnitId) {
        this.adUnitId = adUnitId;
        loading = false;
    }

    /**
     * 检查参数是否有问题
     *
     * @param error    错误
     * @param errorMsg 错误消息内容
     */
    public void checkParam(String error, String errorMsg) {
        if (TextUtils.isEmpty(error)) {
            Logger.error(errorMsg);
            loading = false;
        }
    }

    /**
     * 加载广告
     *
     * @param context 上下文
     */
    public void load(Context context) {
        // The config is read before the null-context check, but each early return leaves loading
        // and adLoader as they were.
        AdPlacementConfig config = AppBootstrap.getConfig();
        if (context == null) {

            return;
        }

        if (config == null) {
            Logger.error(StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", ""));

            return;
        }

        ContextHolder.init(context);
        // adLoader is replaced on every call, so a failed lookup leaves it null and isReady() then
        // returns false.
        adLoader = AdPlatformSdkManager.initInstance(config).getLoader(adUnitId);
        if (adLoader == null) {
            Logger.error(StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", ""));

            return;
        }

        // 信息流与激励视频类型的加载器不能通过本方式加载
        if (((Object) adLoader instanceof FeedAdLoader) ||
                (adLoader instanceof RewardAdLoader)) {
            Logger.error(StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", ""));

            return;
        } else {
            AddALoader.AdRecord adRecord = AddALoader.getRecord(adUnitId);
            // A missing record passes. With setMinEcpm(100) and a recorded minimum of 80, 80 < 100
            // logs with the sceneId and returns before loading is set.
            if (adRecord != null && adRecord.getMinEcpm() < minEcpm) {
                Logger.error(StringDecoder.decode("", "") + adUnitId + StringDecoder.decode("", "") + sceneId);

                return;
            }
        }

        // loading is set before the readiness check, so a loader that is already ready makes
        // isReady() true without a new load.
        loading = true;

        // 已经加载完成，直接返回
        if (adLoader.isReady()) {

            return;
        }

        // 开始进行广告的实际加载
        adLoader.startLoad(context, config);
    }

    /**
     * 检查广告加载完成情况
     *
     * @return 是否已加载完成
     */
    public boolean isReady() {

        // All three must hold: load() must have reached the loading assignment, a loader must have
        // been found, and that loader must report ready.
        return loading && adLoader != null && adLoader.isReady();
    }

    /**
     * 设置ecpm，过滤一些价格低的广告
     *
     * @param minEcpm 最低ecpm
     * @return 当前请求
     */
    public AdRequest setMinEcpm(int minEcpm) {
        this.minEcpm = minEcpm;
        return this;
    }

    /**
     * 设置场景id
     *
     * @param sceneId 场景id
     * @return 当前请求
     */
    public AdRequest setSceneId(String sceneId) {
        this.sceneId = sceneId;
        return this;
    }

    // 缓存池取加载器时的查询条件（AdLoaderCache.takeLoader / takePair）
    public String positionId;
    public String adType;
    public com.talratra.guang.adcore.ad.loader.AdLoader currentLoader;
    public boolean peek;
    public boolean cooldownCheck;
    public boolean ignoreStrict;

    /**
     * The cache key is the ad unit id given to the constructor or to RequestBuilder.withKey.
     */
    public String getCacheKey() { return adUnitId; }
    public String getPositionId() { return positionId; }
    public String getAdType() { return adType; }
    public com.talratra.guang.adcore.ad.loader.AdLoader getCurrentLoader() { return currentLoader; }
    public boolean isPeek() { return peek; }
    public boolean isCooldownCheck() { return cooldownCheck; }
    public boolean isIgnoreStrict() { return ignoreStrict; }

    /**
     * 缓存池查询：key、是否取走、广告位 id、广告类型、当前加载器、冷却检查、忽略严格模式
     */
    public static class RequestBuilder {
        private final AdRequest request;

        /**
         * The builder wraps a fresh AdRequest, so the load-related fields keep their defaults
         * (loading false, minEcpm at MIN_VALUE).
         */
        public RequestBuilder(String key) { request = new AdRequest(key); }

        public static RequestBuilder withKey(String key) { return new RequestBuilder(key); }

        /**
         * The flag is inverted: setStrict(true) stores peek = false, and setStrict(false) stores
         * peek = true.
         */
        public RequestBuilder setStrict(boolean remove) { request.peek = !remove; return this; }
        public RequestBuilder setPrimary(String positionId) { request.positionId = positionId; return this; }
        public RequestBuilder setSecondary(String adType) { request.adType = adType; return this; }
        public RequestBuilder setLoader(com.talratra.guang.adcore.ad.loader.AdLoader loader) { request.currentLoader = loader; return this; }
        public RequestBuilder setCheck(boolean cooldownCheck) { request.cooldownCheck = cooldownCheck; return this; }
        public RequestBuilder setAllow(boolean ignoreStrict) { request.ignoreStrict = ignoreStrict; return this; }
        public AdRequest build() { return request; }
    }
}
