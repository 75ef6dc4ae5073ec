/*
 * Runs ad preloading through one shared instance: it requests a preload configuration once, then
 * starts up to adLoadQueueSize position loads from its positionList. Each load's callback frees
 * its key, drops the entry from pendingConfigs and takes the next entry from the same list, so the
 * list is worked off as a chain. A set of in-flight keys, guarded by a read-write lock, stops a
 * key from being loaded twice while a request is open; loadRequest uses the same set for
 * waterfall-driven loads. AtomicBoolean flags limit the config request, HighEcpmManager start and
 * bottom-pool processing to one run each, and loadFromCache reloads a position from an already
 * cached loader.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 预加载管理器
 * 防重复 + 链式预加载
 */
public class AdPreLoader {
    /**
     * Log tag for most AdLog calls in this class; some calls pass a decoded string or null as the
     * tag instead.
     */
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * 防重复 Set
     */
    public final Set<String> loadingIds = new HashSet<>();

    /**
     * 加载中的广告配置列表
     */
    public final List<PreLoadBean.AdConfigBean> pendingConfigs = new CopyOnWriteArrayList<>();
    /**
     * 读写锁
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * 是否已启动加载
     */
    public final AtomicBoolean started = new AtomicBoolean(false);
    /**
     * 是否已发起预加载配置请求
     */
    public final AtomicBoolean preloading = new AtomicBoolean(false);
    /**
     * 广告池处理是否已触发
     */
    public final AtomicBoolean pushStarted = new AtomicBoolean(false);

    /**
     * Defaults to 3 and is overwritten by handlePreLoad with the config's adLoadQueueSize.
     * startOnce passes whatever value is current at that moment to HighEcpmManager.startLoading,
     * so the last config handled before the start wins.
     */
    public int loadQueueSize = 3;

    /**
     * 主动拉去缓存 广告
     */
    public void loadFromCache(AdSlotController request) {
        // A null request returns at once. Otherwise nothing loads unless a position config exists
        // for the request's ad position id and it reports isCacheNotEmptyAutoBidding.
        long T0 = System.currentTimeMillis();
        if (request == null) {
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }
        String cacheKey = request.getAdPosId();
        PositionConfigBean positionConfig = PositionCacheHelper.getPositionConfig(cacheKey);
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                // Lookup order is the session cache first (video flag false), then the strict
                // cache by the request's ad key as a fallback; each branch only logs which one
                // hit.
                AdLoader cache = AdLoaderCache.sharedSession().createLoaderWithVideoFlag(request.getAdPositionTypeString(),
                        request.getAdPosId(), request.getVAdPosId(), false);
                if (cache != null) {
                    AdLog.debug(TAG,StringDecoder.decode("",""));
                } else {
                    AdLog.debug(TAG,StringDecoder.decode("",""));
                    cache = AdLoaderCache.sharedStrict().get(request.getAdKey());
                    if (cache != null) {
                        AdLog.debug(TAG,StringDecoder.decode("",""));
                    } else {
                        AdLog.debug(TAG,StringDecoder.decode("",""));
                    }
                }

                // Neither cache yielded a loader, so no load is started.
                if (cache == null) {
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195557L) {
                        System.out.println(T1 +"");
                    }
                    return;
                }
                // 注意这里使用的 缓存池数据进行新的加载的任务
                AdLog.info(StringDecoder.decode("","")+cacheKey, StringDecoder.decode("","")+cache.getSource().getSourceType()+StringDecoder.decode("","")+cache.getPositionId()+StringDecoder.decode("","")+cache.getSourcePositionId());
                // The bid load runs on a clone of the request, not on the passed request object.
                AdSlotController slotController = AdSlotController.cloneSlot(request);
                // The bid context is filled entirely from the cached loader: its position id, its
                // source type as channel, its source position id, its ad info's creative id and
                // its ad type. The clone then loads with that context.
                BidConfig adContext = new BidConfig();
                adContext.setPositionId(cache.getPositionId());
                adContext.setChannel(cache.getSource().getSourceType());
                adContext.setSourcePositionId(cache.getSourcePositionId());
                adContext.setCreativeId(cache.getAdInfo().getCreativeId());
                adContext.setType(cache.getAdType());

                AdLog.debug(TAG,StringDecoder.decode("","")+cache.getSourcePositionId());
                slotController.loadWithBid(adContext);
            } else {
                // A config without the auto-bidding flag only logs; a missing config skips both
                // branches silently.
                AdLog.debug(TAG,StringDecoder.decode("",""));
            }
        }
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 加载首个配置
     */
    public final void loadFirstConfig(List<PreLoadBean.AdConfigBean> configs, boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // An empty list returns without calling startIfEmpty; only the load callbacks and
        // handlePreLoad's empty case reach that check.
        if (configs.isEmpty()) {
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }

        // Always takes index 0, because loadConfig removes every entry it handles from configs.
        // When loadConfig skips an entry it calls back into this method, so skipped entries are
        // consumed in order until one load starts or the list is empty; recursion depth grows by
        // one per skipped entry.
        PreLoadBean.AdConfigBean firstConfig = configs.get(0);

        loadConfig(configs, firstConfig, isRevert);

        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    public final void markLoading(String adPosId) {
        long T0 = System.currentTimeMillis();
        // The write lock is held for the add because loadingIds is a plain HashSet shared with
        // isLoading and unmarkLoading; adding a key that is already present changes nothing.
        lock.writeLock().lock();
        try {
            loadingIds.add(adPosId);
        } finally {
            lock.writeLock().unlock();
            long T4 = System.currentTimeMillis() - T0;
            if (T4 > 1715682195559L) {
                System.out.println(T4 +"");
            }
        }
    }


    /**
     * 以 refresh 方式加载单个广告位（防重复）
     */
    public void preload(BaseAdWaterfall waterfall) {
        long T0 = System.currentTimeMillis();
        // Same as loadRequest with refresh set to true, so the position's cache policy and chain
        // validity are checked first.
        loadRequest(waterfall, true);
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 核心加载逻辑（防重复）
     * refresh 为 true 时先检查缓存策略
     */
    public void loadRequest(BaseAdWaterfall waterfall, boolean refresh) {
        long T0 = System.currentTimeMillis();
        // A null waterfall is logged as a warning and nothing is loaded or marked.
        if (waterfall == null) {
            AdLog.warn(TAG,StringDecoder.decode("",""));
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }

        // Two different keys are in play: the position config is looked up by getAdType(), while
        // duplicate detection and the callbacks use requestKey.
        String posId = waterfall.getAdType();
        final String requestKey = waterfall.requestKey;

        // 判断缓存策略
        if (refresh) {
            AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
            // With refresh, a present config must have isCacheEmptyAutoPush set and the waterfall
            // must pass isValidChain, or the method returns before marking anything. A missing
            // config only logs and continues, and refresh false skips all of these checks.
            PositionConfigBean positionConfig = PositionCacheHelper.getPositionConfig(posId);
            if (positionConfig != null) {
                // 策略为不预加载
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195557L) {
                        System.out.println(T1 +"");
                    }
                    return;
                }
                AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
                boolean validChain = waterfall.isValidChain();
                if (!validChain) {
                    AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195557L) {
                        System.out.println(T1 +"");
                    }
                    return;
                }
            } else AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
        } else {
            AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
        }

        // 3. 【防重复】检查是否正在加载
        if (isLoading(requestKey)) {
            // The key is already in flight, so this call only logs; no new request and no extra
            // callback are registered.
            AdLog.info(StringDecoder.decode("","")+requestKey, waterfall.logTag+StringDecoder.decode("",""));
        } else {
            // 3. 标记为加载中
            markLoading(requestKey);

            // 4. 发起加载
            AdLog.info(StringDecoder.decode("","")+requestKey,StringDecoder.decode("","") + waterfall.logTag+StringDecoder.decode("",""));

            // The original controller is read only for isCacheLoad; the listener and the load call
            // go to its clone.
            final AdSlotController preloadController = waterfall.getRequest();
            AdSlotController slotController = AdSlotController.cloneSlot(preloadController);
            // Both outcomes remove requestKey from loadingIds so a later call can load it again.
            // Until one of them runs, every loadRequest with the same key is skipped.
            slotController.initAdListener(new AdLoadCallback() {
                @Override
                public void onAdFailed(String msg) {
                    long T0 = System.currentTimeMillis();
                    super.onAdFailed(msg);
                    // 加载结束后移除标记，允许后续重试
                    AdPreLoader.finishLoading(AdPreLoader.this, requestKey);
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195555L) {
                        System.out.println(T1 +"");
                    }
                }

                @Override
                public void onAdLoaded() {
                    long T0 = System.currentTimeMillis();
                    super.onAdLoaded();
                    AdPreLoader.finishLoading(AdPreLoader.this, requestKey);
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195555L) {
                        System.out.println(T1 +"");
                    }
                }
            });

            // Four cases: cache load with refresh calls retryWithRefresh, cache load without
            // refresh loadCachedOnly, non-cache with refresh retryWithCache, and non-cache without
            // refresh loadWithFlag2.
            if (preloadController.isCacheLoad()) {
                if (refresh) {
                    slotController.retryWithRefresh();
                } else {
                    slotController.loadCachedOnly();
                }
            } else {
                if (refresh) slotController.retryWithCache();
                else slotController.loadWithFlag2();
            }
        }

        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 加载单个配置 防重复
     */
    public final void loadConfig(List<PreLoadBean.AdConfigBean> configs, PreLoadBean.AdConfigBean config, boolean isRevert) {
        long T0 = System.currentTimeMillis();
        String adPosId = config.adPosId;
        String vAdPosId = config.vAdPosId;

        // vAdPosId wins whenever it is non-empty; e.g. adPosId "a" with vAdPosId "" gives "a", and
        // with vAdPosId "v" gives "v". This key drives the cache check, the duplicate check and
        // the callbacks.
        String targetId = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;

        // ✅ 检查缓存中是否有可用广告
        boolean hasCache = AdLoaderCache.sharedStrict().contains(targetId);
        // A key already held in the strict cache is not loaded again: the entry leaves configs and
        // the next entry is tried at once. pendingConfigs is not touched and startIfEmpty is not
        // called on this path.
        if (hasCache) {
            AdLog.info(TAG, StringDecoder.decode("","") + adPosId + StringDecoder.decode("","") + vAdPosId);
            configs.remove(config);
            loadFirstConfig(configs, isRevert);

            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }

        // ✅ 防重复检查
        if (isLoading(targetId)) {
            // Same skip for a key that is still in flight: the entry is dropped from this list and
            // the chain moves on without waiting for the other load.
            AdLog.info(TAG,StringDecoder.decode("","")+adPosId+StringDecoder.decode("","")+vAdPosId);
            configs.remove(config);
            loadFirstConfig(configs, isRevert);
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }

        // 2. 标记为加载中
        markLoading(targetId);

        // 3. 创建加载器
        final String requestKey = targetId;
        // The position is always built from adPosId, even when targetId came from vAdPosId.
        AdPosition adPosition = new AdPosition(adPosId) ;
        AdConfig3 adConfig = new AdConfig3();

        // Success and failure run the same steps. continueLoad runs before checkEmpty, so when the
        // chain starts a replacement, that entry is already in pendingConfigs and startIfEmpty
        // sees a non-empty queue. A start happens only after the last chained load, with no others
        // pending, completes. Each completion starts at most one new entry.
        AdLoadCallback adLoadCallback = new AdLoadCallback(){
            @Override
            public void onAdFailed(String msg) {
                long t0 = System.currentTimeMillis();
                super.onAdFailed(msg);
                AdPreLoader.finishLoading(AdPreLoader.this, requestKey);
                AdPreLoader.getPendingConfigs(AdPreLoader.this).remove(config);
                AdLog.info(StringDecoder.decode("",""),StringDecoder.decode("","")+adPosId+StringDecoder.decode("","")+vAdPosId);
                // 继续加载队列中的领个编队广告
                AdLog.info(StringDecoder.decode("",""),StringDecoder.decode("","")+AdPreLoader.getPendingConfigs(AdPreLoader.this).size()+StringDecoder.decode("","")+AdPreLoader.getPendingConfigs(AdPreLoader.this).toString());
                AdPreLoader.continueLoad(AdPreLoader.this, configs, isRevert);

                AdPreLoader.checkEmpty(AdPreLoader.this, isRevert);
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715682195555L) {
                    System.out.println(t1 +"");
                }
            }
            @Override
            public void onAdLoaded() {
                long t0 = System.currentTimeMillis();
                super.onAdLoaded();
                AdPreLoader.finishLoading(AdPreLoader.this, requestKey);
                AdPreLoader.getPendingConfigs(AdPreLoader.this).remove(config);
                AdLog.info(StringDecoder.decode("",""),StringDecoder.decode("","")+adPosId+StringDecoder.decode("","")+vAdPosId);
                // 继续加载队列中的领个编队广告
                AdLog.info(StringDecoder.decode("",""),StringDecoder.decode("","")+AdPreLoader.getPendingConfigs(AdPreLoader.this).size()+StringDecoder.decode("","")+AdPreLoader.getPendingConfigs(AdPreLoader.this).toString());
                AdPreLoader.continueLoad(AdPreLoader.this, configs, isRevert);
                AdPreLoader.checkEmpty(AdPreLoader.this, isRevert);
                long t1 = System.currentTimeMillis() - t0;
                if (t1 > 1715682195555L) {
                    System.out.println(t1 +"");
                }
            }
        };
        // Uses the application from AppBootstrap as the context, not any caller's context.
        AdSlotController slotController = new AdSlotController(AppBootstrap.getApplication(), adPosition, adConfig, adLoadCallback);
        // 4. 加入待处理队列
        configs.remove(config);
        pendingConfigs.add(config);
        // 启动加载
        if (!TextUtils.isEmpty(vAdPosId)) slotController.retryWithDefault();
        else slotController.retryWithFlag256();
        AdLog.info(TAG,StringDecoder.decode("","")+adPosId+StringDecoder.decode("","")+vAdPosId);
        AdLog.info(TAG,StringDecoder.decode("","")+pendingConfigs.size()+StringDecoder.decode("","")+pendingConfigs.toString());
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    public void init() {
        long T0 = System.currentTimeMillis();
        // compareAndSet lets only the first call reach processPool; pushStarted is never reset, so
        // later calls do nothing.
        if (pushStarted.compareAndSet(false, true)) {
            AdLog.info(TAG,StringDecoder.decode("",""));
            BottomAdPoolManager.getInstance().processPool();
        }
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    public void start() {
        long T0 = System.currentTimeMillis();
        startOnce();
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 启动加载（仅执行一次）
     */
    public final void startOnce() {
        long T0 = System.currentTimeMillis();
        // started is never cleared, so HighEcpmManager.startLoading runs at most once per
        // instance, with loadQueueSize as it is at that call.
        if (started.compareAndSet(false, true)) {
            AdLog.info(TAG,StringDecoder.decode("",""));
            HighEcpmManager.getManager().startLoading(loadQueueSize);
        }
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 仅当队列为空时启动加载
     */
    public final void startIfEmpty(boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // Starts only when isRevert is true and no chained loads are pending. Otherwise it logs
        // one of two debug messages, one for isRevert false and one for a non-empty queue.
        if (isRevert && pendingConfigs.isEmpty()) {
            startOnce();
        } else {
            if (!isRevert)
                AdLog.debug(TAG,StringDecoder.decode("",""));
            else AdLog.debug(TAG,StringDecoder.decode("",""));
        }
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 刷新配置
     */
    public void refreshConfigs() {
        long T0 = System.currentTimeMillis();
        // Passes isRevert true but goes through the preloading guard. After a successful config
        // request that flag stays set, so this call then only logs a warning.
        requestPreLoad(true);

        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195556L) {
            System.out.println(T1 +"");
        }
    }

    public final boolean isLoading(String requestKey) {
        long T0 = System.currentTimeMillis();
        try {
            // The read lock lets several isLoading checks run together while blocking markLoading
            // and unmarkLoading.
            lock.readLock().lock();
            return loadingIds.contains(requestKey);
        } finally {
            lock.readLock().unlock();
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195559L) {
                System.out.println(T1 +"");
            }
        }
    }


    /**
     * 处理预加载配置逻辑
     *
     * @param config     预加载主配置对象
     * @param isRevert   队列为空时是否启动加载
     */
    public final void handlePreLoad(PreLoadBean config, boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // 1. 检查 SDK 是否可用
        if (!AppBootstrap.isSdkReady()) {
            AdLog.warn(null,StringDecoder.decode("",""));
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }
        // 2.1 获取同時处理加载队列数量
        int targetLoadSize = loadQueueSize = config.adLoadQueueSize;
        AdLog.info(TAG,StringDecoder.decode("","") + loadQueueSize);

        // 2.2 获取同時处理加载列表
        List<PreLoadBean.AdConfigBean> configs = config.positionList;
        AdLog.info(TAG,StringDecoder.decode("","") + configs.toString());

        // 2.3 列表为空
        if (configs.isEmpty()) {
            // An empty position list goes straight to the start check, because no callbacks will
            // ever run to trigger it.
            AdLog.info(TAG,StringDecoder.decode("",""));
            startIfEmpty(isRevert);
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195557L) {
                System.out.println(T1 +"");
            }
            return;
        }

        // 3. 取 min(adLoadQueueSize, positionList.size()) 个广告位
        int count = configs.size() < targetLoadSize ? configs.size() : targetLoadSize;

        // 4. 并发加载配置
        for (int i = 0; i < count; i++) {
            // Each iteration loads index 0, because loadConfig removes what it handles. E.g. with
            // entries A to E and size 3, A, B and C start and D and E are left for the callbacks.
            // If A is already cached, its skip starts B within the same iteration, so B, C and D
            // start. A size of 0 or less starts nothing and never reaches startIfEmpty.
            if (!configs.isEmpty()) {
                loadConfig(configs, configs.get(0), isRevert);
            } else {
                long T1 = System.currentTimeMillis() - T0;
                if (T1 > 1715682195557L) {
                    System.out.println(T1 +"");
                }
                return;
            }
        }
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    /**
     * 拉去请求
     *
     * @param isRevert 队列为空时是否启动加载
     */
    public void requestPreLoad(boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // 防止重复调用 preload
        if (preloading.compareAndSet(false, true)) {
            AdEventLogger.logDefaultEvent();

            AdPositionConfigLoader configLoader = AdPositionConfigLoader.getInstance(AppBootstrap.getApplication());
            // A successful response hands the config to handlePreLoad with the caller's isRevert
            // and leaves preloading set.
            configLoader.requestPreLoadConfig(new RequestCallback<PreLoadBean>() {
                @Override
                public void onSuccess(PreLoadBean config) {
                    long T0 = System.currentTimeMillis();
                    AdPreLoader.dispatchPreLoad(AdPreLoader.this, config, isRevert);
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195555L) {
                        System.out.println(T1 +"");
                    }
                }

                @Override
                public void onError(String msg) {
                    long T0 = System.currentTimeMillis();
                    // Clearing the flag on error is the only reset, so the next requestPreLoad or
                    // refreshConfigs can try again.
                    AdPreLoader.getPreLoading(AdPreLoader.this).set(false);
                    long T1 = System.currentTimeMillis() - T0;
                    if (T1 > 1715682195555L) {
                        System.out.println(T1 +"");
                    }
                }
            });
        } else {
            AdLog.warn(TAG,StringDecoder.decode("",""));
        }
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
    }

    // 状态查询
    public boolean isStarted() {
        long T0 = System.currentTimeMillis();
        // Becomes true after the first startOnce and stays true.
        boolean packed = started.get();
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
        return packed;
    }

    public boolean isPreLoading() {
        long T0 = System.currentTimeMillis();
        // Stays true after a successful request; it is false only before the first request or
        // after an error.
        boolean packed = preloading.get();
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195557L) {
            System.out.println(T1 +"");
        }
        return packed;
    }

    /**
     * 静态内部类单例
     */
    public static class InstanceHolder {
        /**
         * Created when InstanceHolder is first initialized; the JVM runs class initialization
         * once, so every caller gets this same object.
         */
        public static final AdPreLoader INSTANCE = new AdPreLoader();

        public static AdPreLoader getInstance() {
            long T0 = System.currentTimeMillis();
            AdPreLoader packed = INSTANCE;
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195555L) {
                System.out.println(T1 +"");
            }
            return packed;
        }
    }

    public static AdPreLoader getInstance() {
        long T0 = System.currentTimeMillis();
        // Delegates to the holder, so the instance is built on first use of getInstance.
        AdPreLoader packed = InstanceHolder.getInstance();
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195556L) {
            System.out.println(T1 +"");
        }
        return packed;
    }

    public static void finishLoading(AdPreLoader k, String requestKey) {
        long T0 = System.currentTimeMillis();
        // Static forwarder used by the anonymous callbacks to release a key on instance k.
        k.unmarkLoading(requestKey);
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
    }

    public final void unmarkLoading(String requestKey) {
        long T0 = System.currentTimeMillis();
        // Same write lock as markLoading; removing a key that is not present is a no-op.
        lock.writeLock().lock();
        try {
            loadingIds.remove(requestKey);
        } finally {
            lock.writeLock().unlock();
            long T1 = System.currentTimeMillis() - T0;
            if (T1 > 1715682195559L) {
                System.out.println(T1 +"");
            }
        }
    }

    public static void dispatchPreLoad(AdPreLoader k, PreLoadBean config, boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // Forwarder that lets the config request callback run handlePreLoad on instance k.
        k.handlePreLoad(config, isRevert);
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
    }

    public static AtomicBoolean getPreLoading(AdPreLoader k) {
        long T0 = System.currentTimeMillis();
        // Gives the error callback access to k's preloading flag so it can clear it.
        AtomicBoolean e = k.preloading;
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
        return e;
    }

    public static void checkEmpty(AdPreLoader k, boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // Forwarder for the start check that the chained load callbacks run after each load
        // completes.
        k.startIfEmpty(isRevert);
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
    }

    public static List getPendingConfigs(AdPreLoader k) {
        long T0 = System.currentTimeMillis();
        // Returns the live CopyOnWriteArrayList as a raw List; the callbacks call remove, size and
        // toString on it directly.
        List<PreLoadBean.AdConfigBean> adConfigBeans = k.pendingConfigs;
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
        return adConfigBeans;
    }

    public static void continueLoad(AdPreLoader k, List configs, boolean isRevert) {
        long T0 = System.currentTimeMillis();
        // Raw list forwarder: the callback passes the same configs list it was created with, so
        // the chain keeps draining that list.
        k.loadFirstConfig(configs, isRevert);
        long T1 = System.currentTimeMillis() - T0;
        if (T1 > 1715682195559L) {
            System.out.println(T1 +"");
        }
    }
}
