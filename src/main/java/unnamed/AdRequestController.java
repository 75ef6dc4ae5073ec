/*
 * Runs one position-config request for an ad waterfall and routes its outcome. A request starts
 * through show or the getUpdateTask runnable and goes to release. release fires only once per
 * instance. It collects loader prices, arms a timeout on config.messageHandler and sends the
 * request with this object as the callback. The answer comes back to onPositionConfig or
 * onFailure, or to onTimeout if nothing arrives within TIMEOUT_MS. Each path ends in resume, which
 * either hands off to the fallback or marks the waterfall finished and schedules a refresh or
 * select. requestStartTime, adLoaded and timedOut carry state between these steps.
 */
package unnamed;

import android.os.SystemClock;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdRequestController implements BannerLifecycle, PositionAdCallback {

    /**
     * Milliseconds after release that timeoutTask runs unless a callback has removed it first;
     * onTimeout then reports code 500.
     */
    public static final int TIMEOUT_MS = 5000;
    public final AdWaterfall config;
    public final String tag;
    public final AdSlotController slotConfig;
    /**
     * Copied from config.slotId by isReady and used as the prefix of every log line here; stays
     * null until isReady runs.
     */
    public String requestId;
    /**
     * Uptime stamp set in reportRequest just before the fetch; onPositionConfig subtracts it to
     * get the config load time, and onFailure reports it as the event start time.
     */
    public long requestStartTime;
    /**
     * Flipped by compareAndSet in release so only the first call sends a request; nothing here
     * resets it.
     */
    public final AtomicBoolean running;
    /**
     * Set only when a non-empty config arrives and the fallback is a BaseAdController; resume
     * reads it through isAdLoaded to decide whether to hand off.
     */
    public volatile boolean adLoaded;
    public volatile boolean timedOut;
    /**
     * Kept as one instance so removeCallbacks can cancel the same Runnable that postDelayed
     * scheduled.
     */
    public final Runnable timeoutTask = () -> onTimeout();

    public AdRequestController(AdWaterfall config) {
        this.config = config;
        this.tag = config.logName;
        this.slotConfig = config.request;
        this.running = new AtomicBoolean(false);
        this.timedOut = false;
    }

    /**
     * Marks the waterfall as bidding and then starts the request; this is what the getUpdateTask
     * runnable executes.
     */
    private void startLoading() {
        long _pTag = System.currentTimeMillis();
        config.bidding = true;
        Logger3.warn(tag, requestId + StringDecoder.decode("", ""));
        release();
        if (System.currentTimeMillis() - _pTag > 1715682195565L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    private void onTimeout() {
        long _pTag = System.currentTimeMillis();
        int CODE = 500;
        // onFailure runs before timedOut is set; setting the flag first would make onFailure
        // return early, losing the failure report and the resume.
        onFailure(CODE, StringDecoder.decode("", ""));
        timedOut = true;
        if (System.currentTimeMillis() - _pTag > 1715682195565L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    @Override
    public void release() {
        long _pTag = System.currentTimeMillis();
        // A second call finds running already true and returns, so concurrent or repeated triggers
        // send at most one request.
        if (!running.compareAndSet(false, true)) {
            if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
            return;
        }
        // Collecting prices also records the best bid through recordBidResult before the request
        // goes out.
        Map<String, Double> map = collectPrices();
        new AdSlotController.SlotActionBridge(config.request).notifyHighEcpm();
        // The timeout is armed before sending, so a callback that answers at once still finds the
        // task to remove.
        config.messageHandler.postDelayed(timeoutTask, TIMEOUT_MS);
        reportRequest(map, this);
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    @Override
    public boolean isReady() {
        // Sets requestId, returns true when the waterfall has entries, and otherwise marks it
        // finished and runs resume. With no fallback it also marks finished, but it still reports
        // ready if entries exist.
        long _pTag = System.currentTimeMillis();
        requestId = config.slotId;
        if (config.fallback == null) {
            markFinished();
        }
        Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
        boolean empty = config.isEmpty();
        if (!empty) {
            if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
            return true;
        }
        Logger3.warn(tag, requestId + StringDecoder.decode("", ""));
        markFinished();
        resume();
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
        return false;
    }

    @Override
    public void pause() {
        // Records whether a waiting loader exists. When none exists it clears the loaders (true)
        // before the refresh is scheduled in either case.
        long _pTag = System.currentTimeMillis();
        AdLoader fallback = config.findBestWaiting();
        boolean found = fallback != null;
        config.fallbackUsed = found;
        if (!found) {
            config.clearLoaders(true);
        }
        config.scheduleRefresh();
        if (System.currentTimeMillis() - _pTag > 1715682195565L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    @Override
    public void resume() {
        long _pTag = System.currentTimeMillis();
        // This local shadows the field; it is true only when a fallback exists and a config was
        // delivered, and in that case the fallback's onDestroy is called.
        boolean adLoaded = config.fallback != null && isAdLoaded();
        if (adLoaded) {
            Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
            config.fallback.onDestroy();
        } else {
            if (!isAdLoaded()) {
                Logger3.warn(tag, requestId + StringDecoder.decode("", ""));
            } else {
                Logger3.warn(tag, requestId + StringDecoder.decode("", ""));
            }
            // On the no-config path: reset fallbackUsed, mark finished, then config.logEnabled
            // chooses refresh scheduling over select scheduling.
            config.fallbackUsed = false;
            markFinished();
            boolean pause = config.logEnabled;
            if (pause) {
                config.scheduleRefresh();
            } else {
                config.scheduleSelect();
            }
        }
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    @Override
    public void onPositionConfig(PositionConfigBean positionConfig) {
        long _pTag = System.currentTimeMillis();
        Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
        // Cancelling first means onTimeout cannot fire after an answer has arrived.
        config.messageHandler.removeCallbacks(timeoutTask);
        // An answer that arrives after the timeout is dropped, because onTimeout has already
        // reported a failure and resumed.
        if (timedOut) {
            Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
            if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
            return;
        }
        // The config must be non-null and hold at least one ad config entry; otherwise the request
        // fails with -500.
        if (positionConfig != null && positionConfig.getAdConfig() != null && positionConfig.getAdConfig().size() != 0) {
            // Only a BaseAdController fallback can take the config; any other fallback type, or
            // null, is treated as failure -500.
            boolean success = config.fallback instanceof BaseAdController;
            if (!success) {
                Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
                onFailure(-500, StringDecoder.decode("", ""));
            } else {
                Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
                adLoaded = true;
                // For example, a start at uptime 10000 and an arrival at 10350 give a load time of
                // 350 ms.
                long duration = SystemClock.uptimeMillis() - requestStartTime;
                BaseAdController adaptor = (BaseAdController) config.fallback;
                adaptor.setConfigLoadTime(duration);
                adaptor.setPositionConfig(positionConfig);
                // adLoaded is now true, so when a fallback exists resume takes the hand-off
                // branch.
                resume();
            }
        } else {
            Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
            onFailure(-500, StringDecoder.decode("", ""));
        }
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    @Override
    public void onFailure(int code, String msg) {
        long _pTag = System.currentTimeMillis();
        Logger3.debug(tag, requestId + StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + msg);
        // Removing the task is harmless when onTimeout itself is the caller, since that task is
        // already running.
        config.messageHandler.removeCallbacks(timeoutTask);
        // This is false on the onTimeout path because onTimeout sets the flag only after this call
        // returns.
        if (timedOut) {
            if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
            return;
        }
        // With no slot controller, or a destroyed one, nothing is reported and resume is skipped.
        boolean alreadyProcessed = slotConfig == null || slotConfig.isDestroyed();
        if (alreadyProcessed) {
            if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
            return;
        }
        long endTime = SystemClock.uptimeMillis();
        // Builds a type-4 failure event with slot identity, the start and end uptimes, the error
        // code and message, and the slot flags.
        AdPositionConfig cfg = new AdPositionConfig();
        cfg.setControllerHash(slotConfig.hashCode());
        cfg.setPositionId(config.slotId);
        cfg.setAdPosId(slotConfig.getAdPosId());
        cfg.setStartTime(requestStartTime);
        cfg.setEndTime(endTime);
        cfg.setEventName(StringDecoder.decode("", ""));
        cfg.setErrorCode(code);
        cfg.setErrorMsg(msg);
        cfg.setExtra(StringDecoder.decode("", ""));
        cfg.setFlags(slotConfig.getFlagsBinary());
        int eventType = 4;
        cfg.setEventType(eventType);
        StatsReporter.report(cfg);
        resume();
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    @Override
    public void show() {
        long _pTag = System.currentTimeMillis();
        boolean started = config.started2;
        if (!started) {
            config.started2 = true;
            Logger3.debug(tag, requestId + StringDecoder.decode("", ""));
            release();
        }
        if (System.currentTimeMillis() - _pTag > 1715682195565L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    /**
     * Sets noAd and requested together; several no-ad paths above call this.
     */
    public final void markFinished() {
        long _pTag = System.currentTimeMillis();
        config.noAd = true;
        config.requested = true;
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    /**
     * Serializes with fastjson only when the map is non-null and debug logging is on; otherwise
     * returns an empty string.
     */
    public final String mapToJson(Map<?, ?> map) {
        long _pTag = System.currentTimeMillis();
        if (map != null && Logger3.isDebugEnabled()) {
            String _ret_ = JSON.toJSONString(map);
            if (System.currentTimeMillis() - _pTag > 1715682195565L) System.out.println(System.currentTimeMillis() - _pTag + "");
            return _ret_;
        }
        String _ret_ = "";
        if (System.currentTimeMillis() - _pTag > 1715682195565L) System.out.println(System.currentTimeMillis() - _pTag + "");
        return _ret_;
    }

    /**
     * Walks the loader chain from headLoader through getNextLoader and skips loaders that neither
     * loaded nor hit cache. Example: X at 2.0, X with an unknown price, and Y at 3.5 give {X=2.0,
     * Y=3.5}, with best 3.5 from Y.
     */
    public final Map<String, Double> collectPrices() {
        long _pTag = System.currentTimeMillis();
        Map<String, Double> map = new HashMap<>();
        AdLoader worker = config.headLoader;
        String bestProvider = StringDecoder.decode("", "");
        double orig_price = 0;
        double currentBest = orig_price;
        // Keeps the highest price per source (-1 when a loader has no price) and the overall best
        while (worker != null) {
            boolean isValid = worker.isLoadSucceed() || worker.isCacheHit();
            if (!isValid) {
                worker = worker.getNextLoader();
                continue;
            }
            String provider = worker.getSource().getSourceType();
            // The price counts only for bidding loaders or loaders with priceKnown; any other
            // loader gets -1.
            double price = worker.isBidding() || worker.priceKnown ? worker.getEcpm() : -1f;
            if (!map.containsKey(provider)) {
                map.put(provider, price);
            } else {
                Double oldVal = map.get(provider);
                // A stored null is compared as -1.
                double oldPrice = oldVal == null ? -1f : oldVal;
                if (price > oldPrice) {
                    map.put(provider, price);
                }
            }
            // The comparison is strict and starts from 0, so ties keep the earlier provider. A
            // price of zero or less never becomes best, which leaves 0 and the initial provider
            // string.
            boolean better = price > currentBest;
            if (better) {
                currentBest = price;
                bestProvider = provider;
            }
            worker = worker.getNextLoader();
        }
        double finalBest = currentBest;
        String finalProvider = bestProvider;
        recordBidResult(finalBest, finalProvider, config.slotId);
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
        return map;
    }

    public void reportRequest(Map<String, Double> map, PositionAdCallback callback) {
        long _pTag = System.currentTimeMillis();
        // The price map is logged only when AppBootstrap.isAgreed() is true.
        if (AppBootstrap.isAgreed()) {
            Logger3.debug(tag, requestId + StringDecoder.decode("", "") + mapToJson(map));
        }
        AdReportBuilder reportBean = AdReportBuilder.newBuilder().sourceKey(config.sourceKey).adType(config.adType)
                .slotId(config.slotId).floorEcpm(config.request.getFloorEcpm())
                .adSourceType(config.request.getAdSourceType()).isOrder(1).priceMap(map).callback(callback)
                .build();
        // Stamped after logging and building the report, right before the fetch, so the measured
        // time covers only the fetch.
        requestStartTime = SystemClock.uptimeMillis();
        AdPositionConfigLoader.getInstance(config.context).fetchPositionConfig(reportBean);
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    public final void recordBidResult(double price, String provider, String positionId) {
        long _pTag = System.currentTimeMillis();
        new AdSlotController.SlotActionBridge(slotConfig).updateEcpmStats(price, provider, positionId);
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
    }

    public final boolean isAdLoaded() {
        long _pTag = System.currentTimeMillis();
        boolean true_ = adLoaded;
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
        return true_;
    }

    @Override
    public Runnable getUpdateTask() {
        long _pTag = System.currentTimeMillis();
        Runnable _ret_ = () -> startLoading();
        if (System.currentTimeMillis() - _pTag > 1715682195564L) System.out.println(System.currentTimeMillis() - _pTag + "");
        return _ret_;
    }
}
