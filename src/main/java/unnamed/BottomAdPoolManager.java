/*
 * Keeps a background pool of preloaded ads topped up for each configured ad position type and
 * retries on a timer when the pool stays short. A refresh goes refreshConfig, then processPool,
 * then collectItems, then loadConfigItems and loadNextItem, which starts one load at a time; each
 * load callback calls loadConfigItems again on the same shrinking list. When the list is empty,
 * checkPoolStatus compares cached counts with the configured minimums and either clears the fail
 * counter or calls handleFailure, which may schedule a delayed retry back into refreshConfig.
 * State shared across these steps includes the current config, the set of position types, per-type
 * in-flight counts, the pending flag and the retry flag. isAdAllowed is a separate per-source
 * filter read from a stored user strategy.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Used as a process-wide singleton through INSTANCE; every method reads and writes the same
 * fields.
 */
public class BottomAdPoolManager {
    public static final String LOG_TAG = StringManager.decode("", "");
    /**
     * Delay before retryLoad runs after a failed round, in milliseconds (30 seconds);
     * scheduleRetry logs it divided by 1000.
     */
    public static final int RETRY_DELAY_MS = 30_000;
    /**
     * Used twice: as the starting value of maxFailCount and as the margin added to each minimum
     * cache count in updateFromHighEcpm.
     */
    public static final int DEFAULT_FAIL_LIMIT = 2;
    public static final int DEFAULT_MIN_CACHE = 2;

    public BottomAdPoolConfig config;
    /**
     * Set by scheduleRetry and cleared by retryLoad. While true, processPool returns early, so at
     * most one timed retry is waiting.
     */
    public boolean retryScheduled = false;

    /**
     * Counts rounds that ended with some position under-cached. checkPoolStatus resets it on
     * success and handleFailure resets it when it reaches maxFailCount.
     */
    public final AtomicInteger failCount = new AtomicInteger(0);

    /**
     * Guards inFlightCounts only. The other fields are not accessed under this lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Position types taken from the success pool configs only; error configs never add to this
     * set. checkPoolStatus walks it to decide whether a round succeeded.
     */
    public final Set<Integer> positionTypes = new HashSet<>();

    /**
     * Only ever raised, by updateFromHighEcpm; no code path lowers it again.
     */
    public int maxFailCount = DEFAULT_FAIL_LIMIT;
    /**
     * Number of loads started but not yet finished, keyed by the position type as a decimal string
     * (for example "5").
     */
    public final Map<String, Integer> inFlightCounts = new HashMap<>();
    /**
     * True from the moment loadConfigItems starts a round until it finds the list empty;
     * processPool refuses to start a new round while it is set.
     */
    public final AtomicBoolean hasPendingItems = new AtomicBoolean(false);

    public static final BottomAdPoolManager INSTANCE = new BottomAdPoolManager();

    public static BottomAdPoolManager getInstance() {
        return INSTANCE;
    }

    /**
     * A null config is ignored, so the previous config and position types stay in place.
     */
    public void setConfig(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195568L) {
                System.out.println(costTime + "");
            }
            return;
        }
        this.config = config;
        Logger2.debug(LOG_TAG, StringManager.decode("", ""));
        // Must follow the assignment so positionTypes always matches the config that
        // getMinCacheCount will read.
        rebuildPositionTypes(config);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Clears and refills positionTypes from config.poolConfigs; if poolConfigs is null the set
     * ends up empty and checkPoolStatus then treats every round as a success.
     */
    public final void rebuildPositionTypes(BottomAdPoolConfig config) {
        long startTime = System.currentTimeMillis();

        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        positionTypes.clear();
        if (poolConfigs != null) {
            for (PositionConfigBean pc : poolConfigs) {
                int adType = pc.getAdPositionType();
                positionTypes.add(adType);
                Logger2.debug(LOG_TAG, StringManager.decode("", "") + adType);
            }
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * When the stored high-ecpm config needs refreshing, it is fetched first and processPool runs
     * from its callback; otherwise processPool runs at once on the current config. Either way a
     * pool round follows each call.
     */
    public void refreshConfig() {
        long startTime = System.currentTimeMillis();
        if (isHighEcpmEnabled()) {
            // 先刷新高ecpm的配置，之后使用本地配置进行刷新广告
            Logger2.warn(LOG_TAG, StringManager.decode("", ""));
            // The fetch is asynchronous, so this method can return before processPool runs.
            HighEcpmManager.getManager().fetchConfig(new RequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                @Override
                public void onError(String errorMessage) {
                    long startTime = System.currentTimeMillis();
                    // Even on a fetch error the pool is still processed with the config already
                    // held locally.
                    BottomAdPoolManager.this.processPool();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715682195567L) {
                        System.out.println(costTime + "");
                    }
                }

                @Override
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result) {
                    long startTime = System.currentTimeMillis();
                    // The fetched result is not read here; processPool uses whatever this.config
                    // holds when the callback fires.
                    BottomAdPoolManager.this.processPool();
                    long endTime = System.currentTimeMillis();
                    long costTime = endTime - startTime;
                    if (costTime > 1715682195567L) {
                        System.out.println(costTime + "");
                    }
                }
            });
        } else {
            processPool();
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Replaces the whole config with one built from the high-ecpm bean's success and error pool
     * lists and rebuilds positionTypes. A null bean leaves everything unchanged.
     */
    public void updateFromHighEcpm(HighEcpmPositionConfigBean config) {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195568L) {
                System.out.println(costTime + "");
            }
            return;
        }
        this.config = new BottomAdPoolConfig(
                config.bottomAdPoolConfigs,
                config.errorBottomAdPoolConfigs
        );
        Logger2.debug(LOG_TAG, StringManager.decode("", ""));
        rebuildPositionTypes(this.config);

        // 失败次数上限至少为各广告位最小缓存数加2
        for (int type : positionTypes) {
            // Example: min caches of 3 and 1 give thresholds 5 and 3; starting from 2,
            // maxFailCount becomes 5, so up to four retries happen before the counter resets.
            int threshold = getMinCacheCount(type) + DEFAULT_FAIL_LIMIT;
            maxFailCount = Math.max(maxFailCount, threshold);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Returns what HighEcpmManager reports for the locally cached high-ecpm config; refreshConfig
     * uses it to choose between the fetch-first path and the direct path.
     */
    public final boolean isHighEcpmEnabled() {
        long startTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean highEcpmPositionConfigBean = PositionCacheHelper.loadHighEcpmConfig();
        boolean needsRefresh = HighEcpmManager.getManager().needsRefresh(highEcpmPositionConfigBean);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
        return needsRefresh;
    }

    /**
     * Acts as a blocklist: it returns false only when the stored strategy has an entry for this
     * position type with a non-empty sourceIds list that contains adSource. Every other case
     * returns true.
     */
    public boolean isAdAllowed(String adSource, PositionConfigBean positionConfig) {
        long startTime = System.currentTimeMillis();
        UserAdStrategy adFilterConfig = PositionCacheHelper.loadAdStrategy();
        // With no position config, no strategy, or an empty item list, nothing can be filtered, so
        // the ad is allowed.
        if (positionConfig == null || adFilterConfig == null || adFilterConfig.items == null || adFilterConfig.items.size() == 0) {
            Logger2.warn(LOG_TAG, StringManager.decode("", ""));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195568L) {
                System.out.println(costTime + "");
            }
            return true;
        }
        // The full strategy dump is built and logged only after the user has agreed, as reported
        // by AppBootstrap.
        if (AppBootstrap.isAgreed()) {
            StringBuilder logBuilder = new StringBuilder();
            logBuilder.append(StringManager.decode("", ""));
            for (UserAdStrategy.AdConfigItem item : adFilterConfig.items) {
                logBuilder.append(StringManager.decode("", ""));
                logBuilder.append(item.adPositionType);
                logBuilder.append(StringManager.decode("", ""));
                List<String> sourceIds = item.sourceIds;
                if (sourceIds != null) {
                    for (String sourceId : sourceIds) {
                        logBuilder.append(sourceId);
                        logBuilder.append(StringManager.decode("", ""));
                    }
                }
                logBuilder.append(StringManager.decode("", ""));
            }
            Logger2.debug(LOG_TAG, logBuilder.toString());
        }

        int positionType = positionConfig.getAdPositionType();
        boolean isAllowed = true;
        boolean matched = false;
        // Only the first item whose adPositionType matches is used. Example: items for type 3 with
        // ["a","b"] and type 4 with none; adSource "a" at type 3 gives false, "c" at type 3 gives
        // true, and any source at type 4 gives true.
        for (UserAdStrategy.AdConfigItem item : adFilterConfig.items) {
            if (positionType != item.adPositionType) {
                continue;
            }
            matched = true;
            // 找到匹配的配置项
            List<String> sourceIds = item.sourceIds;

            // A null or empty sourceIds list means no filtering for that type, so isAllowed keeps
            // its initial true.
            if (sourceIds != null && !sourceIds.isEmpty()) {
                // 存在sourceIds时建立筛选
                isAllowed = !item.sourceIds.contains(adSource);
                Logger2.debug(LOG_TAG, StringManager.decode("", "") + adSource + StringManager.decode("", "") + positionType + StringManager.decode("", "") + isAllowed);
            } else {
                // sourceIds为null或空数组则不筛选
                Logger2.debug(LOG_TAG, StringManager.decode("", "") + positionType + StringManager.decode("", ""));
            }
            break; // 找到匹配的positionType后直接退出循环
        }
        // 未找到匹配position时的处理
        if (!matched) {
            // No matching item leaves isAllowed true, so unmatched types are always allowed.
            Logger2.debug(LOG_TAG, StringManager.decode("", "") + positionType + StringManager.decode("", ""));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
        return isAllowed;
    }

    /**
     * Three early exits, in order: no config yet, a round still running, or a retry already
     * waiting. Only when none applies does it collect the items and start a round.
     */
    public void processPool() {
        long startTime = System.currentTimeMillis();
        if (config == null) {
            Logger2.warn(LOG_TAG, StringManager.decode("", ""));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195568L) {
                System.out.println(costTime + "");
            }
            return;
        }


        // This stops overlapping rounds from walking two lists and double-counting in-flight
        // loads.
        if (hasPendingItemsFlag()) {
            // 上一轮底池加载尚未结束，直接返回
            Logger2.warn(LOG_TAG, StringManager.decode("", ""));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195568L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // While a retry is waiting, refreshing now would duplicate the round the retry is about to
        // start.
        if (isRetryScheduled()) {
            Logger2.warn(LOG_TAG, StringManager.decode("", ""));
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195568L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // An empty list never reaches loadConfigItems, so no checkPoolStatus runs and failCount is
        // untouched.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems = collectItems(config);
        if (!configItems.isEmpty()) {
            loadConfigItems(configItems);
        } else {
            Logger2.warn(LOG_TAG, StringManager.decode("", ""));
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * A plain read of a non-atomic field; retryLoad is what clears it.
     */
    public final boolean isRetryScheduled() {
        long startTime = System.currentTimeMillis();
        boolean z = retryScheduled;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
        return z;

    }

    /**
     * Reads the atomic pending flag set and cleared by loadConfigItems.
     */
    public final boolean hasPendingItemsFlag() {
        long startTime = System.currentTimeMillis();
        boolean z = hasPendingItems.get();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
        return z;
    }


    // 提取成功和失败的广告位信息
    public final List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectItems(BottomAdPoolConfig config) {
        // Returns a new mutable list with success items first, then error items; loadNextItem
        // removes entries from it as the round goes on.
        long startTime = System.currentTimeMillis();
        // A LinkedList keeps the repeated remove calls made on this list by loadNextItem cheap.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> items = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs = config.poolConfigs;
        if (poolConfigs != null && !poolConfigs.isEmpty()) {
            items.addAll(poolConfigs);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            items.addAll(errorPoolConfigs);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
        return items;
    }

    /**
     * Setting the flag before posting the task ensures processPool is blocked from the moment the
     * retry is scheduled until retryLoad runs.
     */
    public final void scheduleRetry(long delayMillis) {
        long startTime = System.currentTimeMillis();
        // Set before the delayed task is posted, so processPool sees it immediately.
        retryScheduled = true;
        TaskExecutor.runDelayed(this::retryLoad, delayMillis);
        Logger2.debug(LOG_TAG, StringManager.decode("", "") + delayMillis / 1000 + StringManager.decode("", ""));
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    /**
     * Runs on TaskExecutor after the delay.
     */
    private void retryLoad() {
        long startTime = System.currentTimeMillis();
        // Must be cleared before refreshConfig, otherwise processPool would see its own retry as
        // pending and return without loading.
        retryScheduled = false;
        Logger2.debug(LOG_TAG, StringManager.decode("", ""));
        refreshConfig();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
    }

    // 加载广告位，这里递归调用
    public final void loadConfigItems(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems) {
        // Called once to start a round and again from each load callback with the same list; it
        // ends the round and checks the pool only when nothing is left.
        long startTime = System.currentTimeMillis();
        // Clearing the pending flag before checkPoolStatus lets a retry that is scheduled from
        // there start a new round later.
        if (configItems == null || configItems.isEmpty()) {
            hasPendingItems.set(false);
            Logger2.debug(LOG_TAG, StringManager.decode("", ""));
            checkPoolStatus();
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195569L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // Set on every call, so the flag stays true for the whole chain of recursive calls and
        // callbacks.
        hasPendingItems.set(true);
        loadNextItem(configItems);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
    }

    // 检查池状态
    public final void checkPoolStatus() {
        // Runs once per round, after the item list is used up.
        long startTime = System.currentTimeMillis();
        Logger2.debug(LOG_TAG, StringManager.decode("", ""));

        boolean needsLoad = false;
        // Checks every type and does not stop at the first short one, so needsMoreAds logs the
        // count for each type.
        for (int adType : positionTypes) {
            if (needsMoreAds(adType)) {
                needsLoad = true;
            }
        }

        // A single short position is enough to count the whole round as a failure.
        if (needsLoad) {
            // 仍有广告位缓存不足，执行失败处理逻辑
            handleFailure();
        } else {
            // 所有广告位缓存充足，标记成功
            Logger2.info(LOG_TAG, StringManager.decode("", ""));
            // A full pool resets the counter, so the next shortfall starts the retry budget from
            // one again.
            failCount.set(0);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    // 加载实际刷新
    public final void loadNextItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> configItems) {
        // Handles only the head of the list. Either it skips that item and recurses straight away,
        // or it starts one load whose callback continues with the rest of the list.
        long startTime = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem item = configItems.get(0);
        int adType = item.getAdPositionType();
        String poolId = item.getAdPoolId();
        Logger2.debug(LOG_TAG, StringManager.decode("", "") + poolId + StringManager.decode("", "") + adType);
        String positionKey = String.valueOf(adType);
        boolean needsMore = needsMoreAds(adType);
        // Skip when the cache already meets the minimum, or when loads already in flight for the
        // type cover the minimum. A minimum of 0 always skips, which is the result for error items
        // whose type has no success config.
        if (!needsMore || isPoolFull(positionKey, adType)) {
            Logger2.info(LOG_TAG, StringManager.decode("", "") + (!needsMore ? StringManager.decode("", "") : StringManager.decode("", "")) + StringManager.decode("", "") + poolId + StringManager.decode("", "") + adType);
            // 缓存已足够或加载中的数量已足够，从列表中移除并继续下一个
            configItems.remove(item);
            // A synchronous recursion, so a long run of skippable items is handled within this one
            // call.
            loadConfigItems(configItems);
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195569L) {
                System.out.println(costTime + "");
            }
            return;
        }
        // Counted before the load starts, so isPoolFull sees this request for later items of the
        // same type.
        incrementInFlight(positionKey);
        AdPosition adInfo = new AdPosition(poolId);
        AdSlotController controller = new AdSlotController(AppBootstrap.getApplication(), adInfo, new AdConfig3(), new AdLoadCallback() {
            @Override
            public void onAdLoaded() {
                long startTime = System.currentTimeMillis();
                super.onAdLoaded();
                // Decremented before continuing so the in-flight count is correct when the next
                // item of this type is checked.
                decrementInFlight(positionKey);
                Logger2.info(StringManager.decode("", ""), StringManager.decode("", "") + poolId + StringManager.decode("", "") + adType);
                // Success and failure both move on to the next item; a failed load only shows up
                // later as a shortfall in checkPoolStatus.
                loadConfigItems(configItems);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1715682195567L) {
                    System.out.println(costTime + "");
                }
            }

            @Override
            public void onAdFailed(String errorMessage) {
                long startTime = System.currentTimeMillis();
                super.onAdFailed(errorMessage);
                decrementInFlight(positionKey);
                Logger2.info(StringManager.decode("", ""), StringManager.decode("", "") + poolId + StringManager.decode("", "") + adType);
                loadConfigItems(configItems);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1715682195567L) {
                    System.out.println(costTime + "");
                }
            }
        });
        ConfigResponse data = new ConfigResponse(item);
        controller.loadWithConfig(data);
        // The item is removed from the same list object the callbacks hold, so the next
        // loadConfigItems call sees the following item at the head.
        configItems.remove(item);
        Logger2.info(LOG_TAG, StringManager.decode("", "") + poolId + StringManager.decode("", "") + adType);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
    }

    // 检查广告位是否需要补充缓存
    public final boolean needsMoreAds(int adType) {
        // True when the number of cached loaders for the type is below its configured minimum.
        // Example: 1 cached with a minimum of 3 gives true; 3 cached gives false.
        long startTime = System.currentTimeMillis();
        int currentCache = getAdCacheCount(adType);
        int requiredCache = getMinCacheCount(adType);
        boolean z = currentCache < requiredCache;
        Logger2.debug(LOG_TAG, StringManager.decode("", "") + adType + StringManager.decode("", "") + currentCache + StringManager.decode("", "") + requiredCache + StringManager.decode("", "") + z);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
        return z;
    }

    // 广告缓存池检查
    public final int getAdCacheCount(int adType) {
        long startTime = System.currentTimeMillis();
        // Counts loaders in the shared default cache under the type's string key; the false
        // argument is passed through unchanged.
        int cachedCount = AdLoaderCache.sharedDefault().countLoaders(String.valueOf(adType), false);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
        return cachedCount;
    }


    // 获取广告位配置的最小缓存数
    public final int getMinCacheCount(int adType) {
        // Lookup order is success configs first, then error configs, then a default. Only a
        // success entry can give a value above zero, and the first success entry with a matching
        // type wins.
        long startTime = System.currentTimeMillis();
        if (config != null && config.poolConfigs != null) {
            for (BottomAdPoolConfig.SuccessPositionConfigItem item : config.poolConfigs) {
                if (adType == item.getAdPositionType()) {
                    int minCacheAdCount = item.minCacheAdCount;
                    Logger2.debug(LOG_TAG, StringManager.decode("", "") + adType + StringManager.decode("", "") + minCacheAdCount);
                    long endTime = System.currentTimeMillis();

                    long costTime = endTime - startTime;
                    if (costTime > 1715682195569L) {
                        System.out.println(costTime + "");
                    }
                    return minCacheAdCount;
                }
            }
        }
        // An error entry for a type with no success entry yields 0, so that type never needs more
        // ads and its items are skipped.
        if (config != null && config.errorPoolConfigs != null) {
            for (BottomAdPoolConfig.ErrorPositionConfigItem item : config.errorPoolConfigs) {
                if (adType == item.getAdPositionType()) {
                    Logger2.warn(LOG_TAG, StringManager.decode("", "") + item.getAdPoolId() + StringManager.decode("", "") + item.errorMsg + StringManager.decode("", ""));
                    long endTime = System.currentTimeMillis();

                    long costTime = endTime - startTime;
                    if (costTime > 1715682195569L) {
                        System.out.println(costTime + "");
                    }
                    return 0;
                }
            }
        }
        Logger2.debug(LOG_TAG, StringManager.decode("", "") + adType + StringManager.decode("", ""));
        long endTime = System.currentTimeMillis();

        long costTime = endTime - startTime;
        if (costTime > 1715682195569L) {
            System.out.println(costTime + "");
        }
        // Unknown types also yield 0.
        return 0;
    }

    /**
     * Uses the shared failCount against maxFailCount to decide between scheduling a retry and
     * giving up until the next external refresh.
     */
    public final void handleFailure() {

        long startTime = System.currentTimeMillis();
        int currentFail = failCount.incrementAndGet();
        // Example with maxFailCount 2: the first failed round makes the count 1 and schedules a
        // retry; the second makes it 2, resets it to 0 and schedules nothing.
        if (currentFail >= maxFailCount) {
            Logger2.warn(LOG_TAG, StringManager.decode("", "") + maxFailCount + StringManager.decode("", ""));
            failCount.set(0); // 清空失败次数
        } else {
            // While the count is below the limit, another round is attempted after RETRY_DELAY_MS.
            scheduleRetry(RETRY_DELAY_MS);
            Logger2.debug(LOG_TAG, StringManager.decode("", "") + currentFail + StringManager.decode("", "") + maxFailCount);
        }
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1715682195568L) {
            System.out.println(costTime + "");
        }
    }

    // 加载中的数量是否已达到最小缓存数
    public final boolean isPoolFull(String positionKey, int adType) {
        // Compares in-flight loads for the key with the type's minimum cache count under the read
        // lock. getMinCacheCount reads config without the lock.
        long startTime = System.currentTimeMillis();
        try {
            lock.readLock().lock();
            int inFlight = inFlightCounts.getOrDefault(positionKey, 0);
            int min = getMinCacheCount(adType);
            // Example: minimum 2 with 2 loads already in flight returns true, so a third item of
            // that type is skipped.
            return inFlight >= min;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195569L) {
                System.out.println(costTime + "");
            }
        }
    }

    // 广告加载结束，加载中的数量减1
    public final void decrementInFlight(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            int count = inFlightCounts.get(key);
            // Clamped at zero, so extra callbacks cannot push the count negative.
            count = Math.max(0, count - 1);
            inFlightCounts.put(key, count);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195569L) {
                System.out.println(costTime + "");
            }
        }
    }


    // 开始加载广告，加载中的数量加1
    public final void incrementInFlight(String key) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // A missing key starts at 1; an existing count is increased by one, all under the
            // write lock.
            int count = inFlightCounts.containsKey(key) ? inFlightCounts.get(key) + 1 : 1;
            inFlightCounts.put(key, count);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            long costTime = endTime - startTime;
            if (costTime > 1715682195569L) {
                System.out.println(costTime + "");
            }
        }
    }
}
