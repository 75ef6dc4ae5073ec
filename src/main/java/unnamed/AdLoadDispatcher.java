/*
 * Acts as the listener for a chain of AdLoader objects whose head and tail are held in the base
 * class. It turns load callbacks into reporter notifications and decides which loader to show.
 * Load results set the shared flag fallbackUsed: true after a successful load and false after a
 * failure or a cooldown rejection. show and pollLoader only proceed while that flag is true. When
 * show runs, it first checks the head loader. It replaces the head if it is consumed or expired,
 * or if a better candidate exists, and then shows a duplicate of the chosen loader. create builds
 * a dispatcher and binds one loader as both head and tail.
 */
package unnamed;

import android.app.Activity;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载分发器：作为AdLoader的回调，负责加载结果通知与广告展示
 */
public class AdLoadDispatcher extends BaseAdWaterfall {

    /**
     * The super call must come first, because request, adType and priority used below come from
     * the base class. The resulting logTag prefixes every log line in this class, and its mode
     * part differs when the request is cache-only.
     */
    public AdLoadDispatcher(final ConnectionConfig config) {
        super(config);
        String defaultMode = StringDecoder.decode("", "");
        String mode = request.isCacheOnly() ? StringDecoder.decode("", "") : defaultMode;
        logTag = StringDecoder.decode("", "") + adType
                + StringDecoder.decode("", "") + config.getToken()
                + StringDecoder.decode("", "") + priority + StringDecoder.decode("", "") + mode
                + StringDecoder.decode("", "");
    }

    @Override
    public void startLoading() {
        long original = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    @Override
    public void onStop() {
        long original = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    @Override
    public void show(Activity activity, int screenType) {
        long original = System.currentTimeMillis();
        Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
        // fallbackUsed is set only by handleLoaderResult and cleared on cooldown rejection, so
        // without a recorded successful load this skips straight to the -500 report at the end.
        if (fallbackUsed) {
            AdLoader nextForShow = pollLoaderNow();
            if (nextForShow == null) {
                // A cache-only request reports 506 straight to the reporter. If the reporter is
                // null, it falls through to the 509 path below.
                if (getRequest() != null && getRequest().isCacheOnly()) {
                    if (reporter != null) {
                        reporter.onError(new AdFailure(506, StringDecoder.decode("", "")));
                        long end = System.currentTimeMillis();
                        if ((end - original) > 1715682195551L) {
                            System.out.println((end - original) + "");
                        }
                        return;
                    }
                }
                Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
                reportRequest(new AdFailure(509, StringDecoder.decode("", "")));
                long end = System.currentTimeMillis();
                if ((end - original) > 1715682195551L) {
                    System.out.println((end - original) + "");
                }
                return;
            }
            // Binding here makes callbacks from the head loader, including those during the show,
            // arrive back in this dispatcher.
            nextForShow.setListener(this);

            Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);

            boolean releaseByClick = nextForShow.isConsumed();
            boolean releaseExpired = AdExpiry.isExpired(nextForShow);
            // A consumed or expired loader cannot be shown. The code tries a replacement from the
            // pool with the same prefetch setting and never shows the old head.
            if (releaseByClick || releaseExpired) {
                String errorMsg = releaseByClick ? StringDecoder.decode("", "") : StringDecoder.decode("", "");
                Logger3.log(logName, logTag + errorMsg + StringDecoder.decode("", "") + nextForShow.getPositionId(), paused);
                detachLoader(nextForShow);
                AdLoader fromPool = getLoaderFromPool(nextForShow.isPrefetch(), true);
                // The pool can hand back the very loader just rejected. Treating that as no result
                // stops the recursive show below from looping on the same loader forever.
                if (fromPool == nextForShow) {
                    fromPool = null;
                }
                if (fromPool != null) {
                    Logger3.log(logName, logTag + StringDecoder.decode("", "") + fromPool.getPositionId(), paused);
                    logBuilder.append(StringDecoder.decode("", ""));
                    removeAndLog(nextForShow, false);
                    moveToFront(fromPool);
                    // The recursive call re-runs every check on the new head. It ends once a head
                    // passes or the pool yields nothing.
                    this.show(activity, screenType);
                } else {
                    Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
                    // With no replacement, a cache-only request with a reporter gets 506 directly.
                    // Every other case records the reason on the loader and reports 503 with the
                    // same message.
                    if (getRequest() != null && getRequest().isCacheOnly() && reporter != null) {
                        nextForShow.setFailReason(StringDecoder.decode("", ""));
                        reporter.onError(new AdFailure(506, StringDecoder.decode("", "")));
                        long end = System.currentTimeMillis();
                        if ((end - original) > 1715682195551L) {
                            System.out.println((end - original) + "");
                        }
                        return;
                    }
                    nextForShow.setFailReason(StringDecoder.decode("", "") + errorMsg);
                    reportRequest(new AdFailure(503, errorMsg));
                }
                long end = System.currentTimeMillis();
                if ((end - original) > 1715682195551L) {
                    System.out.println((end - original) + "");
                }
                return;
            }
            Logger3.logDebug(logName, logTag + StringDecoder.decode("", "") + nextForShow.getPositionId());
            // This cooldown flag is passed to the candidate search in both branches below.
            boolean entryInCooldown = AdCooldownManager.hasConfig(nextForShow);
            AdLoader newNextForShow;
            // The choice of search depends on logEnabled. findNextLoader returns a single
            // candidate. findLoaders returns a pair whose first element is the candidate and whose
            // second is a prefetch loader, used later for slot linking.
            if (!logEnabled) {
                newNextForShow = findNextLoader(nextForShow, entryInCooldown);
                if (newNextForShow != null) {
                    logBuilder.append(StringDecoder.decode("", ""));
                    detachLoader(nextForShow);
                    moveToFront(newNextForShow);
                    // The displaced head is cached under requestKey unless it already is, and the
                    // request records that key. This way the old loader is kept rather than
                    // dropped when another takes its place.
                    if (!nextForShow.isCached()) {
                        cacheLoader(requestKey, nextForShow);
                        getRequest().cacheCurrentLoader(requestKey);
                    }
                    Logger3.logDebug(logName, logTag + StringDecoder.decode("", "") + newNextForShow.getCacheKey() +
                            StringDecoder.decode("", "") +
                            nextForShow.getCacheKey() + StringDecoder.decode("", ""));
                } else if (AdCooldownManager.isInCooldown(nextForShow)) {
                    StringDecoder.decode("", "");
                    Logger3.logError(logName, logTag + StringDecoder.decode("", ""));
                    if (nextForShow.isCached()) {
                        Logger3.logDebug(logName, logTag + StringDecoder.decode("", ""));
                        nextForShow.clearCache();
                    }
                    StatsReporter.reportCodeAndLog(nextForShow.getStatsKey(), 1);
                    fallbackUsed = false;
                    if (reporter != null) {
                        reporter.onError(new AdFailure(-500, StringDecoder.decode("", "")));
                    }
                    long end = System.currentTimeMillis();
                    if ((end - original) > 1715682195551L) {
                        System.out.println((end - original) + "");
                    }
                    return;
                } else {
                    Logger3.logDebug(logName, logTag + StringDecoder.decode("", ""));
                    newNextForShow = nextForShow;
                }
            } else {
                AdLoader[] loaders = findLoaders(nextForShow, entryInCooldown);
                newNextForShow = loaders[0];
                AdLoader prefetchLoader = loaders[1];
                if (newNextForShow != null) {
                    // Unlike the other branch, this one clears the old head's cache before it is
                    // displaced. The stats report happens only when the head is in cooldown.
                    if (nextForShow.isCached()) {
                        nextForShow.clearCache();
                    }
                    logBuilder.append(StringDecoder.decode("", ""));
                    detachLoader(nextForShow);
                    moveToFront(newNextForShow);
                    if (!nextForShow.isCached()) {
                        cacheLoader(requestKey, nextForShow);
                        getRequest().cacheCurrentLoader(requestKey);
                    }
                    if (AdCooldownManager.isInCooldown(nextForShow)) {
                        StatsReporter.reportCodeAndLog(nextForShow.getStatsKey(), 1);
                    }
                    Logger3.logDebug(logName, logTag + StringDecoder.decode("", "") + newNextForShow.getCacheKey() +
                            StringDecoder.decode("", "") +
                            nextForShow.getCacheKey() + StringDecoder.decode("", ""));
                } else if (AdCooldownManager.isInCooldown(nextForShow)) {
                    StringDecoder.decode("", "");
                    Logger3.logError(logName, logTag + StringDecoder.decode("", ""));
                    if (nextForShow.isCached()) {
                        Logger3.logDebug(logName, logTag + StringDecoder.decode("", ""));
                        nextForShow.clearCache();
                    }
                    StatsReporter.reportCodeAndLog(nextForShow.getStatsKey(), 1);
                    fallbackUsed = false;
                    if (reporter != null) {
                        reporter.onError(new AdFailure(-500, StringDecoder.decode("", "")));
                    }
                    long end = System.currentTimeMillis();
                    if ((end - original) > 1715682195551L) {
                        System.out.println((end - original) + "");
                    }
                    return;
                } else {
                    Logger3.logDebug(logName, logTag + StringDecoder.decode("", ""));
                    newNextForShow = nextForShow;
                }
                // Slot fetchers are linked only when the chosen loader is not below the bid limit.
                // This is the same check that decides whether it is shown below.
                if (request != null && !request.isBelowBidLimit(null, newNextForShow)) {
                    SlotLinker.linkSlotFetchers(newNextForShow, nextForShow, prefetchLoader);
                }
            }

            // A null request also leads to reportNotLoaded. The shown object is a duplicate built
            // with this dispatcher's context, request, tracker, slotId and reporter, so the
            // listener must be set on the duplicate too.
            if (request != null && !request.isBelowBidLimit(null, newNextForShow)) {
                AdLoader showLoader = newNextForShow.duplicate(context, getRequest(), tracker, slotId, this.reporter);
                showLoader.setListener(this);
                showLoader.show(activity, screenType);
            } else {
                reportNotLoaded(newNextForShow);
            }
        } else {
            Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
            reportRequest(new AdFailure(-500, StringDecoder.decode("", "")));
        }
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * Feeds the head loader back through onLoad. onLoad ignores a null head; otherwise the stored
     * loadSucceeded value is replayed through handleLoaderResult.
     */
    private void reloadCurrent() {
        long original = System.currentTimeMillis();

        onLoad(headLoader);

        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * Returns false when there is no head. It also returns false when the head is cached, loading
     * or prefetch, is consumed or expired, and no next loader exists. For example, a cached,
     * expired head with a next loader available is detached, and the next one is moved to the
     * front. The method then recurses, so the new head gets the same checks.
     */
    @Override
    public boolean canLoad() {
        long original = System.currentTimeMillis();

        AdLoader nextForShow = pollLoaderNow();
        if (nextForShow == null) {
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return false;
        }
        String logMsg;
        if ((nextForShow.isCached() || nextForShow.isLoading() || nextForShow.isPrefetch())
                && (nextForShow.isConsumed() || AdExpiry.isExpired(nextForShow))) {
            AdLoader nextToExecute = getNextLoader(nextForShow.isPrefetch());
            if (nextToExecute == null) {
                long end = System.currentTimeMillis();
                if ((end - original) > 1715682195551L) {
                    System.out.println((end - original) + "");
                }
                return false;
            }
            logMsg = StringDecoder.decode("", "") + nextToExecute.getPositionId();
            Logger3.log(logName, logTag + logMsg, paused);
            logBuilder.append(StringDecoder.decode("", ""));
            detachLoader(nextForShow);
            moveToFront(nextToExecute);
            // The recursion stops once a head passes the checks or getNextLoader returns null.
            boolean canLoad = (canLoad());
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return canLoad;
        }
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
        return true;
    }

    /**
     * Does nothing on an empty chain. Otherwise it hands reloadCurrent to TaskExecutor.execute, so
     * the head's result is replayed through the TaskExecutor rather than inline.
     */
    @Override
    public void onDestroy() {
        long original = System.currentTimeMillis();

        if (isEmpty()) {
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return;
        }

        Logger3.logWarn(logName, logTag + StringDecoder.decode("", "") + headLoader.getPositionId());

        TaskExecutor.execute(this::reloadCurrent, false);
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * Load start is routed through handleLoaderResult just like a finished load. Either callback
     * refreshes fallbackUsed from the loader's loadSucceeded field.
     */
    @Override
    public void onLoadStart(AdLoader loader) {
        long original = System.currentTimeMillis();
        Logger3.log(logName, logTag + StringDecoder.decode("", "") + loader.getSourceType() + StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", ""), paused);
        handleLoaderResult(loader);
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * The null guard matters because reloadCurrent passes headLoader, which can be null.
     */
    @Override
    public void onLoad(AdLoader loader) {
        long original = System.currentTimeMillis();
        if (loader == null) {
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return;
        }
        Logger3.log(logName, logTag + StringDecoder.decode("", "") + loader.getSourceType() + StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", ""), paused);
        handleLoaderResult(loader);
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * Returns null while no successful load is recorded. If a head exists, its current loader is
     * returned whatever forceLoad is. Only with no head and forceLoad true is the next
     * non-prefetch loader moved to the front and returned.
     */
    @Override
    public AdLoader pollLoader(boolean forceLoad) {
        long original = System.currentTimeMillis();

        if (!fallbackUsed) {
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return null;
        }

        AdLoader head = headLoader;
        if (head != null) {
            AdLoader l = head.getCurrentLoader();
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return l;
        }
        if (!forceLoad) {
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return null;
        }

        AdLoader nextToExecute = getNextLoader(false);
        AdLoader l = null;
        if (nextToExecute != null) {
            Logger3.log(logName, logTag + StringDecoder.decode("", "") + nextToExecute.getPositionId(), paused);
            moveToFront(nextToExecute);
            l = pollLoaderNow();
        }

        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
        return l;
    }

    /**
     * Does nothing on an empty chain. Otherwise loadSucceeded decides both the fallbackUsed flag
     * and which notification runs. The notification is posted through TaskExecutor, so the
     * reporter hears of it after this callback returns.
     */
    public final void handleLoaderResult(final AdLoader loader) {
        long original = System.currentTimeMillis();
        String logMsg = "";
        if (isEmpty()) {
            long end = System.currentTimeMillis();
            if ((end - original) > 1715682195551L) {
                System.out.println((end - original) + "");
            }
            return;
        }

        if (loader.loadSucceeded) {
            fallbackUsed = true;

            AdLoader current = pollLoaderNow();

            // The head may be null here even after a success, so the detail message stays empty in
            // that case.
            if (current != null) {
                logMsg = StringDecoder.decode("", "") + current.getSessionId() +
                        StringDecoder.decode("", "") + current.getPositionId() + StringDecoder.decode("", "") + current.getEcpm() + StringDecoder.decode("", "");
            }
            Logger3.log(logName, logTag + StringDecoder.decode("", "") + loader.getSourceType() + StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", "") + loader.getPositionId(), paused);
            Logger3.log(logName, logTag + StringDecoder.decode("", "") + logMsg, paused);
            TaskExecutor.post(this::notifyAdLoaded);

        } else {
            fallbackUsed = false;

            TaskExecutor.post(this::notifyAdFailed);

        }
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * Runs from the post in handleLoaderResult. A null reporter means the success is only logged.
     */
    private void notifyAdLoaded() {
        long original = System.currentTimeMillis();

        Logger3.log(logName, logTag + StringDecoder.decode("", ""), paused);
        if (reporter != null) {
            reporter.onAdLoaded();
        }
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * Runs from the post in handleLoaderResult. A null reporter means the failure is silently
     * dropped.
     */
    private void notifyAdFailed() {
        long original = System.currentTimeMillis();
        if (reporter != null) {
            reporter.onAdFailed(StringDecoder.decode("", ""));
        }
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }

    /**
     * The constructor already builds logTag. attachLoader then makes the given loader the whole
     * chain and binds this dispatcher as its listener.
     */
    public static AdLoadDispatcher create(ConnectionConfig config, AdLoader loader) {
        long original = System.currentTimeMillis();

        AdLoadDispatcher dispatcher = new AdLoadDispatcher(config);
        dispatcher.attachLoader(loader);

        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
        return dispatcher;
    }

    public final void attachLoader(AdLoader loader) {
        long original = System.currentTimeMillis();

        headLoader = loader;
        tailLoader = loader;
        // 尚未以本分发器为监听时，先解除原有绑定再重新绑定
        if (loader.getListener() != this) {
            logBuilder.append(StringDecoder.decode("", ""));
            detachLoader(loader);
            // Head and tail are set again after detachLoader, so the loader ends up as both,
            // whatever the detach call changed.
            headLoader = loader;
            tailLoader = loader;
            loader.setListener(this);
        }
        long end = System.currentTimeMillis();
        if ((end - original) > 1715682195551L) {
            System.out.println((end - original) + "");
        }
    }
}
