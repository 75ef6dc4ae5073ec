/*
 * Loads and shows the ads of one ad position, keeping every request's statistics. Each load entry
 * point clears stateFlags, sets one or more LOAD_* bits and calls doLoad, which either reuses a
 * cached loader chosen by highest eCPM across several AdLoaderCache pools or fetches the position
 * config with a SlotLoadCallback. That callback turns the config into a waterfall chain in
 * adChain, starts it and posts a timeout on mainHandler; AdCallback hooks then finish the load and
 * clear the loading state. Showing runs on the main thread, either through the chain or through
 * the best cached loader from findBestLoader. Per-request figures live in stateMap under the
 * request id, and onLoadResult reports each request once. Setting destroyedFlag stops later loads,
 * shows and config callbacks.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Controls loading and showing of the ads of one ad position.
 */
public class AdSlotController {

    // Load mode bit flags, combined in stateFlags
    public static final int LOAD_CONFIG_RESPONSE = 1024;
    /**
     * Each LOAD_* value is a distinct power of two, so hasFlag tests one bit and entry points can
     * combine them: retryWithRefresh sets LOAD_STRATEGY and LOAD_CACHE, so stateFlags becomes 512
     * | 32 = 544.
     */
    public static final int LOAD_BID = 4;
    public static final int LOAD_WITH_LOADER = 8;
    public static final int LOAD_CACHE_CHECK = 128;
    public static final int LOAD_PRELOAD = 2;
    public static final int LOAD_MARKED = 16;
    public static final int LOAD_STRATEGY = 512;
    public static final int LOAD_PRESET = 256;
    public static final int LOAD_HIGH_ECPM = 64;
    public static final int LOAD_CACHE = 32;
    public static final int LOAD_BACKUP = 2048;
    public static final int LOAD_NORMAL = 1;

    @Deprecated
    public static final String LEGACY_KEY = StringCipher.decode("", "");

    public static long defaultTimeout = 5000L;

    /**
     * Uptime taken in doLoad just before the cached config is read; prepareWithConfig hands it to
     * AdChainBuilder as the chain start time.
     */
    public long startUptime;
    public PositionAdCallback configListener;
    public int adPositionType;
    public String vAdPosId;
    public AdCallback adListener;
    /**
     * Waterfall of the current load. bindLoader, bindPendingLoader and prepareWithConfig replace
     * it, and only prepareWithConfig destroys the previous chain first. Most show, status and
     * loader lookups walk it from this head through getParent.
     */
    public BaseAdWaterfall adChain;
    /**
     * Created lazily by getLog or appendLog; appendLog only adds text when AppBootstrap reports a
     * debug build.
     */
    public StringBuilder logBuffer;
    /**
     * Filled on the first getAdCache call. The flags at that moment fix which pool type it is, and
     * later mode changes don't replace it.
     */
    public AdLoaderCache adCache;
    /**
     * Set only by loadWithHighEcpm; in high eCPM mode it becomes the end time of the config-stage
     * stat records instead of the current uptime.
     */
    public long requestTimeMillis;
    /**
     * Set only by loadWithHighEcpm; loadFromHighEcpm stores it as the request time, so durations
     * measured from it include time spent before this controller got the item.
     */
    public long configStartMillis;
    public long timestampMillis;
    /**
     * Pool key of the loader that serves this slot: getAdKey for normal modes, the position type
     * for high eCPM and config-response modes, and overridden by loadBestLoader according to which
     * pool the winning loader came from.
     */
    public String currentAdKey;
    public BidConfig bidConfig;
    /**
     * True after onLoadFinished, reset to false just before SlotLoadCallback starts a chain.
     * tryShow and showWithLoader read it to decide between showing now and waiting;
     * clearLoadingFlag only dequeues from SlotRegistry while it is false.
     */
    public boolean finished;
    public boolean cacheBound;
    /**
     * Set by the wrapped onAdClosed and cleared by prepareWithConfig; while false, a debug build
     * warns when a chain is replaced before its loader was consumed.
     */
    public boolean adClosed;
    public String adPositionTypeName;
    public ConfigResponse configResponse;
    public String requestId;
    public AdLoader pendingLoader;
    public HighEcpmPositionConfigBean.HighEcpmPositionConfigItem highEcpmItem;
    public List<AdListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Never reset once set in this class; doLoad, showInternal, tryShow, showWithLoader and both
     * SlotLoadCallback methods check it before acting.
     */
    public final AtomicBoolean destroyedFlag = new AtomicBoolean();
    public int stateFlags = 0;
    /**
     * SlotState per request id. getOrCreateState inserts on first access, so even a read of counts
     * or status for an unknown id adds an entry; nothing here removes entries.
     */
    public final Map<String, SlotState> stateMap = new ConcurrentHashMap<>();
    /**
     * While true, getCurrentLoader replaces a missing or consumed chain loader with
     * findBestLoader. showWithLoader sets it and every doLoad clears it.
     */
    public boolean showingCached = false;
    public AdLoader showingLoader = null;
    public Context context;
    public final Handler mainHandler;
    /**
     * Holds the configured position id only when AdConfig4 maps it to another id; otherwise null,
     * and adPosId is the configured id itself.
     */
    public final String originalPosId;
    public final String adPosId;
    public AdConfig3 biddingOptions;
    public AdPosition slotConfig;
    public String logTag;
    /**
     * Guards normal loads: doLoad sets it with compareAndSet(false, true), so a second normal load
     * while one is running returns without any callback. onLoadFinished, clearLoadingFlag and the
     * timeout clear it.
     */
    public final AtomicBoolean loadingFlag;
    public final AdPositionManager slotStats;
    /**
     * Volatile because the failure callback sets it while other threads may read it; doLoad resets
     * it to false at the start of each load.
     */
    public volatile boolean noFill;

    /**
     * Creates a controller without bidding options or an external listener; AdCallback still wraps
     * a null listener.
     */
    public AdSlotController(Context context, @NonNull AdPosition slotConfig) {
        this(context, slotConfig, null, null);
    }

    /**
     * Runs on TaskExecutor through destroy. The destroyed flag is set first so loads, shows and
     * config callbacks arriving afterwards bail out, then the AdCallback drops its listeners. The
     * current loader is released only when SlotRegistry.unregister succeeds and the loader is
     * already consumed; an unconsumed loader is left alive, and onAdLoaded may still return such a
     * loader to a pool.
     */
    public void destroyInternal() {
        Logger3.i(logTag, this + StringCipher.decode("", ""));
        destroyedFlag.set(true);
        AdCallback callback = adListener;
        if (callback != null) {
            callback.setListeners(null);
        }
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            // A false result from unregister only logs; the loader is then neither destroyed nor
            // released here.
            if (!SlotRegistry.getInstance().unregister(this)) {
                Logger3.i(logTag, this + StringCipher.decode("", ""));
            } else if (loader.isConsumed()) {
                Logger3.i(logTag, this + StringCipher.decode("", "") + loader);
                releaseLoaderSafely(loader);
            }
        }
        // The context reference is dropped, and recreate falls back to AppBootstrap.getContext
        // when it finds null here.
        context = null;
        biddingOptions = null;
    }

    /**
     * Hands the failure to slotStats with whatever getCurrentLoader returns now, which under
     * showingCached may be a loader from findBestLoader rather than from the chain.
     */
    private void dispatchError(AdFailure error) {
        slotStats.handleLoadError(this, getCurrentLoader(), error);
    }

    /**
     * Always reached on the main thread through showOnMain. When the controller is destroyed or
     * has no chain it does nothing at all, so the caller gets no show callback; otherwise it
     * records the trace and show event before asking the chain to show.
     */
    private void showInternal(Activity activity, int requestCode) {
        if (!isDestroyed()) {
            BaseAdWaterfall chain = adChain;
            if (chain != null) {
                slotStats.traceRequest(this, adPosId, chain.getSlotId());
                StatsReporter.reportShow(adPosId, adChain.getSlotId());
                adChain.show(activity, requestCode);
            }
        }
    }

    /**
     * Config-response mode handler posted by doLoad. A fresh request id gets the current uptime as
     * request time, and the stored response is fed straight into a SlotLoadCallback, so it goes
     * through the same chain-building path as a fetched config. A failed config becomes onFailure
     * with code -1. A missing response or config fails through adListener directly, with no stat
     * record.
     */
    private void loadFromConfig() {
        Logger3.i(logTag, StringCipher.decode("", ""));
        ConfigResponse response = this.configResponse;
        if (response != null && response.getConfig() != null) {
            String requestId = StatsReporter.newRequestId();
            getOrCreateState(requestId).setRequestTime(SystemClock.uptimeMillis());
            if (this.configResponse.getConfig().isSuccess()) {
                new SlotLoadCallback(this, requestId).onPositionConfig(this.configResponse.getConfig());
            } else {
                new SlotLoadCallback(this, requestId).onFailure(-1, this.configResponse.getConfig().errorMsg);
            }
        } else {
            AdCallback callback = adListener;
            if (callback != null) {
                callback.onAdFailed(StringCipher.decode("", ""));
            }
        }
    }

    /**
     * High eCPM mode handler posted by doLoad. It follows loadFromConfig, but the request time
     * comes from configStartMillis rather than now, and a missing item fails through adListener
     * without stats.
     */
    private void loadFromHighEcpm() {
        if (highEcpmItem != null) {
            String requestId = StatsReporter.newRequestId();
            getOrCreateState(requestId).setRequestTime(configStartMillis);
            if (highEcpmItem.isSuccess()) {
                new SlotLoadCallback(this, requestId).onPositionConfig(highEcpmItem);
            } else {
                new SlotLoadCallback(this, requestId).onFailure(-1, highEcpmItem.errorMsg);
            }
        } else {
            AdCallback callback = adListener;
            if (callback != null) {
                callback.onAdFailed(StringCipher.decode("", ""));
            }
        }
    }

    /**
     * Builds a fresh controller for the same position with the same bidding options, after those
     * options are reset. Neither the external listener nor any added listeners are carried over,
     * because the three-argument constructor passes a null listener; a destroyed source controller
     * with a null context gets the application context.
     */
    public static AdSlotController recreate(AdSlotController controller) {
        Context context = controller.context;
        if (context == null) {
            context = AppBootstrap.getContext();
        }
        AdConfig3 options = controller.biddingOptions;
        if (options != null) {
            options.reset();
        }
        return new AdSlotController(context, controller.slotConfig, controller.biddingOptions);
    }

    /**
     * vAdPosId wins whenever it is non-empty. With adPosId "A" and vAdPosId "V" the key is "V";
     * with vAdPosId null or empty it is "A".
     */
    public String getAdKey() {
        if (TextUtils.isEmpty(vAdPosId)) {
            return adPosId;
        }
        return vAdPosId;
    }

    /**
     * Picks the best ready loader from up to three pools: the raw pool by position type, unless
     * bidding options skip high eCPM or HighEcpmManager disallows it; the session pool by position
     * type; and the strict pool by getAdKey, when the config enables cache. Ties keep the strict
     * loader first, then the raw loader over the session one, because pickHigherEcpm keeps its
     * first argument on equal eCPM. With preloading false the winner is marked used.
     */
    public final AdLoader loadBestLoader(PositionConfigBean configBean, boolean preloading) {
        String currentKey = getAdKey();
        String loaderKey = getAdPositionTypeKey();
        String npcKey = getAdPositionTypeString();
        boolean isBid;
        if (getBiddingOptions() != null && getBiddingOptions().skipHighEcpm()) {
            isBid = true;
        } else {
            isBid = false;
        }
        AdLoader bottomLoader;
        if (!isBid && HighEcpmManager.getInstance().isAdAllowed(adPosId, configBean)) {
            Logger3.d(logTag, StringCipher.decode("", ""));
            bottomLoader = AdLoaderCache.sharedRaw().peekLoader(loaderKey, false);
            if (bottomLoader != null) {
                Logger3.d(logTag, StringCipher.decode("", "") + bottomLoader.getSourceId());
                Logger3.d(logTag, StringCipher.decode("", "") + bottomLoader.getEcpm());
            } else {
                Logger3.d(logTag, StringCipher.decode("", ""));
                // With an empty raw pool it asks HighEcpmManager to load for this type and still
                // goes on with the other pools in this call.
                HighEcpmManager.getInstance().loadWhenOnline(loaderKey);
            }
        } else {
            if (isBid) {
                Logger3.d(logTag, StringCipher.decode("", ""));
            } else {
                Logger3.d(logTag, StringCipher.decode("", ""));
            }
            bottomLoader = null;
        }

        AdLoader npcLoader = AdLoaderCache.sharedSession().createLoaderWithVideoFlag(npcKey, getAdPosId(), getVAdPosId(), false);
        // Tells whether the strict key and the session key have a loader; it decides below whether
        // a session loader may win on its own.
        boolean hasExpired = AdLoaderCache.sharedSession().hasLoader(currentKey, npcKey);
        if (npcLoader != null) {
            Logger3.d(logTag, StringCipher.decode("", "") + npcLoader.getSourceId());
            Logger3.d(logTag, StringCipher.decode("", "") + npcLoader.getEcpm());
        } else {
            Logger3.d(logTag, StringCipher.decode("", ""));
        }

        AdLoader localLoader;
        if (configBean.isEnableCache()) {
            Logger3.d(logTag, StringCipher.decode("", ""));
            localLoader = AdLoaderCache.sharedStrict().get(currentKey);
            if (localLoader != null) {
                Logger3.d(logTag, StringCipher.decode("", "") + localLoader.getSourceId());
                Logger3.d(logTag, StringCipher.decode("", "") + localLoader.getEcpm());
            } else {
                Logger3.d(logTag, StringCipher.decode("", ""));
            }
        } else {
            Logger3.d(logTag, StringCipher.decode("", ""));
            localLoader = null;
        }

        AdLoader bestLoader = pickHigherEcpm(localLoader, pickHigherEcpm(bottomLoader, npcLoader));
        // With no raw and no strict candidate, a session loader alone is discarded unless
        // hasLoader was true. For example, a session loader at eCPM 8.0 is dropped when both other
        // pools are empty and hasLoader returned false.
        if (bottomLoader == null && localLoader == null && !hasExpired) {
            Logger3.i(logTag, StringCipher.decode("", ""));
            bestLoader = null;
        }
        if (bestLoader != null) {
            // The raw loader lost to a higher one, so its own and the winning eCPM go on its stat
            // record.
            if (bottomLoader != null && bestLoader != bottomLoader) {
                bottomLoader.getStatRecord().setSelfEcpm(bottomLoader.getEcpm());
                double winningEcpm = bestLoader.getEcpm();
                bottomLoader.getStatRecord().setWinningEcpm(winningEcpm);
            }
            Logger3.d(logTag, StringCipher.decode("", "") + bestLoader.getSourceId());
            // During preloading (the cache-check mode) the winner stays unmarked, so it can still
            // be taken by a later load.
            if (!preloading) {
                bestLoader.markUsed();
            }
            // The key follows the winner's pool: strict gives getAdKey, high eCPM gives the type
            // key, a bid loader gives the type string. Both type keys are
            // String.valueOf(adPositionType), so the last two branches yield the same value.
            currentAdKey = currentKey;
            if (bestLoader.isHighEcpm()) {
                currentAdKey = loaderKey;
            }
            if (bestLoader.isBidLoader()) {
                currentAdKey = npcKey;
            }
            return bestLoader;
        }
        return null;
    }

    /**
     * The first matching flag in this fixed order decides. retryWithDefault
     * (LOAD_PRESET|LOAD_CACHE) gives 4, retryWithRefresh gives 5, and startLoad, which sets only
     * LOAD_NORMAL, gives -1.
     */
    public int getAdSourceType() {
        if (isBidding()) {
            return 2;
        }
        if (isBidLoad()) {
            return 3;
        }
        if (isPresetLoad()) {
            return 4;
        }
        if (isStrategyLoad()) {
            return 5;
        }
        if (isConfigResponseLoad()) {
            return 6;
        }
        if (isBackupLoad()) {
            return 7;
        }
        return -1;
    }

    public String getLog() {
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        return logBuffer.toString();
    }

    /**
     * A new state starts with the position setting AdConfig4 holds for adPosId at creation time;
     * later setting changes don't reach states that already exist.
     */
    public SlotState getOrCreateState(String slotId) {
        SlotState state;
        if (stateMap.containsKey(slotId)) {
            state = stateMap.get(slotId);
        } else {
            state = new SlotState();
            state.setPositionSetting(AdConfig4.getInstance().getPositionSetting(adPosId));
            stateMap.put(slotId, state);
        }
        return state;
    }

    /**
     * Normal, caller-driven load. Only this mode reports the load-start event, enqueues in
     * SlotRegistry, applies the loadingFlag guard and tracks load events in AdEventTracker.
     */
    public void startLoad() {
        Logger3.i(logTag, this + StringCipher.decode("", ""));
        clearFlags();
        addFlag(LOAD_NORMAL);
        doLoad();
    }

    /**
     * Shared pipeline behind every load entry point; the flags set just before decide the branch.
     * Early exits cover an uninitialized app, a destroyed controller and a blocked position. High
     * eCPM and config-response modes then go to their own handlers. The normal mode may reuse a
     * cached loader. The pending-loader and cache-check modes use cached config. Everything else
     * fetches the position config with a SlotLoadCallback.
     */
    public final void doLoad() {
        // Fails through the listener before any state is touched, so stats and the loading flag
        // stay as they were.
        if (!AppBootstrap.isInitialized()) {
            AdCallback callback = adListener;
            if (callback != null) {
                callback.onAdFailed(StringCipher.decode("", ""));
            }
            return;
        }
        // A destroyed controller only logs; no failure callback reaches the caller.
        if (isDestroyed()) {
            Logger3.e(logTag, StringCipher.decode("", ""));
            return;
        }
        // Both are per-load state, cleared before any branch runs so earlier no-fill or
        // cached-show results don't leak into this load.
        noFill = false;
        showingCached = false;
        UserAdStrategy globalConfig = PositionCacheHelper.loadAdStrategy();
        List<String> blockedPositions;
        if (globalConfig != null) {
            blockedPositions = globalConfig.blockedPositions;
        } else {
            blockedPositions = null;
        }
        // A position listed in the user strategy's blocked list fails at once; an empty or missing
        // list blocks nothing.
        if (blockedPositions != null && blockedPositions.size() > 0 && blockedPositions.contains(adPosId)) {
            StringCipher.decode("", "");
            Logger3.w(logTag, StringCipher.decode("", ""));
            AdCallback callback = adListener;
            if (callback != null) {
                callback.onAdFailed(StringCipher.decode("", ""));
            }
            return;
        }
        slotStats.reset();
        // These two modes already carry their config, so they skip the fetch; the work is posted
        // through MainExecutor and then TaskExecutor.runOnMain before it runs.
        if (isHighEcpmLoad()) {
            Logger3.i(logTag, StringCipher.decode("", "") + adPosId);
            MainExecutor.getInstance().execute(this::loadFromHighEcpmOnMain);
            return;
        }
        if (isConfigResponseLoad()) {
            Logger3.i(logTag, StringCipher.decode("", "") + adPosId);
            MainExecutor.getInstance().execute(this::loadFromConfigOnMain);
            return;
        }
        startUptime = SystemClock.uptimeMillis();
        PositionConfigBean configBean = PositionCacheHelper.getPositionConfig(adPosId);
        int strategyType;
        if (configBean != null) {
            strategyType = configBean.getBidStrategyType();
        } else {
            // Without a cached config the strategy type is 0 for logging and requests.
            strategyType = 0;
        }
        Logger3.i(logTag, StringCipher.decode("", "") + getAdPosId()
                + StringCipher.decode("", "") + AdReportBuilder.strategyName(strategyType));
        String requestId = StatsReporter.newRequestId();
        this.requestId = requestId;
        // Only normal loads report a start record and apply the cached config to the stats before
        // any loader lookup.
        if (isNormalLoad()) {
            AdPositionConfig startRecord = new AdPositionConfig();
            startRecord.setAdPosId(adPosId);
            startRecord.setRequestId(requestId);
            StatsReporter.reportLoadStart(startRecord);
            if (configBean != null) {
                vAdPosId = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                adPositionTypeName = configBean.getAdPositionTypeName();
                slotStats.applyPositionConfig(configBean, requestId);
                currentAdKey = getAdKey();
                if (!TextUtils.isEmpty(vAdPosId)) {
                    // When SlotRegistry accepts this controller for the vAdPosId, the load returns
                    // here before the loading flag is taken.
                    if (SlotRegistry.getInstance().enqueue(vAdPosId, this)) {
                        Logger3.v(logTag, adPosId + " " + vAdPosId
                                + StringCipher.decode("", ""));
                        return;
                    }
                    Logger3.v(logTag, adPosId + " " + vAdPosId
                            + StringCipher.decode("", ""));
                }
            }
            if (!loadingFlag.compareAndSet(false, true)) {
                Logger3.e(logTag, StringCipher.decode("", ""));
                return;
            }
            // A chain with a node that can no longer load is checked for a loader still worth
            // showing: not consumed, not below the bid limit and not expired. If one is found,
            // onAdLoaded fires at once, and its finishLoading clears the loading flag taken just
            // above.
            if (!isChainUsable()) {
                AdLoader currLoader = getCurrentLoader();
                if (currLoader != null && !currLoader.isConsumed() && !isBelowBidLimit(configBean, currLoader)
                        && !AdEntry.isLoaderExpired(currLoader)) {
                    Logger3.e(logTag, StringCipher.decode("", ""));
                    AdCallback callback = adListener;
                    if (callback != null) {
                        callback.onAdLoaded();
                    }
                    return;
                }
            }
            String scene = getBiddingOptions() != null ? getBiddingOptions().getScene() : null;
            slotStats.setCurrentPosId(scene);
            if (configBean != null) {
                vAdPosId = configBean.getVAdPosId();
                adPositionType = configBean.getAdPositionType();
                adPositionTypeName = configBean.getAdPositionTypeName();
                // A reusable cached loader is bound into a fresh chain. Unless the strategy is
                // exclusive, a config fetch without a callback is still sent, which only refreshes
                // config for later loads.
                AdLoader best = loadBestLoader(configBean, false);
                if (best != null && !isBelowBidLimit(configBean, best)) {
                    bindLoader(configBean, best, requestId);
                    if (!AdReportBuilder.isExclusiveStrategy(strategyType)) {
                        AdReportBuilder request = AdReportBuilder.newBuilder()
                                .originalPosId(originalPosId)
                                .adPosId(adPosId)
                                .requestId(requestId)
                                .floorEcpm(getFloorEcpm())
                                .sourceType(getAdSourceType())
                                .strategyType(strategyType)
                                .build();
                        AdPositionConfigLoader.getInstance(this.context).fetchPositionConfig(request);
                    }
                    return;
                }
            }
        }
        // Pending-loader mode with cached config binds the stored loader without a fetch. With no
        // pending loader it returns without any callback.
        if (isWithLoaderMode() && configBean != null) {
            vAdPosId = configBean.getVAdPosId();
            adPositionType = configBean.getAdPositionType();
            adPositionTypeName = configBean.getAdPositionTypeName();
            currentAdKey = getAdKey();
            AdLoader pending = this.pendingLoader;
            if (pending != null) {
                bindPendingLoader(configBean, pending);
                Logger3.v(logTag, adPosId + " " + vAdPosId
                        + StringCipher.decode("", ""));
            }
            return;
        }
        // Cache-check mode only confirms a ready loader exists; preloading=true keeps it unmarked
        // and no chain is bound before onAdLoaded fires.
        if (isCacheCheckLoad() && configBean != null) {
            vAdPosId = configBean.getVAdPosId();
            AdLoader best = loadBestLoader(configBean, true);
            if (best != null && !isBelowBidLimit(configBean, best)) {
                Logger3.i(logTag, adPosId + " " + vAdPosId
                        + StringCipher.decode("", ""));
                slotStats.applyAutoStrategy(configBean);
                AdCallback callback = adListener;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                return;
            }
        }
        // Fall-through for every mode and case not handled above: record the request time and
        // fetch config; the SlotLoadCallback continues the load when the answer arrives.
        Logger3.v(logTag, StringCipher.decode("", "") + adPosId
                + StringCipher.decode("", ""));
        getOrCreateState(requestId).setRequestTime(SystemClock.uptimeMillis());
        AdReportBuilder.RequestBuilder reqBuilder = AdReportBuilder.newBuilder()
                .originalPosId(originalPosId)
                .adPosId(adPosId)
                .requestId(requestId)
                .floorEcpm(getFloorEcpm())
                .sourceType(getAdSourceType())
                .strategyType(strategyType)
                .callback(new SlotLoadCallback(this, requestId));
        AdConfig3 options = biddingOptions;
        // The background flag comes from the bidding options, and is false when there are none.
        AdReportBuilder request = reqBuilder.background(options != null && options.isBackground()).build();
        AdPositionConfigLoader.getInstance(this.context).fetchPositionConfig(request);
    }

    /**
     * Compares the top pick of LoaderSelector with two store lookups (cache types 0 and 1) under
     * the current key and request id. Store candidates win ties against the selector pick. For
     * example, selected 10.0 and store 10.0 returns the store loader; selected 12.0 and store 10.0
     * returns the selected one.
     */
    public final AdLoader findBestLoader() {
        AdLoader storeLoader = null;
        AdLoader[] loaders = LoaderSelector.selectBestLoaders(adPosId, this, null, true, false);
        AdLoader selected;
        if (loaders != null && loaders.length > 0) {
            selected = loaders[0];
        } else {
            selected = null;
        }
        if (selected != null) {
            Logger3.d(StringCipher.decode("", ""),
                    StringCipher.decode("", "") + selected.getPositionId()
                    + StringCipher.decode("", "") + selected.getSourceId()
                    + StringCipher.decode("", "") + selected.getAdType()
                    + StringCipher.decode("", "") + selected.isFromCache()
                    + StringCipher.decode("", "") + selected.getEcpm()
                    + StringCipher.decode("", "") + selected.isBidAd()
                    + StringCipher.decode("", "") + selected.getRequestId()
                    + StringCipher.decode("", "") + requestId);
        }
        String positionKey = getCurrentAdKey();
        AdLoader first;
        if (positionKey != null) {
            first = loadFromStore(positionKey, requestId, 0);
            if (first != null) {
                Logger3.d(StringCipher.decode("", ""),
                        StringCipher.decode("", "")
                        + first.getPositionId() + StringCipher.decode("", "") + first.getSourceId()
                        + StringCipher.decode("", "") + first.getAdType()
                        + StringCipher.decode("", "") + first.isFromCache()
                        + StringCipher.decode("", "") + first.getEcpm()
                        + StringCipher.decode("", "") + first.isBidAd()
                        + StringCipher.decode("", "") + first.getRequestId()
                        + StringCipher.decode("", "") + requestId);
            }
            storeLoader = loadFromStore(positionKey, requestId, 1);
            if (storeLoader != null) {
                Logger3.d(StringCipher.decode("", ""),
                        StringCipher.decode("", "") + storeLoader.getPositionId()
                        + StringCipher.decode("", "") + storeLoader.getSourceId()
                        + StringCipher.decode("", "") + storeLoader.getAdType()
                        + StringCipher.decode("", "") + storeLoader.isFromCache()
                        + StringCipher.decode("", "") + storeLoader.getEcpm()
                        + StringCipher.decode("", "") + storeLoader.isBidAd()
                        + StringCipher.decode("", "") + storeLoader.getRequestId()
                        + StringCipher.decode("", "") + requestId);
            }
        } else {
            first = null;
        }
        // The type 1 loader is kept unless it is missing or the type 0 loader is strictly higher:
        // with type 0 at 5.0 and type 1 at 5.0, type 1 stays.
        if (storeLoader == null || first != null && first.getEcpm() > storeLoader.getEcpm()) {
            storeLoader = first;
        }
        // The store candidate replaces the selector pick unless the pick is strictly higher, so
        // ties go to the store.
        if (storeLoader != null && (selected == null || !(selected.getEcpm() > storeLoader.getEcpm()))) {
            selected = storeLoader;
        }
        return selected;
    }

    /**
     * Wraps an already chosen loader in a new chain for this request and starts it. The loader's
     * own controller, which may differ from this one, is marked cacheBound and gets its stat
     * labels. High eCPM owners get module and position fields copied from the config; bid owners
     * get neither.
     */
    public final void bindLoader(PositionConfigBean configBean, AdLoader loader, String requestId) {
        ConnectionConfig cc = new ConnectionConfig();
        cc.setHeader(this);
        cc.setUrl(adPosId);
        cc.setListener(adListener);
        cc.setContext(context);
        cc.setSettings(biddingOptions);
        cc.setToken(configBean.getStgId());
        cc.setVersion(configBean.getAdPositionType());
        cc.setRegion(requestId);
        // Cache level 0 gets no retry, any other level one retry.
        cc.setRetries(loader.getCacheLevel() == 0 ? 0 : 1);
        AdSlotController cmp = loader.getController();
        if (cmp != null) {
            cmp.cacheBound = true;
            if (!cmp.isBidLoad() && !cmp.isHighEcpmLoad()) {
                if (configBean.isLocalCacheConfig()) {
                    loader.getStatRecord().setLoadType(StringCipher.decode("", ""));
                } else {
                    loader.getStatRecord().setLoadType(StringCipher.decode("", ""));
                }
            } else if (cmp.isHighEcpmLoad()) {
                loader.getStatRecord().setModuleId(configBean.getModuleId());
                loader.getStatRecord().setModuleName(configBean.getModuleName());
                loader.getStatRecord().setAdPosName(configBean.getAdPosName());
                loader.getStatRecord().setAdPositionType(configBean.getAdPositionType());
                loader.getStatRecord().setAdPositionTypeName(configBean.getAdPositionTypeName());
            }
        }
        adChain = AdLoadDispatcher.create(cc, loader);
        cacheBound = true;
        appendLog(StringCipher.decode("", "") + loader.getSourceInfo().getName());
        appendLog(StringCipher.decode("", "") + loader.getCacheLevel());
        appendLog(StringCipher.decode("", "") + loader.getLoadInfo());
        appendLog(StringCipher.decode("", ""));
        appendLog(StringCipher.decode("", "") + loader.getSourceId());
        slotStats.applyAutoStrategy(configBean);
        // The chain starts only after the log lines and strategy stats are in place.
        adChain.startWaterfall();
    }

    /**
     * The response must be stored before doLoad, because loadFromConfig reads it later on the main
     * thread.
     */
    public void loadWithConfig(ConfigResponse configResponse) {
        clearFlags();
        this.configResponse = configResponse;
        addFlag(LOAD_CONFIG_RESPONSE);
        doLoad();
    }

    public void loadWithBid(BidConfig bid) {
        clearFlags();
        addFlag(LOAD_BID);
        this.bidConfig = bid;
        doLoad();
    }

    /**
     * All three fields are stored before doLoad, since loadFromHighEcpm and the stat records read
     * them after the main-thread hops.
     */
    public void loadWithHighEcpm(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item,
                                 long configStartMillis, long requestTimeMillis) {
        clearFlags();
        addFlag(LOAD_HIGH_ECPM);
        this.highEcpmItem = item;
        this.configStartMillis = configStartMillis;
        this.requestTimeMillis = requestTimeMillis;
        doLoad();
    }

    public void destroy() {
        // Destruction runs off the caller's path, so isDestroyed may still be false for a short
        // time after this returns.
        TaskExecutor.execute(this::destroyInternal, false);
    }

    /**
     * With LOAD_CACHE alone, doLoad skips the normal, pending-loader and cache-check branches and
     * fetches config; the flag then counts as preload in prepareWithConfig and selects a load mode
     * in fillStrategyType.
     */
    public void loadCachedOnly() {
        clearFlags();
        addFlag(LOAD_CACHE);
        doLoad();
    }

    public AdSource getSourceInfo() {
        AdLoader loader = getCurrentLoader();
        return loader != null ? loader.getSourceInfo() : null;
    }

    /**
     * Flags 512 | 32 = 544; this fetches config and is labeled as a strategy load in stats.
     */
    public void retryWithRefresh() {
        clearFlags();
        addFlag(LOAD_STRATEGY);
        addFlag(LOAD_CACHE);
        doLoad();
    }

    public void retryWithDefault() {
        clearFlags();
        addFlag(LOAD_PRESET);
        addFlag(LOAD_CACHE);
        doLoad();
    }

    public void loadWithFlag2() {
        clearFlags();
        addFlag(LOAD_PRELOAD);
        doLoad();
    }

    /**
     * ORs the bit in without clearing others: starting from 0, adding 2 then 128 gives 130.
     */
    public final void addFlag(int flag) {
        stateFlags = flag | stateFlags;
    }

    public void retryWithCache() {
        clearFlags();
        addFlag(LOAD_STRATEGY);
        addFlag(LOAD_PRELOAD);
        doLoad();
    }

    /**
     * An empty chain counts as usable, so doLoad skips the reuse check when there is no chain. Any
     * node along the parent links that can't load makes the whole chain unusable.
     */
    public boolean isChainUsable() {
        BaseAdWaterfall node = adChain;
        if (node == null) {
            return true;
        }
        for (; node != null; node = node.getParent()) {
            if (!node.canLoad()) {
                return false;
            }
        }
        return true;
    }

    public void loadWithFlag2048() {
        clearFlags();
        addFlag(LOAD_BACKUP);
        addFlag(LOAD_PRELOAD);
        doLoad();
    }

    public void retryWithFlag256() {
        clearFlags();
        addFlag(LOAD_PRESET);
        addFlag(LOAD_PRELOAD);
        doLoad();
    }

    /**
     * Outside debug builds it returns a fixed string and leaves the buffer untouched; in debug it
     * returns the whole buffer after appending one line.
     */
    public String appendLog(String log) {
        if (!AppBootstrap.isDebug()) {
            return StringCipher.decode("", "");
        }
        if (logBuffer == null) {
            logBuffer = new StringBuilder("");
        }
        logBuffer.append(log);
        logBuffer.append("\n");
        return logBuffer.toString();
    }

    /**
     * Flags 2 | 128 = 130, the cache-check mode: doLoad reports loaded when a ready loader exists
     * and otherwise fetches config.
     */
    public void loadWithFlag128() {
        clearFlags();
        addFlag(LOAD_PRELOAD);
        addFlag(LOAD_CACHE_CHECK);
        doLoad();
    }

    /**
     * Like bindLoader but for a loader supplied through setPendingLoader: the chain region is the
     * loader's own request id rather than this load's, no controller is marked cacheBound, and the
     * default strategy is applied instead of the auto strategy.
     */
    public final void bindPendingLoader(PositionConfigBean configBean, AdLoader loader) {
        ConnectionConfig cc = new ConnectionConfig();
        cc.setHeader(this);
        cc.setUrl(adPosId);
        cc.setListener(adListener);
        cc.setContext(context);
        cc.setSettings(biddingOptions);
        cc.setToken(configBean.getStgId());
        cc.setVersion(configBean.getAdPositionType());
        cc.setRetries(loader.getCacheLevel() == 0 ? 0 : 1);
        cc.setRegion(loader.getRequestId());
        adChain = AdLoadDispatcher.create(cc, loader);
        appendLog(StringCipher.decode("", "") + loader.getSourceInfo().getName());
        appendLog(StringCipher.decode("", "") + loader.getCacheLevel());
        appendLog(StringCipher.decode("", "") + loader.getLoadInfo());
        appendLog(StringCipher.decode("", ""));
        appendLog(StringCipher.decode("", "") + loader.getSourceId());
        slotStats.applyDefaultStrategy(configBean);
        adChain.startWaterfall();
    }

    public AdDetail getAdDetail() {
        AdLoader loader = getCurrentLoader();
        if (loader != null) {
            return loader.getAdDetail();
        }
        return null;
    }

    /**
     * Links the showing loader to the current chain and copies its controller's current key as the
     * loader's cache key. With no showing loader or no chain it only logs; the config argument is
     * not read.
     */
    public final void attachShowingLoader(PositionConfigBean configBean) {
        AdLoader loader = showingLoader;
        BaseAdWaterfall chain;
        if (loader != null && (chain = adChain) != null) {
            loader.setAdChain(chain);
            if (showingLoader.getController() != null) {
                AdLoader showing = showingLoader;
                showing.setCacheKey(showing.getController().getCurrentAdKey());
            } else {
                Logger3.d(StringCipher.decode("", ""),
                        StringCipher.decode("", ""));
            }
        } else {
            Logger3.d(StringCipher.decode("", ""),
                    StringCipher.decode("", "") + showingLoader + StringCipher.decode("", "") + adChain);
        }
    }

    public void incrementExposure(String requestId) {
        SlotState state = getOrCreateState(requestId);
        state.setExposureCount(state.getExposureCount() + 1);
    }

    /**
     * The loader must be stored before doLoad. With cached config doLoad binds it at once;
     * without, the config fetch runs and SlotLoadCallback.onPositionConfig binds it.
     */
    public void setPendingLoader(AdLoader pendingLoader) {
        clearFlags();
        addFlag(LOAD_WITH_LOADER);
        this.pendingLoader = pendingLoader;
        doLoad();
    }

    /**
     * Gathers up to four candidates (raw pool when asked, session pool, strict pool, and the
     * default pool when BottomAdPoolManager allows) and returns the first after sorting with
     * AdLoaderEcpmComparator. The list always has at least two entries, so get(0) never sees an
     * empty list, but entries may be null.
     */
    public AdLoader selectBestLoader(boolean checkBottomPool, boolean shouldMark) {
        String currentKey = getAdKey();
        String loaderKey = getAdPositionTypeKey();
        String npcKey = getAdPositionTypeString();
        String cacheKey = getAdPositionTypeId();
        List<AdLoader> loaders = new ArrayList<>();
        if (checkBottomPool) {
            loaders.add(AdLoaderCache.sharedRaw().peekLoader(loaderKey, shouldMark));
        }
        loaders.add(AdLoaderCache.sharedSession().createLoaderWithVideoFlag(npcKey, getAdPosId(), getVAdPosId(), shouldMark));
        loaders.add(AdLoaderCache.sharedStrict().takeAny(currentKey, shouldMark));
        PositionConfigBean configBean = PositionCacheHelper.getPositionConfig(adPosId);
        if (BottomAdPoolManager.getInstance().isAdAllowed(adPosId, configBean)) {
            loaders.add(AdLoaderCache.sharedDefault().getCachedLoader(cacheKey));
        }
        Collections.sort(loaders, new AdLoaderEcpmComparator());
        return loaders.get(0);
    }

    public Double getBidLimitEcpm() {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = this.highEcpmItem;
        if (item == null) {
            return null;
        }
        return item.bidLimitEcpm;
    }

    /**
     * Called on timeout: frees the loading flag, and while the load hasn't finished also removes
     * this controller from SlotRegistry. It sends no callback to the listener.
     */
    public final void clearLoadingFlag() {
        loadingFlag.compareAndSet(true, false);
        if (!finished) {
            SlotRegistry.getInstance().dequeue(this);
        }
    }

    /**
     * Counts nodes along the parent links, starting from the fallback when the head is an
     * AdWaterfall. A waterfall whose fallback has one parent gives 2; an empty chain gives 0.
     */
    public int getChainLength() {
        BaseAdWaterfall node = adChain;
        if (node instanceof AdWaterfall) {
            node = ((AdWaterfall) node).getFallback();
        }
        int count = 0;
        while (node != null) {
            node = node.getParent();
            count++;
        }
        return count;
    }

    public void addListener(AdListener listener) {
        listeners.add(listener);
    }

    public final void dispatchErrorOnMain(AdFailure error) {
        TaskExecutor.runOnMain(() -> dispatchError(error));
    }

    /**
     * Null unless loadWithBid supplied a bid config.
     */
    public Double getFloorEcpm() {
        BidConfig bid = bidConfig;
        if (bid == null) {
            return null;
        }
        return bid.getFloorEcpm();
    }

    public void incrementClick(String requestId) {
        SlotState state = getOrCreateState(requestId);
        state.setClickCount(state.getClickCount() + 1);
    }

    /**
     * Asks the chain for its loader with pollLoader(false); while showingCached is set, a missing
     * or consumed loader is replaced by findBestLoader, which may come from a store and not from
     * the chain. Callers such as dispatchError and onLoadResult therefore see the shown cached
     * loader.
     */
    public AdLoader getCurrentLoader() {
        BaseAdWaterfall chain = adChain;
        AdLoader cur;
        if (chain != null) {
            cur = chain.pollLoader(false);
        } else {
            cur = null;
        }
        if (cur != null) {
            Logger3.d(StringCipher.decode("", ""),
                    StringCipher.decode("", "") + cur.getPositionId()
                    + StringCipher.decode("", "") + cur.getSourceId()
                    + StringCipher.decode("", "") + cur.getAdType()
                    + StringCipher.decode("", "") + cur.isFromCache()
                    + StringCipher.decode("", "") + cur.getEcpm()
                    + StringCipher.decode("", "") + cur.isBidAd()
                    + StringCipher.decode("", "") + cur.getRequestId()
                    + StringCipher.decode("", "") + adChain.getSlotId());
        }
        if (showingCached && (cur == null || cur.isConsumed())) {
            cur = findBestLoader();
        }
        return cur;
    }

    /**
     * Chooses the shared pool by the same mode rule as getAdCache (raw for high eCPM, default for
     * config response, strict otherwise) and hands it this controller's cache for the key.
     */
    public void syncCache(String adKey) {
        AdLoaderCache cache = getAdCache();
        if (isHighEcpmLoad()) {
            AdLoaderCache.sharedRaw().getLoaders(adKey, cache);
        } else if (isConfigResponseLoad()) {
            AdLoaderCache.sharedDefault().putConfig(adKey, cache);
        } else {
            AdLoaderCache.sharedStrict().applyRate(adKey, cache);
        }
    }

    public int getExposureCount(String requestId) {
        return getOrCreateState(requestId).getExposureCount();
    }

    /**
     * Clears only the given bits: flags 130 minus 128 leaves 2.
     */
    public final void removeFlag(int flag) {
        stateFlags = ~flag & stateFlags;
    }

    public String getStatString(String requestId) {
        return getOrCreateState(requestId).getStatus();
    }

    public final void clearFlags() {
        stateFlags = 0;
    }

    /**
     * Wraps the caller's listener so load and show events also update this controller's stats and
     * state before reaching super. The anonymous class reaches the outer fields through the static
     * accessors.
     */
    public void initAdListener(AdListener listener) {
        adListener = new AdCallback(listener, listeners) {
            // Posted to the main thread from onAdShowed; passes the loader current at run time to
            // the fallback stats.
            private void reportShown() {
                AdPositionManager manager = getSlotStatsOf(AdSlotController.this);
                AdSlotController controller = AdSlotController.this;
                manager.applyFallback(controller, controller.getCurrentLoader());
            }

            @Override
            public void onAdShowFailed(AdFailure error) {
                AdEventTracker.onShowFailed(getAdPosIdOf(AdSlotController.this), error);
                dispatchErrorOf(AdSlotController.this, error);
                super.onAdShowFailed(error);
            }

            @Override
            public void onAdShowed() {
                AdEventTracker.onShown(getAdPosIdOf(AdSlotController.this));
                TaskExecutor.runOnMain(this::reportShown);
                super.onAdShowed();
            }

            @Override
            public void onAdClosed() {
                setAdClosed(AdSlotController.this, true);
                super.onAdClosed();
            }

            // Normal loads log the failure event first. finishLoading cancels the pending timeout
            // and frees the loading flag, so a failure ends the load. A message equal to one fixed
            // text marks the slot as no-fill.
            @Override
            public void onAdFailed(String message) {
                Logger3.i(getLogTagOf(AdSlotController.this), AdSlotController.this + StringCipher.decode("", ""));
                if (AdSlotController.this.isNormalLoad()) {
                    AdEventTracker.onLoadFailed(getAdPosIdOf(AdSlotController.this), message);
                }
                finishLoading(AdSlotController.this);
                if (StringCipher.decode("", "").equals(message)) {
                    AdSlotController.this.noFill = true;
                }
                super.onAdFailed(message);
            }

            @Override
            public void onAdLoaded() {
                AdLoader loader = AdSlotController.this.getCurrentLoader();
                Logger3.i(getLogTagOf(AdSlotController.this),
                        new StringBuilder().append(AdSlotController.this)
                        .append(StringCipher.decode("", ""))
                        .append(loader != null ? loader.getStatus() : -1).toString());
                if (AdSlotController.this.isBelowBidLimit(null, loader)) {
                    onAdFailed(StringCipher.decode("", ""));
                    return;
                }
                if (AdSlotController.this.isNormalLoad()) {
                    AdEventTracker.onLoaded(getAdPosIdOf(AdSlotController.this), AdSlotController.this.getCurrentLoader());
                }
                finishLoading(AdSlotController.this);
                super.onAdLoaded();
                if (AdSlotController.this.isDestroyed() && loader != null && !loader.isConsumed()
                        && !loader.isFromCache() && loader.getCacheLevel() != 0) {
                    if (AdSlotController.this.isHighEcpmLoad()) {
                        AdLoaderCache.sharedRaw().putLoader(AdSlotController.this.currentAdKey, loader);
                    } else {
                        AdLoaderCache.sharedStrict().put(AdSlotController.this.currentAdKey, loader);
                    }
                }
            }
        };
    }

    public void setLogTag(String tag) {
        this.logTag = tag;
    }

    public boolean isStatReady(String requestId) {
        return getOrCreateState(requestId).isReported();
    }

    /**
     * Removing every message on mainHandler cancels the timeout posted by SlotLoadCallback, so a
     * finished load is never timed out.
     */
    public final void onLoadFinished() {
        mainHandler.removeCallbacksAndMessages(null);
        loadingFlag.compareAndSet(true, false);
        finished = true;
    }

    public AdLoader loadFromStore(String key, String requestId, int cacheType) {
        return getAdCache().findLoader(key, requestId, cacheType);
    }

    /**
     * Null-tolerant; equal eCPM keeps the first loader. For example, 5.0 against 5.0 returns
     * loader1, null against 3.0 returns the 3.0 loader, and null against null returns null.
     */
    public final AdLoader pickHigherEcpm(AdLoader loader1, AdLoader loader2) {
        if (loader2 != null) {
            if (loader1 != null) {
                if (loader1.getEcpm() >= loader2.getEcpm()) {
                    return loader1;
                }
                return loader2;
            }
            return loader2;
        }
        return loader1;
    }

    /**
     * Walks the chain to learn whether any node has bidType of 2 or more, stopping once both kinds
     * are seen. The stored status is one of four fixed texts, chosen by whether such a node exists
     * and whether the head is an AdWaterfall.
     */
    public final void updateStatusFor(String adKey) {
        BaseAdWaterfall node = adChain;
        boolean isWaterfall = node instanceof AdWaterfall;
        boolean waterfallHasHigh = false;
        boolean waterfallHasLow = false;
        for (; node != null; node = node.getParent()) {
            if (node.bidType < 2) {
                if (!waterfallHasLow) {
                    waterfallHasLow = true;
                }
            } else if (!waterfallHasHigh) {
                waterfallHasHigh = true;
            }
            if (waterfallHasLow && waterfallHasHigh) {
                break;
            }
        }
        String status = waterfallHasHigh
                ? isWaterfall ? StringCipher.decode("", "")
                : StringCipher.decode("", "")
                : isWaterfall ? StringCipher.decode("", "") : StringCipher.decode("", "");
        getOrCreateState(adKey).setStatus(status);
    }

    /**
     * Unlike the load entry points, it adds its bit without clearing the others.
     */
    public void setMarkFlag() {
        addFlag(LOAD_MARKED);
    }

    /**
     * The first call fixes the pool type from the flags at that time and names it with
     * currentAdKey as it was then; later calls return the same object.
     */
    public AdLoaderCache getAdCache() {
        AdLoaderCache cache = adCache;
        if (cache != null) {
            return cache;
        }
        if (isHighEcpmLoad()) {
            adCache = (AdLoaderCache) AdLoaderCache.newRawPool(currentAdKey);
        } else if (isConfigResponseLoad()) {
            adCache = (AdLoaderCache) AdLoaderCache.newDefaultPool(currentAdKey);
        } else {
            adCache = (AdLoaderCache) AdLoaderCache.newStrictPool(currentAdKey);
        }
        return adCache;
    }

    /**
     * Applies only to bid ads; other loaders never count as below the limit. Without config the
     * threshold is -1, so any non-negative eCPM passes. For example, a bid loader at 3.0 under a
     * limit of 5.0 returns true.
     */
    public boolean isBelowBidLimit(PositionConfigBean configBean, AdLoader loader) {
        boolean belowLimit = false;
        if (loader != null && loader.isBidAd()) {
            if (configBean == null) {
                configBean = PositionCacheHelper.getPositionConfig(adPosId);
            }
            double threshold = -1.0;
            if (configBean != null) {
                threshold = configBean.getBidEcpmLimit();
            }
            Logger3.d(StringCipher.decode("", ""),
                    StringCipher.decode("", "") + adPosId
                    + StringCipher.decode("", "") + loader.getSourceId()
                    + StringCipher.decode("", "") + loader.getEcpm()
                    + StringCipher.decode("", "") + threshold);
            if (loader.getEcpm() < threshold) {
                belowLimit = true;
            }
            return belowLimit;
        }
        return false;
    }

    public void showAd(Activity activity) {
        showOnMain(activity, -1, null);
    }

    public void showAdWithType(Activity activity, int requestCode) {
        showOnMain(activity, requestCode, null);
    }

    /**
     * New options are stored before the show is posted, so showInternal and later stats read them.
     */
    public void showOnMain(Activity activity, int requestCode, AdConfig3 options) {
        if (options != null) {
            this.biddingOptions = options;
        }
        TaskExecutor.runOnMain(() -> showInternal(activity, requestCode));
    }

    /**
     * Listeners hear of the close first; the current loader is then destroyed and released only if
     * it was consumed.
     */
    public void onSlotClosed() {
        AdCallback callback = adListener;
        if (callback != null) {
            callback.onAdClosed();
        }
        AdLoader currLoader = getCurrentLoader();
        if (currLoader != null && currLoader.isConsumed()) {
            releaseLoaderSafely(currLoader);
        }
    }

    public void showWithOptions(Activity activity, AdConfig3 options) {
        showOnMain(activity, -1, options);
    }

    /**
     * Only works after some load set flags. With cached config it shows at once. Without, it
     * installs configListener, which the running load's SlotLoadCallback calls when config
     * arrives. If the load has already finished, that listener fails at once with code 701,
     * because no config callback will come.
     */
    public void tryShow(Activity activity, int requestCode) {
        if (!isDestroyed() && stateFlags != 0) {
            PositionConfigBean configBean = PositionCacheHelper.getPositionConfig(this.adPosId);
            if (configBean == null) {
                configListener = new PositionAdCallback() {
                    @Override
                    public void onPositionConfig(PositionConfigBean bean) {
                        showWithLoaderOf(AdSlotController.this, activity, requestCode, bean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        if (getAdListenerOf(AdSlotController.this) != null) {
                            AdFailure error = new AdFailure();
                            error.setCode(code);
                            error.setMessage(message);
                            getAdListenerOf(AdSlotController.this).onAdShowFailed(error);
                        }
                    }
                };
                if (finished) {
                    Logger3.i(logTag,
                            StringCipher.decode("", "") + this.adPosId);
                    configListener.onFailure(701, StringCipher.decode("", ""));
                } else {
                    Logger3.i(logTag,
                            StringCipher.decode("", "") + this.adPosId);
                }
            } else {
                Logger3.i(logTag,
                        StringCipher.decode("", "") + this.adPosId);
                showWithLoader(activity, requestCode, configBean);
            }
        }
    }

    /**
     * A finished load with a current loader shows through the chain. Otherwise it looks up the
     * best stored loader, copies cache-origin loaders for this show, and shows the loader directly
     * with showingCached set. When nothing fits, it reports a 701 show failure to stats and the
     * listener.
     */
    public final void showWithLoader(Activity activity, int requestCode, PositionConfigBean configBean) {
        Logger3.d(StringCipher.decode("", ""),
                new StringBuilder().append(StringCipher.decode("", "")).append(adPosId)
                .append(StringCipher.decode("", "")).append(adChain != null)
                .append(StringCipher.decode("", "")).append(finished)
                .append(StringCipher.decode("", "")).append(this).toString());
        if (!isDestroyed() && stateFlags != 0 && configBean != null) {
            AdLoader loader = getCurrentLoader();
            if (finished && loader != null) {
                showingCached = true;
                showingLoader = loader;
                showAdWithType(activity, requestCode);
                return;
            }
            vAdPosId = configBean.getVAdPosId();
            adPositionType = configBean.getAdPositionType();
            adPositionTypeName = configBean.getAdPositionTypeName();
            AdLoader best = findBestLoader();
            Logger3.d(StringCipher.decode("", ""),
                    StringCipher.decode("", "") + best);
            if (best != null && !best.isConsumed() && !isBelowBidLimit(configBean, best)) {
                Logger3.d(StringCipher.decode("", ""),
                        StringCipher.decode("", "")
                        + best.getPositionId() + StringCipher.decode("", "") + best.getSourceId()
                        + StringCipher.decode("", "") + best.getAdType()
                        + StringCipher.decode("", "") + best.isFromCache()
                        + StringCipher.decode("", "") + best.getEcpm()
                        + StringCipher.decode("", "") + best.isBidAd()
                        + StringCipher.decode("", "") + best.getRequestId()
                        + StringCipher.decode("", "") + requestId);
                // A loader from the cache is copied with this controller's context; the copy is
                // linked to the current chain when there is one.
                if (best.isFromCache()) {
                    best = best.copyForShow(activity, this, biddingOptions, requestId, adListener);
                    if (best != null) {
                        BaseAdWaterfall chain = adChain;
                        if (chain != null) {
                            best.setAdChain(chain);
                        }
                    }
                }
                if (best != null) {
                    slotStats.traceRequest(this, adPosId, requestId);
                    showingCached = true;
                    showingLoader = best;
                    BaseAdWaterfall chain = adChain;
                    String chainRequestId;
                    // Show stats use the chain's slot id, or this controller's request id when
                    // there is no chain.
                    if (chain != null) {
                        chainRequestId = chain.getSlotId();
                    } else {
                        chainRequestId = getRequestId();
                    }
                    StatsReporter.reportShow(adPosId, chainRequestId);
                    best.show(activity, requestCode, true);
                    // If the load result was already reported the showing loader is linked now;
                    // otherwise onLoadResult links it when it reports.
                    SlotState state = getOrCreateState(chainRequestId);
                    if (state != null && state.isReported()) {
                        attachShowingLoader(configBean);
                    }
                    return;
                }
            }
            reportShowFailure(configBean, requestCode);
            if (adListener != null) {
                AdFailure error = new AdFailure();
                error.setCode(701);
                error.setMessage(StringCipher.decode("", ""));
                adListener.onAdShowFailed(error);
            }
        }
    }

    public final void loadFromConfigOnMain() {
        TaskExecutor.runOnMain(this::loadFromConfig);
    }

    public final void loadFromHighEcpmOnMain() {
        TaskExecutor.runOnMain(this::loadFromHighEcpm);
    }

    /**
     * Builds a show-error record. Scene, position id and extras are only set when bidding options
     * exist, and config fields only when a config is given or cached.
     */
    public final void reportShowFailure(PositionConfigBean configBean, int requestCode) {
        AdPositionConfig record = new AdPositionConfig();
        AdConfig3 options = biddingOptions;
        if (options != null) {
            record.setScene(options.getScene());
            record.setAdPosId(adPosId);
            record.setShowScene(biddingOptions.getScene());
            record.setExtra(biddingOptions.getExtra());
        }
        if (configBean == null) {
            configBean = PositionCacheHelper.getPositionConfig(adPosId);
        }
        if (configBean != null) {
            record.setCpAdPosId(configBean.getCpAdPosId());
            record.setVAdPosId(configBean.getVAdPosId());
            record.setVAdPosName(configBean.getVadPosName());
            record.setAdPosName(configBean.getAdPosName());
            record.setAdPositionType(configBean.getAdPositionType());
            record.setAdPositionTypeName(configBean.getAdPositionTypeName());
            record.setAction(StringCipher.decode("", ""));
            record.setShowCode(String.valueOf(requestCode));
            record.setLoadType(StringCipher.decode("", ""));
            record.setStgId(configBean.getStgId());
            record.setStgName(configBean.getStgName());
            record.setCrowdId(configBean.getCrowdId());
            record.setModuleId(configBean.getModuleId());
            record.setModuleName(configBean.getModuleName());
            record.setEcpmLimit(configBean.getEcpmLimit());
            record.setRequestId(requestId);
        }
        StatsReporter.reportShowError(record, getSlotStat(), 701, StringCipher.decode("", ""));
    }

    public void release() {
        releaseInternal(getCurrentLoader());
    }

    /**
     * Prepares the stats for a new load and, while a load is still flagged as running, reports a
     * 500 failure through dispatchErrorOnMain; the loader argument is not read.
     */
    public final void releaseInternal(AdLoader loader) {
        slotStats.prepareLoad(this);
        if (loadingFlag.get()) {
            dispatchErrorOnMain(new AdFailure(500, StringCipher.decode("", "")));
        }
    }

    /**
     * Builds a new chain for a fetched config; a config without ad config that is also not a bid
     * strategy returns before adChain is touched. Any previous chain is destroyed first, with a
     * debug warning if its loader was never consumed and not closed. Every non-normal mode counts
     * as preload.
     */
    public final void prepareWithConfig(String requestId, PositionConfigBean configBean) {
        if (configBean.getAdConfig() == null && !configBean.isBidStrategy()) {
            return;
        }
        BaseAdWaterfall chain = adChain;
        if (chain != null) {
            if (AppBootstrap.isDebug()) {
                AdLoader currLoader = getCurrentLoader();
                if (currLoader != null && !currLoader.isConsumed() && !adClosed) {
                    Logger3.e(logTag, StringCipher.decode("", ""));
                    Logger3.e(logTag, StringCipher.decode("", ""));
                    ToastUtils.showShort(StringCipher.decode("", ""));
                }
            }
            adClosed = false;
            adChain.onDestroy();
        }
        long elapsed = SystemClock.uptimeMillis() - startUptime;
        // For example, retryWithRefresh (LOAD_CACHE set) builds a preload chain, while startLoad
        // with only LOAD_NORMAL does not.
        boolean isPreload = isPreload() || isBidLoad() || isCacheLoad() || isHighEcpmLoad() || isConfigResponseLoad();
        AdChainBuilder.AdRequest params = new AdChainBuilder.AdRequest();
        params.scene = requestId;
        params.positionId = adPosId;
        params.isPreload = isPreload;
        params.context = context;
        params.session = this;
        params.config = configBean;
        params.callback = slotConfig;
        params.startTime = startUptime;
        adChain = AdChainBuilder.requestAds(params);
    }

    public void cacheLoader(String positionId, AdLoader loader) {
        getAdCache().addLoader(positionId, loader);
    }

    @Deprecated
    public void showDebugToast() {
        if (AppBootstrap.isDebug()) {
            Toast.makeText(context,
                    StringCipher.decode("", ""), Toast.LENGTH_SHORT).show();
        }
        AdPositionManager manager = slotStats;
        AdConfig3 options = biddingOptions;
        manager.setCurrentPosId(options != null ? options.getScene() : null);
    }

    public void setStateInt(String requestId, int state) {
        getOrCreateState(requestId).setState(state);
    }

    public void updateStatsFromResult(String requestId, AdResult.AdResultData resultData) {
        if (resultData == null) {
            return;
        }
        AdPositionConfig apc = getOrCreateState(requestId).getStatRecord();
        if (apc != null) {
            apc.setWinSource(resultData.key);
            apc.setBidSource(resultData.winnerKey);
            apc.setWinEcpm(resultData.ecpm);
            apc.setBidEcpm(resultData.floorEcpm);
            apc.setBidCount(resultData.bidCount);
            apc.setBidStatus(2);
            if (apc.getBidStatus() > 0) {
                apc.setBidStatus(apc.getBidStatus());
            } else {
                apc.setBidStatus(2);
            }
            Catalog.Group group = resultData.group;
            if (group != null) {
                apc.setGroupPriority(group.getPriority());
                apc.setGroupRank(resultData.group.getRank(), resultData.group.getWeight());
            }
        }
    }

    /**
     * The loader must be non-null, since its stat record is read unconditionally; nothing is
     * copied when the state has no stat record yet.
     */
    public void copyStatsFromLoader(String requestId, AdLoader loader) {
        SlotState slotState = getOrCreateState(requestId);
        AdPositionConfig apc = loader.getStatRecord();
        AdPositionConfig dst = slotState.getStatRecord();
        if (dst != null) {
            dst.setAdType(apc.getAdType());
            dst.setPlacementId(apc.getPlacementId());
            dst.setSourceName(apc.getSourceName());
            dst.setAdSourceId(apc.getAdSourceId());
            dst.setEcpm(apc.getEcpm());
            dst.setPriceLevel(apc.getPriceLevel());
            dst.setAdStyle(apc.getAdStyle());
        }
    }

    /**
     * True only when a chain exists, its fallback is in use, and the current loader isn't a bid
     * loader under the limit.
     */
    public boolean canShowAd() {
        BaseAdWaterfall chain = adChain;
        if (chain != null) {
            if (chain.isFallbackUsed()) {
                return !isBelowBidLimit(null, getCurrentLoader());
            }
            return false;
        }
        return false;
    }

    /**
     * Expects the state's stat record to be set already, as SlotLoadCallback.onPositionConfig does
     * for its request id.
     */
    public void setStatFlag(String requestId, boolean state) {
        getOrCreateState(requestId).getStatRecord().setCacheHit(state);
    }

    /**
     * A null loader is ignored; otherwise it is destroyed before it is released.
     */
    public final void releaseLoaderSafely(AdLoader loader) {
        if (loader == null) {
            return;
        }
        loader.destroy();
        loader.release();
    }

    /**
     * Synchronized so the reported check and the report form one step. Each request id is reported
     * once. The loader reported is the chain's, or the showing loader when it belongs to this
     * request and the chain has none or a lower eCPM: chain 4.0 and showing 6.0 for the same id
     * reports the showing one. The cache sync runs even for repeat calls.
     */
    public synchronized void onLoadResult(String requestId) {
        SlotState slotState = getOrCreateState(requestId);
        boolean reported = slotState.isReported();
        int clickCount = slotState.getClickCount();
        int retryCount = slotState.getRetryCount();
        int exposureCount = slotState.getExposureCount();
        String chainStatus = slotState.getStatus();
        AdPositionConfig statConfig = slotState.getStatRecord();
        int fillTargetNum = statConfig.getFillTargetNum();
        boolean configFromCache = statConfig.isConfigFromCache();
        String useLocalStgReason = statConfig.getUseLocalStgReason();
        statConfig.setLoadStats(slotStats.getInfo().getSummary());
        boolean handled;
        if (!reported) {
            AdLoader currLoader = getCurrentLoader();
            long startLoadMillis = statConfig.getStartTime();
            long endLoadMillis = SystemClock.uptimeMillis();
            AdLoader showing = showingLoader;
            if (showing != null && showing.getRequestId().equals(requestId)
                    && (currLoader == null || currLoader.getEcpm() < showingLoader.getEcpm())) {
                currLoader = showingLoader;
                Logger3.i(StringCipher.decode("", "") + adPosId,
                        StringCipher.decode("", "") + currLoader.getSourceId());
            }
            if (currLoader != null) {
                AdPositionConfig record;
                // A bid loader from another request can't describe this one, so the slot's own
                // stat record is reported instead; for bid loads its own source and eCPM become
                // the final values.
                if (currLoader.isBidLoader() && !currLoader.getRequestId().equals(requestId)) {
                    StringCipher.decode("", "");
                    Logger3.d(StringCipher.decode("", "") + adPosId,
                            StringCipher.decode("", ""));
                    if (isBidLoad()) {
                        statConfig.setFinalSourceId(statConfig.getAdSourceId());
                        statConfig.setFinalSourceName(statConfig.getSourceName());
                        statConfig.setFinalEcpm(statConfig.getEcpm());
                        statConfig.setFinalBidIndex(statConfig.getBidIndex());
                        // bidConfig must be set here, which loadWithBid ensures for bid loads; the
                        // cost uses elapsedRealtime, like the bid start time.
                        statConfig.setBidCost(SystemClock.elapsedRealtime() - bidConfig.getStartTime());
                    }
                    record = statConfig;
                } else {
                    record = currLoader.getStatRecord();
                    record.setAdSourceId(currLoader.getSourceId());
                    if (isBidLoad()) {
                        record.setFinalSourceId(currLoader.getSourceId());
                        record.setFinalSourceName(currLoader.getSourceInfo().getName());
                        record.setFinalEcpm(currLoader.getEcpm());
                        record.setFinalBidIndex(currLoader.getStatRecord().getBidIndex());
                        // For a loader of this request, the bid cost runs from the bid start to
                        // the loader's loaded time.
                        record.setBidCost(currLoader.getLoadedTime() - bidConfig.getStartTime());
                    }
                }
                Logger3.i(StringCipher.decode("", "") + adPosId,
                        StringCipher.decode("", "") + record.getAdSourceId()
                        + StringCipher.decode("", "") + record.getRequestId()
                        + StringCipher.decode("", "") + record.getEcpm());
                fillStrategyType(record, getSlotStat());
                if (isBidLoad()) {
                    record.setLoadType(StringCipher.decode("", ""));
                    record.setBidPrice(bidConfig.getPrice());
                    record.setBidType(bidConfig.getType());
                    record.setBidFloor(bidConfig.getFloorEcpm());
                    record.setBidChannel(bidConfig.getChannel());
                } else if (isHighEcpmLoad()) {
                    record.setLoadType(StringCipher.decode("", ""));
                } else if (isConfigResponseLoad()) {
                    record.setLoadType(StringCipher.decode("", ""));
                } else if (isPresetLoad()) {
                    record.setLoadType(StringCipher.decode("", ""));
                } else if (isStrategyLoad()) {
                    record.setLoadType(StringCipher.decode("", ""));
                } else if (isBackupLoad()) {
                    record.setLoadType(StringCipher.decode("", ""));
                }
                if (currLoader.getController() != null) {
                    record.setControllerHash(currLoader.getController().hashCode());
                }
                record.setCacheHit(statConfig.isCacheHit());
                record.setClickCount(clickCount);
                record.setRetryCount(retryCount);
                record.setExposureCount(exposureCount);
                record.setChainStatus(chainStatus);
                record.setFillTargetNum(fillTargetNum);
                record.setConfigFromCache(configFromCache);
                record.setUseLocalStgReason(useLocalStgReason);
                // Load duration is measured from the config time SlotLoadCallback set. A
                // non-positive result is recomputed against the current uptime: config time 1000
                // and end 1000 give 0, so a later uptime is used.
                long configTime = slotState.getConfigTime();
                long duration = endLoadMillis - configTime;
                if (duration <= 0L) {
                    duration = SystemClock.uptimeMillis() - configTime;
                }
                slotStats.setExpireTime(duration);
                Logger3.i(StringCipher.decode("", ""),
                        StringCipher.decode("", ""));
                Logger3.i(StringCipher.decode("", ""),
                        StringCipher.decode("", "") + record.getAdSourceId()
                        + StringCipher.decode("", "") + duration);
                Logger3.i(StringCipher.decode("", ""),
                        StringCipher.decode("", ""));
                StatsReporter.reportLoadResult(record, configTime, endLoadMillis, duration);
                slotState.setReported(true);
                // A chain report waiting on this request's result is sent once, right after the
                // result is marked reported.
                if (slotState.isPendingChainReport()) {
                    slotState.setPendingChainReport(false);
                    slotStats.reportResult(adChain);
                }
                AdPositionConfig loaderRecord = currLoader.getStatRecord();
                ShowRecorder.getInstance().record(true, loaderRecord.getAdPosId(), currLoader.getPlacementId(),
                        loaderRecord.getRequestId(), currLoader.getSourceId(), currLoader.getSourceChannel(),
                        loaderRecord.getPriceLevel(), loaderRecord.getSourceName(), false, System.currentTimeMillis());
            } else {
                // No loader filled: the slot's own record is reported with end time now and its
                // stored duration.
                fillStrategyType(statConfig, getSlotStat());
                if (isBidLoad()) {
                    statConfig.setLoadType(StringCipher.decode("", ""));
                } else if (isHighEcpmLoad()) {
                    statConfig.setLoadType(StringCipher.decode("", ""));
                } else if (isConfigResponseLoad()) {
                    statConfig.setLoadType(StringCipher.decode("", ""));
                } else if (isPresetLoad()) {
                    statConfig.setLoadType(StringCipher.decode("", ""));
                } else if (isStrategyLoad()) {
                    statConfig.setLoadType(StringCipher.decode("", ""));
                } else if (isBackupLoad()) {
                    statConfig.setLoadType(StringCipher.decode("", ""));
                }
                statConfig.setControllerHash(hashCode());
                statConfig.setClickCount(clickCount);
                statConfig.setRetryCount(retryCount);
                statConfig.setExposureCount(exposureCount);
                statConfig.setChainStatus(chainStatus);
                statConfig.setEndTime(SystemClock.uptimeMillis());
                StatsReporter.reportLoadResult(statConfig, startLoadMillis, endLoadMillis, statConfig.getDuration());
                Logger3.i(StringCipher.decode("", ""),
                        StringCipher.decode("", ""));
                Logger3.i(StringCipher.decode("", ""),
                        StringCipher.decode("", "") + adPosId
                        + StringCipher.decode("", "") + statConfig.getDuration());
                Logger3.i(StringCipher.decode("", ""),
                        StringCipher.decode("", ""));
                slotStats.setExpireTime(statConfig.getDuration());
                slotState.setReported(true);
                if (slotState.isPendingChainReport()) {
                    slotState.setPendingChainReport(false);
                    slotStats.reportResult(adChain);
                }
            }
            handled = true;
        } else {
            Logger3.i(StringCipher.decode("", "") + adPosId,
                    StringCipher.decode("", ""));
            handled = false;
        }
        syncCache(currentAdKey);
        if (handled) {
            // Only the first report links the showing loader, which covers shows that happened
            // before the result was reported.
            attachShowingLoader(null);
        }
    }

    /**
     * Load mode codes: bid 3, high eCPM 4, neither preload nor cache 0, preset 1, strategy or
     * backup 2, anything else 0. For example, retryWithRefresh (512|32) gives 2, and
     * loadCachedOnly (32 alone) gives 0 through the last branch.
     */
    public final void fillStrategyType(AdPositionConfig apc, SessionInfo slotStat) {
        apc.setLoadStats(slotStat.getSummary());
        if (isBidLoad()) {
            apc.setLoadMode(3);
        } else if (isHighEcpmLoad()) {
            apc.setLoadMode(4);
        } else if (!isPreload() && !isCacheLoad()) {
            apc.setLoadMode(0);
        } else if (isPresetLoad()) {
            apc.setLoadMode(1);
        } else if (isStrategyLoad()) {
            apc.setLoadMode(2);
        } else if (isBackupLoad()) {
            apc.setLoadMode(2);
        } else {
            apc.setLoadMode(0);
        }
    }

    public boolean isLoaderInChain(AdLoader loader) {
        BaseAdWaterfall chain = adChain;
        if (chain != null) {
            return chain.loaderList.contains(loader);
        }
        return false;
    }

    public AdSlotController(Context context, @NonNull AdPosition slotConfig, AdConfig3 biddingOptions) {
        this(context, slotConfig, biddingOptions, null);
    }

    /**
     * Resolves the effective position id first, because the log tag and the AdPositionManager are
     * keyed by it; the listener wrapper is built here but only called later.
     */
    public AdSlotController(Context context, @NonNull AdPosition slotConfig,
                            AdConfig3 biddingOptions, AdListener adListener) {
        this.context = context;
        this.mainHandler = new Handler(Looper.getMainLooper());

        // The configured position id may be mapped to another one
        if (AdConfig4.getInstance().isConverted(slotConfig.getPositionId())) {
            // When converted, the configured id is kept as originalPosId and sent with config
            // requests next to the converted adPosId.
            String positionId = this.originalPosId = slotConfig.getPositionId();
            this.adPosId = AdConfig4.getInstance().convert(positionId);
        } else {
            this.originalPosId = null;
            this.adPosId = slotConfig.getPositionId();
        }

        this.biddingOptions = biddingOptions;
        this.initAdListener(adListener);
        this.slotConfig = slotConfig;
        this.logTag = StringCipher.decode("", "") + this.adPosId;
        this.loadingFlag = new AtomicBoolean(false);
        this.slotStats = new AdPositionManager(this.adPosId);
        this.noFill = false;
    }

    /**
     * Static accessors and setters let the nested classes and lambdas reach fields of a given
     * controller; each setter returns the value it assigned.
     */
    public static AdLoader getPendingLoaderOf(AdSlotController controller) {
        return controller.pendingLoader;
    }

    public static AdPositionManager getSlotStatsOf(AdSlotController controller) {
        return controller.slotStats;
    }

    public static boolean setAdClosed(AdSlotController controller, boolean adClosed) {
        controller.adClosed = adClosed;
        return adClosed;
    }

    public static int setAdPositionType(AdSlotController controller, int adPositionType) {
        controller.adPositionType = adPositionType;
        return adPositionType;
    }

    public static String getLogTagOf(AdSlotController controller) {
        return controller.logTag;
    }

    public static String getAdPosIdOf(AdSlotController controller) {
        return controller.adPosId;
    }

    public static AdLoader loadForSlot(AdSlotController controller, PositionConfigBean configBean, boolean preloading) {
        return controller.loadBestLoader(configBean, preloading);
    }

    public static void clearLoadingState(AdSlotController controller) {
        controller.clearLoadingFlag();
    }

    public static String setVAdPosId(AdSlotController controller, String vAdPosId) {
        controller.vAdPosId = vAdPosId;
        return vAdPosId;
    }

    public static void dispatchErrorOf(AdSlotController controller, AdFailure error) {
        controller.dispatchErrorOnMain(error);
    }

    public static void updateStatus(AdSlotController controller, String adKey) {
        controller.updateStatusFor(adKey);
    }

    /**
     * Goes through onLoadFinished, which also cancels the timeout, while clearLoadingState only
     * frees the flag and dequeues.
     */
    public static void finishLoading(AdSlotController controller) {
        controller.onLoadFinished();
    }

    public static PositionAdCallback getConfigListenerOf(AdSlotController controller) {
        return controller.configListener;
    }

    public static void showWithLoaderOf(AdSlotController controller, Activity activity, int requestCode,
                                        PositionConfigBean configBean) {
        controller.showWithLoader(activity, requestCode, configBean);
    }

    public static void bindPendingLoaderOf(AdSlotController controller, PositionConfigBean configBean, AdLoader loader) {
        controller.bindPendingLoader(configBean, loader);
    }

    public static boolean setFinished(AdSlotController controller, boolean finished) {
        controller.finished = finished;
        return finished;
    }

    public static Context getContextOf(AdSlotController controller) {
        return controller.context;
    }

    public static AdCallback getAdListenerOf(AdSlotController controller) {
        return controller.adListener;
    }

    public static String getCurrentPosIdOf(AdSlotController controller) {
        return controller.vAdPosId;
    }

    public static long getRequestTimeOf(AdSlotController controller) {
        return controller.requestTimeMillis;
    }

    public static BaseAdWaterfall getAdChainOf(AdSlotController controller) {
        return controller.adChain;
    }

    public static String setAdPositionTypeName(AdSlotController controller, String adPositionTypeName) {
        controller.adPositionTypeName = adPositionTypeName;
        return adPositionTypeName;
    }

    public static boolean isFinishedOf(AdSlotController controller) {
        return controller.finished;
    }

    public static Handler getMainHandlerOf(AdSlotController controller) {
        return controller.mainHandler;
    }

    public static AdConfig3 getBiddingOptionsOf(AdSlotController controller) {
        return controller.biddingOptions;
    }

    public static void bindLoaderOf(AdSlotController controller, PositionConfigBean configBean, AdLoader loader,
                                    String requestId) {
        controller.bindLoader(configBean, loader, requestId);
    }

    public static String getOriginalPosIdOf(AdSlotController controller) {
        return controller.originalPosId;
    }

    public static void prepareWithConfigOf(AdSlotController controller, String requestId, PositionConfigBean configBean) {
        controller.prepareWithConfig(requestId, configBean);
    }

    /**
     * Calls getCurrentLoader twice; under showingCached each call may run findBestLoader.
     */
    public boolean isCurrentLoaderExpired() {
        return getCurrentLoader() != null && getCurrentLoader().isExpired();
    }

    public boolean isWithLoaderMode() {
        return hasFlag(LOAD_WITH_LOADER);
    }

    public int getAdPositionType() {
        return adPositionType;
    }

    /**
     * Same value as getAdPositionTypeKey and getAdPositionTypeId: type 3 gives "3".
     */
    public String getAdPositionTypeString() {
        return String.valueOf(adPositionType);
    }

    /**
     * Used in stat records: flags 544 give "1000100000".
     */
    public String getFlagsBinary() {
        return Integer.toBinaryString(stateFlags);
    }

    public String getRequestId() {
        return this.requestId;
    }

    public String getLogTag() {
        return this.logTag;
    }

    public BaseAdWaterfall getAdChain() {
        return adChain;
    }

    public SessionInfo getSlotStat() {
        return slotStats.getInfo();
    }

    public String getAdPosId() {
        return adPosId;
    }

    public AdConfig3 getBiddingOptions() {
        return biddingOptions;
    }

    public String getAdPositionTypeKey() {
        return String.valueOf(adPositionType);
    }

    public AdLoader getShowingLoader() {
        return showingLoader;
    }

    public String getVAdPosId() {
        return vAdPosId;
    }

    /**
     * Requires all bits of the argument; for the single-bit LOAD_* constants that is a plain bit
     * test.
     */
    public final boolean hasFlag(int flag) {
        return (stateFlags & flag) == flag;
    }

    public String getCurrentAdKey() {
        return currentAdKey;
    }

    public long getStatTime(String key) {
        return slotStats.getStartTime(key);
    }

    /**
     * Tests the same bit as isBidLoad.
     */
    public boolean isBidding() {
        return hasFlag(LOAD_BID);
    }

    public boolean isCacheBound() {
        return cacheBound;
    }

    public boolean isDestroyed() {
        return destroyedFlag.get();
    }

    public boolean isConfigResponseLoad() {
        return hasFlag(LOAD_CONFIG_RESPONSE);
    }

    public boolean isBidLoad() {
        return hasFlag(LOAD_BID);
    }

    public boolean isHighEcpmLoad() {
        return hasFlag(LOAD_HIGH_ECPM);
    }

    public boolean isCacheLoad() {
        return hasFlag(LOAD_CACHE);
    }

    public boolean isMarked() {
        return hasFlag(LOAD_MARKED);
    }

    public AdLoadListener getAdListener() {
        return adListener;
    }

    public boolean isNormalLoad() {
        return hasFlag(LOAD_NORMAL);
    }

    public boolean isStatValid(String requestId) {
        return getOrCreateState(requestId).isValid();
    }

    public String getAdPositionTypeId() {
        return String.valueOf(adPositionType);
    }

    public boolean isStrategyLoad() {
        return hasFlag(LOAD_STRATEGY);
    }

    public boolean isBackupLoad() {
        return hasFlag(LOAD_BACKUP);
    }

    public boolean isPreload() {
        return hasFlag(LOAD_PRELOAD);
    }

    public boolean isCacheCheckLoad() {
        return hasFlag(LOAD_CACHE_CHECK);
    }

    public boolean isPresetLoad() {
        return hasFlag(LOAD_PRESET);
    }

    public boolean isCacheOnly() {
        return isCacheLoad();
    }

    public boolean isCacheFirst() {
        return isHighEcpmLoad();
    }

    public boolean isNormalMode() {
        return isNormalLoad();
    }

    /**
     * True once showWithLoader set a showing loader; nothing in this class clears it.
     */
    public boolean isShown() {
        return showingLoader != null;
    }

    public void cacheCurrentLoader(String adKey) {
        syncCache(adKey);
    }

    public String getPoolKey() {
        return getAdKey();
    }

    public void destroyAsync() {
        destroy();
    }

    public static AdSlotController cloneSlot(AdSlotController controller) {
        return recreate(controller);
    }

    /**
     * 会话统计用：本次加载是否被拦下（当前加载器低于竞价限价）
     */
    public static final class AdRequestBuilder {
        public final AdSlotController owner;

        public AdRequestBuilder(AdSlotController owner) {
            this.owner = owner;
        }

        public boolean isBlocked() {
            return owner.isBelowBidLimit(null, owner.getCurrentLoader());
        }
    }

    /**
     * Forwards auction and readiness events from outside into this controller's stats and
     * per-request records.
     */
    public static final class SlotActionBridge {
        public final AdSlotController owner;

        public SlotActionBridge(AdSlotController owner) {
            this.owner = owner;
        }

        /**
         * The same eCPM and source are written as both bid and win values; nothing happens when
         * the request has no stat record.
         */
        public void updateEcpmStats(double ecpm, String source, String requestId) {
            AdPositionConfig apc = owner.getOrCreateState(requestId).getStatRecord();
            if (apc != null) {
                apc.setBidEcpm(ecpm);
                apc.setWinEcpm(ecpm);
                apc.setBidSource(source);
                apc.setWinSource(source);
            }
        }

        public void notifyHighEcpm() {
            getSlotStatsOf(owner).markReady();
        }

        public void onSlotReady() {
            getSlotStatsOf(owner).setStatusSuccess();
        }

        public void applyResult(AdResult.AdResultData resultData) {
            getSlotStatsOf(owner).updatePositionId(resultData);
        }

        public boolean isLoadFinished() {
            return isFinishedOf(owner);
        }
    }

    /**
     * Receives the position config for one request id and drives the rest of the load: reuse a
     * cached or pending loader, confirm cache, or build and start a chain with a timeout. Failures
     * and empty configs become stat records and main-thread failure callbacks. Any result arriving
     * after destroy is ignored.
     */
    public static class SlotLoadCallback implements PositionAdCallback {
        public final String requestId;
        public final AdSlotController owner;

        public SlotLoadCallback(AdSlotController owner, String requestId) {
            this.requestId = requestId;
            this.owner = owner;
        }

        /**
         * The message also goes to the debug log before the listener hears it.
         */
        private void reportFailure(String error) {
            owner.appendLog(error);
            if (getAdListenerOf(owner) != null) {
                getAdListenerOf(owner).onAdFailed(error);
            }
        }

        private void reportBeanFailure(PositionConfigBean configBean) {
            owner.appendLog(configBean.getAdPosName());
            if (getAdListenerOf(owner) != null) {
                getAdListenerOf(owner)
                        .onAdFailed(configBean.getAdPosName()
                        + StringCipher.decode("", ""));
            }
        }

        /**
         * Bid loads report their load result before failing, so the bid still gets a stat record.
         */
        private void reportNoAd() {
            if (owner.isBidLoad()) {
                Logger3.d(getLogTagOf(owner),
                        StringCipher.decode("", ""));
                owner.onLoadResult(requestId);
            }
            if (getAdListenerOf(owner) != null) {
                getAdListenerOf(owner)
                        .onAdFailed(StringCipher.decode("", "") + getOriginalPosIdOf(owner)
                        + StringCipher.decode("", "") + getAdPosIdOf(owner)
                        + StringCipher.decode("", ""));
            }
        }

        @Override
        public void onPositionConfig(PositionConfigBean configBean) {
            AdSlotController controller = owner;
            if (controller != null && !controller.isDestroyed()) {
                if (getConfigListenerOf(owner) != null) {
                    getConfigListenerOf(owner).onPositionConfig(configBean);
                }
                setVAdPosId(owner, configBean.getVAdPosId());
                setAdPositionType(owner, configBean.getAdPositionType());
                setAdPositionTypeName(owner, configBean.getAdPositionTypeName());
                getSlotStatsOf(owner).applyPositionConfig(configBean, requestId);
                if (!owner.isHighEcpmLoad() && !owner.isConfigResponseLoad()) {
                    AdSlotController slot = owner;
                    slot.currentAdKey = slot.getAdKey();
                } else {
                    owner.currentAdKey = String.valueOf(configBean.getAdPositionType());
                }
                if (configBean.isAutoStrategy() || configBean.isBidStrategy()) {
                    Logger3.d(StatsReporter.TAG,
                            owner.getAdPosId()
                            + StringCipher.decode("", ""));
                    AdConfig4.getInstance().refresh();
                }
                // The normal mode repeats doLoad's SlotRegistry check and cache reuse, since
                // doLoad could only do them when config was cached.
                if (owner.isNormalLoad()) {
                    if (!TextUtils.isEmpty(getCurrentPosIdOf(owner))) {
                        if (SlotRegistry.getInstance().enqueue(getCurrentPosIdOf(owner), owner)) {
                            Logger3.v(getLogTagOf(owner),
                                    StringCipher.decode("", "") + getAdPosIdOf(owner)
                                    + StringCipher.decode("", "") + getCurrentPosIdOf(owner)
                                    + StringCipher.decode("", ""));
                            return;
                        }
                        Logger3.v(getLogTagOf(owner),
                                StringCipher.decode("", "") + getAdPosIdOf(owner)
                                + StringCipher.decode("", "") + getCurrentPosIdOf(owner)
                                + StringCipher.decode("", ""));
                    }
                    AdLoader loader = loadForSlot(owner, configBean, false);
                    if (loader != null) {
                        bindLoaderOf(owner, configBean, loader, requestId);
                        return;
                    }
                }
                if (owner.isWithLoaderMode() && getPendingLoaderOf(owner) != null) {
                    AdSlotController slot = owner;
                    bindPendingLoaderOf(slot, configBean, getPendingLoaderOf(slot));
                    Logger3.v(getLogTagOf(owner),
                            getAdPosIdOf(owner) + " " + getCurrentPosIdOf(owner)
                            + StringCipher.decode("", ""));
                    return;
                }
                // Cache-check mode reports loaded without binding a chain; preloading=true leaves
                // the loader unmarked.
                if (owner.isCacheCheckLoad() && loadForSlot(owner, configBean, true) != null) {
                    Logger3.i(getLogTagOf(owner),
                            getAdPosIdOf(owner) + " " + getCurrentPosIdOf(owner)
                            + StringCipher.decode("", ""));
                    getSlotStatsOf(owner).applyAutoStrategy(configBean);
                    if (getAdListenerOf(owner) != null) {
                        getAdListenerOf(owner).onAdLoaded();
                    }
                    return;
                }
                getSlotStatsOf(owner).applyDefaultStrategy(configBean);
                int adPositionType = configBean.getAdPositionType();
                int typeLevel = AdConfig4.getInstance().getTypeConfig(adPositionType).level;
                SlotState slotState = owner.getOrCreateState(requestId);
                long startTime = slotState.getRequestTime();
                // A config that is empty but has a strategy id is a valid answer with no ads: it
                // reports a config record with error code 0, then fails on the main thread with
                // the position name.
                if (configBean.isEmpty() && !TextUtils.isEmpty(configBean.getStgId())) {
                    AdPositionConfig clc = AdPositionConfig.fromBean(configBean);
                    clc.setControllerHash(owner.hashCode());
                    StatsReporter.fillConfig(clc, configBean);
                    clc.setRequestId(requestId);
                    clc.setAdPosId(getAdPosIdOf(owner));
                    clc.setLoadStartTime(SystemClock.uptimeMillis());
                    if (owner.isBidLoad()) {
                        clc.setLoadType(StringCipher.decode("", ""));
                    } else if (owner.isHighEcpmLoad()) {
                        clc.setLoadType(StringCipher.decode("", ""));
                    } else if (owner.isConfigResponseLoad()) {
                        clc.setLoadType(StringCipher.decode("", ""));
                    } else if (owner.isPresetLoad()) {
                        clc.setLoadType(StringCipher.decode("", ""));
                    } else if (owner.isStrategyLoad()) {
                        clc.setLoadType(StringCipher.decode("", ""));
                    } else if (owner.isBackupLoad()) {
                        clc.setLoadType(StringCipher.decode("", ""));
                    } else {
                        String key;
                        String value;
                        if (configBean.isConfigFromCache()) {
                            key = "";
                            value = "";
                        } else {
                            key = "";
                            value = "";
                        }
                        clc.setLoadType(StringCipher.decode(key, value));
                    }
                    clc.setConfigFromCache(configBean.isConfigFromCache());
                    if (owner.isHighEcpmLoad()) {
                        clc.setEndTime(getRequestTimeOf(owner));
                    } else {
                        clc.setEndTime(SystemClock.uptimeMillis());
                    }
                    clc.setErrorCode(0);
                    clc.setTypeLevel(typeLevel);
                    clc.setFlags(owner.getFlagsBinary());
                    if (getBiddingOptionsOf(owner) != null) {
                        clc.setExtra(getBiddingOptionsOf(owner).getExtra());
                    }
                    StatsReporter.report(clc);
                    Logger3.v(getLogTagOf(owner),
                            getAdPosIdOf(owner) + " " + getCurrentPosIdOf(owner)
                            + StringCipher.decode("", ""));
                    TaskExecutor.runOnMain(() -> reportBeanFailure(configBean));
                    return;
                }
                // Config time is set now; onLoadResult measures the load duration from it.
                long utime = SystemClock.uptimeMillis();
                slotState.setConfigTime(utime);
                // This record becomes the request's stat record, which onLoadResult later fills
                // with the loader's results and reports.
                AdPositionConfig cpc = AdPositionConfig.fromBean(configBean);
                cpc.setRequestId(requestId);
                cpc.setAdPosId(getAdPosIdOf(owner));
                cpc.setFillTargetNum(configBean.getFillAdTargetNum());
                cpc.setLoadStartTime(utime);
                if (owner.isBidLoad()) {
                    cpc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isHighEcpmLoad()) {
                    cpc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isConfigResponseLoad()) {
                    cpc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isPresetLoad()) {
                    cpc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isStrategyLoad()) {
                    cpc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isBackupLoad()) {
                    cpc.setLoadType(StringCipher.decode("", ""));
                } else {
                    cpc.setLoadType(configBean.isConfigFromCache() ? StringCipher.decode("", "")
                            : StringCipher.decode("", ""));
                }
                long level = typeLevel;
                cpc.setTypeLevel(level);
                cpc.setConfigFromCache(configBean.isConfigFromCache());
                cpc.setUsePresetCache(configBean.isUsePresetCache());
                cpc.setUseLocalStgReason(configBean.getUseLocalStgReason());
                cpc.setFlags(owner.getFlagsBinary());
                if (getBiddingOptionsOf(owner) != null) {
                    cpc.setExtra(getBiddingOptionsOf(owner).getExtra());
                }
                cpc.setFloorEcpm(owner.getFloorEcpm());
                StatsReporter.fillConfig(cpc, configBean);
                slotState.setStatRecord(cpc);

                // A second record for the config stage, reported at once, runs from the request
                // time stored earlier to now, or to requestTimeMillis in high eCPM mode.
                AdPositionConfig clc = AdPositionConfig.fromBean(configBean);
                StatsReporter.fillConfig(clc, configBean);
                clc.setRequestId(requestId);
                clc.setControllerHash(owner.hashCode());
                clc.setAdPosId(getAdPosIdOf(owner));
                clc.setLoadStartTime(startTime);
                if (owner.isBidLoad()) {
                    clc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isHighEcpmLoad()) {
                    clc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isConfigResponseLoad()) {
                    clc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isPresetLoad()) {
                    clc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isStrategyLoad()) {
                    clc.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isBackupLoad()) {
                    clc.setLoadType(StringCipher.decode("", ""));
                } else {
                    clc.setLoadType(configBean.isConfigFromCache() ? StringCipher.decode("", "")
                            : StringCipher.decode("", ""));
                }
                clc.setConfigFromCache(configBean.isConfigFromCache());
                clc.setUseLocalStgReason(configBean.getUseLocalStgReason());
                if (owner.isHighEcpmLoad()) {
                    clc.setEndTime(getRequestTimeOf(owner));
                } else {
                    clc.setEndTime(SystemClock.uptimeMillis());
                }
                clc.setErrorCode(0);
                clc.setTypeLevel(level);
                clc.setFlags(owner.getFlagsBinary());
                if (getBiddingOptionsOf(owner) != null) {
                    clc.setExtra(getBiddingOptionsOf(owner).getExtra());
                }
                StatsReporter.report(clc);

                owner.appendLog(StringCipher.decode("", "") + getOriginalPosIdOf(owner));
                owner.appendLog(StringCipher.decode("", "") + getAdPosIdOf(owner));
                owner.appendLog(StringCipher.decode("", "") + configBean.getCpAdPosId());
                owner.appendLog(StringCipher.decode("", "") + configBean.getVAdPosId());
                owner.appendLog(StringCipher.decode("", "") + configBean.getAdPosName());
                owner.appendLog(StringCipher.decode("", "") + configBean.getStgId());
                Logger3.i(getLogTagOf(owner),
                        StringCipher.decode("", "") + getOriginalPosIdOf(owner)
                        + StringCipher.decode("", "") + getAdPosIdOf(owner)
                        + StringCipher.decode("", ""));
                Logger3.i(getLogTagOf(owner),
                        StringCipher.decode("", "") + getOriginalPosIdOf(owner)
                        + StringCipher.decode("", "") + getAdPosIdOf(owner)
                        + StringCipher.decode("", "") + configBean.getVAdPosId());
                // The chain is built from the config; a null chain means no ad source, and the
                // failure goes to the main thread.
                prepareWithConfigOf(owner, requestId, configBean);
                if (getAdChainOf(owner) == null) {
                    Logger3.e(getLogTagOf(owner),
                            StringCipher.decode("", "") + getOriginalPosIdOf(owner)
                            + StringCipher.decode("", "") + getAdPosIdOf(owner)
                            + StringCipher.decode("", ""));
                    TaskExecutor.runOnMain(this::reportNoAd);
                    return;
                }
                updateStatus(owner, requestId);
                Logger3.i(getLogTagOf(owner),
                        StringCipher.decode("", "") + getAdPosIdOf(owner));
                // finished must be false before the chain starts, so tryShow and showWithLoader
                // wait for this load.
                setFinished(owner, false);
                getAdChainOf(owner).startWaterfall();
                // Timeout is the chain's per-node timeout times the node count: 3000 ms with 3
                // nodes posts a 9000 ms timeout.
                int chainLength = owner.getChainLength();
                // Clearing earlier messages leaves exactly one timeout pending for the newest
                // chain.
                getMainHandlerOf(owner).removeCallbacksAndMessages(null);
                Handler handler = getMainHandlerOf(owner);
                AdSlotController slot = owner;
                // Give up waiting once every node of the chain has had its timeout
                handler.postDelayed(() -> handleTimeout(slot), getAdChainOf(owner).getTimeout() * chainLength);
            }
        }

        @Override
        public void onFailure(int code, String error) {
            AdSlotController controller = owner;
            if (controller != null && !controller.isDestroyed()) {
                if (getConfigListenerOf(owner) != null) {
                    getConfigListenerOf(owner).onFailure(code, error);
                }
                long startTime = owner.getOrCreateState(requestId).getRequestTime();
                if (code == -2) {
                    Logger3.e(null,
                            StringCipher.decode("", ""));
                    Logger3.e(null,
                            StringCipher.decode("", "") + getAdPosIdOf(owner)
                            + StringCipher.decode("", "") + code + " " + error
                            + StringCipher.decode("", ""));
                    Logger3.e(null,
                            StringCipher.decode("", ""));
                    Logger3.e(null,
                            StringCipher.decode("", ""));
                    Logger3.e(null,
                            StringCipher.decode("", ""));
                    Logger3.e(null,
                            StringCipher.decode("", ""));
                } else {
                    Logger3.e(null, getAdPosIdOf(owner) + StringCipher.decode("", "") + code + " " + error);
                }
                long elapsed = SystemClock.uptimeMillis() - startTime;
                Logger3.d(null,
                        StringCipher.decode("", "") + getAdPosIdOf(owner)
                        + StringCipher.decode("", "") + elapsed);
                AdPositionConfig po = new AdPositionConfig();
                po.setControllerHash(owner.hashCode());
                po.setRequestId(requestId);
                po.setAdPosId(getAdPosIdOf(owner));
                po.setLoadStartTime(startTime);
                // High eCPM mode ends the record at the request time given with the item; other
                // modes end it now.
                if (owner.isHighEcpmLoad()) {
                    po.setEndTime(getRequestTimeOf(owner));
                } else {
                    po.setEndTime(SystemClock.uptimeMillis());
                }
                if (owner.isBidLoad()) {
                    po.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isHighEcpmLoad()) {
                    po.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isConfigResponseLoad()) {
                    po.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isPresetLoad()) {
                    po.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isStrategyLoad()) {
                    po.setLoadType(StringCipher.decode("", ""));
                } else if (owner.isBackupLoad()) {
                    po.setLoadType(StringCipher.decode("", ""));
                } else {
                    po.setLoadType(StringCipher.decode("", ""));
                }
                po.setErrorCode(code);
                po.setErrorMessage(error);
                po.setFlags(owner.getFlagsBinary());
                if (getBiddingOptionsOf(owner) != null) {
                    po.setExtra(getBiddingOptionsOf(owner).getExtra());
                }
                StatsReporter.report(po);
                AnalyticsReporter.getInstance(getContextOf(owner)).reportEventDetail(3, getAdPosIdOf(owner), "", "", error);
                TaskExecutor.runOnMain(() -> reportFailure(error));
            }
        }

        /**
         * Runs on the main thread when the chain outlives its timeout; it only frees the loading
         * state, and the listener gets no callback.
         */
        public static void handleTimeout(AdSlotController owner) {
            clearLoadingState(owner);
        }
    }
}
