/*
 * Keeps each configured ad position stocked with at least its minimum number of cached loaders,
 * using a position config that is fetched remotely, saved locally and reused while the last remote
 * success is under 12 hours old. A bulk pass begins in startLoading: fetchConfigs yields the
 * merged item list into configItems, processPending drops positions that are already stocked and
 * starts a bounded number of loads, and each load result pulls the next item through
 * loadNextOrFinish. When the queue and the set of in-flight positions are both empty, the pass
 * clears loadingFlag and initialises AdPreLoader. After every load result, scheduleLoad may queue
 * a delayed refill whose delay grows with a per-position retry count, and loadingKeys marks
 * positions that already have one queued. requestPosition, loadWhenOnline and loadFromServer serve
 * single positions on demand, and isAdAllowed checks an ad id against a per-position block list.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * One shared instance is reached through getInstance or getManager. Its public fields are read and
 * changed from network callbacks, ad load callbacks and delayed tasks.
 */
public final class HighEcpmManager {

    /**
     * Log tag passed to Logger2 by most log calls in this class; it is built once, when the class
     * is initialised.
     */
    public static final String TAG = StringDecoder.decode("", "");

    /**
     * Stamped whenever a config list is produced: remote success, remote failure, or reuse of the
     * cached copy. It is passed with requestStartTime into every loadWithHighEcpm call.
     */
    public long localLoadTime;
    /**
     * Set only when a remote request succeeds. It starts at 0, so the first needsRefresh after
     * process start is always true, because the current time minus 0 is far more than 12 hours.
     */
    public long remoteLoadTime;
    /**
     * Stamped at the start of each fetchConfigs or fetchConfig call, and shared by every load
     * started until the next fetch.
     */
    public long requestStartTime;
    /**
     * Queue of items still to start in the current bulk pass. startLoading's callback replaces it
     * wholesale, processPending removes already stocked items, and loadPendingItem removes each
     * item it handles and always takes index 0.
     */
    public List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configItems = new ArrayList<>();
    /**
     * Position keys (the String form of adPositionType) whose load has started and whose callback
     * has not yet fired: markLoaded adds after starting a load and clearLoaded removes in both
     * callbacks. Being a set, two items with the same position type share one entry. It is only
     * touched under lock.
     */
    public final Set<String> loadedKeys = new HashSet<>();
    /**
     * Attempt count per position key, read by scheduleLoad to size the next delay, written by
     * loadPosition and reset to 0 after a successful load or when the cache is found full.
     */
    public final Map<String, Integer> retryCounts = new HashMap<>();
    /**
     * Position keys that have a delayed loadPosition queued. A key is added in scheduleLoad and
     * removed when the task runs, and while it is present scheduleLoad and requestPosition do
     * nothing for that position.
     */
    public final Set<String> loadingKeys = Collections.synchronizedSet(new HashSet<>());

    /**
     * Delegates to the holder, so the instance is created on first use rather than when
     * HighEcpmManager itself is loaded.
     */
    public static HighEcpmManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Holder class: the JVM initialises it once, on first access to INSTANCE, so every caller
     * receives the same object without explicit locking.
     */
    public static class SingletonHolder {
        public static final HighEcpmManager INSTANCE = new HighEcpmManager();

        public static HighEcpmManager getInstance() {
            long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
            HighEcpmManager instance = INSTANCE;  // 返回单例对象
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
            return instance;
        }
    }

    /**
     * Chooses between the cached config and a remote request. When needsRefresh is false the
     * callback runs synchronously, on the caller's thread, before this method returns. Otherwise
     * it runs whenever requestHighEcpmConfig reports back. On remote failure the cached copy is
     * used even if stale, and onError is reached only when no cached copy exists.
     */
    public final void fetchConfigs(final RequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        // Stamped before the config is read, so the time passed on to loads covers the whole
        // config fetch.
        requestStartTime = System.currentTimeMillis();
        // Read once here and captured by the anonymous callback, so the failure fallback uses this
        // copy, not one read when the failure arrives.
        final HighEcpmPositionConfigBean cached = PositionCacheHelper.loadHighEcpmConfig();
        // needsRefresh also returns true for a null config, which guarantees that cached is
        // non-null in the else branch.
        if (needsRefresh(cached)) {
            AdPositionConfigLoader.getInstance(AppBootstrap.getApplication()).requestHighEcpmConfig(new RequestCallback<HighEcpmPositionConfigBean>() {
                public void onSuccess(HighEcpmPositionConfigBean data) {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    // Only this success path advances remoteLoadTime, which restarts the 12-hour
                    // freshness window used by needsRefresh and findItem.
                    HighEcpmManager.this.remoteLoadTime = System.currentTimeMillis();
                    HighEcpmManager.this.localLoadTime = System.currentTimeMillis();
                    // The bottom pool is updated from the new config before the callback runs, so
                    // callback code already sees the updated pool.
                    BottomAdPoolManager.getInstance().updateFromHighEcpm(data);
                    callback.onSuccess(HighEcpmManager.collectConfigs(HighEcpmManager.this, data));
                    // The cache is written after the callback returns, so code inside the callback
                    // that reads PositionCacheHelper still gets the previous copy.
                    PositionCacheHelper.saveHighEcpmConfig(data);
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }

                public void onError(String error) {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    // Only localLoadTime moves here; remoteLoadTime stays old, so the next fetch
                    // tries the remote source again instead of trusting the cache for 12 hours.
                    HighEcpmManager.this.localLoadTime = System.currentTimeMillis();
                    // Every remote failure is reported, including the ones that fall back to the
                    // cache.
                    ErrorInfo info = new ErrorInfo();
                    info.resultInfo = StringDecoder.decode("", "");
                    info.errorType = error;
                    StatsReporter.reportObject(info);
                    // Falls back to the copy read at the start of the call, without checking its
                    // age.
                    if (cached != null) {
                        BottomAdPoolManager.getInstance().updateFromHighEcpm(cached);
                        callback.onSuccess(HighEcpmManager.collectConfigs(HighEcpmManager.this, cached));
                    } else {
                        callback.onError(error);
                    }
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }
            });
        } else {
            // remoteLoadTime is left alone, so the freshness window is measured from the last
            // remote success, not from cache reads.
            this.localLoadTime = System.currentTimeMillis();
            BottomAdPoolManager.getInstance().updateFromHighEcpm(cached);
            // Same result as collectConfigs, called directly on this instance.
            callback.onSuccess(this.mergeConfigs(cached));
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Builds a new list holding the pool items followed by the error pool items, in that order,
     * skipping either list when it is null or empty. Both empty gives an empty list. config itself
     * must be non-null. The items are shared, but the list is new, so removing from the result
     * leaves the bean's lists unchanged.
     */
    public final List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> mergeConfigs(HighEcpmPositionConfigBean config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> result = new ArrayList<>();
        List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> successItems = config.poolConfigs;
        if (successItems != null && !successItems.isEmpty()) {
            result.addAll(successItems);
        }

        List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorItems = config.errorPoolConfigs;
        if (errorItems != null && !errorItems.isEmpty()) {
            result.addAll(errorItems);
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return result;
    }

    /**
     * Guards only loadedKeys: writers take the write lock, and isLoaded and hasLoaded take the
     * read lock.
     */
    public final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Plain list that notifyListeners iterates. Duplicates are kept, so a listener added twice is
     * called twice per loaded ad.
     */
    public final List<Action<LoaderItem>> listeners = new ArrayList<>();
    /**
     * True while a bulk pass runs. startLoading sets it, and it is cleared when the pass finishes
     * or its config fetch fails. requestPosition ignores calls while it is set.
     */
    public final AtomicBoolean loadingFlag = new AtomicBoolean(false);

    /**
     * Appends without a duplicate check.
     */
    public void addListener(Action<LoaderItem> listener) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        this.listeners.add(listener);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Removes only the first matching entry and returns false when the listener was not
     * registered.
     */
    public boolean removeListener(Action<LoaderItem> listener) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        boolean removed = this.listeners.remove(listener);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return removed;
    }

    /**
     * The write lock keeps the add from overlapping a read in isLoaded or hasLoaded on another
     * thread.
     */
    public final void markLoaded(String key) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        this.lock.writeLock().lock();

        try {
            this.loadedKeys.add(key);
        } finally {
            this.lock.writeLock().unlock();
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * Called from both load callbacks, so a position becomes loadable again as soon as its current
     * attempt ends, whether it succeeded or failed.
     */
    public final void clearLoaded(String key) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        this.lock.writeLock().lock();

        try {
            this.loadedKeys.remove(key);
        } finally {
            this.lock.writeLock().unlock();
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * True while a load for this position is in flight. loadPendingItem and loadAd use it to avoid
     * starting a second load for the same key.
     */
    public final boolean isLoaded(String key) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        boolean loaded;
        try {
            this.lock.readLock().lock();
            loaded = this.loadedKeys.contains(key);
        } finally {
            this.lock.readLock().unlock();
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
        return loaded;
    }

    /**
     * True while any load is in flight. loadNextOrFinish uses it so that only the last callback of
     * a pass finishes the pass.
     */
    public final boolean hasLoaded() {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        boolean anyLoaded;
        try {
            this.lock.readLock().lock();
            anyLoaded = this.loadedKeys.size() > 0;
        } finally {
            this.lock.readLock().unlock();
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
        return anyLoaded;
    }

    /**
     * Starts a bulk pass that keeps at most concurrency loads in flight. With concurrency zero or
     * below, no load starts. The call proceeds whether or not loadingFlag was already set.
     */
    public void startLoading(final int concurrency) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        Logger2.i(TAG, StringDecoder.decode("", ""));
        this.loadingFlag.compareAndSet(false, true);
        this.fetchConfigs(new RequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                // The queue is replaced with the fresh list from mergeConfigs, so later removals
                // do not touch the config bean.
                HighEcpmManager.this.configItems = configs;
                HighEcpmManager.this.processPending(concurrency);
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195541L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
            }

            public void onError(String error) {
                long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                // Without any config the pass cannot run, so the flag is cleared here, which lets
                // requestPosition act again.
                HighEcpmManager.this.loadingFlag.compareAndSet(true, false);
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195541L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
            }
        });
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * 43,200,000 ms is 12 hours. For example, with a remote success at time T and a non-null
     * config, a call at T+11h returns false and one at T+13h returns true. A null config is always
     * treated as expired.
     */
    public boolean needsRefresh(HighEcpmPositionConfigBean config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        boolean expired = (System.currentTimeMillis() - this.remoteLoadTime > 43200000L) || config == null;
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return expired;
    }

    /**
     * Starts the bulk pass on configItems. Already stocked items are dropped first. If none
     * remain, the pass ends immediately. Otherwise min(size, concurrency) loads are started from
     * the head of the queue.
     */
    public final void processPending(int concurrency) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        if (this.configItems != null && !this.configItems.isEmpty()) {
            // Matches are collected first and removed after the loop, because removing from an
            // ArrayList during a for-each loop throws ConcurrentModificationException.
            List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> finished = new ArrayList<>();

            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : this.configItems) {
                if (this.hasEnoughCache(item)) {
                    finished.add(item);
                }
            }

            this.configItems.removeAll(finished);
            // Every position already meets its minimum, so the pass ends here without any load.
            if (this.configItems.isEmpty()) {
                Logger2.i(TAG, StringDecoder.decode("", ""));
                AdPreLoader.getInstance().init();
                this.loadingFlag.compareAndSet(true, false);
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195543L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
                return;
            }

            // For example, 5 queued items with concurrency 3 start 3 loads, while 2 items with
            // concurrency 3 start 2.
            int limit = this.configItems.size() < concurrency ? this.configItems.size() : concurrency;
            for(int i = 0; i < limit; ++i) {
                // A single loadPendingItem call may drain several items, because a position
                // already in flight is removed and loadNextOrFinish moves on to the next one, so
                // the queue can empty before the loop ends.
                if (this.configItems.isEmpty()) {
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195543L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                    return;
                }

                // Always the head, because loadPendingItem removes the item it handles, so the
                // next iteration sees a new head.
                this.loadPendingItem(this.configItems.get(0));
            }
        } else {
            // A null or empty list means there is nothing to stock, so the pass ends at once.
            Logger2.i(TAG, StringDecoder.decode("", ""));
            this.loadingFlag.compareAndSet(true, false);
            AdPreLoader.getInstance().init();
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Handles one queued item: it either skips a position already in flight and moves on, or it
     * starts a load whose callbacks free the position, start the next queued item and possibly
     * schedule a refill.
     */
    public final void loadPendingItem(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        // This String form of the position type is the key used by loadedKeys, retryCounts,
        // loadingKeys and hasEnoughCache.
        final String positionKey = String.valueOf(config.getAdPositionType());
        final String adPoolId = config.getAdPoolId();
        // The position already has a load in flight, so the item is dropped and the queue moves
        // on, rather than starting a second load for it.
        if (this.isLoaded(positionKey)) {
            Logger2.i(TAG, StringDecoder.decode("", "") + positionKey + StringDecoder.decode("", "") + adPoolId);
            this.configItems.remove(config);
            this.loadNextOrFinish();
        } else {
            AdPosition slot = new AdPosition(adPoolId);
            // Unlike loadAd, this path builds the controller with an AdConfig3 instance.
            final AdSlotController controller = new AdSlotController(AppBootstrap.getApplication(), slot, new AdConfig3());
            controller.initAdListener(new AdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionKey + StringDecoder.decode("", "") + adPoolId);
                    // The position is freed before loadNextOrFinish, so when the queue is empty
                    // hasLoaded no longer counts this load and the pass can finish.
                    HighEcpmManager.this.clearLoaded(positionKey);
                    // Each finished load starts one more from the queue, which keeps the number in
                    // flight at the starting concurrency while items remain.
                    HighEcpmManager.this.loadNextOrFinish();
                    HighEcpmManager.this.notifyListeners(controller.getAdDetail(), config.getAdPositionType());
                    // Passing true resets the retry count to 0 first, so a refill, if the cache is
                    // still below its minimum, uses the shortest delay.
                    HighEcpmManager.this.scheduleLoad(true, positionKey, config);
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    Logger2.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionKey + StringDecoder.decode("", "") + adPoolId);
                    HighEcpmManager.this.clearLoaded(positionKey);
                    // The failure still frees a slot and advances the queue, exactly as a success
                    // does.
                    HighEcpmManager.this.loadNextOrFinish();
                    ArrayList<PositionConfigBean.PositionConfigItem> adItems = config.getAdConfig();
                    ArrayList<PositionConfigBean.PositionConfigItem> bidItems = config.getBidConfigs();
                    // A refill is scheduled only when the item carries at least one ad config or
                    // bid config. An item with neither is not retried.
                    boolean required = (adItems != null && !adItems.isEmpty()) || (bidItems != null && !bidItems.isEmpty());
                    if (required) {
                        HighEcpmManager.this.scheduleLoad(false, positionKey, config);
                    }
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }
            });
            Logger2.i(TAG, StringDecoder.decode("", "") + positionKey + StringDecoder.decode("", "") + adPoolId);
            controller.setLogTag(StringDecoder.decode("", "") + adPoolId);
            controller.loadWithHighEcpm(config, this.requestStartTime, this.localLoadTime);
            // The item leaves the queue, so the next head is a different item.
            this.configItems.remove(config);
            // The position counts as in flight until one of the callbacks above calls clearLoaded.
            this.markLoaded(positionKey);
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Starts the next queued item if any. Otherwise the pass ends only when no load is in flight.
     * For example, with 3 loads in flight and an empty queue, the first two callbacks do nothing
     * here, and the third finds hasLoaded false, clears the flag and initialises AdPreLoader.
     */
    public final void loadNextOrFinish() {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        if (!this.configItems.isEmpty()) {
            this.loadPendingItem(this.configItems.get(0));
        } else if (!this.hasLoaded()) {
            Logger2.d(TAG, StringDecoder.decode("", ""));
            this.loadingFlag.compareAndSet(true, false);
            AdPreLoader.getInstance().init();
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Counts the loaders AdLoaderCache holds for this position, passing true as the second
     * argument, and compares the count with minCacheCount. For example, 2 cached against a minimum
     * of 3 gives false. A minimum of 0 or below is always met.
     */
    public final boolean hasEnoughCache(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        String position = String.valueOf(item.getAdPositionType());
        int cacheSize = AdLoaderCache.sharedRaw().countLoaders(position, true);
        boolean enough = cacheSize >= item.minCacheCount;
        Logger2.d(TAG, StringDecoder.decode("", "") + position + StringDecoder.decode("", "") + cacheSize + StringDecoder.decode("", "") + item.minCacheCount);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return enough;
    }

    /**
     * Retry path for one position, used by loadPosition. It does nothing but log unless
     * AdPreLoader has started. It then gets configs through fetchConfigs, which reuses a fresh
     * cache, and loads the first item whose position type matches, if that position is
     * under-stocked.
     */
    public void loadWhenOnline(final String positionIdentity) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        if (!AdPreLoader.getInstance().isStarted()) {
            Logger2.e(TAG, StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else {
            Logger2.i(TAG, StringDecoder.decode("", "") + positionIdentity);
            this.fetchConfigs(new RequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
                public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    if (configs != null && !configs.isEmpty()) {
                        for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configs) {
                            // Only the first matching item is handled, and the callback returns
                            // right after it.
                            if (positionIdentity.equals(String.valueOf(item.getAdPositionType()))) {
                                if (!HighEcpmManager.this.hasEnoughCache(item)) {
                                    HighEcpmManager.this.loadAd(item);
                                } else {
                                    Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + item.getAdPositionType() + StringDecoder.decode("", ""));
                                }

                                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                                if (methodEnd - methodStart > 1715682195542L) {
                                    System.out.println((methodEnd - methodStart) + "");
                                }
                                return;
                            }
                        }

                        // Reached when the list has no item for this position, so nothing is
                        // loaded.
                        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
                        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                        if (methodEnd - methodStart > 1715682195542L) {
                            System.out.println((methodEnd - methodStart) + "");
                        }
                    } else {
                        Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
                        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                        if (methodEnd - methodStart > 1715682195542L) {
                            System.out.println((methodEnd - methodStart) + "");
                        }
                    }
                }

                public void onError(String error) {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    // A fetch failure only logs. No retry is scheduled from here.
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }
            });
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * On-demand path used by requestPosition. It works like loadWhenOnline, but it goes through
     * fetchConfig, which always asks the remote source, and it does not check whether AdPreLoader
     * has started.
     */
    public void loadFromServer(final String positionIdentity) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        Logger2.i(TAG, StringDecoder.decode("", "") + positionIdentity);
        this.fetchConfig(new RequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>>() {
            public void onSuccess(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                if (configs != null && !configs.isEmpty()) {
                    for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : configs) {
                        if (positionIdentity.equals(String.valueOf(item.getAdPositionType()))) {
                            if (!HighEcpmManager.this.hasEnoughCache(item)) {
                                // Goes through the static bridge loadNewAd, which ends in loadAd
                                // on this instance.
                                HighEcpmManager.loadNewAd(HighEcpmManager.this, item);
                            } else {
                                Logger2.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
                            }

                            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                            if (methodEnd - methodStart > 1715682195542L) {
                                System.out.println((methodEnd - methodStart) + "");
                            }
                            return;
                        }
                    }

                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                } else {
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }
            }

            public void onError(String error) {
                long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195542L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
            }
        });
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Same as the refresh branch of fetchConfigs, but without the freshness check, so every call
     * hits the remote source. The cached copy is read only to serve as the failure fallback.
     */
    public void fetchConfig(final RequestCallback<List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem>> callback) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        requestStartTime = System.currentTimeMillis();
        final HighEcpmPositionConfigBean cached = PositionCacheHelper.loadHighEcpmConfig();
        AdPositionConfigLoader.getInstance(AppBootstrap.getApplication()).requestHighEcpmConfig(new RequestCallback<HighEcpmPositionConfigBean>() {
            public void onSuccess(HighEcpmPositionConfigBean data) {
                long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                HighEcpmManager.this.remoteLoadTime = System.currentTimeMillis();
                HighEcpmManager.this.localLoadTime = System.currentTimeMillis();
                BottomAdPoolManager.getInstance().updateFromHighEcpm(data);
                // As in fetchConfigs, the pool is updated first, then the callback runs, then the
                // new config is saved.
                callback.onSuccess(HighEcpmManager.collectConfigs(HighEcpmManager.this, data));
                PositionCacheHelper.saveHighEcpmConfig(data);
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195543L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
            }

            public void onError(String error) {
                long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                HighEcpmManager.this.localLoadTime = System.currentTimeMillis();
                ErrorInfo info = new ErrorInfo();
                info.resultInfo = StringDecoder.decode("", "");
                info.errorType = error;
                StatsReporter.reportObject(info);
                // Falls back to the cached copy regardless of its age. onError is reached only
                // when the cache is empty.
                if (cached != null) {
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    BottomAdPoolManager.getInstance().updateFromHighEcpm(cached);
                    callback.onSuccess(HighEcpmManager.collectConfigs(HighEcpmManager.this, cached));
                } else {
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    callback.onError(error);
                }
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195543L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
            }
        });
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Static bridge that lets the anonymous callbacks call mergeConfigs on an explicit manager. It
     * returns the same new list that mergeConfigs builds.
     */
    public static List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> collectConfigs(HighEcpmManager manager, HighEcpmPositionConfigBean config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> merged = manager.mergeConfigs(config);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return merged;
    }

    /**
     * Each listener receives its own new LoaderItem built from the same detail and type. The list
     * is iterated directly, so a listener must not add or remove listeners from inside invoke, or
     * the ArrayList iterator throws ConcurrentModificationException.
     */
    public final void notifyListeners(AdDetail detail, int type) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        for (Action<LoaderItem> action : this.listeners) {
            action.invoke(new LoaderItem(detail, 2, type));
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Loads a single position outside the bulk pass. It never touches configItems or loadingFlag.
     * A success notifies listeners and schedules a refill with the count reset, and a failure
     * always schedules a refill, with no check on the item's ad or bid configs.
     */
    public final void loadAd(final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        final String positionKey = String.valueOf(config.getAdPositionType());
        final String adPoolId = config.getAdPoolId();
        AdPosition slot = new AdPosition(adPoolId);
        // A load for this position is already in flight, so nothing starts and no refill is
        // scheduled from here.
        if (this.isLoaded(positionKey)) {
            Logger2.i(TAG, StringDecoder.decode("", "") + positionKey + StringDecoder.decode("", "") + adPoolId);
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else {
            // Unlike loadPendingItem, the controller gets null as its third argument.
            final AdSlotController controller = new AdSlotController(AppBootstrap.getApplication(), slot, null);
            controller.initAdListener(new AdLoadCallback() {
                @Override
                public void onAdLoaded() {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adPoolId);
                    // The position is freed before the refill check, so a later loadWhenOnline for
                    // it is not blocked by isLoaded.
                    HighEcpmManager.this.clearLoaded(positionKey);
                    HighEcpmManager.this.notifyListeners(controller.getAdDetail(), config.getAdPositionType());
                    HighEcpmManager.this.scheduleLoad(true, positionKey, config);
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }

                @Override
                public void onAdFailed(String error) {
                    long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
                    Logger2.i(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adPoolId);
                    HighEcpmManager.this.clearLoaded(positionKey);
                    // false keeps the current retry count, so the next delay grows by one step.
                    HighEcpmManager.this.scheduleLoad(false, positionKey, config);
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195542L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                }
            });
            Logger2.i(TAG, StringDecoder.decode("", "") + adPoolId);
            controller.loadWithHighEcpm(config, this.requestStartTime, this.localLoadTime);
            // Marked after the load is started, and cleared again by either callback above.
            this.markLoaded(positionKey);
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * Static bridge that forwards to loadAd on the given manager.
     */
    public static void loadNewAd(HighEcpmManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.loadAd(config);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * On-demand entry for one position. It does nothing while a bulk pass runs or while a refill
     * for the position is queued. Otherwise it forces a remote fetch through loadFromServer when
     * the position is unknown in a fresh cache or is under-stocked. ecpmLevel is only logged.
     */
    public void requestPosition(final String positionIdentity, final String ecpmLevel) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        if (this.loadingFlag.get()) {
            Logger2.e(TAG, StringDecoder.decode("", ""));
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else if (this.loadingKeys.contains(positionIdentity)) {
            Logger2.e(TAG, StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else {
            // findItem returns null when the cache is missing or stale or has no matching item,
            // and each of those cases leads to a remote fetch below.
            HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config = this.findItem(positionIdentity);
            if (config == null || !this.hasEnoughCache(config)) {
                Logger2.d(TAG, StringDecoder.decode("", "") + ecpmLevel + StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
                // The call goes through the singleton rather than through this.
                getManager().loadFromServer(positionIdentity);
            }
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * Returns the first item in the cached config whose position type, as a String, equals
     * identity. It returns null when the cache is missing, when the last remote success is 12 or
     * more hours old, or when no item matches.
     */
    public final HighEcpmPositionConfigBean.HighEcpmPositionConfigItem findItem(String identity) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        HighEcpmPositionConfigBean config = PositionCacheHelper.loadHighEcpmConfig();
        if (!this.needsRefresh(config)) {
            for (HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item : this.mergeConfigs(config)) {
                if (String.valueOf(item.getAdPositionType()).equals(identity)) {
                    long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                    if (methodEnd - methodStart > 1715682195543L) {
                        System.out.println((methodEnd - methodStart) + "");
                    }
                    return item;
                }
            }
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return null;
    }

    // Returns false only when the id is on the block list configured for the bean's position type
    public boolean isAdAllowed(String adId, PositionConfigBean bean) {
        // The result is true whenever the check cannot apply: bean or block config null, block
        // list null or empty, no block item for the position type, or a matching item with no ids.
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        AdBlockConfig blockConfig = PositionCacheHelper.loadAdBlockConfig();
        if (bean != null && blockConfig != null) {
            List<AdBlockConfig.BlockItem> blockItems = blockConfig.blockItems;
            if (blockItems != null && blockItems.size() != 0) {
                // Only in debug builds, the whole block list is rendered into one log line. This
                // has no effect on the result.
                if (AppBootstrap.isDebug()) {
                    StringBuilder builder = new StringBuilder();
                    builder.append(StringDecoder.decode("", ""));
                    for (AdBlockConfig.BlockItem blockItem : blockConfig.blockItems) {
                        builder.append(StringDecoder.decode("", ""));
                        builder.append(blockItem.adPositionType);
                        builder.append(StringDecoder.decode("", ""));
                        List<String> blockedIds = blockItem.blockedIds;
                        if (blockedIds != null) {
                            for (String blockedId : blockedIds) {
                                builder.append(blockedId);
                                builder.append(StringDecoder.decode("", ""));
                            }
                        }
                        builder.append(StringDecoder.decode("", ""));
                    }
                    Logger2.d(TAG, builder.toString());
                }
                int adPositionType = bean.getAdPositionType();
                // The first block item with the bean's position type decides the result, and later
                // items with the same type are never consulted.
                for (AdBlockConfig.BlockItem blockItem : blockConfig.blockItems) {
                    if (adPositionType == blockItem.adPositionType) {
                        List<String> blockedIds = blockItem.blockedIds;
                        if (blockedIds != null && !blockedIds.isEmpty()) {
                            // Matching uses String equality through List.contains on blockedIds.
                            boolean allowed = !blockItem.blockedIds.contains(adId);
                            Logger2.d(TAG, StringDecoder.decode("", "") + adId + StringDecoder.decode("", "") + adPositionType + StringDecoder.decode("", "") + allowed);
                            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                            if (methodEnd - methodStart > 1715682195543L) {
                                System.out.println((methodEnd - methodStart) + "");
                            }
                            return allowed;
                        }
                        Logger2.d(TAG, StringDecoder.decode("", "") + adPositionType + StringDecoder.decode("", ""));
                        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                        if (methodEnd - methodStart > 1715682195543L) {
                            System.out.println((methodEnd - methodStart) + "");
                        }
                        return true;
                    }
                }
                Logger2.d(TAG, StringDecoder.decode("", "") + adPositionType + StringDecoder.decode("", ""));
                long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
                if (methodEnd - methodStart > 1715682195543L) {
                    System.out.println((methodEnd - methodStart) + "");
                }
                return true;
            }
        }
        Logger2.e(TAG, StringDecoder.decode("", ""));
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return true;
    }

    /**
     * initRetryCount runs first so that the unboxing below never meets a null value for a key not
     * seen before.
     */
    public final int getRetryCount(String positionIdentity) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        this.initRetryCount(positionIdentity);
        int count = this.retryCounts.get(positionIdentity).intValue();
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return count;
    }

    /**
     * Overwrites the stored count. loadPosition uses this to record the attempt number it is
     * running.
     */
    public final void setRetryCount(String positionIdentity, int value) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        this.retryCounts.put(positionIdentity, value);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Back to 0, so the next computeRetryDelay call uses retry 1, which is the shortest delay,
     * minDuration.
     */
    public final void resetRetryCount(String positionIdentity) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        this.retryCounts.put(positionIdentity, 0);
        Logger2.d(TAG, StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Covers both a missing key and a key mapped to null, and leaves an existing count untouched.
     */
    public final void initRetryCount(String positionIdentity) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        if (this.retryCounts.containsKey(positionIdentity)) {
            if (this.retryCounts.get(positionIdentity) == null) {
                this.retryCounts.put(positionIdentity, 0);
            }
        } else {
            this.retryCounts.put(positionIdentity, 0);
        }
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Decides whether to queue a refill after a load result. It does nothing if the position is
     * stocked or already has a refill queued. Otherwise it queues loadPosition with the next
     * attempt number after the computed delay. reset true first sets the count to 0.
     */
    public final void scheduleLoad(boolean reset, String positionIdentity, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        if (reset) {
            this.resetRetryCount(positionIdentity);
        }

        // Stocked already, so no refill is needed and the retry count stays as it is.
        if (this.hasEnoughCache(config)) {
            Logger2.d(TAG, StringDecoder.decode("", "") + config.getAdPositionType() + StringDecoder.decode("", ""));
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else if (this.loadingKeys.contains(positionIdentity)) {
            Logger2.e(TAG, StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", ""));
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else {
            // For example, a stored count of 2 gives attempt 3. The count itself is not changed
            // until loadPosition runs and stores it.
            int nextCount = this.getRetryCount(positionIdentity) + 1;
            int delay = computeRetryDelay(nextCount, config);
            Logger2.i(TAG, StringDecoder.decode("", "") + positionIdentity + StringDecoder.decode("", "") + delay + StringDecoder.decode("", "") + nextCount);
            // The delayed task carries the attempt number, so the count is written when the task
            // runs, not now.
            TaskExecutor.executeDelayed(() -> this.loadPosition(config, positionIdentity, nextCount), delay);
            // Marks the position so that requestPosition and later scheduleLoad calls skip it
            // until loadPosition removes the mark.
            this.loadingKeys.add(positionIdentity);
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * Runs when a refill timer fires. A stocked position ends the chain with the count reset.
     * Otherwise the attempt number is stored and loadWhenOnline tries again. Its loadAd callbacks
     * call scheduleLoad, which continues the chain with a longer delay.
     */
    private void loadPosition(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config, String positionIdentity, int retry) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        Logger2.d(TAG, StringDecoder.decode("", "") + config.getAdPositionType() + StringDecoder.decode("", ""));
        if (this.hasEnoughCache(config)) {
            Logger2.d(TAG, StringDecoder.decode("", "") + config.getAdPositionType() + StringDecoder.decode("", ""));
            this.resetRetryCount(positionIdentity);
            // The mark is cleared in both branches, so the position can be scheduled again.
            this.loadingKeys.remove(positionIdentity);
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        } else {
            // The attempt number is stored before loading, so the next scheduleLoad from the
            // load's failure callback counts on from here.
            this.setRetryCount(positionIdentity, retry);
            this.loadingKeys.remove(positionIdentity);
            // If AdPreLoader has not started, or the config has no matching item, no load runs and
            // no further refill is scheduled from this chain.
            this.loadWhenOnline(positionIdentity);
            long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
            if (methodEnd - methodStart > 1715682195543L) {
                System.out.println((methodEnd - methodStart) + "");
            }
        }
    }

    /**
     * Delay in milliseconds for a given attempt. It grows linearly from minDuration at retry 1 by
     * a fixed step, and each duration is multiplied by 1000 below. For example, with min 10, max
     * 60 and stepCount 6, the step is 50 / 5 = 10, so retry 1 gives 10000, retry 3 gives 30000,
     * and retry 7 gives 70, clamped to 60, which is 60000.
     */
    public static int computeRetryDelay(int retry, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        // At least 1, so a stepCount of 2 or less never divides by zero. stepCount 1 or less gives
        // one segment, so retry 2 already reaches maxDuration.
        int segments = Math.max(1, config.stepCount - 1);
        int range = config.maxDuration - config.minDuration;
        // Integer division truncates. For example, a range of 50 over 3 segments gives a step of
        // 16, and retry 4 then gives 10 + 48 = 58.
        int step = range / segments;
        int delaySeconds = config.minDuration + (retry - 1) * step;
        // Keeps every result at or below maxDuration, however many retries have passed.
        int clampedSeconds = Math.min(delaySeconds, config.maxDuration);
        Logger2.d(TAG, StringDecoder.decode("", "") + config.minDuration + StringDecoder.decode("", "") + config.maxDuration + StringDecoder.decode("", "") + config.stepCount + StringDecoder.decode("", "") + step + StringDecoder.decode("", "") + clampedSeconds + StringDecoder.decode("", ""));
        // An int multiply, so a clamped value above 2,147,483 seconds overflows.
        int delayMillis = clampedSeconds * 1000;
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return delayMillis;
    }

    /**
     * Static bridge to hasEnoughCache on the given manager.
     */
    public static boolean checkEnoughCache(HighEcpmManager manager, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        boolean enough = manager.hasEnoughCache(item);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return enough;
    }

    /**
     * Returns the manager's flag object itself, so changes made through it affect requestPosition
     * and the bulk pass directly.
     */
    public static AtomicBoolean getLoadingFlag(HighEcpmManager manager) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        AtomicBoolean flag = manager.loadingFlag;
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return flag;
    }

    /**
     * Returns the value it stored, so a caller can use the assignment inside an expression.
     */
    public static long setLocalLoadTime(HighEcpmManager manager, long time) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.localLoadTime = time;
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return time;
    }

    /**
     * Static bridge to clearLoaded, which takes the write lock.
     */
    public static void clearLoadedKey(HighEcpmManager manager, String key) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.clearLoaded(key);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Static bridge to loadNextOrFinish on the given manager.
     */
    public static void loadNext(HighEcpmManager manager) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.loadNextOrFinish();
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Static bridge to notifyListeners. Each registered listener gets one new LoaderItem.
     */
    public static void dispatchLoaded(HighEcpmManager manager, AdDetail detail, int type) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.notifyListeners(detail, type);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Replaces the queue reference without copying, so later changes made by processPending and
     * loadPendingItem land in the caller's list.
     */
    public static List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> setConfigItems(HighEcpmManager manager, List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> items) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.configItems = items;
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return items;
    }

    /**
     * Setting this moves the 12-hour window that needsRefresh and findItem test. The stored value
     * is returned.
     */
    public static long setRemoteLoadTime(HighEcpmManager manager, long time) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.remoteLoadTime = time;
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return time;
    }

    /**
     * Static bridge to processPending with the given concurrency.
     */
    public static void processPendingItems(HighEcpmManager manager, int concurrency) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.processPending(concurrency);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Static bridge to scheduleLoad, passing reset, the key and the item unchanged.
     */
    public static void scheduleRetry(HighEcpmManager manager, boolean reset, String positionIdentity, HighEcpmPositionConfigBean.HighEcpmPositionConfigItem config) {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        manager.scheduleLoad(reset, positionIdentity, config);
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
    }

    /**
     * Same instance as getInstance.
     */
    public static HighEcpmManager getManager() {
        long methodStart = System.currentTimeMillis(); // 获取方法开始时间戳
        HighEcpmManager manager = SingletonHolder.getInstance();
        long methodEnd = System.currentTimeMillis();  // 获取方法结束时间戳
        if (methodEnd - methodStart > 1715682195543L) {
            System.out.println((methodEnd - methodStart) + "");
        }
        return manager;
    }

}
