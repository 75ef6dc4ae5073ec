/*
 * Builds an ad queue from one position config, orders it by eCPM, creates a loader for each entry,
 * and hands the loaded entries back on the main thread. loadAds passes the work to
 * TaskExecutor.execute. loadAndDeliver then runs buildItems, sortByEcpm, assignRanks and
 * filterAndLoad in that order, because ranks depend on the sorted order and each loader copies its
 * rank from its queue entry. filterAndLoad also appends every created loader to the shared
 * BaseAdWaterfall, so the waterfall and the returned list hold the same loaders.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdListLoader implements AdLoadStrategy {
    /**
     * Supplies slot id, context, session, strategy callback and start time to buildParams, and
     * receives each loader through appendLoader.
     */
    public BaseAdWaterfall request;
    public ConnectionConfig adProvider;
    public String logTag;
    public String logPrefix;
    /**
     * Its ad entries become queue items; setConfig replaces it, so a later loadAds uses the new
     * entries.
     */
    public PositionConfigBean config;
    /**
     * Copied into each request's isPreload by buildParams.
     */
    public boolean preloadEnabled;

    public AdListLoader(BaseAdWaterfall request, PositionConfigBean config, ConnectionConfig apr, boolean preload) {
        this.preloadEnabled = preload;
        this.config = config;
        this.request = request;
        this.adProvider = apr;
    }

    /**
     * Runs the whole pipeline on the calling thread and posts only the final callback to the main
     * thread; an empty config still ends in a callback with an empty list.
     */
    private void loadAndDeliver(final ResultCallback2<List<QueueItem>> callback) {
        final String tag = logTag;
        final String prefix = logPrefix + StringDecoder.decode("", "");
        Logger3.debug(tag, prefix);
        final List<QueueItem> items = buildItems();
        final List<QueueItem> sorted = assignRanks(sortByEcpm((items), new EcpmComparator()));
        Logger3.debug(logTag, logPrefix + StringDecoder.decode("", "") + sorted.size());
        final List<QueueItem> filtered = filterAndLoad((sorted));
        TaskExecutor.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                notifyResult(callback, filtered);
            }
        });
    }

    /**
     * Sorts the list in place with a new EcpmComparator and returns the same instance;
     * Collections.sort is stable, so entries with equal eCPM keep their config order.
     */
    @Override
    public List<QueueItem> sortByEcpm(List<QueueItem> queue, Comparator<QueueItem> comparator) {
        Collections.sort(queue, new EcpmComparator());
        return queue;
    }

    /**
     * Returns at once; the pipeline runs wherever TaskExecutor.execute schedules it.
     */
    @Override
    public void loadAds(@MainThread ResultCallback2<List<QueueItem>> callback) {
        TaskExecutor.execute(() -> loadAndDeliver(callback));
    }

    /**
     * Gives dense ranks to an already sorted list: the rank rises only when a price differs from
     * the previous one. Prices 5.0, 5.0, 3.2, 1.0 give ranks 1, 1, 2, 3, while an unsorted 5.0,
     * 3.2, 5.0 would give 1, 2, 3.
     */
    @Override
    public List<QueueItem> assignRanks(List<QueueItem> items) {
        int rank = 0;
        // Sentinel below expected prices, so the first entry moves the rank from 0 to 1.
        double lastEcpm = -999f;
        double currentEcpm;
        for (QueueItem item : items) {
            currentEcpm = item.configItem.getEcpmPrice();
            if (lastEcpm != currentEcpm) {
                rank++;
            }
            lastEcpm = currentEcpm;
            item.rank = rank;
            if (Logger3.isDebug()) {
                Logger3.debug(logTag, logPrefix + StringDecoder.decode("", "") + item.configItem.getAdId() + StringDecoder.decode("", "") + currentEcpm + StringDecoder.decode("", "") + rank);
            }
        }
        return items;
    }

    /**
     * One request object is shared by every loadItem call in a pass; request and request.strategy
     * must be non-null because their fields are read directly.
     */
    public AdChainBuilder.AdRequest buildParams() {
        AdChainBuilder.AdRequest params = new AdChainBuilder.AdRequest();
        params.positionId = request.slotId;
        params.isPreload = preloadEnabled;
        params.context = request.context;
        params.config = config;
        params.session = request.request;
        params.callback = request.strategy.window;
        params.startTime = request.strategy.lastUpdate;
        return params;
    }

    /**
     * Until this is called, both fields are null and string concatenation writes them into log
     * lines as the text null.
     */
    @Override
    public void setLogTags(String logTag, String logPrefix) {
        this.logPrefix = logPrefix;
        this.logTag = logTag;
    }

    /**
     * Tries each entry in order and drops those that get no loader. The rest have their rank
     * copied to the loader and are recorded in the channel tracker and the waterfall. The returned
     * list is unmodifiable, so callers cannot reorder or extend it.
     */
    @Override
    public List<QueueItem> filterAndLoad(List<QueueItem> items) {
        Logger3.debug(logTag, logPrefix + StringDecoder.decode("", ""));
        List<QueueItem> loadedItems = new ArrayList<>();
        AdLoader loader;
        AdChainBuilder.LoadResult result;
        // The strategy entry is looked up by the waterfall's getMaxLoaders value and passed to
        // every load attempt.
        final UserAdStrategy.StrategyItem strategy = AdConfig4.getInstance().getItemById(request.getMaxLoaders());
        // A block checker exists only once AppBootstrap.isAgreed() is true; otherwise null is
        // passed, which loadItem accepts as @Nullable.
        final AdBlockChecker tracker = AppBootstrap.isAgreed() ? new DefaultBlockChecker() : null;
        AdChannelTracker failedTracer = new AdChannelTracker(request.getRequest().getAdPosId());
        AdChainBuilder.AdRequest params = buildParams();
        boolean hasError = false;
        for (QueueItem it : items) {
            result = loadItem(it.configItem, strategy, params, tracker);
            // Any skipped result, even one that also produced a loader, triggers a single message
            // after the loop.
            hasError = hasError || result.skipped;
            loader = result.loader;
            if (loader == null) {
                continue;
            }
            // Must run before the debug loop, which reads it.loader.rank.
            bindLoader(it, loader);
            loadedItems.add(it);
            failedTracer.applyLoader(loader);
            request.appendLoader(loader);
        }
        if (hasError) {
            MessageNotifier.show(AppBootstrap.getApplication(), StringDecoder.decode("", ""));
        }
        if (Logger3.isDebug() && (loadedItems.size() > 0)) {
            for (QueueItem it : loadedItems)
                Logger3.info(logTag, logPrefix + StringDecoder.decode("", "") + it.configItem.getAdId() + StringDecoder.decode("", "") + it.loader.getSourceName() + StringDecoder.decode("", "") + it.loader.rank + StringDecoder.decode("", ""));
        }

        List<QueueItem> filtered = Collections.unmodifiableList((loadedItems));
        logResults(filtered);
        return filtered;
    }

    /**
     * Wraps each ad config entry in a QueueItem with rank and loader unset; a null or empty list
     * yields an empty queue, but config itself must be non-null.
     */
    @Override
    public List<QueueItem> buildItems() {
        List<QueueItem> items = new ArrayList<>();
        QueueItem queue;
        List<PositionConfigBean.PositionConfigItem> adConfig = config.getAdConfig();
        if (adConfig != null && adConfig.size() > 0) {
            for (PositionConfigBean.PositionConfigItem pi : adConfig) {
                queue = new QueueItem();
                queue.configItem = pi;
                items.add(queue);
            }
        }
        return items;
    }

    /**
     * Copies the entry's rank to the loader and links the loader back to the entry.
     */
    public void bindLoader(QueueItem h, AdLoader loader) {
        loader.rank = h.rank;
        h.loader = loader;
    }

    public void logResults(List<QueueItem> loadedItems) {
        Logger3.debug(logTag, logPrefix + StringDecoder.decode("", ""));
    }

    @Override
    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    /**
     * Delegates to AdChainBuilder.tryLoadSingle and returns its result unchanged; when no loader
     * was made, a non-empty message is only logged.
     */
    public AdChainBuilder.LoadResult loadItem(PositionConfigBean.PositionConfigItem pi, UserAdStrategy.StrategyItem strategy, AdChainBuilder.AdRequest params, @Nullable AdBlockChecker tracker) {
        AdChainBuilder.LoadResult result = AdChainBuilder.tryLoadSingle(params, pi, strategy, tracker);
        if (result.loader == null) {
            if (!TextUtils.isEmpty(result.message)) {
                Logger3.debug(logTag, logPrefix + result.message);
            }

        }
        return result;
    }


    /**
     * Static, so the posted Runnable captures only the callback and the list; the callback must be
     * non-null.
     */
    public static void notifyResult(ResultCallback2<List<QueueItem>> callback, List<QueueItem> list) {
        callback.onResult(list);
    }

    /**
     * Orders entries by descending eCPM through Double.compare with swapped arguments, so prices
     * 1.0 and 3.2 sort as 3.2 then 1.0; the same object compares as 0.
     */
    public static final class EcpmComparator implements Comparator<QueueItem> {
        @Override
        public int compare(QueueItem o1, QueueItem o2) {
            double d1 = o1.configItem.getEcpmPrice();
            double d2 = o2.configItem.getEcpmPrice();
            if (o1 == o2) {
                return 0;
            } else {
                return Double.compare(d2, d1);
            }
        }
    }
}
