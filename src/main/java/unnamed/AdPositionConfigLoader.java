/*
 * Resolves the ad configuration for one ad position and delivers it to the load's callback, with a
 * preset config, a network response, a locally cached copy, or a cached or preset fallback after
 * an error as possible sources. fetchPositionConfig starts the flow: success runs loadConfig and
 * then dispatchConfig, and errors run handleLoadError, which uses buildErrorPair and then
 * dispatchConfig or onFailure. Before delivery, dispatchConfig stamps position-level fields onto
 * every item through copyBeanToItems. After a successful dispatch, shouldCacheConfig picks
 * persistent saving or memory-only storage in PositionCacheHelper. Three other requests
 * (product-id mappings, high-eCPM pools, preload config) share the same requester and report
 * through a RequestCallback.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPositionConfigLoader {
    public static final String logTag = StringDecoder.decode("", "");
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed loader.
     */
    public static volatile AdPositionConfigLoader instance;
    /**
     * The application context is kept rather than the caller's, so this long-lived singleton does
     * not hold a short-lived context such as an Activity.
     */
    public final Context context;
    public final PositionConfigRequester configRequester;
    public final ConfigHelper configHelper;

    public AdPositionConfigLoader(Context context) {
        this.context = context.getApplicationContext();
        this.configRequester = new PositionConfigRequester(this.context);
        this.configHelper = new ConfigHelper();
    }

    /**
     * Double-checked locking creates the single loader once; only the first caller's context is
     * used, and later callers' contexts are ignored.
     */
    public static AdPositionConfigLoader getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AdPositionConfigLoader.class) {
                if (instance == null) {
                    instance = new AdPositionConfigLoader(context);
                }
            }
        }
        AdPositionConfigLoader positionConfigLoader = instance;
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
        return positionConfigLoader;
    }
    /**
     * The two listeners are bound to this load, so every outcome ends in loadConfig or
     * handleLoadError for the same AdReportBuilder and from there reaches its callback.
     */
    public void fetchPositionConfig(AdReportBuilder loadData) {
        long startTime = System.currentTimeMillis();
        Response.Listener<PositionConfigBean> listener = response -> AdPositionConfigLoader.this.loadConfig(loadData, response);
        Response.ErrorListener errorListener = error -> AdPositionConfigLoader.this.handleLoadError(loadData, error);
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The holder is read without a null check, so findHolder has to return a holder for every
        // position and preset type passed here.
        PresetConfigHolder holderConfig = PresetConfigManager.getInstance().findHolder(loadData.getAdPositionId(), loadData.getPresetType());
        PositionConfigBean configBean;
        // A preset config, when allowed and present, replaces the network request
        if (holderConfig.usePreset && (configBean = holderConfig.getConfig()) != null) {
            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadData.getAdPositionId() + StringDecoder.decode("", ""));
            // Marking the bean as preset-sourced makes shouldCacheConfig refuse to persist it, and
            // copyBeanToItems later copies this flag and the reason onto each item.
            configBean.setUseLocalStgReason(StringDecoder.decode("", ""));
            configBean.setUsePresetCache(true);
            // The listener is called directly, so with a preset the whole delivery runs
            // synchronously inside fetchPositionConfig, before it returns.
            listener.onResponse(configBean);
        } else {
            // Without a usable preset the requester runs the network call, and its listener and
            // errorListener decide between loadConfig and handleLoadError.
            this.configRequester.requestPositionConfig(loadData, listener, errorListener);
        }
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    /**
     * Handles a configuration that arrived through the success path, from the network or a preset.
     * It may swap in the stored config for the position and then dispatches through a wrapper
     * callback that stores the result before forwarding it.
     */
    private void loadConfig(final AdReportBuilder loadData, PositionConfigBean responseData) {
        long startTime = System.currentTimeMillis();
        final AdReportBuilder currentLoadData = loadData;
        PositionCacheHelper.addSourceId(loadData.getAdPositionId());
        PositionConfigBean cacheConfig = null;
        if (responseData != null) {
            // Network and preset configs are marked as not local; handleLoadError sets the same
            // flag to true on its fallbacks, so callers can tell them apart.
            responseData.setLocalCacheConfig(false);
            // When the response has usePreStg set, the config stored for this position is
            // preferred over the response body.
            if (responseData.isUsePreStg()) {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadData.getAdPositionId());
                cacheConfig = PositionCacheHelper.loadPositionConfig(loadData.getAdPositionId());
                if (cacheConfig != null) {
                    if (DebugConfig.isLogEnabled()) {
                        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + JSON.toJSONString(cacheConfig));
                    }
                    cacheConfig.setUseLocalStgReason(StringDecoder.decode("", ""));
                }
            }
        }
        // Example: usePreStg is set but nothing is stored, so cacheConfig stays null and the
        // response itself is dispatched. A null response is passed on as null, and dispatchConfig
        // turns that into onFailure.
        final PositionConfigBean fallbackCacheConfig;
        if (cacheConfig != null) {
            fallbackCacheConfig = cacheConfig;
        } else {
            fallbackCacheConfig = responseData;
        }
        // The wrapper only adds storage before forwarding, so the caller's callback sees the same
        // config object that was saved or kept in memory.
        dispatchConfig(loadData, new PositionAdCallback() {

            @Override
            public void onPositionConfig(PositionConfigBean config) {
                long startTime = System.currentTimeMillis();
                if (config != null) {
                    // Persistent saving only happens when shouldCacheConfig agrees; otherwise the
                    // config is still kept in memory for this position, so a later read can find
                    // it.
                    if (AdPositionConfigLoader.checkCacheable(AdPositionConfigLoader.this, currentLoadData, config)) {
                        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + currentLoadData.getAdPositionId() + StringDecoder.decode("", ""));
                        PositionCacheHelper.savePositionConfig(currentLoadData.getAdPositionId(), config);
                    } else {
                        PositionCacheHelper.putPositionConfigInMemory(currentLoadData.getAdPositionId(), config);
                    }
                }
                // The caller's callback is optional; with none set, the result is only stored.
                if (currentLoadData.getCallback() != null) {
                    currentLoadData.getCallback().onPositionConfig(config);
                }
                long finishTime = System.currentTimeMillis();
                long methodTime=finishTime-startTime;
                if(methodTime> 1715682195450L){
                    System.out.println(methodTime+"");
                }
            }

            // Failures are forwarded unchanged, and nothing is stored for them.
            @Override
            public void onFailure(int errorCode, String msg) {
                long startTime = System.currentTimeMillis();
                if (currentLoadData.getCallback() != null) {
                    currentLoadData.getCallback().onFailure(errorCode, msg);
                }
                long finishTime = System.currentTimeMillis();
                long methodTime=finishTime-startTime;
                if(methodTime> 1715682195450L){
                    System.out.println(methodTime+"");
                }
            }
        }, fallbackCacheConfig);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    /**
     * Returns true only when the config is not a bid strategy, or the load carries at least one
     * bid source, and neither usePreStg nor usePresetCache is set. Example: a bid-strategy config
     * with a null or empty bid source list gives useLocal false and so false. A non-bid config
     * with both flags clear gives true.
     */
    public final boolean shouldCacheConfig(AdReportBuilder loadData, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        boolean needLocal;
        boolean useLocal = false;
        if (!config.isBidStrategy() || (loadData.getBidSources() != null && loadData.getBidSources().size() != 0)) {
            useLocal = true;
        }
        boolean usePreCache = config.isUsePreStg();
        boolean useUserCache = config.isUsePresetCache();
        // Any one of three reasons blocks persistence: the config came from the stored copy
        // (usePreStg), from a preset, or it is a bid config with no bid sources.
        if (usePreCache || !useLocal || useUserCache) {
            needLocal = false;
        } else {
            needLocal = true;
        }
        // Only the usePreStg and no-bid-source reasons are logged; a preset-only refusal logs
        // nothing.
        if (Logger3.isDebug() && !needLocal) {
            if (usePreCache) {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadData.getAdPositionId() + StringDecoder.decode("", ""));
            } else if (!useLocal) {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadData.getAdPositionId() + StringDecoder.decode("", ""));
            }
        }
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
        return needLocal;
    }

    /**
     * Static bridge that the anonymous callback in loadConfig uses to reach shouldCacheConfig on
     * this loader.
     */
    public static boolean checkCacheable(AdPositionConfigLoader loader, AdReportBuilder loadData, PositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        boolean cacheable = loader.shouldCacheConfig(loadData, config);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
        return cacheable;
    }

    /**
     * Final step shared by the success and error paths. It validates the config, fills a blank ip,
     * copies position data onto both item lists, and only then calls onPositionConfig.
     */
    public final void dispatchConfig(AdReportBuilder mLoadBuilder, PositionAdCallback callback, PositionConfigBean fallbackCacheConfig) {
        long startTime = System.currentTimeMillis();
        // Device stats are refreshed for algorithm-strategy configs before the callback check, so
        // this happens even when nobody receives the result.
        if (fallbackCacheConfig != null && fallbackCacheConfig.isAlgStrategy()) {
            DeviceStats.getInstance().update();
        }
        if (callback == null) {
            long finishTime = System.currentTimeMillis();
            long methodTime=finishTime-startTime;
            if(methodTime> 1715682195451L){
                System.out.println(methodTime+"");
            }
            return;
        }
        // A missing or empty config is reported as error code -1, and onPositionConfig is not
        // called.
        if (fallbackCacheConfig == null || fallbackCacheConfig.isEmpty()) {
            callback.onFailure(-1, StringDecoder.decode("", ""));
            long finishTime = System.currentTimeMillis();
            long methodTime=finishTime-startTime;
            if(methodTime> 1715682195451L){
                System.out.println(methodTime+"");
            }
            return;
        }
        // The ip must be filled before the copies below, because copyBeanToItems copies it onto
        // every item.
        if (TextUtils.isEmpty(fallbackCacheConfig.getIp())) {
            fallbackCacheConfig.setIp(AdConfig4.getInstance().getConfigVersion());
        }
        // Items get the load's product and position ids; fillPoolConfigs, by contrast, passes a
        // null product id and uses the pool id as the position id.
        copyBeanToItems(mLoadBuilder.getAdProductId(), mLoadBuilder.getAdPositionId(), fallbackCacheConfig, fallbackCacheConfig.getAdConfig());
        copyBeanToItems(mLoadBuilder.getAdProductId(), mLoadBuilder.getAdPositionId(), fallbackCacheConfig, fallbackCacheConfig.getBidConfigs());
        callback.onPositionConfig(fallbackCacheConfig);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public void requestProdIdMappings(final RequestCallback<List<AdProdID2PosAdIDBean>> callback) {
        long startTime = System.currentTimeMillis();
        // Both outcomes go to static helpers that report through the same RequestCallback.
        this.configRequester.requestProdIdMappings(response -> AdPositionConfigLoader.parseProdIdMappings(callback, response), error -> AdPositionConfigLoader.onProdIdError(callback, error));
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public static void parseProdIdMappings(RequestCallback<List<AdProdID2PosAdIDBean>> callback, JSONObject responseData) {
        long startTime = System.currentTimeMillis();
        // optJSONArray yields null when the key is absent or is not an array; both cases are
        // reported as onError(null).
        JSONArray dataArray = responseData.optJSONArray(StringDecoder.decode("", ""));
        if (dataArray == null) {
            callback.onError(null);
            long finishTime = System.currentTimeMillis();
            long methodTime=finishTime-startTime;
            if(methodTime> 1715682195451L){
                System.out.println(methodTime+"");
            }
            return;
        }
        // fastjson maps each array element onto an AdProdID2PosAdIDBean in array order.
        List<AdProdID2PosAdIDBean> list = JSON.parseArray(dataArray.toString(), AdProdID2PosAdIDBean.class);
        callback.onSuccess(list);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public static void onProdIdError(RequestCallback<List<AdProdID2PosAdIDBean>> callback, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        // The Volley error is dropped, so a network failure looks the same to the caller as a
        // response with no data array.
        callback.onError(null);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public void requestHighEcpmConfig(final RequestCallback<HighEcpmPositionConfigBean> callback) {
        long startTime = System.currentTimeMillis();
        // The success path needs this instance, because parseHighEcpmConfig calls fillPoolConfigs;
        // the error path is static.
        this.configRequester.requestHighEcpmConfig(response -> AdPositionConfigLoader.this.parseHighEcpmConfig(callback, response), error -> onHighEcpmError(callback, error));
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    private void parseHighEcpmConfig(RequestCallback<HighEcpmPositionConfigBean> callback, JSONObject responseData) {
        long startTime = System.currentTimeMillis();
        // When fastjson returns null, the pool lists are skipped and onSuccess still receives
        // null, so callers have to handle a null bean.
        HighEcpmPositionConfigBean configBean = JSON.parseObject(responseData.toString(), HighEcpmPositionConfigBean.class);
        if (configBean != null) {
            // All four pool lists get position ids and item fields filled; a null list is skipped
            // inside fillPoolConfigs.
            fillPoolConfigs(configBean.poolConfigs);
            fillPoolConfigs(configBean.errorPoolConfigs);
            fillPoolConfigs(configBean.bottomAdPoolConfigs);
            fillPoolConfigs(configBean.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(configBean);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public static void onHighEcpmError(RequestCallback<HighEcpmPositionConfigBean> callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        // Only the message is forwarded, and Throwable.getMessage can be null.
        callback.onError(error.getMessage());
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public void requestPreLoadConfig(final RequestCallback<PreLoadBean> callback) {
        long startTime = System.currentTimeMillis();
        this.configRequester.requestPreLoadConfig(response -> AdPositionConfigLoader.parsePreLoadConfig(callback, response), error -> onPreLoadError(callback, error));
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public static void parsePreLoadConfig(RequestCallback<PreLoadBean> callback, JSONObject responseData) {
        long startTime = System.currentTimeMillis();
        // Unlike the high-eCPM path, a null parse result is reported through onError with a fixed
        // message.
        PreLoadBean preLoadBean = JSON.parseObject(responseData.toString(), PreLoadBean.class);
        if (preLoadBean != null) {
            callback.onSuccess(preLoadBean);
        } else {
            callback.onError(StringDecoder.decode("", ""));
        }
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    public static void onPreLoadError(RequestCallback<PreLoadBean> callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        callback.onError(error.getMessage());
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    /**
     * Error path of fetchPositionConfig. Unless the error is NoConnectionError or the load sets
     * skipLocalCache, it falls back in turn to the stored config and then to the preset holder. A
     * fallback is delivered as a success; otherwise the caller gets the code and text from
     * buildErrorPair.
     */
    private void handleLoadError(AdReportBuilder loadData, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        PositionConfigBean cacheConfig;
        // A NoConnectionError never uses a fallback and always ends in onFailure, with code -500
        // from buildErrorPair.
        if (!(volleyError instanceof NoConnectionError)) {
            if (loadData.isSkipLocalCache()) {
                Logger3.logError(StringDecoder.decode("", ""), StringDecoder.decode("", "") + volleyError);
                cacheConfig = null;
            } else {
                // Fall back to the cached config, then to the preset one
                cacheConfig = PositionCacheHelper.loadPositionConfig(loadData.getAdPositionId());
                if (cacheConfig == null) {
                    Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + volleyError.getClass().getSimpleName());
                    cacheConfig = PresetConfigManager.getInstance().getHolder(loadData.getAdPositionId(), 0).getConfig();
                    if (cacheConfig == null) {
                        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loadData.getAdPositionId() + StringDecoder.decode("", ""));
                    }
                } else {
                    Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        } else {
            cacheConfig = null;
        }
        Pair<Integer, String> errPair = buildErrorPair(volleyError);
        if (cacheConfig != null) {
            // Fallbacks are flagged as local, and their reason combines the error code and text,
            // so a delivered config shows why it was not fresh.
            cacheConfig.setLocalCacheConfig(true);
            cacheConfig.setUseLocalStgReason(errPair.first + StringDecoder.decode("", "") + errPair.second);
            // The fallback goes straight to the caller's callback rather than loadConfig's
            // wrapper, so it is never saved persistently. If the callback is null, dispatchConfig
            // returns before copying item fields, but the config is still put in memory below.
            dispatchConfig(loadData, loadData.getCallback(), cacheConfig);
            PositionCacheHelper.putPositionConfigInMemory(loadData.getAdPositionId(), cacheConfig);
            long finishTime = System.currentTimeMillis();
            long methodTime=finishTime-startTime;
            if(methodTime> 1715682195451L){
                System.out.println(methodTime+"");
            }
            return;
        }
        if (loadData.getCallback() != null) {
            loadData.getCallback().onFailure(errPair.first.intValue(), errPair.second);
        }
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    /**
     * Maps a Volley error to a code and text: YGServerError carries its own code, TimeoutError
     * gives 500 with fixed text, NoConnectionError and ParseError keep -500, and any other error
     * gives -1. Example: a TimeoutError returns (500, fixed text), and its class name and message
     * are dropped.
     */
    public final Pair<Integer, String> buildErrorPair(VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        // Default text is the error's simple class name, a separator, then its message. ParseError
        // extends this, YGServerError prefixes it, and timeouts and no-connection replace it.
        String errorStr = volleyError.getClass().getSimpleName() + StringDecoder.decode("", "") + volleyError.getMessage();
        int errorCode = -500;
        if (volleyError instanceof YGServerError) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecoder.decode("", ""));
            sb.append(errorStr);
            errorStr = sb.toString();
            errorCode = ((YGServerError) volleyError).getErrorCode();
        } else if (volleyError instanceof ParseError) {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(StringDecoder.decode("", ""));
            StackTraceElement[] stackTrace = volleyError.getStackTrace();
            // For ParseError each stack frame is appended after a separator, so the text shows
            // where parsing failed.
            for (StackTraceElement element : stackTrace) {
                sb2.append(StringDecoder.decode("", ""));
                sb2.append(element.toString());
            }
            errorStr = errorStr + sb2.toString();
        } else if (volleyError instanceof TimeoutError) {
            errorCode = 500;
            errorStr = StringDecoder.decode("", "");
        } else if (volleyError instanceof NoConnectionError) {
            errorStr = StringDecoder.decode("", "");
        } else {
            errorCode = -1;
        }
        Pair<Integer, String> pair = new Pair<>(Integer.valueOf(errorCode), errorStr);
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
        return pair;
    }

    /**
     * Pool beans arrive without position identity, so the pool id becomes both position ids and
     * the pool name becomes the position name. This has to happen before copyBeanToItems, which
     * reads those fields from the bean.
     */
    public final void fillPoolConfigs(List<? extends PositionConfigBean> beans) {
        long startTime = System.currentTimeMillis();
        if (beans != null) {
            Iterator<? extends PositionConfigBean> it = beans.iterator();
            while (it.hasNext()) {
                PositionConfigBean config = (PositionConfigBean) it.next();
                config.setCpAdPosId(config.getAdPoolId());
                config.setVAdPosId(config.getAdPoolId());
                config.setAdPosName(config.getAdPoolName());
                // Product id is null for pools, so each item's product id is overwritten with
                // null.
                copyBeanToItems(null, config.getAdPoolId(), config, config.getAdConfig());
                copyBeanToItems(null, config.getAdPoolId(), config, config.getBidConfigs());
            }
        }
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }

    /**
     * Overwrites position-level fields on every item in place with the values of the owning
     * config, so each item can be used without its parent. A null list is a no-op, and an empty
     * list changes nothing.
     */
    public final void copyBeanToItems(String adProdId, String adPosId, PositionConfigBean positionConfig, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        long startTime = System.currentTimeMillis();
        if (items == null) {
            long finishTime = System.currentTimeMillis();
            long methodTime=finishTime-startTime;
            if(methodTime> 1715682195451L){
                System.out.println(methodTime+"");
            }
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(positionConfig.getVAdPosId());
            item.setVadPosName(positionConfig.getVadPosName());
            item.setAdProductID(adProdId);
            item.setAdPositionID(adPosId);
            item.setStgId(positionConfig.getStgId());
            item.setStgName(positionConfig.getStgName());
            item.setCrowdId(positionConfig.getCrowdId());
            item.setModuleId(positionConfig.getModuleId());
            item.setModuleName(positionConfig.getModuleName());
            item.setCpAdPosId(positionConfig.getCpAdPosId());
            item.setAdPosName(positionConfig.getAdPosName());
            item.setAdPositionType(positionConfig.getAdPositionType());
            item.setAdPositionTypeName(positionConfig.getAdPositionTypeName());
            // The bean's show limit is stored on the item as its maximum show count.
            item.setMaxShowCount(positionConfig.getShowLimit());
            item.setEcpmLimit(positionConfig.getEcpmLimit());
            item.setMuted(positionConfig.getMuted());
            item.setIp(positionConfig.getIp());
            item.setAutoStrategyId(positionConfig.getAutoStrategyId());
            item.setAutoStrategyType(positionConfig.getAutoStrategyType());
            item.setBidStrategyType(positionConfig.getBidStrategyType());
            // The preset flag and local-use reason travel with every item, so an item from a
            // preset or fallback config still shows where it came from.
            item.setUsePresetCache(positionConfig.isUsePresetCache());
            item.setUseLocalStgReason(positionConfig.getUseLocalStgReason());
        }
        long finishTime = System.currentTimeMillis();
        long methodTime=finishTime-startTime;
        if(methodTime> 1715682195451L){
            System.out.println(methodTime+"");
        }
    }
}
