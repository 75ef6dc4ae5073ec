/*
 * Runs one level of an ad waterfall. The loader callbacks onLoad and onLoadStart both feed
 * handleLoader, which counts loaded loaders in strategy, keeps the best one as pendingLoader, and
 * either starts it through prepareLoader or leaves the decision to checkLoadCount and onStop. When
 * observers are registered, the decision points send an AdLoadEvent instead of acting locally;
 * otherwise results go to request and reporter, posted through TaskExecutor. Levels link through
 * parent: getLoadState and pollLoader fall back to the parent, and a child's onStop calls
 * parent.onDestroy. A timed retryLoad fallback is queued on mainHandler and dropped whenever a
 * branch commits to a loader.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Observer;

/**
 * 广告加载控制器
 */
public abstract class AdLoadController extends BaseAdWaterfall {

    /**
     * Holds the current and next candidates. refreshCandidate and onDestroy fill it, and
     * getLoadState returns it when the parent offers no current candidate.
     */
    public final AdPair loadState = new AdPair();
    /**
     * Bound to the main looper, so retryLoad queued by scheduleRetry runs on the main thread;
     * removeCallbacksAndMessages(null) drops every callback queued on this handler, not only
     * retryLoad.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Created lazily by addObserver, so it stays null until the first observer is added;
     * hasObservers checks both null and the count.
     */
    public LoaderObservable observers;

    /**
     * Best loaded loader seen so far while no loader has been started. It is replaced only by a
     * strictly higher eCPM, and onLoaderReady starts it if started3 is still false.
     */
    public AdLoader pendingLoader;
    /**
     * Set once a loader has been started from handleLoader or onLoaderReady, or after a top-level
     * onStop; it blocks the second start through the isReachable branches.
     */
    public boolean started3;
    /**
     * -1 means no price recorded. onDestroy stores the last chained loader's price, and onStop
     * only sends the price event when this is 0 or more.
     */
    public double lastPrice = -1;
    public volatile boolean stopped = false;

    public AdLoadController(ConnectionConfig connection) {
        super(connection);
    }

    /**
     * Posted through TaskExecutor by requestLoad when a loader was found; logs its position id and
     * tells reporter, if set, that the ad loaded.
     */
    private void reportLoaded(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(logName, logTag + StringCipher.decode("", "") + loader.getPositionId()
                + StringCipher.decode("", ""), logEnabled);
        if (reporter != null) reporter.onAdLoaded();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Posted by requestLoad when pollLoaderNow returned null; writes to the request log and hands
     * reporter, if set, a failure message.
     */
    private void reportFailed() {
        long currentTimeMillis = System.currentTimeMillis();
        if (request != null) request.appendLog(StringCipher.decode("", ""));
        Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
        if (reporter != null) reporter.onAdFailed(StringCipher.decode("", ""));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Posted by prepareLoader. It calls pollLoaderNow twice, once for the request summary and once
     * for the log line, so each reads the loader at the moment it runs.
     */
    private void reportLoadedWithSummary() {
        long currentTimeMillis = System.currentTimeMillis();
        if (request != null) {
            // The summary of bid price, priority, eCPM, shown state and position id is written
            // only when both request and a polled loader exist.
            AdLoader l = pollLoaderNow();
            if (l != null) {
                request.appendLog(StringCipher.decode("", "") + l.getAdInfo().getBidPrice());
                request.appendLog(StringCipher.decode("", "") + priority);
                request.appendLog(StringCipher.decode("", "") + l.getEcpm());
                request.appendLog(StringCipher.decode("", "") + request.isShown());
                request.appendLog(StringCipher.decode("", "") + l.getPositionId());
            }
        }
        AdLoader loader = pollLoaderNow();
        // An empty position id lets the log line and the onAdLoaded callback still happen when
        // nothing could be polled.
        String loaderName = loader != null ? loader.getPositionId() : "";
        Logger3.log(logName, logTag + StringCipher.decode("", "") + loaderName + StringCipher.decode("", ""), logEnabled);
        if (reporter != null) reporter.onAdLoaded();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Runs from mainHandler after the delay set by scheduleRetry. It prefers the loader cached for
     * requestKey, is overridden by the request's showing loader for the same slot, and otherwise,
     * only at the top level, searches up the ad chain.
     */
    private void retryLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each retry starts with reporting on and no fallback; fallbackUsed turns true again only
        // when a loader is chosen below.
        reportEnabled = true;
        fallbackUsed = false;
        AdLoader loader = findLoader(requestKey, 0);
        final AdLoader selected = request.getShowingLoader();
        // A showing loader wins over the cached one only if its slot id equals this waterfall's
        // slotId.
        if (selected != null && selected.getSlotId().equals(slotId)) {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            loader = selected;
        }
        if (loader != null) {
            Logger3.log(logName, logTag + StringCipher.decode("", "") + loader.getPositionId(), logEnabled);
            moveToFront(loader);
            fallbackUsed = true;
            prepareLoader(loader);
            Logger3.logStage(logName, logTag + StringCipher.decode("", ""));
            startLoading();
        } else {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            // True when this waterfall has a parent; such a child with no cached loader skips the
            // chain search and startLoading.
            final boolean isSplash = parent != null;
            if (!isSplash) {
                BaseAdWaterfall topWaterfall = getRequest().getAdChain();
                while (topWaterfall != null) {
                    // Levels with empty loader lists are skipped. The walk stops at the first
                    // level where findBestLoader returns a loader, and this level's loaderList is
                    // cleared before that loader is prepared.
                    if (topWaterfall.loaderList.size() > 0) {
                        AdLoader preferredLoader = findBestLoader(topWaterfall.loaderList);
                        if (preferredLoader != null) {
                            Logger3.log(logName, logTag + StringCipher.decode("", "") + preferredLoader.getPositionId(), logEnabled);
                            moveToFront(preferredLoader);
                            fallbackUsed = true;
                            loaderList.clear();
                            prepareLoader(preferredLoader);
                            break;
                        }
                    }
                    topWaterfall = topWaterfall.getParent();
                }
                Logger3.logStage(logName, logTag + StringCipher.decode("", ""));
                // Called even when no level produced a loader, so startLoading can still report
                // the result for the slot.
                startLoading();
            }
        }
        // onStop runs when no loader was chosen, or when the count is still below maxLoaders.
        // Example: maxLoaders 3 and count 1 calls onStop even after a fallback was chosen; count 3
        // with a fallback does not.
        if (!fallbackUsed || strategy.getCount() < maxLoaders) {
            onStop();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Reached from handleLoader when a loader arrives unloaded and reporting is off. A pending
     * loaded loader that is reachable and not yet started is started here; otherwise, once all are
     * ready with nothing pending, the level is wrapped up.
     */
    public void onLoaderReady(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (pendingLoader != null && !started3 && isReachable(pendingLoader)) {
            // Drops the queued retryLoad, because a loader is now being committed.
            mainHandler.removeCallbacksAndMessages(null);
            fallbackUsed = true;
            Logger3.log(logName, logTag + StringCipher.decode("", "") + pendingLoader.getSource() +
                    StringCipher.decode("", "") + pendingLoader.getPositionId() + StringCipher.decode("", "") + pendingLoader.getPositionId(), logEnabled);
            moveToFront(pendingLoader);
            prepareLoader(pendingLoader);

            started3 = true;
            strategy.setFlags(priority);
            // Counts against maxLoaders using the incoming loader; this can call onStop.
            checkLoadCount(loader);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return;
        }
        // Both conditions are needed: a pending loader that was not started above still blocks
        // wrapping up.
        if (isAllReady() && pendingLoader == null) {
            mainHandler.removeCallbacksAndMessages(null);
            fallbackUsed = false;
            onReadyInternal();
            // onReadyInternal runs before the loaders are cleared, so an override still sees them.
            clearLoaders(true);
            // With reporting off the level ends here through onStop; with it on, later addLoader
            // calls carry on.
            if (!reportEnabled) {
                Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
                onStop();
            }
        }
        // Reached in every case except the early start above, including when the level is not yet
        // all ready.
        startWaterfall();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Logs the callback, lets handleLoader decide, and then, with reporting off, either notifies
     * observers when there is no head loader or starts loading. The body matches onLoadStart.
     */
    @Override
    public void onLoad(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(logName, logTag + StringCipher.decode("", "")
                + loader.getSource() + StringCipher.decode("", "") + loader.getPositionId()
                + StringCipher.decode("", "") + loader.getPrice(), logEnabled);
        logBuilder.append(StringCipher.decode("", "")).append(loader.getLabel()).append(StringCipher.decode("", ""))
                .append(StringCipher.decode("", "")).append(loader.getPositionId())
                .append(StringCipher.decode("", "")).append(loader.getEcpm()).append(StringCipher.decode("", ""));

        handleLoader(loader);

        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdLoadEvent event = new AdLoadEvent(StringCipher.decode("", ""));
                    observers.notifyObservers(event);
                }
            } else {
                startLoading();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Sends the recorded last price to observers first. A child then clears its log and asks its
     * parent to finish via onDestroy, which may call the parent's onStop and climb further; the
     * top level requests the final load instead.
     */
    @Override
    public void onStop() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers() && lastPrice >= 0) {
            AdLoadEvent event = new AdLoadEvent(StringCipher.decode("", ""));
            event.price = lastPrice;
            observers.notifyObservers(event);
        }

        if (parent != null) {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            logBuilder.setLength(0);
            // Chains upward: an empty parent calls its own onStop, so the call ends at the first
            // level with loaders, or at the top level's requestLoad.
            parent.onDestroy();
        } else {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            requestLoad();
            // Set after requestLoad so later callbacks cannot start a second loader through the
            // isReachable branches.
            started3 = true;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Called by handleLoader for loaded loaders while reporting is on. A null loader is only
     * logged, but startWaterfall still runs.
     */
    public void addLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (loader != null) {
            Logger3.log(logName, logTag + StringCipher.decode("", "")
                    + loader.getSource() + StringCipher.decode("", "") + loader.getPositionId()
                    + StringCipher.decode("", "") + loader.getPositionId(), logEnabled);
            logBuilder.append(StringCipher.decode("", ""));
            // Detach, cache under requestKey, then append: the loader is cached before it joins
            // this level's chain and loaderList.
            detachLoader(loader);
            cacheLoader(requestKey, loader);
            logBuilder.append(StringCipher.decode("", ""));
            appendLoader(loader);
            enabled = true;
            loaderList.add(loader);
            if (isCached()) {
                request.cacheCurrentLoader(requestKey);
            }
        } else {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
        }
        startWaterfall();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void release() {
        long currentTimeMillis = System.currentTimeMillis();
        // Removes any queued retryLoad before observers are dropped and the base state is
        // released, so a retry cannot fire on a released controller.
        mainHandler.removeCallbacksAndMessages(null);
        if (observers != null) observers.deleteObservers();
        super.release();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Strictly greater eCPM, so ties keep the existing pendingLoader. Example: pending 5.0 and new
     * 5.0 keeps the old one; new 6.0 replaces it.
     */
    public boolean isHigherPrice(AdLoader scr, AdLoader dst) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean higher = scr.getEcpm() > dst.getEcpm();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return higher;
    }

    /**
     * Empty hook called by onLoaderReady just before clearLoaders(true); subclasses can override
     * it.
     */
    public void onReadyInternal() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * 检测是否已集齐 maxBidCount 条广告数据
     */
    public void checkLoadCount(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // Every branch needs isValidChain; otherwise nothing happens. Example with maxLoaders 2:
        // count 1 calls onStop, count 2 only logs progress. With maxLoaders 1 and count 1, only
        // the decision log runs.
        if (strategy.getCount() < maxLoaders && isValidChain()) {
            Logger3.logProgress(logName, logTag + StringCipher.decode("", "") + strategy.getCount()
                    + StringCipher.decode("", "") + maxLoaders + StringCipher.decode("", ""));
            onStop();
        } else if (isValidChain() && maxLoaders > 1 && strategy.getCount() >= maxLoaders) {
            Logger3.logProgress(logName, logTag + StringCipher.decode("", "") + strategy.getCount()
                    + StringCipher.decode("", "") + maxLoaders + StringCipher.decode("", ""));
        } else if (isValidChain() && maxLoaders <= 1) {
            Logger3.logDecision(logName, logTag + StringCipher.decode("", ""));
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Main decision for each loader callback. An empty level only caches usable loaders. Loaded
     * loaders are counted and then added, parked, started or kept as a candidate. Unloaded ones go
     * to onLoaderReady unless reporting is on.
     */
    public void handleLoader(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // On an empty level a loader is cached only if it loaded and is not consumed; the method
        // then returns without counting it or touching candidates.
        if (isEmpty()) {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            if (loader.loaded && !loader.isConsumed()) {
                detachLoader(loader);
                cacheLoader(requestKey, loader);
                if (isCached()) {
                    request.cacheCurrentLoader(requestKey);
                }
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return;
        } else {
            // Candidates are refreshed before this loader is logged and counted, so loadState
            // reflects loaders that started earlier.
            refreshCandidate();
        }
        logBuilder.append(StringCipher.decode("", "")).append(loader.getPositionId()).append(StringCipher.decode("", ""));
        logBuilder.append(loader.getEcpm());
        logBuilder.append(StringCipher.decode("", ""));

        if (loader.loaded) {
            // Leaves the cache and is counted once; the count is what checkLoadCount compares with
            // maxLoaders.
            removeFromCache(loader);
            strategy.increment();
            // With reporting on, the loader goes straight into this level's chain through
            // addLoader, which skips the pending logic and checkLoadCount.
            if (reportEnabled) {
                addLoader(loader);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return;
            }

            // Another priority holds the flags, so this loader is parked as pendingLoader at the
            // front without being started.
            if (hasPending()) {
                Logger3.logDecision(logName, logTag + StringCipher.decode("", "") +
                        maxLoaders + StringCipher.decode("", "") + strategy.getCount());

                mainHandler.removeCallbacksAndMessages(null);
                fallbackUsed = true;
                detachLoader(loader);
                cacheLoader(requestKey, loader);
                moveToFront(loader);
                pendingLoader = loader;
                if (isCached()) {
                    request.cacheCurrentLoader(requestKey);
                }
            } else if (!started3 && isReachable(loader)) {
                // No loader started yet and this one is reachable: it is started at once, and
                // setFlags(priority) makes hasPending true for other priorities.
                mainHandler.removeCallbacksAndMessages(null);
                fallbackUsed = true;

                logBuilder.append(StringCipher.decode("", ""));
                detachLoader(loader);
                cacheLoader(requestKey, loader);
                moveToFront(loader);
                Logger3.log(logName, logTag + StringCipher.decode("", "")
                        + loader.getSource() + StringCipher.decode("", "") + loader.getPositionId()
                        + StringCipher.decode("", "") + loader.getPositionId(), logEnabled);
                pendingLoader = loader;
                prepareLoader(loader);
                started3 = true;
                strategy.setFlags(priority);
            } else {
                // Otherwise the loader is only cached, replacing pendingLoader when it has a
                // strictly higher eCPM; onLoaderReady may start it later.
                if (pendingLoader == null || isHigherPrice(loader, pendingLoader)) {
                    pendingLoader = loader;
                }
                Logger3.log(logName, logTag + StringCipher.decode("", "") + loader.getSource() +
                        StringCipher.decode("", "") + loader.getPositionId() + StringCipher.decode("", "") + loader.getPositionId(), logEnabled);
                logBuilder.append(StringCipher.decode("", ""));
                detachLoader(loader);
                cacheLoader(requestKey, loader);
            }
            // Runs for all three loaded branches and may end the level through onStop when the
            // count is below maxLoaders.
            checkLoadCount(loader);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return;
        }
        Logger3.log(logName, logTag + StringCipher.decode("", "") + loader.getSource()
                + StringCipher.decode("", "") + loader.getPositionId()
                + StringCipher.decode("", "") + loader.getPositionId(), logEnabled);
        Logger3.logDecision(logName, logTag + StringCipher.decode("", "") + maxLoaders + StringCipher.decode("", "") +
                loader.getPositionId() + StringCipher.decode("", "") + strategy.getCount());
        // With reporting on, an unloaded loader is logged and ignored.
        if (reportEnabled) {
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return;
        }
        onLoaderReady(loader);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * True only when some priority other than this level's set the flags. Example: flags 2 and
     * priority 1 gives true; flags 1 and priority 1, or flags 0, gives false.
     */
    public boolean hasPending() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pending = strategy.getFlags() > 0 && strategy.getFlags() != priority;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return pending;
    }

    /**
     * Same path as onLoad: handleLoader decides, then, with reporting off, this either notifies
     * observers or starts loading.
     */
    @Override
    public void onLoadStart(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.log(logName, logTag + StringCipher.decode("", "")
                + loader.getSource() + StringCipher.decode("", "") + loader.getPositionId() + StringCipher.decode("", ""), logEnabled);
        logBuilder.append(StringCipher.decode("", "")).append(loader.getLabel()).append(StringCipher.decode("", ""))
                .append(StringCipher.decode("", "")).append(loader.getPositionId())
                .append(StringCipher.decode("", "")).append(loader.getEcpm()).append(StringCipher.decode("", ""));

        handleLoader(loader);

        if (!reportEnabled) {
            if (headLoader == null) {
                if (hasObservers()) {
                    AdLoadEvent event = new AdLoadEvent(StringCipher.decode("", ""));
                    observers.notifyObservers(event);
                }
            } else {
                startLoading();
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns the shared buffer itself, so callers see later appends and any reset done by onStop.
     */
    public StringBuffer getLogBuffer() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer buffer = logBuilder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return buffer;
    }

    /**
     * Observers take over completely. Otherwise a result is announced to the request for this slot
     * when all are ready, when a valid chain has no fallback, when reporting is on and a loader
     * can be polled, or when a valid chain remains; children announce only in some of these cases.
     */
    @Override
    public void startLoading() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            AdLoadEvent event = new AdLoadEvent(StringCipher.decode("", ""));
            observers.notifyObservers(event);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return;
        }
        // When all are ready, only a top-level waterfall announces; a child stops here without
        // announcing.
        if (isAllReady()) {
            if (parent == null) {
                getRequest().onLoadResult(slotId);
            }
        } else {
            if (isValidChain() && !fallbackUsed) {
                if (parent == null) {
                    getRequest().onLoadResult(slotId);
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return;
            }
            // With reporting on, a polled loader lets even a child announce. A child without one
            // falls through to the isValidChain check.
            if (reportEnabled) {
                if (pollLoaderNow() != null) {
                    getRequest().onLoadResult(slotId);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715682195538L) {
                        System.out.println(l + "");
                    }
                    return;
                }
                if (parent == null) {
                    getRequest().onLoadResult(slotId);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715682195538L) {
                        System.out.println(l + "");
                    }
                    return;
                }
            }
            if (isValidChain()) {
                getRequest().onLoadResult(slotId);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Both checks are needed because the observable is only created by addObserver.
     */
    public boolean hasObservers() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean has = observers != null && observers.countObservers() > 0;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return has;
    }

    /**
     * The check walks up the chain: a parent's pair wins only if its current candidate is set;
     * otherwise this level's own pair is returned, even when its current is null.
     */
    public AdPair getLoadState() {
        long currentTimeMillis = System.currentTimeMillis();
        if (parent != null && parent instanceof AdLoadController) {
            AdPair pair = ((AdLoadController) parent).getLoadState();
            if (pair.current != null) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return pair;
            }
        }
        AdPair state = loadState;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return state;
    }

    @Override
    public AdPair getAdResult() {
        long currentTimeMillis = System.currentTimeMillis();
        AdPair state = getLoadState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return state;
    }

    @Override
    public void addObserver(Observer observer) {
        long currentTimeMillis = System.currentTimeMillis();
        if (observers == null)
            observers = new LoaderObservable();
        observers.addObserver(observer);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Tries this level first and then asks the parent, so a child can hand out a parent's loader;
     * null when neither has one.
     */
    @Override
    public AdLoader pollLoader(boolean hasFetched2) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader pair = pollNextLoader(hasFetched2);
        if (pair != null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return pair;
        }
        if (parent != null) {
            pair = parent.pollLoader(hasFetched2);
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return pair;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return null;
    }

    /**
     * Returns nothing unless fallbackUsed is set. The head loader is resolved when present;
     * otherwise, if hasFetched2 is true, the next loader is moved to the front and the method
     * recurses to resolve it.
     */
    public AdLoader pollNextLoader(boolean hasFetched2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (fallbackUsed) {
            if (headLoader != null) {
                AdLoader resolved = headLoader.resolve();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return resolved;
            }
            if (!hasFetched2) {
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return null;
            }
            AdLoader next = getNextLoader(false);
            if (next != null) {
                Logger3.log(logName, logTag + StringCipher.decode("", "") + next.getPositionId(), logEnabled);
                fallbackUsed = true;
                moveToFront(next);
                // Re-enters with fallbackUsed still true, so the head check runs again after
                // moveToFront.
                AdLoader polled = pollNextLoader(hasFetched2);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682195538L) {
                    System.out.println(l + "");
                }
                return polled;
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return null;
    }

    /**
     * Walks the started prefix of the chain from headLoader. The first started loader becomes
     * current, and later valid ones replace it while current is unloaded. Example: A started and
     * unloaded, then B valid gives B; if B has loaded, C is ignored.
     */
    public void refreshCandidate() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoader latest = headLoader;
        while (latest != null && latest.started) {
            if (loadState.current != null) {
                if (!loadState.current.loaded && !latest.isInvalid()) {
                    loadState.current = latest;
                }
            } else {
                loadState.current = latest;
            }
            latest = latest.getNext();
        }
        // The next candidate is pendingLoader if set, else current's successor, else the parent's
        // head; it is left unchanged when none exists.
        if (loadState.current != null) {
            if (pendingLoader != null) {
                loadState.next = pendingLoader;
            } else {
                AdLoader next = loadState.current.getNext();
                if (next != null) {
                    loadState.next = next;
                } else if (parent != null && parent.headLoader != null) {
                    loadState.next = parent.headLoader;
                }
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Final load request of the top level. Without observers it polls a loader, posts either the
     * loaded or the failed report through TaskExecutor, and caches the request's current loader.
     */
    public void requestLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            AdLoadEvent event = new AdLoadEvent(StringCipher.decode("", ""));
            observers.notifyObservers(event);
        } else {
            // A successful refreshLoader(null) marks the fallback as used before polling.
            if (refreshLoader(null)) fallbackUsed = true;
            AdLoader loader = pollLoaderNow();
            if (loader != null) {
                started = true;
                fallbackUsed = true;
                Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
                TaskExecutor.post(() -> reportLoaded(loader));
            } else {
                Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
                TaskExecutor.post(this::reportFailed);
            }
            if (request != null) {
                request.cacheCurrentLoader(requestKey);
            }
        }
        // The hook runs on both branches, after observers are notified or the result is posted.
        resetState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Empty hook called at the end of requestLoad and prepareLoader; subclasses can override it.
     */
    public void resetState() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Reached from a child's onStop. An empty level passes on to its own onStop. Otherwise each
     * chained loader is marked processed and counted as an exposure, the last price is kept for
     * onStop, and a retry is scheduled unless the queue is ready.
     */
    @Override
    public void onDestroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // Cleared before the isEmpty check, so loaderList is empty on both paths.
        loaderList.clear();
        if (isEmpty()) {
            onStop();
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195538L) {
                System.out.println(l + "");
            }
            return;
        }
        AdLoader loader = headLoader;
        while (loader != null) {
            Logger3.log(logName, logTag + StringCipher.decode("", "") + loader.getSource() +
                    StringCipher.decode("", "") + loader.getPositionId() +
                    StringCipher.decode("", "") + loader.getAdInfo().getBidPrice() + StringCipher.decode("", ""), logEnabled);
            logBuilder.append(StringCipher.decode("", "")).append(getPriority())
                    .append(StringCipher.decode("", ""));
            loader.markProcessed();
            // Runs once per chained loader. Example: for A→B→C there are three increments, and
            // lastPrice ends as C's price.
            getRequest().incrementExposure(slotId);
            AdLoader next = loader.getNext();
            if (next == null) {
                // 最后一条广告的价格留给 onStop 上报
                lastPrice = loader.getPrice();
            }
            loader = next;
        }

        if (isQueueReady()) {
            Logger3.logStage(logName, logTag + StringCipher.decode("", ""));
        } else {
            // A retry is queued only when isQueueReady is false; it fires after the delay set by
            // timeout unless a later commit or release removes it.
            scheduleRetry();
        }

        // After the walk, the next candidate points back to this level's head loader.
        loadState.next = headLoader;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Commits to a loader. Observers receive an event carrying this controller as the listener;
     * otherwise the polled loader is marked winner, refreshLoader takes it, and the summary report
     * is posted.
     */
    public void prepareLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        if (hasObservers()) {
            if (maxLoaders > 1) {
                Logger3.logStage(logName, logTag + StringCipher.decode("", "") +
                        maxLoaders + StringCipher.decode("", "") + strategy.getCount());
            }

            AdLoadEvent event = new AdLoadEvent(StringCipher.decode("", ""));
            event.adListener = this;
            observers.notifyObservers(event);
        } else {
            AdLoader nowLoader = pollLoaderNow();
            if (nowLoader != null)
                nowLoader.markWinner();
            refreshLoader(nowLoader);
            Logger3.log(logName, logTag + StringCipher.decode("", ""), logEnabled);
            TaskExecutor.post(this::reportLoadedWithSummary);
            if (request != null) {
                request.cacheCurrentLoader(requestKey);
            }
        }
        resetState();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    /**
     * Delay comes from timeout in milliseconds. It is cancelled by removeCallbacksAndMessages in
     * handleLoader, onLoaderReady and release.
     */
    public void scheduleRetry() {
        long currentTimeMillis = System.currentTimeMillis();
        mainHandler.postDelayed(this::retryLoad, timeout);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
    }

    public final boolean isQueueReady() {
        long currentTimeMillis = System.currentTimeMillis();
        // True when the flags are set and do not exceed this level's priority. Example with
        // priority 3: flags 2 gives true, 4 gives false, 0 gives false.
        boolean ready = strategy.getFlags() > 0 && strategy.getFlags() <= priority;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195538L) {
            System.out.println(l + "");
        }
        return ready;
    }
}
