/*
 * Runs one ad waterfall: a linked chain of AdLoader objects starting at headLoader, from which one
 * loader is picked, moved to the front and handed out through pollLoaderNow. Load and bid results
 * arrive through onLoadStart, onLoad and the Observer update callback. They go to handleAdLoaded
 * when logEnabled is set and to handleAdChange otherwise, and those queue either refreshAds or
 * requestAd on TaskExecutor. Selection weighs the chain's best ready loader against currentLoader
 * from a competing request, an optional fallback waterfall and a price floor, then reports through
 * reporter callbacks posted to the UI thread. Flags such as busy, requested, noAd, ready and
 * waiting are shared by all these paths, and two main-looper handlers carry delayed timeouts that
 * release clears.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public abstract class AdWaterfall extends BaseAdWaterfall implements Observer {
    /**
     * Public constant -1; nothing inside this class reads it.
     */
    public static final int NO_VALUE = -1;
    /**
     * Cap on loaders visited by isChainEmpty, findBestWaiting and isAllLoaded; those loops use the
     * literal 25, so changing this constant alone leaves them unchanged.
     */
    public static final int MAX_CHAIN_LENGTH = 25;
    /**
     * Message.what value that scheduleTimeout sends and messageHandler checks; both use the
     * literal 1, equal to this constant.
     */
    public static final int MSG_LOAD_TIMEOUT = 1;
    /**
     * Set by selectBest after its first complete run and never cleared in this class, so loss
     * notifications and its move-to-front happen at most once per instance.
     */
    public boolean finalized = false;
    /**
     * When true, results are recorded and passed to startWaterfall instead of driving selection,
     * updateFlags counts the chain as complete, and requestAd and refreshAds go on even when
     * isValidChain is false.
     */
    public boolean bidding;
    /**
     * Set by applyRequest when the competing request is null or offers no loader; tryFallback then
     * calls loadNext instead of falling back on currentLoader.
     */
    public boolean noAd;
    /**
     * Set by showAfterDelay, showPending and by handleAdChange when no load is pending; cleared by
     * selectBest and rebid. While set, requestAd skips its valid-chain check and handleAdChange
     * only stores a late pendingAd result.
     */
    public boolean loaded;
    /**
     * Set only by applyRequest, meaning a competing request result has arrived, even a null one.
     */
    public boolean requested;
    /**
     * Set once an ad is handed out or a delayed show is pending; while set, requestAd and
     * refreshAds only recache the current loader and setPriceFloor just stores the price. Only
     * restart clears it.
     */
    public boolean busy;
    /**
     * Set when the winner is a bid loader that already has a bid result; it makes requestAd and
     * refreshAds look for a pendingAd and lets startLoading stop early. Cleared by rebid.
     */
    public boolean ready;
    /**
     * Set by restart; while set, requestAd ignores the chain's best usable loader, and
     * startLoading with ready set goes on only when this is true.
     */
    public boolean waiting;
    /**
     * Carries the delayed showAfterDelay, showPending and host update tasks; many result paths
     * call removeCallbacksAndMessages(null) on it, so any task added here is dropped by those
     * calls as well.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    // Marks a bid loader as timed out once its delay has elapsed.
    public final Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            long v0 = System.currentTimeMillis();
            // what 1 is the message built by scheduleTimeout with the loader as obj. Setting its
            // entry to TRUE lets isAllLoaded count the loader as settled and makes handleAdLoaded
            // send a later successful load to the cache.
            if (msg.what == 1) {
                AdLoader loader = (AdLoader) msg.obj;
                AdWaterfall.getLoadedMap(AdWaterfall.this).put(loader, Boolean.TRUE);
                Logger3.log(AdWaterfall.this.logName,
                        AdWaterfall.this.logTag + StringDecoder.decode("", "") + loader.getAdSource().getName()
                        + StringDecoder.decode("", "") + loader.getPositionId()
                        + StringDecoder.decode("", ""), AdWaterfall.this.paused);
            }
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
        }
    };
    /**
     * Timeout state per bid loader: FALSE once handleAdLoaded starts a timeout, TRUE after
     * messageHandler fires, removed when the loader settles or is cached after timing out. No
     * entry means no timeout was started.
     */
    public final Map<AdLoader, Boolean> loadedMap = new HashMap<>();
    /**
     * Secondary waterfall that requestAd compares against before any competing request arrives;
     * release releases it too.
     */
    public BaseAdWaterfall fallback;
    /**
     * Receives show, pause and resume and supplies the update task posted by onDestroy; setHost
     * must run first because those calls use it without a null check.
     */
    public BannerLifecycle host;
    /**
     * Starts at -1.0; any negative value turns the floor off in refreshAds and setPriceFloor.
     */
    public double priceFloor;
    /**
     * Bid loader picked before its creative finished loading; showPending restarts selection with
     * it if its load does not finish within timeout, and handleAdChange hands it out if the load
     * arrives first.
     */
    public AdLoader pendingAd;
    /**
     * Loader set aside by requestAd with showAfterDelay posted; handleAdChange caches it, cancels
     * the delay and clears this field if its load succeeds first.
     */
    public AdLoader deferredAd;
    public boolean started2;
    /**
     * Competing request from applyRequest; startLoading and updateFlags read it as a
     * BaseAdWaterfall, so AdLoadController is a subtype of it.
     */
    public AdLoadController request2;
    /**
     * Front loader of the competing request, set by applyRequest; null exactly when noAd was set
     * from a non-null request, and the comparisons below dereference it once requested is true and
     * noAd false.
     */
    public AdLoader currentLoader;

    public AdWaterfall(ConnectionConfig config) {
        super(config);
        // Floor starts switched off, so no early show happens before setPriceFloor.
        this.priceFloor = -1.0;
        this.started2 = false;
    }

    /**
     * Selection pass used when logEnabled is set, queued by scheduleRefresh. It compares
     * findBestUsable (current) and findBestWaiting (waiting) with the competing currentLoader and
     * the floor, moves the winner to the front and hands it out through showCurrent; each early
     * return leaves the chain as it was.
     */
    private void refreshAds() {
        long v0 = System.currentTimeMillis();
        // An ad is already out; only re-register the current loader with the request under
        // requestKey.
        if (this.busy) {
            Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
            if (this.getRequest() != null) {
                this.getRequest().cacheCurrentLoader(this.requestKey);
            }
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Without bidding, a chain that isValidChain rejects has nothing to pick from.
        if (!this.bidding && !this.isValidChain()) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
        AdLoader current = this.findBestUsable();
        AdLoader waiting = this.findBestWaiting();
        if (waiting == null) {
            Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
        } else {
            Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "") + waiting.getPositionId()
                    + StringDecoder.decode("", "") + waiting.getEcpm());
        }

        boolean priceLessThanFloor;
        boolean blocked;
        // Before a competing request arrives, an early show needs a set floor and a fully loaded
        // loader at or above it: floor 10.0 with waiting at 12.0 passes, floor -1.0 never does.
        // priceLessThanFloor is true when the price meets the floor.
        if (!this.requested) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
            priceLessThanFloor = this.priceFloor >= 0.0 && waiting != null && waiting.getEcpm() >= this.priceFloor;
            if (priceLessThanFloor) {
                Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "") + waiting.getEcpm()
                        + StringDecoder.decode("", "") + this.priceFloor + StringDecoder.decode("", ""));
            }

            if (!priceLessThanFloor) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
            blocked = false;
        } else {
            // After a request arrives, the competing loader wins outright when its bid eCPM beats
            // the best usable local one, e.g. 8.0 against 5.0; with noAd set there is nothing to
            // compare.
            blocked = current != null && !this.noAd && this.currentLoader.getBidEcpm() > current.getEcpm();
            if (blocked) {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + this.currentLoader.getBidEcpm()
                        + StringDecoder.decode("", "") + current.getEcpm() + StringDecoder.decode("", ""), this.paused);
            } else if (current == null) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
            }

            priceLessThanFloor = false;
        }

        if (blocked) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + this.currentLoader.getBidEcpm()
                    + StringDecoder.decode("", "") + current.getEcpm() + StringDecoder.decode("", ""), this.paused);
            // fallbackUsed makes peekNext and pollLoader return loaders; the competing loader is
            // first removed from the waterfall that owns it, then moved to the front of this
            // chain.
            this.fallbackUsed = true;
            BaseAdWaterfall stats = this.currentLoader.getWaterfall();
            if (stats != null) {
                this.logBuilder.append(StringDecoder.decode("", ""));
                stats.removeAndLog(this.currentLoader, false);
            }

            this.moveToFront(this.currentLoader);
        } else if (priceLessThanFloor) {
            // A bid loader holding a bid result sets ready, so the pendingAd check after this
            // block applies.
            if (waiting.isBidType() && waiting.hasBidResult()) {
                this.ready = true;
            }

            this.moveToFront(waiting);
        } else {
            // Without bidding, wait until every loader has settled before comparing with the
            // competitor.
            if (!this.isAllLoaded() && !this.bidding) {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            // No fully loaded local ad: tryFallback returns true after calling loadNext when noAd
            // is set, so stop; otherwise it has put currentLoader in front and showCurrent
            // follows.
            if (waiting == null) {
                if (this.tryFallback()) {
                    long elapsed = System.currentTimeMillis() - v0;
                    if (elapsed > 1715682195536L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
            } else {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                // Reached only with requested true; noAd means there is no competitor, so the
                // local loader is used.
                if (this.requested && this.noAd) {
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                    if (waiting.isBidType() && waiting.hasBidResult()) {
                        this.ready = true;
                    }

                    this.moveToFront(waiting);
                } else {
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + waiting.getEcpm()
                            + StringDecoder.decode("", "") + this.currentLoader.getEcpm(), this.paused);
                    // Ties go to the local loader: 5.0 against a competitor at 5.0 keeps waiting.
                    if (waiting.getEcpm() >= this.currentLoader.getEcpm()) {
                        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                        if (waiting.isBidType() && waiting.hasBidResult()) {
                            this.ready = true;
                        }

                        this.moveToFront(waiting);
                    } else {
                        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                        this.fallbackUsed = true;
                        if (this.currentLoader != null) {
                            BaseAdWaterfall adRestriction = this.currentLoader.getWaterfall();
                            if (adRestriction != null) {
                                this.logBuilder.append(StringDecoder.decode("", ""));
                                adRestriction.removeAndLog(this.currentLoader, false);
                            }
                        }

                        this.moveToFront(this.currentLoader);
                    }
                }
            }
        }

        // fallbackUsed is recomputed from whether a fully loaded local loader exists, which
        // decides whether peekNext returns anything; a bid loader with a result at that position
        // becomes pendingAd.
        if (this.ready) {
            this.fallbackUsed = this.findBestWaiting() != null;
            AdLoader csjLoader2 = this.peekNext();
            if (csjLoader2 instanceof BidLoader && csjLoader2.isBidType() && csjLoader2.hasBidResult()) {
                this.pendingAd = csjLoader2;
            }
        }

        // Every path that did not return hands out the front loader here.
        this.showCurrent();
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posted to the UI thread by loadNext when a loader was found; reports success to reporter if
     * one is set.
     */
    private void notifyLoaded(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + loader.getPositionId()
                + StringDecoder.decode("", ""), this.paused);
        if (this.reporter != null) {
            this.reporter.onAdLoaded();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Counterpart of notifyLoaded for loadNext when no loader could be polled; it also appends to
     * the request's log before reporting failure.
     */
    private void notifyFailed() {
        long v0 = System.currentTimeMillis();
        if (this.request != null) {
            this.request.appendLog(StringDecoder.decode("", ""));
        }

        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        if (this.reporter != null) {
            this.reporter.onAdFailed(StringDecoder.decode("", ""));
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posted by showCurrent; writes the front loader's source, style, load info, the request's
     * shown state and position into the request log, then reports success even when no loader is
     * at the front.
     */
    private void notifyShown() {
        long v0 = System.currentTimeMillis();
        AdLoader loader = this.pollLoaderNow();
        if (this.request != null && loader != null) {
            this.request.appendLog(StringDecoder.decode("", "") + loader.getAdSource().getName());
            this.request.appendLog(StringDecoder.decode("", "") + loader.getAdStyle());
            this.request.appendLog(StringDecoder.decode("", "") + loader.getLoadInfo());
            this.request.appendLog(StringDecoder.decode("", "") + this.request.isShown());
            this.request.appendLog(StringDecoder.decode("", "") + loader.getPositionId());
        }

        String logName = (loader != null ? loader.getPositionId() : "");
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + logName
                + StringDecoder.decode("", ""), this.paused);
        if (this.reporter != null) {
            this.reporter.onAdLoaded();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posted by handleAdChange once pendingAd has loaded; polls once for the request log and once
     * for the reporter, and logs and reports only when a reporter is set.
     */
    private void notifyLoadedDelayed() {
        long v0 = System.currentTimeMillis();
        if (this.request != null) {
            AdLoader adLoader = this.pollLoaderNow();
            if (adLoader != null) {
                this.request.appendLog(StringDecoder.decode("", "") + adLoader.getAdSource().getName());
                this.request.appendLog(StringDecoder.decode("", "") + adLoader.getAdStyle());
                this.request.appendLog(StringDecoder.decode("", "") + adLoader.getLoadInfo());
                this.request.appendLog(StringDecoder.decode("", "") + this.request.isShown());
                this.request.appendLog(StringDecoder.decode("", "") + adLoader.getPositionId());
            }
        }

        if (this.reporter != null) {
            AdLoader loader = this.pollLoaderNow();
            String logName = (loader != null ? loader.getPositionId() : "");
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + logName
                    + StringDecoder.decode("", ""), this.paused);
            this.reporter.onAdLoaded();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Timeout task posted by requestAd for deferredAd: marks the waterfall loaded and restarts
     * selection with that loader detached.
     */
    private void showAfterDelay(AdLoader toShow) {
        long v0 = System.currentTimeMillis();
        this.loaded = true;
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        this.restart(toShow);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Timeout task posted by requestAd for pendingAd; same as showAfterDelay but reads pendingAd
     * when it runs.
     */
    private void showPending() {
        long v0 = System.currentTimeMillis();
        this.loaded = true;
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        this.restart(this.pendingAd);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Posted at the end of requestAd; same logging and reporting as notifyShown.
     */
    private void notifyShownDeferred() {
        long v0 = System.currentTimeMillis();
        AdLoader loader = this.pollLoaderNow();
        if (this.request != null && loader != null) {
            this.request.appendLog(StringDecoder.decode("", "") + loader.getAdSource().getName());
            this.request.appendLog(StringDecoder.decode("", "") + loader.getAdStyle());
            this.request.appendLog(StringDecoder.decode("", "") + loader.getLoadInfo());
            this.request.appendLog(StringDecoder.decode("", "") + this.request.isShown());
            this.request.appendLog(StringDecoder.decode("", "") + loader.getPositionId());
        }

        String logName = (loader != null ? loader.getPositionId() : "");
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + logName
                + StringDecoder.decode("", ""), this.paused);
        if (this.reporter != null) {
            this.reporter.onAdLoaded();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Selection pass used when logEnabled is false, queued by scheduleSelect. Before a competing
     * request it checks the best usable loader against the fallback waterfall; afterwards against
     * currentLoader and the request's cache-first bid limit. It then runs selectBest, may park a
     * bid loader as pendingAd behind a timeout, and otherwise hands out the front loader and posts
     * notifyShownDeferred.
     */
    private void requestAd() {
        long v0 = System.currentTimeMillis();
        // While busy, if the front loader is not currentLoader, the competing loader is cached
        // back into its own waterfall and its owner request records it, so it stays available to
        // that request.
        if (this.busy) {
            if (this.currentLoader != null) {
                AdLoader adLoader = this.pollLoaderNow();
                if (adLoader == null || adLoader != this.currentLoader) {
                    if (this.currentLoader.getWaterfall() != null) {
                        this.currentLoader.getWaterfall().cacheLoader(this.requestKey, this.currentLoader);
                        if (this.currentLoader.getOwnerRequest() != null) {
                            this.currentLoader.getOwnerRequest().cacheCurrentLoader(this.requestKey);
                        }
                    }
                }
            }

            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Unlike refreshAds, a waterfall with loaded set skips the valid-chain check.
        if (!this.bidding && !this.loaded && !this.isValidChain()) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
        // After restart sets waiting, the chain's best usable loader is ignored, so the pass goes
        // to tryFallback or returns.
        AdLoader woCsjBestWaiting = (this.waiting ? null : this.findBestUsable());
        if (woCsjBestWaiting == null) {
            Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
        } else {
            Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "") + woCsjBestWaiting.getPositionId()
                    + StringDecoder.decode("", "") + woCsjBestWaiting.getEcpm());
        }

        boolean ltInDuration = false;
        AdLoader fallbackLoader = null;
        if (!this.requested) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            // Fallback check by bid eCPM against the fallback's current loader: at least as high
            // proceeds with that loader as runner-up; lower with that loader already loaded stops;
            // lower with it unloaded compares the fallback's next loader instead, or proceeds
            // without runner-up when there is none. Example: own 6.0, current 8.0 unloaded, next
            // 5.0 proceeds with next.
            if (woCsjBestWaiting != null && this.fallback != null) {
                AdPair fallbackResult = this.fallback.getAdResult();
                AdLoader csjLoader = fallbackResult.current;
                fallbackLoader = fallbackResult.next;
                double v11 = woCsjBestWaiting.getBidEcpm();
                if (csjLoader != null) {
                    double v13 = csjLoader.getBidEcpm();
                    Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "") + csjLoader.getPositionId()
                            + StringDecoder.decode("", "") + v13);
                    if (!(v11 >= v13)) {
                        if (!csjLoader.loadSucceeded) {
                            if (fallbackLoader == null) {
                                Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
                                ltInDuration = true;
                                csjLoader = null;
                            } else {
                                double woCsjBidding = fallbackLoader.getBidEcpm();
                                Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "")
                                        + fallbackLoader.getPositionId() + StringDecoder.decode("", "") + woCsjBidding);
                                if (v11 >= woCsjBidding) {
                                    Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
                                    csjLoader = fallbackLoader;
                                    ltInDuration = true;
                                } else {
                                    csjLoader = null;
                                }
                            }
                        } else {
                            csjLoader = null;
                        }
                    } else {
                        Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
                        ltInDuration = true;
                    }

                    fallbackLoader = csjLoader;
                } else if (fallbackLoader != null) {
                    double v13 = fallbackLoader.getBidEcpm();
                    Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "") + fallbackLoader.getPositionId()
                            + StringDecoder.decode("", "") + v13);
                    if (v11 >= v13) {
                        Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
                        ltInDuration = true;
                    } else {
                        fallbackLoader = null;
                    }
                }
            }

            // ltInDuration means the local loader may be shown before any request; otherwise the
            // pass waits for applyRequest.
            if (!ltInDuration) {
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        if (woCsjBestWaiting != null) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            // Without cache-first, blocked is true; with cache-first it becomes true only when no
            // limit is set or the loader meets it.
            boolean blocked = !this.request.isCacheFirst();
            boolean cacheFirst = this.request.isCacheFirst();
            Double ecpm = this.request.getBidLimitEcpm();
            if (cacheFirst) {
                // Under the cache-first limit, e.g. 2.0 against 3.0, the loader loses: rebid sends
                // losses from it down the chain and puts currentLoader in front, then tryFallback
                // runs, and when it returns false the pass goes on to the branch where blocked is
                // false.
                if (ecpm != null && woCsjBestWaiting.getEcpm() < ecpm) {
                    Logger3.warn(this.logName, this.logTag + StringDecoder.decode("", "") + woCsjBestWaiting.positionName
                            + StringDecoder.decode("", "") + this.request.getBidLimitEcpm() + StringDecoder.decode("", ""));
                    this.rebid(woCsjBestWaiting, woCsjBestWaiting, false);
                    if (this.tryFallback()) {
                        long elapsed = System.currentTimeMillis() - v0;
                        if (elapsed > 1715682195536L) {
                            System.out.println(elapsed + "");
                        }
                        return;
                    }
                } else {
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + this.request.getBidLimitEcpm(),
                            this.paused);
                    blocked = true;
                }
            }

            if (blocked) {
                // Entered only when a request arrived with a competing loader, because
                // ltInDuration is set only before a request; currentLoader is non-null here.
                if (!ltInDuration && (!this.requested || !this.noAd)) {
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + woCsjBestWaiting.getEcpm()
                            + StringDecoder.decode("", "") + this.currentLoader.getEcpm(), this.paused);
                    if (woCsjBestWaiting.getEcpm() >= this.currentLoader.getEcpm()) {
                        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                        AdLoader betterLoader = this.findBetterThan(woCsjBestWaiting);
                        AdLoader current = this.currentLoader;
                        // The runner-up is betterLoader only when it beats currentLoader's eCPM,
                        // else currentLoader: betterLoader 7.0 against 6.0 records betterLoader,
                        // 5.0 records currentLoader.
                        woCsjBestWaiting.setRunnerUp(betterLoader == null
                                || !(betterLoader.getEcpm() > this.currentLoader.getEcpm()) ? current : betterLoader);
                        if (woCsjBestWaiting.isBidType() && woCsjBestWaiting.hasBidResult()) {
                            this.ready = true;
                        }

                        this.moveToFront(woCsjBestWaiting);
                    } else {
                        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                        this.fallbackUsed = true;
                        // The competitor wins, but a local loader meeting the limit is kept aside:
                        // an unloaded bid loader becomes deferredAd with busy set and
                        // showAfterDelay posted after timeout, and a loaded one is cached under
                        // requestKey.
                        if (this.request.isCacheFirst() && this.request.getBidLimitEcpm() != null
                                && woCsjBestWaiting.getBidEcpm() >= this.request.getBidLimitEcpm()) {
                            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "")
                                    + this.request.getBidLimitEcpm(), this.paused);
                            this.logBuilder.append(StringDecoder.decode("", ""));
                            this.removeAndLog(woCsjBestWaiting, false);
                            woCsjBestWaiting.setRunnerUp(null);
                            if (woCsjBestWaiting.hasBidResult()) {
                                if (!woCsjBestWaiting.loadSucceeded) {
                                    this.busy = true;
                                    this.deferredAd = woCsjBestWaiting;
                                    AdWaterfall waterfall = this;
                                    AdLoader loader = woCsjBestWaiting;
                                    this.mainHandler.postDelayed(() -> waterfall.showAfterDelay(loader), this.timeout);
                                    ((BidLoader) woCsjBestWaiting).reportLoadTiming();
                                }
                            } else if (woCsjBestWaiting.loadSucceeded) {
                                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                                this.cacheLoader(this.requestKey, woCsjBestWaiting);
                                this.removeFromCache(woCsjBestWaiting);
                            }
                        }

                        if (this.currentLoader != null) {
                            BaseAdWaterfall stats = this.currentLoader.getWaterfall();
                            if (stats != null) {
                                this.logBuilder.append(StringDecoder.decode("", ""));
                                stats.removeAndLog(this.currentLoader, false);
                            }
                        }

                        this.moveToFront(this.currentLoader);
                    }
                } else {
                    if (ltInDuration) {
                        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                    }

                    if (this.requested && this.noAd) {
                        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                    }

                    // Runner-up is fallbackLoader only when it finished, succeeded and beats
                    // betterLoader or betterLoader is null; otherwise betterLoader, which may be
                    // null. Example: fallback loaded at 4.0 against betterLoader 3.0 records the
                    // fallback.
                    AdLoader betterLoader = this.findBetterThan(woCsjBestWaiting);
                    woCsjBestWaiting.setRunnerUp(fallbackLoader == null || !fallbackLoader.loadFinished
                            || !fallbackLoader.loadSucceeded
                            || betterLoader != null && !(fallbackLoader.getEcpm() > betterLoader.getEcpm())
                            ? betterLoader : fallbackLoader);
                    if (woCsjBestWaiting.isBidType() && woCsjBestWaiting.hasBidResult()) {
                        this.ready = true;
                    }

                    this.moveToFront(woCsjBestWaiting);
                }
            }
        } else if (this.tryFallback()) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // selectBest acts only on the first call per instance; later passes use the chain as it
        // stands.
        this.selectBest();
        // When ready, a bid loader at the peek position whose creative has not loaded is not
        // handed out yet: it becomes pendingAd with busy set and showPending posted after timeout,
        // and handleAdChange finishes it if the load arrives first.
        if (this.ready) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            AdLoader nextLoader = this.peekNext();
            if (nextLoader == null) {
                if (!this.fallbackUsed) {
                    Logger3.warn(this.logName, this.logTag + StringDecoder.decode("", ""));
                }
            } else {
                nextLoader.onSelected();
            }

            if (nextLoader instanceof BidLoader && nextLoader.isBidType() && nextLoader.hasBidResult()
                    && !nextLoader.loadSucceeded) {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                this.pendingAd = nextLoader;
                this.busy = true;
                AdWaterfall waterfall2 = this;
                this.mainHandler.postDelayed(() -> waterfall2.showPending(), this.timeout);
                ((BidLoader) this.pendingAd).reportLoadTiming();
                this.pendingAd.timing.setTimeoutStart(SystemClock.uptimeMillis());
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        // onNewBest hears only about bid or cache-hit winners, with currentLoader as the beaten
        // competitor, which may be null.
        AdLoader finalAd = this.pollLoaderNow();
        if (finalAd != null) {
            if (finalAd.isBidType() || finalAd.isCacheHit()) {
                this.onNewBest(finalAd, this.currentLoader);
            }

            finalAd.onSelected();
        }

        this.startLoading();
        String s = finalAd != null
                ? StringDecoder.decode("", "") + finalAd.getSourceName() + StringDecoder.decode("", "")
                + finalAd.getPositionId() + StringDecoder.decode("", "") + finalAd.getEcpm()
                + StringDecoder.decode("", "") : "";
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s, this.paused);
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        this.refreshLoader(finalAd);
        AdLoader shownAd = this.pollLoaderNow();
        String s1 = shownAd != null
                ? StringDecoder.decode("", "") + shownAd.getSourceName() + StringDecoder.decode("", "")
                + shownAd.getPositionId() + StringDecoder.decode("", "") + shownAd.getEcpm()
                + StringDecoder.decode("", "") : "";
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s1, this.paused);
        AdWaterfall waterfall3 = this;
        TaskExecutor.runOnUiThread(() -> waterfall3.notifyShownDeferred());
        // busy stops further passes until restart; the request records the current loader under
        // requestKey.
        this.busy = true;
        if (this.request != null) {
            this.request.cacheCurrentLoader(this.requestKey);
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Copies the request's log buffer into logBuilder between two fixed markers; does nothing for
     * a null request or buffer.
     */
    public final void logRequest(AdLoadController request) {
        long v0 = System.currentTimeMillis();
        StringBuffer logBuffer = null;
        if (request != null) {
            logBuffer = request.getLogBuffer();
        }

        if (logBuffer != null) {
            this.logBuilder.append(StringDecoder.decode("", ""));
            this.logBuilder.append(logBuffer);
            this.logBuilder.append(StringDecoder.decode("", ""));
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Used by tryFallback when there is no competing loader: refreshLoader(null) lets the chain
     * choose its own next loader, and the outcome is reported on the UI thread as loaded or
     * failed. busy is set in both cases.
     */
    public void loadNext() {
        long v0 = System.currentTimeMillis();
        this.startLoading();
        this.refreshLoader(null);
        AdLoader loader = this.pollLoaderNow();
        if (loader != null) {
            this.started = true;
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            AdWaterfall waterfall = this;
            TaskExecutor.runOnUiThread(() -> waterfall.notifyLoaded(loader));
        } else {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + this.adType, this.paused);
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            AdWaterfall waterfall2 = this;
            TaskExecutor.runOnUiThread(() -> waterfall2.notifyFailed());
        }

        this.busy = true;
        if (this.request != null) {
            this.request.cacheCurrentLoader(this.requestKey);
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The floor is stored first, so a busy, bidding or still-loading waterfall applies it later in
     * refreshAds. Otherwise the best fully loaded loader is shown at once when its eCPM is at
     * least a non-negative floor: floor 3.0 with 4.5 shows, floor -1.0 never does.
     */
    public final void setPriceFloor(double price) {
        long v0 = System.currentTimeMillis();
        this.priceFloor = price;
        if (this.busy) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + price + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (this.bidding) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + price + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (!this.isAllLoaded()) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + price + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLoader playAd = this.findBestWaiting();
        if (playAd != null) {
            if (playAd.getEcpm() >= price && price >= 0.0) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + price + StringDecoder.decode("", "")
                        + playAd.getEcpm() + StringDecoder.decode("", ""));
                this.moveToFront(playAd);
                this.showCurrent();
            } else {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + price + StringDecoder.decode("", "")
                        + playAd.getEcpm() + StringDecoder.decode("", ""));
            }
        } else {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + price + StringDecoder.decode("", ""));
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Hands out the front loader like the end of requestAd but posts notifyShown; busy is set so
     * later passes stop until restart.
     */
    public final void showCurrent() {
        long v0 = System.currentTimeMillis();
        AdLoader finalAd = this.pollLoaderNow();
        if (finalAd != null) {
            if (finalAd.isBidType() || finalAd.isCacheHit()) {
                this.onNewBest(finalAd, this.currentLoader);
            }

            finalAd.onSelected();
        }

        String s = "";
        String s1 = finalAd != null
                ? StringDecoder.decode("", "") + finalAd.getSourceName() + StringDecoder.decode("", "")
                + finalAd.getPositionId() + StringDecoder.decode("", "") + finalAd.getEcpm()
                + StringDecoder.decode("", "") : "";
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s1, this.paused);
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        this.startLoading();
        this.refreshLoader(finalAd);
        AdLoader shownAd = this.pollLoaderNow();
        String s2 = shownAd != null
                ? StringDecoder.decode("", "") + shownAd.getSourceName() + StringDecoder.decode("", "")
                + shownAd.getPositionId() + StringDecoder.decode("", "") + shownAd.getEcpm()
                + StringDecoder.decode("", "") : "";
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s2, this.paused);
        AdWaterfall waterfall = this;
        TaskExecutor.runOnUiThread(() -> waterfall.notifyShown());
        this.busy = true;
        if (this.request != null) {
            this.request.cacheCurrentLoader(this.requestKey);
        }

        // Re-polled only for the closing log line; s stays empty when nothing is at the front.
        AdLoader lastAd = this.pollLoaderNow();
        String s3 = lastAd != null ? lastAd.getPositionId() : s;
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s3 + StringDecoder.decode("", ""),
                this.paused);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Delivers message 1 with loader as obj to messageHandler after timeout ms; handleAdLoaded
     * cancels it with removeMessages(1, loader) once the loader settles, and release drops all of
     * them.
     */
    public final void scheduleTimeout(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        Message message = Message.obtain(this.messageHandler, 1, loader);
        this.messageHandler.sendMessageDelayed(message, this.timeout);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Load-result callback: logs and records the result, routes it to handleAdLoaded or
     * handleAdChange by logEnabled, runs startLoading unless bidding before a request, then marks
     * the loader reported. onLoadStart differs in log text and in not marking it.
     */
    @Override
    @SuppressLint("DefaultLocale")
    public void onLoad(AdLoader adLoader) {
        long v0 = System.currentTimeMillis();
        Logger3.log(this.logName, String.format(StringDecoder.decode("", ""), this.logTag,
                Integer.valueOf(adLoader.getIndex()), adLoader.sortEcpm, adLoader.getPositionId(),
                adLoader.getAdSource().getName()), this.paused);
        this.logBuilder.append(StringDecoder.decode("", "")).append(adLoader.getPositionId())
                .append(StringDecoder.decode("", "")).append(adLoader.getLoadInfo())
                .append(StringDecoder.decode("", ""));
        if (this.logEnabled) {
            this.handleAdLoaded(adLoader);
        } else {
            this.handleAdChange(adLoader);
        }

        if (!this.bidding || this.requested) {
            this.startLoading();
        }

        this.markAsShown(adLoader);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Read by requestAd only while no competing request has arrived.
     */
    public void setFallback(BaseAdWaterfall fallback) {
        long v0 = System.currentTimeMillis();
        this.fallback = fallback;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    public void setHost(BannerLifecycle host) {
        long v0 = System.currentTimeMillis();
        this.host = host;
        // closed is true only for the two controller host types named here.
        this.closed = host instanceof PreloadAdController || host instanceof AdRequestController;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The logEnabled branch of startLoading. It reports a load result to the request only when the
     * chain is done (bidding or isAllLoaded) and one of these holds: there is no fallback, a
     * request arrived as null, or request2 is a valid chain or has reportEnabled.
     */
    public final void updateFlags() {
        boolean allCacheExpire;
        long v0 = System.currentTimeMillis();
        Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
        if (!this.bidding && !this.isAllLoaded()) {
            allCacheExpire = false;
        } else {
            allCacheExpire = true;
        }

        boolean noFallback = this.fallback == null;
        // True when applyRequest was called with null.
        boolean userCancelledPlay = this.requested && this.request2 == null;
        BaseAdWaterfall request2 = this.request2;
        boolean requestDone = request2 != null && (request2.isValidChain() || this.request2.reportEnabled);
        if (!noFallback && !userCancelledPlay && !requestDone) {
            noFallback = false;
        } else {
            noFallback = true;
        }

        Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + allCacheExpire
                + StringDecoder.decode("", "") + noFallback);
        if (allCacheExpire && noFallback) {
            this.getRequest().onLoadResult(this.slotId);
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Used by handleAdChange once every loader failed; it resumes the host.
     */
    @Override
    public void onStop() {
        long v0 = System.currentTimeMillis();
        this.host.resume();
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * True only when every loader in the chain finished without success, or the chain is empty; an
     * available bid result, a successful load or any unfinished load returns false. This walk
     * follows the whole chain with no cap.
     */
    public final boolean hasNoPendingLoads() {
        long v0 = System.currentTimeMillis();
        AdLoader adLoader = this.headLoader;
        while (adLoader != null) {
            if (adLoader.isBidType() && adLoader.hasBidResult() && adLoader.isAvailable()) {
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }
            if (adLoader.loadFinished) {
                if (adLoader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - v0;
                    if (elapsed > 1715682195535L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
                adLoader = adLoader.getNext();
                continue;
            }
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Releases the fallback too and drops every pending timeout and delayed task on both handlers,
     * so no showAfterDelay, showPending or timeout message runs afterwards.
     */
    @Override
    public void release() {
        long v0 = System.currentTimeMillis();
        super.release();
        BaseAdWaterfall fallback = this.fallback;
        if (fallback != null) {
            fallback.release();
        }

        this.mainHandler.removeCallbacksAndMessages(null);
        this.messageHandler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same routing as onLoad, but the loader is not marked reported.
     */
    @Override
    public void onLoadStart(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + loader.getIndex()
                + StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", ""), this.paused);
        this.logBuilder.append(StringDecoder.decode("", "")).append(loader.getPositionId())
                .append(StringDecoder.decode("", "")).append(loader.getLoadInfo())
                .append(StringDecoder.decode("", ""));
        if (this.logEnabled) {
            this.handleAdLoaded(loader);
        } else {
            this.handleAdChange(loader);
        }

        if (!this.bidding || this.requested) {
            this.startLoading();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns nothing unless fallbackUsed is set. With a head it returns the head's next showable
     * loader; with an empty chain and upcoming set it pulls getNextLoader(false) into the chain
     * and polls that.
     */
    @Override
    public AdLoader pollLoader(boolean upcoming) {
        long v0 = System.currentTimeMillis();
        if (this.fallbackUsed) {
            AdLoader head = this.headLoader;
            if (head != null) {
                AdLoader head2 = head.pollShowable();
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return head2;
            }

            if (!upcoming) {
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return null;
            }

            AdLoader nextLoader = this.getNextLoader(false);
            if (nextLoader != null) {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + nextLoader.getPositionId(),
                        this.paused);
                this.moveToFront(nextLoader);
                AdLoader polled = this.pollLoaderNow();
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return polled;
            }
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * True when the first 25 loaders at most all finished without success; an unfinished or
     * successful loader returns false. Reaching the cap also returns true and, in debug, logs an
     * error with a stack trace. handleAdLoaded pauses the host on true.
     */
    public final boolean isChainEmpty() {
        long v0 = System.currentTimeMillis();
        AdLoader adLoader = this.headLoader;
        int remaining = 25;
        while (adLoader != null && remaining > 0) {
            if (adLoader.loadFinished) {
                if (adLoader.loadSucceeded) {
                    long elapsed = System.currentTimeMillis() - v0;
                    if (elapsed > 1715682195536L) {
                        System.out.println(elapsed + "");
                    }
                    return false;
                }
                remaining--;
                adLoader = adLoader.getNext();
                continue;
            }
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return false;
        }

        if (remaining == 0 && Logger3.isDebug()) {
            Logger3.error(this.logName, this.logTag + StringDecoder.decode("", ""), new Throwable());
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * A bid loader counts as soon as it has an available bid result not under the cache-first
     * limit; any loader counts once it finished successfully.
     */
    public boolean isLoaderUsable(AdLoader tpAdLoader) {
        long v0 = System.currentTimeMillis();
        // belowBidLimit is set by handleAdLoaded, so a loader under the limit can still count
        // through the loaded test that follows.
        if (tpAdLoader.isBidType() && tpAdLoader.hasBidResult() && tpAdLoader.isAvailable() && !tpAdLoader.belowBidLimit) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        boolean z2 = tpAdLoader.loadFinished && tpAdLoader.loadSucceeded;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return z2;
    }

    /**
     * Reopens selection after a pending or deferred loader ran out of time: the loader is
     * detached, busy and fallbackUsed are cleared and waiting is set, so the next pass ignores the
     * chain's best usable loader.
     */
    public final void restart(AdLoader adLoader) {
        long v0 = System.currentTimeMillis();
        if (adLoader != null) {
            this.logBuilder.append(StringDecoder.decode("", ""));
            this.detachLoader(adLoader);
        }

        this.busy = false;
        this.fallbackUsed = false;
        this.waiting = true;
        if (this.logEnabled) {
            this.scheduleRefresh();
        } else {
            this.scheduleSelect();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Resets the loader and routes it again as a fresh result; while bidding its price is zeroed
     * first and its status set to 2 afterwards.
     */
    public void handleLoadResult(AdLoader adLoader) {
        long v0 = System.currentTimeMillis();
        if (this.bidding) {
            adLoader.setPrice(0.0);
        }

        adLoader.resetState();
        this.markAsShown(adLoader);
        if (this.logEnabled) {
            this.handleAdLoaded(adLoader);
        } else {
            this.handleAdChange(adLoader);
        }

        if (this.bidding) {
            adLoader.setStatus(2);
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns true only with noAd, after loadNext has already reported; callers must stop then.
     * Otherwise it sets fallbackUsed, takes currentLoader out of its own waterfall, moves it to
     * the front and returns false so the caller hands it out.
     */
    public final boolean tryFallback() {
        long v0 = System.currentTimeMillis();
        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        if (this.noAd) {
            this.loadNext();
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return true;
        }

        Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + this.adType, this.paused);
        this.fallbackUsed = true;
        if (this.currentLoader != null) {
            BaseAdWaterfall adRestriction = this.currentLoader.getWaterfall();
            if (adRestriction != null) {
                this.logBuilder.append(StringDecoder.decode("", ""));
                adRestriction.removeAndLog(this.currentLoader, false);
            }
        }

        this.moveToFront(this.currentLoader);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return false;
    }

    /**
     * Result handler when logEnabled is false. It checks in order the pendingAd, the deferredAd,
     * bidding mode, a usable loader, any available ad, and finally whether all loads failed; each
     * match returns except a failed pendingAd, which restarts and continues down.
     */
    public void handleAdChange(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        if (this.isEmpty()) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLoader pendingAd = this.pendingAd;
        if (pendingAd != null && loader == pendingAd) {
            // loaded means showPending already ran; a late successful bid result is only kept in
            // loaderList.
            if (this.loaded) {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                if (loader.isBidType() && loader.hasBidResult() && loader.loadSucceeded) {
                    this.loaderList.add(loader);
                }
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (loader.isBidType() && loader.hasBidResult()) {
                // Cancels the showPending task that requestAd posted for this loader.
                this.mainHandler.removeCallbacksAndMessages(null);
                if (loader.loadSucceeded) {
                    this.removeFromCache(loader);
                    this.onNewBest(loader, this.currentLoader);
                    AdLoader csjAd2 = this.pollLoaderNow();
                    String s = csjAd2 != null
                            ? StringDecoder.decode("", "") + csjAd2.getSourceName()
                            + StringDecoder.decode("", "") + csjAd2.getPositionId() + StringDecoder.decode("", "")
                            + csjAd2.getEcpm() + StringDecoder.decode("", "") : "";
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s, this.paused);
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                    this.refreshLoader(csjAd2);
                    AdLoader shownAd = this.pollLoaderNow();
                    String s1 = shownAd != null
                            ? StringDecoder.decode("", "") + shownAd.getSourceName()
                            + StringDecoder.decode("", "") + shownAd.getPositionId() + StringDecoder.decode("", "")
                            + shownAd.getEcpm() + StringDecoder.decode("", "") : "";
                    Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + s1, this.paused);
                    AdWaterfall waterfall = this;
                    TaskExecutor.runOnUiThread(() -> waterfall.notifyLoadedDelayed());
                    this.busy = true;
                    if (this.request != null) {
                        this.request.cacheCurrentLoader(this.requestKey);
                    }

                    long elapsed = System.currentTimeMillis() - v0;
                    if (elapsed > 1715682195535L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }

                Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", "") + this.pendingAd.getPositionId());
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + this.pendingAd.getPositionId(),
                        this.paused);
                // The pending loader has a bid result but no successful load; after restart,
                // control continues into the checks below.
                this.restart(this.pendingAd);
            }
        }

        AdLoader deferred = this.deferredAd;
        // On success the delay is cancelled, the loader cached and deferredAd cleared; on failure
        // showAfterDelay stays scheduled.
        if (deferred != null && loader == deferred) {
            if (loader.loadSucceeded) {
                this.mainHandler.removeCallbacksAndMessages(null);
                this.cacheLoader(this.requestKey, loader);
                this.deferredAd = null;
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            } else {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            }

            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // In bidding mode, a loader with an available bid result and an unfinished load gets its
        // load and bid end times stamped and a stat reported with 500; selection is left to
        // startWaterfall once a request arrived.
        if (this.bidding) {
            if (loader.hasBidResult() && loader.isAvailable() && !loader.loadFinished) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getStat().setLoadEndTime(uptimeMillis);
                if (loader.hasBidResult()) {
                    loader.getStat().setBidEndTime(uptimeMillis);
                }

                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                StatsReporter.report(loader.getStat(), 500, StringDecoder.decode("", ""));
            } else {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            }

            if (this.requested) {
                this.startWaterfall();
            }

            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // The best usable loader is moved to the front first, but a selection pass is queued only
        // if the chain is valid, after cancelling delayed tasks.
        if (this.isLoaderUsable(loader)) {
            if (loader.loadSucceeded) {
                this.removeFromCache(loader);
            }

            AdLoader playAd = this.findBestUsable();
            if (playAd != null) {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                this.logBuilder.append(StringDecoder.decode("", ""));
                this.removeAndLog(playAd, false);
                this.moveToFront(playAd);
            }

            if (this.isValidChain()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (playAd != null) {
                    this.fallbackUsed = true;
                    Logger3.log(this.logName, this.logTag + playAd.getPositionId() + StringDecoder.decode("", "")
                            + playAd.getAdSource().getName(), this.paused);
                }

                this.scheduleSelect();
            } else {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            }

            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Not usable itself, but another loader is: cancel delayed tasks and queue a pass.
        if (this.isValidChain() && this.hasAvailableAd()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.fallbackUsed = true;
            this.scheduleSelect();
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Every loader failed: cancel delayed tasks, mark loaded and resume the host through
        // onStop.
        if (this.hasNoPendingLoads()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            this.loaded = true;
            this.onStop();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Decides whether to ask the request for a load result with slotId. With logEnabled that is
     * updateFlags. Otherwise it needs requested and request2 reporting or valid, or requested or
     * bidding when request2 is null; with ready set it reports at once when busy with a front
     * loader and otherwise goes on only while waiting; last, the chain must be valid unless
     * bidding.
     */
    @Override
    public void startLoading() {
        long v0 = System.currentTimeMillis();
        if (this.logEnabled) {
            this.updateFlags();
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        BaseAdWaterfall request2 = this.request2;
        if (request2 != null) {
            if (!this.requested) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (!request2.reportEnabled && !request2.isValidChain()) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        } else if (!this.requested && !this.bidding) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        if (this.ready) {
            // An ad is already out, so the result is reported without the later chain checks.
            if (this.busy && this.pollLoaderNow() != null) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
                this.getRequest().onLoadResult(this.slotId);
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }

            if (!this.waiting) {
                Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195536L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        if (!this.bidding && !this.isValidChain()) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
        this.getRequest().onLoadResult(this.slotId);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Result handler when logEnabled is set. A load succeeding after its timeout fired, or a bid
     * or cache loader while bidding, is detached and cached. A bid result without a loaded
     * creative starts a timeout. Other settled loaders have their timeout cancelled and may be
     * recached, and once all have settled, refreshAds is queued.
     */
    public void handleAdLoaded(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        if (this.isEmpty()) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Boolean b = this.loadedMap.get(loader);
        if (loader.loadSucceeded) {
            boolean removeTimeout;
            // Example: the timeout fired (TRUE) and then the load succeeds; the entry is removed
            // and the loader goes to the cache instead of the chain.
            if (loader.hasBidResult() && Boolean.TRUE.equals(b)) {
                this.loadedMap.remove(loader);
                removeTimeout = true;
            } else {
                removeTimeout = (loader.isBidType() || loader.isCacheHit()) ? this.bidding : false;
            }

            if (removeTimeout) {
                Logger3.warn(this.logName, this.logName + StringDecoder.decode("", "") + loader.getPositionId());
                this.logBuilder.append(StringDecoder.decode("", ""));
                this.detachLoader(loader);
                this.cacheLoader(this.requestKey, loader);
                if (this.busy && this.request != null) {
                    this.request.cacheCurrentLoader(this.requestKey);
                }

                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return;
            }
        }

        if (this.bidding) {
            if (loader.hasBidResult() && loader.isAvailable() && !this.loadedMap.containsKey(loader)) {
                long uptimeMillis = SystemClock.uptimeMillis();
                loader.getStat().setLoadEndTime(uptimeMillis);
                if (loader.hasBidResult()) {
                    loader.getStat().setBidEndTime(uptimeMillis);
                }

                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
                StatsReporter.report(loader.getStat(), 500, StringDecoder.decode("", ""));
            } else {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            }

            this.startWaterfall();
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // A bid loader under the cache-first limit, e.g. 3.2 against 5.0, is marked finished,
        // failed and belowBidLimit, so isLoaderUsable and the timeout branch below skip it.
        if (this.request.isCacheFirst() && loader.isBidType()) {
            Double bidLimitEcpm = this.request.getBidLimitEcpm();
            if (bidLimitEcpm != null && loader.getEcpm() < bidLimitEcpm) {
                loader.loadFinished = true;
                loader.loadSucceeded = false;
                loader.belowBidLimit = true;
                Logger3.warn(this.logName, this.logTag + StringDecoder.decode("", "") + loader.positionName
                        + StringDecoder.decode("", "") + bidLimitEcpm + StringDecoder.decode("", ""));
            }
        }

        // host.show() runs for every result while the chain is valid, after cancelling delayed
        // tasks.
        if (this.isValidChain()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.host.show();
        }

        // First bid result of a BidLoader without a loaded creative: recording FALSE and starting
        // a timeout keeps isAllLoaded from waiting on it past timeout.
        if (!this.loadedMap.containsKey(loader) && loader instanceof BidLoader && loader.isBidType()
                && loader.hasBidResult() && !loader.loadSucceeded && !loader.belowBidLimit) {
            this.loadedMap.put(loader, Boolean.FALSE);
            this.scheduleTimeout(loader);
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + loader.getSourceName()
                    + StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", ""));
            ((BidLoader) loader).reportLoadTiming();
            loader.timing.setTimeoutStart(SystemClock.uptimeMillis());
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + loader.getSourceName()
                + StringDecoder.decode("", "") + loader.getPositionId() + StringDecoder.decode("", ""));
        // The loader has settled, so its timeout message and map entry are dropped.
        this.messageHandler.removeMessages(1, loader);
        this.loadedMap.remove(loader);
        if (this.isLoaderUsable(loader)) {
            // A loader that finished loading is removed from the cache and the chain, cached under
            // requestKey and appended back to the chain.
            if (loader.loadSucceeded) {
                this.removeFromCache(loader);
                this.logBuilder.append(StringDecoder.decode("", ""));
                this.removeAndLog(loader, false);
                this.cacheLoader(this.requestKey, loader);
                this.logBuilder.append(StringDecoder.decode("", ""));
                this.appendLoader(loader);
            }

            AdLoader playAd2 = this.findBestWaiting();
            if (playAd2 != null) {
                playAd2.setWaterfall(this);
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + playAd2.getPositionId()
                        + StringDecoder.decode("", "") + playAd2.getEcpm(), this.paused);
                // While busy an ad is out, so the best loader is only tagged with this waterfall,
                // not moved.
                if (!this.busy) {
                    this.logBuilder.append(StringDecoder.decode("", ""));
                    this.removeAndLog(playAd2, false);
                    this.moveToFront(playAd2);
                }
            }

            if (this.isAllLoaded()) {
                this.mainHandler.removeCallbacksAndMessages(null);
                if (playAd2 != null) {
                    this.fallbackUsed = true;
                    Logger3.log(this.logName, this.logTag + playAd2.getPositionId() + StringDecoder.decode("", "")
                            + playAd2.getAdSource().getName() + StringDecoder.decode("", "") + playAd2.getWaterfall(),
                            this.paused);
                }

                this.scheduleRefresh();
            } else {
                Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            }

            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Not usable, but every loader settled and a loaded one exists: reselect.
        if (this.isAllLoaded() && this.findBestWaiting() != null) {
            this.mainHandler.removeCallbacksAndMessages(null);
            this.fallbackUsed = true;
            this.scheduleRefresh();
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        // Otherwise pause the host when all checked loaders failed.
        if (this.isChainEmpty()) {
            this.mainHandler.removeCallbacksAndMessages(null);
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
            this.host.pause();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Clears loaderList and, if the host is ready, starts loading every loader in the chain,
     * counting one exposure per loader on the request, then posts the host's update task after
     * timeout and tells the request the slot is ready.
     */
    @Override
    public void onDestroy() {
        long v0 = System.currentTimeMillis();
        this.loaderList.clear();
        if (!this.host.isReady()) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195535L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLoader adLoader = this.headLoader;
        String logName = this.logName;
        StringBuilder builder = new StringBuilder().append(this.logTag)
                .append(StringDecoder.decode("", ""));
        String s;
        String s1;
        if (this.logEnabled) {
            s = "";
            s1 = "";
        } else {
            s = "";
            s1 = "MTi/btmlots=\n";
        }

        // The header text depends on logEnabled.
        Logger3.debug(logName, builder.append(StringDecoder.decode(s, s1)).toString());
        while (adLoader != null) {
            String state = "";
            if (adLoader.isCacheHit()) {
                state = "";
            } else if (adLoader.hasBidResult()) {
                state = "";
            } else if (adLoader.isBidType()) {
                state = "";
            }

            String stateText = StringDecoder.decode("", state);
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", "") + adLoader.getIndex()
                    + StringDecoder.decode("", "") + adLoader.getPositionId() + StringDecoder.decode("", "")
                    + adLoader.getAdSource().getName() + StringDecoder.decode("", "") + stateText
                    + StringDecoder.decode("", ""), this.paused);
            // Loads start in chain order; results come back through onLoadStart and onLoad.
            adLoader.load();
            this.getRequest().incrementExposure(this.slotId);
            adLoader = adLoader.getNext();
        }

        Runnable updateTask = this.host.getUpdateTask();
        // Posted on mainHandler, so the result paths that call removeCallbacksAndMessages(null)
        // cancel it.
        this.mainHandler.postDelayed(updateTask, this.timeout);
        new AdSlotController.SlotActionBridge(this.request).onSlotReady();
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Records the competing request and its front loader; requested is set even for null, and noAd
     * tells whether there is a competing loader. A pass is queued only when the chain is valid or
     * bidding.
     */
    public final void applyRequest(AdLoadController request) {
        long v0 = System.currentTimeMillis();
        this.request2 = request;
        this.requested = true;
        if (request == null) {
            this.noAd = true;
        } else {
            AdLoader adLoader = request.pollLoaderNow();
            this.currentLoader = adLoader;
            this.noAd = adLoader == null;
        }

        if (!this.isValidChain() && !this.bidding) {
            Logger3.log(this.logName, this.logTag + StringDecoder.decode("", ""), this.paused);
        } else if (this.logEnabled) {
            this.scheduleRefresh();
        } else {
            this.scheduleSelect();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Queues requestAd on TaskExecutor rather than running it inline.
     */
    public void scheduleSelect() {
        long v0 = System.currentTimeMillis();
        AdWaterfall waterfall = this;
        TaskExecutor.execute(() -> waterfall.requestAd(), false);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Queues refreshAds on TaskExecutor rather than running it inline.
     */
    public void scheduleRefresh() {
        long v0 = System.currentTimeMillis();
        AdWaterfall waterfall = this;
        TaskExecutor.execute(() -> waterfall.refreshAds(), false);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Peeks the next showable loader, which needs fallbackUsed, tells every other bid loader with
     * a bid result or a successful load that it lost to it, clears loaded, moves it to the front
     * and sets finalized.
     */
    public final void selectBest() {
        long v0 = System.currentTimeMillis();
        if (this.finalized) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
        if (this.headLoader == null) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLoader nextLoader = this.peekNext();
        if (nextLoader == null) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLoader csjLoader = this.headLoader;
        while (csjLoader != null) {
            if (csjLoader != nextLoader && csjLoader.isBidType()) {
                if (csjLoader.hasBidResult()) {
                    csjLoader.notifyLoss(nextLoader);
                } else if (csjLoader.loadFinished && csjLoader.loadSucceeded) {
                    csjLoader.notifyLoss(nextLoader);
                }
            }

            csjLoader = csjLoader.getNext();
        }

        this.loaded = false;
        this.moveToFront(nextLoader);
        Logger3.debug(this.logName, this.logTag + StringDecoder.decode("", ""));
        this.finalized = true;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Walks from start to the chain's end sending notifyLoss(current) to bid loaders with a result
     * or a successful load, resets loaded and ready, sets fallbackUsed to the argument, and puts
     * currentLoader, taken out of its own waterfall, at the front.
     */
    public final void rebid(AdLoader start, AdLoader current, boolean fallbackUsed) {
        long v0 = System.currentTimeMillis();
        while (start != null) {
            if (start.isBidType()) {
                if (start.hasBidResult()) {
                    start.notifyLoss(current);
                } else if (start.loadFinished && start.loadSucceeded) {
                    start.notifyLoss(current);
                }
            }

            start = start.getNext();
        }

        this.loaded = false;
        this.fallbackUsed = fallbackUsed;
        this.ready = false;
        if (this.currentLoader != null) {
            BaseAdWaterfall stats = this.currentLoader.getWaterfall();
            if (stats != null) {
                this.logBuilder.append(StringDecoder.decode("", ""));
                stats.removeAndLog(this.currentLoader, false);
            }

            this.moveToFront(this.currentLoader);
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Highest sortEcpm among usable loaders over the whole chain; a loader with null sortEcpm is
     * never chosen and ties keep the earlier one. Example: usable 3.0, 5.0, 5.0 picks the second.
     */
    public final AdLoader findBestUsable() {
        long v0 = System.currentTimeMillis();
        AdLoader adLoader = this.headLoader;
        AdLoader best = null;
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        for (; adLoader != null; adLoader = adLoader.getNext()) {
            if (this.isLoaderUsable(adLoader)) {
                if (best != null || adLoader.sortEcpm == null) {
                    Double sortEcpm = adLoader.sortEcpm;
                    if (sortEcpm == null || !(sortEcpm > best.sortEcpm)) {
                        continue;
                    }
                }
                best = adLoader;
            }
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
        return best;
    }

    /**
     * Walks the chain skipping loader and tracks the best successfully loaded one by sortEcpm, but
     * returns at once a bid loader with a result whose sortEcpm beats that best so far, or is the
     * first non-null when there is none. Example: A loaded at 4.0 then B with result 6.0 returns
     * B; with B at 3.0, A is returned.
     */
    public final AdLoader findBetterThan(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        AdLoader candidate = this.headLoader;
        AdLoader best = null;
        if (candidate == null) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        while (true) {
            if (candidate == null) {
                candidate = best;
                break;
            }

            if (candidate != loader) {
                if (candidate.isBidType() && candidate.hasBidResult()) {
                    if (best == null && candidate.sortEcpm != null) {
                        break;
                    }

                    Double sortEcpm = candidate.sortEcpm;
                    if (sortEcpm != null && sortEcpm > best.sortEcpm) {
                        break;
                    }
                }

                if (candidate.loadFinished && candidate.loadSucceeded) {
                    if (best != null || candidate.sortEcpm == null) {
                        Double sortEcpm = candidate.sortEcpm;
                        if (sortEcpm != null && sortEcpm > best.sortEcpm) {
                            best = candidate;
                        }
                    } else {
                        best = candidate;
                    }
                }
            }

            candidate = candidate.getNext();
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
        return candidate;
    }

    /**
     * Like findBestUsable but needs a finished successful load, so a bid result alone does not
     * count, and only the first 25 loaders are checked, with a debug error when the cap is
     * reached.
     */
    public AdLoader findBestWaiting() {
        long v0 = System.currentTimeMillis();
        AdLoader adLoader = this.headLoader;
        AdLoader best = null;
        if (adLoader == null) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return null;
        }

        int remaining;
        for (remaining = 25; adLoader != null && remaining > 0; remaining--, adLoader = adLoader.getNext()) {
            if (this.isLoaderUsable(adLoader) && adLoader.loadFinished && adLoader.loadSucceeded) {
                if (best != null || adLoader.sortEcpm == null) {
                    Double sortEcpm = adLoader.sortEcpm;
                    if (sortEcpm == null || !(sortEcpm > best.sortEcpm)) {
                        continue;
                    }
                }
                best = adLoader;
            }
        }

        if (remaining == 0 && Logger3.isDebug()) {
            Logger3.error(this.logName, this.logTag + StringDecoder.decode("", ""), new Throwable());
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
        return best;
    }

    /**
     * True when findBestUsable finds any loader.
     */
    public boolean hasAvailableAd() {
        long v0 = System.currentTimeMillis();
        boolean z = this.findBestUsable() != null;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return z;
    }

    /**
     * Sets the loader's reported flag; onLoad and handleLoadResult call it.
     */
    public final void markAsShown(AdLoader loader) {
        long v0 = System.currentTimeMillis();
        loader.setReported(true);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the head's next showable loader only while fallbackUsed is set; otherwise null,
     * which makes selectBest and the pendingAd checks do nothing.
     */
    public AdLoader peekNext() {
        long v0 = System.currentTimeMillis();
        if (this.fallbackUsed) {
            AdLoader head = this.headLoader;
            if (head != null) {
                AdLoader head2 = head.peekShowable();
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return head2;
            }
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return null;
    }

    /**
     * True when each of the first 25 loaders finished or is a bid loader whose timeout fired
     * (TRUE); a bid loader still inside its timeout keeps this false. An empty chain gives true.
     */
    public boolean isAllLoaded() {
        long v0 = System.currentTimeMillis();
        AdLoader adLoader = this.headLoader;
        int remaining = 25;
        while (adLoader != null && remaining > 0) {
            Boolean timedOut = this.loadedMap.get(adLoader);
            boolean z = adLoader.hasBidResult() && Boolean.TRUE.equals(timedOut);
            if (!adLoader.loadFinished && !z) {
                long elapsed = System.currentTimeMillis() - v0;
                if (elapsed > 1715682195535L) {
                    System.out.println(elapsed + "");
                }
                return false;
            }

            remaining--;
            adLoader = adLoader.getNext();
        }

        if (remaining == 0 && Logger3.isDebug()) {
            Logger3.error(this.logName, this.logTag + StringDecoder.decode("", ""), new Throwable());
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195535L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Observer entry point that ignores anything other than AdLoadEvent. placementId is matched in
     * order against four StringDecoder values: two queue a pass (the first also calls
     * startLoading), one logs and applies event.adListener as the competing request, one forwards
     * event.price to setPriceFloor on the UI thread.
     */
    @Override
    public void update(Observable observable, Object obj) {
        long v0 = System.currentTimeMillis();
        if (!(obj instanceof AdLoadEvent)) {
            long elapsed = System.currentTimeMillis() - v0;
            if (elapsed > 1715682195536L) {
                System.out.println(elapsed + "");
            }
            return;
        }

        AdLoadEvent event = (AdLoadEvent) obj;
        String placementId = event.placementId;
        if (StringDecoder.decode("", "").equals(placementId)) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
            if (this.logEnabled) {
                this.scheduleRefresh();
            } else {
                this.scheduleSelect();
            }

            this.startLoading();
        } else if (StringDecoder.decode("", "").equals(placementId)) {
            this.logRequest(event.adListener);
            this.applyRequest(event.adListener);
        } else if (StringDecoder.decode("", "").equals(placementId)) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", "") + event.price);
            AdWaterfall waterfall = this;
            TaskExecutor.runOnUiThread(() -> waterfall.onPriceEvent(event));
        } else if (StringDecoder.decode("", "").equals(placementId)) {
            Logger3.info(this.logName, this.logTag + StringDecoder.decode("", ""));
            if (this.logEnabled) {
                this.scheduleRefresh();
            } else {
                this.scheduleSelect();
            }
        }

        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns the live loadedMap field, which the anonymous messageHandler reaches through this
     * accessor.
     */
    public static Map getLoadedMap(AdWaterfall waterfall) {
        long v0 = System.currentTimeMillis();
        Map<AdLoader, Boolean> loadedMap = waterfall.loadedMap;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
        return loadedMap;
    }

    /**
     * Posted to the UI thread by update for price events.
     */
    private void onPriceEvent(AdLoadEvent event) {
        long v0 = System.currentTimeMillis();
        this.setPriceFloor(event.price);
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Subclass hook called with the winning loader and currentLoader; requestAd and showCurrent
     * call it only for bid or cache-hit winners, and handleAdChange for a pendingAd that finished
     * loading.
     */
    public abstract void onNewBest(AdLoader loader, AdLoader current);

    /**
     * Returns the waterfall set by setFallback, or null.
     */
    public BaseAdWaterfall getFallback() {
        long v0 = System.currentTimeMillis();
        BaseAdWaterfall fallback = this.fallback;
        long elapsed = System.currentTimeMillis() - v0;
        if (elapsed > 1715682195536L) {
            System.out.println(elapsed + "");
        }
        return fallback;
    }
}
