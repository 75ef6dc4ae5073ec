/*
 * Tracks one ad position's request session in a shared SessionInfo record and reports it through
 * StatsReporter. The strategy and position-config methods fill descriptive fields, traceRequest,
 * ensureReady and performLoad run a load cycle, and applyFallback and handleLoadError close the
 * cycle through handleRequestResult, which resolves a code from the controller's waterfall chain
 * and reports it. Two atomic flags gate the cycle: readyFlag is set once a request token is
 * assigned, and resultFlag is set once performLoad passes its guards; handleRequestResult clears
 * both when it reports. Several entry points act only while the AppBootstrap config is paused, and
 * handleInitialState sets that pause. Each method also times itself and prints the elapsed
 * milliseconds when they exceed a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

public class AdPositionManager {

    /**
     * STATUS_EMPTY is written by reset and STATUS_SUCCESS by setStatusSuccess; setStatusNoAd
     * writes the literal 2, and performLoad writes 3 or 4 into the same status field.
     */
    public static final int STATUS_EMPTY = 0;
    public static final int STATUS_SUCCESS = 1;
    public static final String TAG = StringDecoder.decode("", "");
    public final String positionId;
    public final SessionInfo info;
    /**
     * Set by markReady and by the compareAndSet at the end of performLoad, cleared by
     * handleRequestResult when it reports; ensureReady reads it together with resultFlag.
     */
    public final AtomicBoolean readyFlag;
    /**
     * Set only after performLoad gets past its position-id and slot-key checks, so true means a
     * load got as far as pricing and reporting in the current cycle.
     */
    public final AtomicBoolean resultFlag;
    /**
     * Uptime recorded by the first traceRequest since the last reset; null means nothing is
     * recorded yet, and getStartTime then falls back to the current uptime.
     */
    public Long startTime;

    /**
     * The id is kept both in the final field and in info; applyPositionConfig later rewrites
     * info's copy from this field.
     */
    public AdPositionManager(String positionId) {
        this.positionId = positionId;
        this.info = new SessionInfo();
        this.info.setPositionId(positionId);
        this.readyFlag = new AtomicBoolean(false);
        this.resultFlag = new AtomicBoolean(false);
    }

    /**
     * Marks the session as auto-sourced (source type 1) and sets status 1 when the config lists
     * any ads, else 2; a null ad list counts as empty. Source type 1 matters later: performLoad
     * then writes ecpmValue -1 and clears the module fields when the slot has no module config.
     */
    public void applyAutoStrategy(PositionConfigBean config) {
        long methodStart = System.currentTimeMillis();
        info.setSourceType(1);
        info.setStrategyId(config.getAutoStrategyId());
        info.setStrategyType(config.getAutoStrategyType());

        boolean hasAds = (config.getAdConfig() != null && config.getAdConfig().size() > 0);
        if (hasAds) {
            setStatusSuccess();
        } else {
            setStatusNoAd();
        }
        // Same timing pattern as every method: elapsed wall-clock milliseconds are printed only
        // when they exceed the fixed constant.
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Error code 701 returns at once and touches no session field. Any other error is recorded and
     * reported only when a position id exists and the config is paused; otherwise it is just
     * logged.
     */
    public void handleLoadError(AdSlotController controller, AdLoader loader, AdFailure error) {
        long methodStart = System.currentTimeMillis();
        if (error != null && error.getCode() == 701) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        if (info.getPositionId() != null && AppBootstrap.getConfig().isPaused()) {

            if (loader != null) {

                // Pricing comes from the failing loader's position config, so the report carries
                // the floor and eCPM of the slot that failed.
                info.setFloorPrice(loader.getPositionConfig().getFloorPrice());
                info.setEcpm(loader.getPositionConfig().getEcpm());
            }

            // False here marks a failure report; applyFallback writes true for the success path,
            // and resolveErrorCode skips chain nodes whose own flag is enabled.
            info.setReportEnabled(false);
            info.setErrorCode(error.getCode());
            info.setErrorMessage(error.getMessage());

            Logger3.debug(TAG, StringDecoder.decode("", ""));
            handleRequestResult(controller);
        } else {

            Logger3.debug(TAG, StringDecoder.decode("", ""));
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * A priority-0 AdWaterfall is replaced by its fallback, which may be null; callers map a null
     * result to -2. Any other node is returned as it came in.
     */
    public final BaseAdWaterfall unwrapNode(BaseAdWaterfall node) {
        long methodStart = System.currentTimeMillis();
        if (node.getPriority() == 0 && node instanceof AdWaterfall) {
            node = ((AdWaterfall) node).getFallback();
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return node;
    }

    /**
     * Returns -1 for null input, -2 when unwrapping yields null, and -1 for an AdLoadDispatcher.
     * Otherwise it climbs parent links and returns the priority of the first node that is enabled
     * or has used its fallback. Example: a disabled leaf of priority 3 under an enabled parent of
     * priority 1 returns 1.
     */
    public int findWinningIndex(BaseAdWaterfall node) {
        long methodStart = System.currentTimeMillis();
        Logger3.info(TAG, StringDecoder.decode("", ""));
        if (node == null) {
            Logger3.info(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return -1;
        }

        BaseAdWaterfall current = unwrapNode(node);

        if (current == null) {
            Logger3.info(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return -2;
        }

        if (current instanceof AdLoadDispatcher) {
            Logger3.info(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return -1;
        }


        // Enabled is checked before the root test, so an enabled root returns its priority even if
        // it has started.
        do {
            Logger3.info(TAG, StringDecoder.decode("", "") + current.getPriority());

            if (current.isEnabled()) {
                int index = current.getPriority();
                Logger3.info(TAG, StringDecoder.decode("", "") + index);
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1715682195611L) {
                    System.out.println(methodTime + "");
                }
                return index;
            }

            // True when current has no parent, that is, when the climb has reached the top of the
            // chain.
            boolean rootHasParent = current.getParent() == null;
            boolean isStarted = current.isStarted();

            // A started top node that is neither enabled nor on its fallback ends the search with
            // -1.
            if (rootHasParent && isStarted) {
                Logger3.info(TAG, StringDecoder.decode("", ""));
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1715682195611L) {
                    System.out.println(methodTime + "");
                }
                return -1;
            }

            if (current.isFallbackUsed()) {
                int index2 = current.getPriority();
                Logger3.info(TAG, StringDecoder.decode("", "") + index2);
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1715682195611L) {
                    System.out.println(methodTime + "");
                }
                return index2;
            }

            // Climbing ends with -1 once a node without a parent falls through every check.
            current = current.getParent();
        } while (current != null);

        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return -1;
    }

    /**
     * Uses the same null (-1) and unwrap (-2) preamble as findWinningIndex, then climbs the chain.
     * A node that used its fallback ends with -2. Report-enabled nodes are passed over, and -2
     * comes back if one is the root. For other nodes, empty returns 0 when the original node is
     * closed or current is a BaseAdController, an invalid chain returns a loader status or the
     * node's priority, and a valid non-empty node climbs on.
     */
    public final int resolveErrorCode(BaseAdWaterfall node) {
        long methodStart = System.currentTimeMillis();
        Logger3.info(TAG, StringDecoder.decode("", ""));
        if (node == null) {
            Logger3.info(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return -1;
        }

        BaseAdWaterfall current = unwrapNode(node);

        if (current == null) {
            Logger3.info(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return -2;
        }

        while (true) {
            Logger3.info(TAG, StringDecoder.decode("", "") + current.getPriority());

            if (current.isFallbackUsed()) {
                Logger3.info(TAG, StringDecoder.decode("", "") + current.getPriority());
                break;
            }

            if (current.isReportEnabled()) {
                if (current.getParent() == null) {
                    Logger3.debug(TAG, StringDecoder.decode("", ""));
                    long methodTime = System.currentTimeMillis() - methodStart;
                    if (methodTime > 1715682195611L) {
                        System.out.println(methodTime + "");
                    }
                    return -2;
                }
                current = current.getParent();
            } else {
                boolean hasError1 = !current.isValidChain();
                boolean hasError2 = current.isEmpty();

                // The closed test reads the original argument, not current. Example: an empty,
                // non-report BaseAdController anywhere up the chain yields 0.
                if (hasError2 && (node.isClosed() || current instanceof BaseAdController)) {
                    Logger3.info(TAG, StringDecoder.decode("", "") + 0);
                    long methodTime = System.currentTimeMillis() - methodStart;
                    if (methodTime > 1715682195611L) {
                        System.out.println(methodTime + "");
                    }
                    return 0;
                } else if (hasError1) {
                    // For a closed node the code comes from its available loader's status, or -2
                    // when no loader is found; an open node reports its priority instead.
                    if (current.isClosed()) {
                        AdLoader loader = current.findAvailableLoader();
                        int errorCode = loader != null ? loader.getStatusCode() : -2;
                        Logger3.info(TAG, StringDecoder.decode("", "") + errorCode);
                        long methodTime = System.currentTimeMillis() - methodStart;
                        if (methodTime > 1715682195611L) {
                            System.out.println(methodTime + "");
                        }
                        return errorCode;
                    }
                    int index = current.getPriority();
                    Logger3.info(TAG, StringDecoder.decode("", "") + index);
                    long methodTime = System.currentTimeMillis() - methodStart;
                    if (methodTime > 1715682195611L) {
                        System.out.println(methodTime + "");
                    }
                    return index;
                } else {
                    // Reaching the root through valid, non-empty nodes breaks out and returns -2.
                    if (current.getParent() == null) {
                        Logger3.debug(TAG, StringDecoder.decode("", ""));
                        break;
                    }
                    current = current.getParent();
                }
            }

            if (current == null) {
                long methodTime = System.currentTimeMillis() - methodStart;
                if (methodTime > 1715682195611L) {
                    System.out.println(methodTime + "");
                }
                return -1;
            }
        }

        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return -2;
    }

    /**
     * Stores the winning index, which may be a negative sentinel such as -1 or -2, and then
     * reports the full session stats from info.
     */
    public final void applyResult(BaseAdWaterfall node) {
        long methodStart = System.currentTimeMillis();
        int winningIndex = findWinningIndex(node);
        info.setWinningIndex(winningIndex);

        Logger3.debug(TAG, StringDecoder.decode("", ""));

        StatsReporter.reportSessionStats(info);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Each call writes a fresh unique token, overwriting the previous one, and only then raises
     * readyFlag, so a reader that sees the flag also sees the token.
     */
    public final void markReady() {
        long methodStart = System.currentTimeMillis();
        info.setRequestToken(IdGenerator.createUniqueToken());
        Logger3.debug(TAG, StringDecoder.decode("", "") + info.getPositionId());
        readyFlag.set(true);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Does nothing unless the config is paused. ensureReady runs first and may trigger a full
     * performLoad. Only the first call after reset stores the uptime as startTime; later calls log
     * it next to the current uptime.
     */
    public void traceRequest(AdSlotController controller, String from, String to) {
        long methodStart = System.currentTimeMillis();
        if (!AppBootstrap.getConfig().isPaused()) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        // This may start a whole load cycle, so tracing also drives loading when the flags are not
        // both set.
        ensureReady(controller);

        if (startTime == null) {
            long now = android.os.SystemClock.uptimeMillis();
            Logger3.debug(TAG, StringDecoder.decode("", "") + from +
                    StringDecoder.decode("", "") + to + StringDecoder.decode("", "") + now);


            startTime = now;
        } else {
            Logger3.debug(TAG, StringDecoder.decode("", "") + from + StringDecoder.decode("", "") + to +
                    StringDecoder.decode("", "") + SystemClock.uptimeMillis() +
                    StringDecoder.decode("", "") + startTime);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * The success counterpart of handleLoadError: under the same position-id and paused checks it
     * records loader pricing, report enabled, load step 0, result code 200 and an empty error
     * message, then reports through handleRequestResult.
     */
    public void applyFallback(AdSlotController controller, AdLoader loader) {
        long methodStart = System.currentTimeMillis();
        if (info.getPositionId() != null && AppBootstrap.getConfig().isPaused()) {
            if (loader != null) {

                info.setFloorPrice(loader.getPositionConfig().getFloorPrice());
                info.setEcpm(loader.getPositionConfig().getEcpm());

            }

            info.setReportEnabled(true);
            info.setLoadStep(0);
            info.setResultCode(200);
            info.setErrorMessage("");

            Logger3.debug(TAG, StringDecoder.decode("", ""));
            handleRequestResult(controller);
        } else {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Same as applyAutoStrategy except for source type 0, which makes performLoad write ecpmValue
     * 0.0 rather than -1 when no module config exists; it still reads the auto strategy id and
     * type.
     */
    public void applyDefaultStrategy(PositionConfigBean config) {
        long methodStart = System.currentTimeMillis();
        info.setSourceType(0);
        info.setStrategyId(config.getAutoStrategyId());
        info.setStrategyType(config.getAutoStrategyType());

        boolean hasAds = (config.getAdConfig() != null && config.getAdConfig().size() > 0);
        if (hasAds) {
            setStatusSuccess();
        } else {
            setStatusNoAd();
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Logs, then delegates to applyResult; it does not clear the flags the way handleRequestResult
     * does.
     */
    public void reportResult(BaseAdWaterfall node) {
        long methodStart = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", ""));
        applyResult(node);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Returns early when there is no config or the SDK is not ready. Otherwise it sets the config
     * to paused, which the paused checks elsewhere rely on. Code 1 (from performLoad) can start a
     * session; code 0 (from setCurrentPosId) only pauses.
     */
    public final void handleInitialState(int code, String requestId) {
        long methodStart = System.currentTimeMillis();
        AdPlacementConfig config = AppBootstrap.getConfig();

        if (config == null || !AppBootstrap.isSdkReady()) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        config.setPaused(true);

        // info's position id is seeded in the constructor, so this branch runs, for example, when
        // the manager was built with a null or empty id; startSession then re-reads the paused
        // flag set just above.
        if (code == 1 && TextUtils.isEmpty(info.getPositionId())) {
            String positionId = requestId;
            startSession(positionId);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Logs and then runs performLoad on the same controller.
     */
    public final void prepareLoad(AdSlotController controller) {
        long methodStart = System.currentTimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", ""));
        performLoad(controller);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Returns only when both flags are set. Otherwise it marks ready if needed and always runs
     * prepareLoad. Example: with readyFlag true and resultFlag false, no new token is made, but
     * performLoad runs again.
     */
    public final void ensureReady(AdSlotController controller) {
        long methodStart = System.currentTimeMillis();
        boolean alreadyReady = readyFlag.get();
        boolean resultReady = resultFlag.get();

        if (alreadyReady && resultReady) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        if (!alreadyReady) {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
            markReady();
        } else {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
        }

        prepareLoad(controller);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * For status 500, the first result seen for a pending slot only marks that slot as requesting
     * and skips the report; a later call with the same key finds it requesting and reports. The
     * resolved code is stored in both cases.
     */
    public final void handleRequestResult(AdSlotController controller) {
        long methodStart = System.currentTimeMillis();
        int status = info.getStatus();
        boolean shouldSkip = false;

        // for status 500 a slot that is not yet requesting gets marked and the report is skipped
        if (status == 500) {
            String pendingKey = info.getPendingKey();
            if (!TextUtils.isEmpty(pendingKey)) {
                SlotState state = controller.getOrCreateState(pendingKey);
                if (!state.isRequesting()) {
                    state.setRequesting(true);
                    shouldSkip = true;
                }
            }
        }

        // The code is computed before the skip decision, so info holds the latest resolved code
        // even when nothing is reported.
        info.setResolvedCode(resolveErrorCode(controller.getAdChain()));

        if (shouldSkip) {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
        } else {
            // Both flags are cleared before reporting, so the next ensureReady starts a new cycle
            // with a fresh token and a fresh performLoad.
            resultFlag.set(false);
            readyFlag.set(false);
            BaseAdWaterfall chain = controller.getAdChain();
            applyResult(chain);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Stores the expiry as given; reset sets it back to 0.
     */
    public void setExpireTime(long time) {
        long methodStart = System.currentTimeMillis();
        info.setExpireTime(time);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Ignores null data or an empty id. Otherwise it writes the id into info's strategy id when
     * info's current id is empty or different; a matching id leaves it unchanged.
     */
    public void updatePositionId(AdResult.AdResultData data) {
        long methodStart = System.currentTimeMillis();
        String id = data != null ? data.positionId : null;
        if (TextUtils.isEmpty(id)) {
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        String currentId = info.getCurrentId();
        if (TextUtils.isEmpty(currentId) || !id.equals(currentId)) {
            info.setStrategyId(id);
        }
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Returns the recorded startTime, or the current uptime without storing it, so repeated calls
     * before any traceRequest return rising values.
     */
    public long getStartTime(String tag) {
        long methodStart = System.currentTimeMillis();
        long start = (startTime != null) ? startTime : SystemClock.uptimeMillis();
        Logger3.debug(TAG, StringDecoder.decode("", "") + positionId + StringDecoder.decode("", "") + tag + StringDecoder.decode("", "") + start);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return start;
    }

    /**
     * The request id is stored before the paused check, so it sticks even when the session does
     * not start. When paused, it records the session start uptime, issues a new token through
     * markReady and reports the session start.
     */
    public void startSession(String requestId) {
        long methodStart = System.currentTimeMillis();
        if (!TextUtils.isEmpty(requestId)) {
            info.setRequestId(requestId);
        }

        if (!AppBootstrap.getConfig().isPaused()) {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        long now = SystemClock.uptimeMillis();
        info.setSessionStart(now);
        Logger3.debug(TAG, StringDecoder.decode("", ""));
        markReady();
        StatsReporter.reportSessionStart(info);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Main load step. It derives a request id from the bidding options, and handleInitialState(1,
     * ...) may pause the config and start a session. It stops early when there is no position id
     * or no slot key; a null chain gives an empty key. It then fills timing and pricing fields,
     * decides the status and load result, makes sure a token exists and reports the full session.
     */
    public void performLoad(AdSlotController controller) {
        long methodStart = System.currentTimeMillis();
        AdLoader loader = controller.getCurrentLoader();
        AdConfig3 configPos = controller.getBiddingOptions();
        String slotKey = controller.getAdChain() != null ? controller.getAdChain().getSlotId() : "";

        String requestId = extractPositionId(configPos);
        handleInitialState(1, requestId);

        if (info.getPositionId() == null) {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
            Logger3.debug(TAG, StringDecoder.decode("", ""));
            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        if (TextUtils.isEmpty(slotKey)) {

            Logger3.debug(TAG, StringDecoder.decode("", ""));

            long methodTime = System.currentTimeMillis() - methodStart;
            if (methodTime > 1715682195611L) {
                System.out.println(methodTime + "");
            }
            return;
        }

        // Set only after both guards pass, so an aborted attempt leaves ensureReady free to retry.
        resultFlag.set(true);

        long now = SystemClock.uptimeMillis();
        info.setFirstRequestTime(now);

        // The ad start time is kept from the first load until reset clears it, while the
        // first-request time above is rewritten on every load.
        if (info.getAdStartTime() == null) {
            info.setAdStartTime(now);
        }

        // Request time minus response time; it is only logged here.
        long interval = info.getRequestTime() - info.getResponseTime();
        long waitTime = info.getWaitTime();

        Logger3.debug(TAG, StringDecoder.decode("", "") + interval +
                StringDecoder.decode("", "") + waitTime);

        SlotState state = controller.getOrCreateState(slotKey);
        AdPositionConfig config = state.getPositionConfig();

        // Without a module name the defaults depend on source type. Type 1 gives ecpmValue -1 and
        // clears the module name and extra text. Types 0 and 2 (2 is set by reset) give 0.0 and
        // leave the module fields as they were.
        if (config == null || TextUtils.isEmpty(config.getModuleName())) {
            if (info.getSourceType() == 1) {
                info.setEcpmValue(-1.0);
                info.setModuleName("");
                info.setExtraText("");
            } else {
                info.setEcpmValue(0.0);
            }
        } else {
            info.setFloorPrice(config.getFloorPrice());
            info.setEcpm(config.getEcpm());
            info.setEcpmValue(config.getPredictPrice());
            info.setModuleName(config.getModuleName());
            info.setExtraText(config.getModuleLabel());
        }

        info.setLoaderAttached(false);

        AdSlotController.AdRequestBuilder itemBuider = new AdSlotController.AdRequestBuilder(controller);
        boolean shouldStop = itemBuider.isBlocked();

        // A blocked request gets status 4 when a loader is present, else 3, and load result -2;
        // resolveErrorCode runs only for unblocked requests.
        if (shouldStop) {
            if (loader != null) {
                info.setLoaderAttached(true);
                info.setStatus(4);
            } else {
                info.setStatus(3);
            }
            info.setLoadResult(-2);
        } else {
            long t2 = System.currentTimeMillis();
            BaseAdWaterfall chain = controller.getAdChain();
            int errorCode = resolveErrorCode(chain);
            info.setLoadResult(errorCode);
            long elapsed = System.currentTimeMillis() - t2;
            Logger3.debug(TAG, StringDecoder.decode("", "") + info.getLoaderInfo() + StringDecoder.decode("", "") + elapsed + StringDecoder.decode("", ""));
        }

        // A snapshot that is already set is kept; only a missing one is filled from the last
        // snapshot.
        if (info.getSnapshot() == null) {
            info.setSnapshot(info.getLastSnapshot());
        }

        // compareAndSet makes markReady run at most once here even when another thread races on
        // the flag, and a token made earlier in the cycle is not replaced.
        if (readyFlag.compareAndSet(false, true)) {
            Logger3.debug(TAG, StringDecoder.decode("", ""));
            markReady();
        }

        Logger3.debug(TAG, StringDecoder.decode("", ""));
        StatsReporter.reportSessionFull(info);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Passes code 0, so the only effect is pausing the config when the SDK is ready; the id itself
     * is neither stored nor used to start a session.
     */
    public void setCurrentPosId(String id) {
        long methodStart = System.currentTimeMillis();
        handleInitialState(0, id);

        Logger3.debug(TAG, StringDecoder.decode("", ""));
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Writes status 1; applyAutoStrategy and applyDefaultStrategy call it when the ad list is
     * non-empty.
     */
    public void setStatusSuccess() {
        long methodStart = System.currentTimeMillis();
        info.setStatus(STATUS_SUCCESS);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Copies descriptive fields from the bean and the slot key into info, and resets info's
     * position id from the constructor value. The priority comes from the last ad config item in
     * list order, or 0 when the list is null or empty. Example: items with priorities 5, 3, 1 give
     * 1.
     */
    public void applyPositionConfig(PositionConfigBean bean, String key) {
        long methodStart = System.currentTimeMillis();
        info.setPositionId(positionId);
        info.setAdPosName(bean.getAdPosName());
        info.setAdPositionType(bean.getAdPositionType());
        info.setAdPositionTypeName(bean.getAdPositionTypeName());
        info.setVAdPosId(bean.getVAdPosId());
        info.setVadPosName(bean.getVadPosName());
        info.setStgId(bean.getStgId());
        info.setStgName(bean.getStgName());
        info.setCrowdId(bean.getCrowdId());
        info.setSlotKey(key);

        PositionConfigBean.PositionConfigItem lastItem = null;

        if (bean.getAdConfig() != null && bean.getAdConfig().size() > 0) {
            lastItem = bean.getAdConfig().get(bean.getAdConfig().size() - 1);
        }
        int lastPriority = 0;
        if (lastItem != null) {
            lastPriority = lastItem.getPriorityS();
        }
        info.setPriority(lastPriority);

        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Clears per-load data: start times, snapshot, resolved code (-1), prices, module fields and
     * status, and sets source type 2. The flags, token, request id and position id are not
     * touched, so a cycle in progress is not restarted.
     */
    public void reset() {
        long methodStart = System.currentTimeMillis();
        info.setExpireTime(0L);
        startTime = null;
        info.setSourceType(2);
        info.setSnapshot(null);
        info.setAdStartTime(null);
        info.setResolvedCode(-1);
        info.setFloorPrice(0.0);
        info.setEcpm(0.0);
        info.setEcpmValue(-1.0);
        info.setExtraText("");
        info.setModuleName("");
        info.setStatus(STATUS_EMPTY);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Writes status 2, which has no named constant.
     */
    public void setStatusNoAd() {
        long methodStart = System.currentTimeMillis();
        info.setStatus(2);
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
    }

    /**
     * Returns the same SessionInfo this manager keeps mutating, so callers see later updates.
     */
    public SessionInfo getInfo() {
        long methodStart = System.currentTimeMillis();
        SessionInfo result = info;
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return result;
    }

    /**
     * A null config yields a null id, which handleInitialState passes on to startSession, where
     * TextUtils.isEmpty treats it as empty.
     */
    public final String extractPositionId(AdConfig3 config) {
        long methodStart = System.currentTimeMillis();
        String id = config != null ? config.getPositionId() : null;
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return id;
    }

    /**
     * Reads from info rather than the final field, so it reflects whatever id info currently
     * holds.
     */
    public String getPositionId() {
        long methodStart = System.currentTimeMillis();
        String id = info.getPositionId();
        long methodTime = System.currentTimeMillis() - methodStart;
        if (methodTime > 1715682195611L) {
            System.out.println(methodTime + "");
        }
        return id;
    }
}
