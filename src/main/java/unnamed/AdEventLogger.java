/*
 * Writes diagnostic log lines about ad configuration, loading, errors and position events through
 * Logger3, building every tag and fixed text piece with StringDecoder.decode. Every method except
 * logCheckFailure and logCheckIncomplete first checks AppBootstrap.isAgreed() and returns without
 * logging when it is false. logConfigState logs the configuration snapshot and then schedules
 * those two unguarded checks through TaskExecutor. The only shared state is reportedAdIds, which
 * logOncePerAd creates lazily and fills so that each ad id is logged at most once per process.
 * Each method records its start time and measures the elapsed time at every exit.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.ad.loader.AdLoaderRegistry;

import java.util.HashSet;

public class AdEventLogger {
    // ids already logged by logOncePerAd
    public static HashSet<String> reportedAdIds;

    /**
     * Returns with nothing logged when consent is missing or config is null. Otherwise it logs, in
     * order, the ad type with the enabled flag, the app version with the device id, the clickable
     * state, and a comparison of two Android id sources, and then queues the delayed checks.
     */
    public static void logConfigState(AdPlacementConfig config) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        if (config == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String str = StringDecoder.decode("", "") + (config.getAdType() == 1 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")) + (config.isEnabled() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        // Only adType 1 with enabled false goes to info level. For example, adType 1 with enabled
        // true, or adType 2 with either flag, goes to debug with an extra decoded suffix.
        if (config.getAdType() == 1 && !config.isEnabled()) {
            Logger3.info(StringDecoder.decode("", ""), str);
        } else {
            Logger3.debug(StringDecoder.decode("", ""), str + StringDecoder.decode("", ""));
        }
        String deviceId = AppBootstrap.getDeviceIdentifier();
        // The trailing decoded piece is appended only when deviceId differs from the decoded
        // constant it is compared against; when they match, an empty string is added.
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + config.getAppVersion() + StringDecoder.decode("", "") + deviceId + (StringDecoder.decode("", "").equals(deviceId) ? "" : StringDecoder.decode("", "")));
        String clickTag = StringDecoder.decode("", "");
        String clickState = StringDecoder.decode("", "") + (config.isClickable() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
        Logger3.info(clickTag, clickState);
        // resolvedAndroidId must be non-null because equals is called on it on the next step. The
        // value from DeviceInfo may be null, which simply makes the two ids unequal.
        String resolvedAndroidId = AppBootstrap.resolveAndroidId(AppBootstrap.getApplication());
        String deviceAndroidId = DeviceInfo.getAndroidId(AppBootstrap.getApplication());
        // When the two ids differ, both values go into one debug line. When they match, a single
        // info line with one id is written.
        if (!resolvedAndroidId.equals(deviceAndroidId)) {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resolvedAndroidId + StringDecoder.decode("", "") + deviceAndroidId + StringDecoder.decode("", ""));
        } else {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + resolvedAndroidId);
        }

        // Queued only after all the lines above are written. The two callbacks run 5000 ms and
        // 60000 ms after this call and do not re-check consent.
        TaskExecutor.schedule(() -> logCheckFailure(), 5000L);

        TaskExecutor.schedule(() -> logCheckIncomplete(), 60000L);

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * Wraps message between a decoded prefix and suffix at info level. A null message is written
     * as the text "null" by string concatenation.
     */
    public static void logMessage(String message) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message + StringDecoder.decode("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * Writes one fixed info line. It takes no input, so its only condition is consent.
     */
    public static void logDefaultEvent() {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * The position is always logged. The loader's config name is appended only when both the
     * loader and its config are non-null, so a missing loader still yields a line.
     */
    public static void logLoaderEvent(String position, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        String msg = StringDecoder.decode("", "") + position + StringDecoder.decode("", "");
        if (loader != null && loader.getConfig() != null) {
            msg += StringDecoder.decode("", "") + loader.getConfig().getName();
        }
        Logger3.info(StringDecoder.decode("", ""), msg);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }


    /**
     * The set is created on first use even when request is null, and a null request then logs
     * nothing. The id is added before logging, so a later call with the same id returns at the
     * contains check. For example, with id "a", the first call logs and the second writes nothing.
     */
    public static void logOncePerAd(AdPlatformSdk request) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        if (reportedAdIds == null) {
            reportedAdIds = new HashSet<>();
        }
        if (request != null) {
            if (reportedAdIds.contains(request.getId())) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1715682195652L) System.out.println(elapsed + "");
                return;
            }
            reportedAdIds.add(request.getId());
            // The name comes from the registry record when one exists for this id, and falls back
            // to the request's display name otherwise.
            AdLoaderRegistry.AdRecord record = AdLoaderRegistry.get(request.getId());
            String str = StringDecoder.decode("", "") + request.getId() + StringDecoder.decode("", "") + ((record == null) ? request.getDisplayName() : record.getName());
            Logger3.info(StringDecoder.decode("", ""), str);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * The two parts are independent, so a call can log both lines, either one, or none.
     * TextUtils.isEmpty treats both null and "" as empty, so such a message is skipped.
     */
    public static void logDetail(UserInfo2 info, String message) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        if (!TextUtils.isEmpty(message)) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message);
        }
        if (info != null) {
            // The info fields are joined into one line. Any null field is written as "null" by
            // concatenation.
            String view = StringDecoder.decode("", "") + info.id + StringDecoder.decode("", "") + info.name + StringDecoder.decode("", "") + info.source + StringDecoder.decode("", "") + info.status;
            Logger3.info(StringDecoder.decode("", ""), view);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * Codes 5, 6, 7, 10, 10029 and 10030 each get their own decoded annotation; any other code
     * gets an empty one. isError is checked before isInfo.
     */
    public static void logCodeEvent(int code, String message, boolean isError, boolean isInfo) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        String str = "";
        if (5 == code) {
            str = StringDecoder.decode("", "");
        } else if (6 == code) {
            str = StringDecoder.decode("", "");
        } else if (7 == code) {
            str = StringDecoder.decode("", "");
        } else if (10 == code) {
            str = StringDecoder.decode("", "");
        } else if (10029 == code) {
            str = StringDecoder.decode("", "");
        } else if (10030 == code) {
            str = StringDecoder.decode("", "");
        }
        // The level is info only when isError is false and isInfo is true. For example, code 10
        // with isError false and isInfo true gives an info line with code 10's annotation, while
        // isError true gives debug whatever isInfo is.
        if (isError) {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + str + StringDecoder.decode("", "") + message + StringDecoder.decode("", ""));
        } else if (isInfo) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + str + StringDecoder.decode("", "") + message + StringDecoder.decode("", ""));
        } else {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + str + StringDecoder.decode("", "") + message + StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }


    /**
     * Adds a decoded hint only for codes 183002 and 183004; every other code logs just the code
     * and the message.
     */
    public static void logErrorCode(int code, String message) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        String str = "";
        if (183002 == code) {
            // For 183002, the hint depends on whether AppBootstrap.getConfig().getAdType() equals
            // 1, so getConfig() must return non-null for this code.
            str += StringDecoder.decode("", "") + (AppBootstrap.getConfig().getAdType() == 1 ? StringDecoder.decode("", "") : StringDecoder.decode("", "")) + StringDecoder.decode("", "");
        } else if (183004 == code) {
            str += StringDecoder.decode("", "");
        }
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message + str);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }


    /**
     * Looks up the cached position config by the same key that is being logged, and appends its
     * strategy id only when the lookup finds one.
     */
    public static void logPositionEvent(String pventposition, String pmsg) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        String log = StringDecoder.decode("", "") + pventposition + StringDecoder.decode("", "");
        PositionConfigBean position = PositionCacheHelper.getPositionConfig(pventposition);
        if (position != null) {
            log += StringDecoder.decode("", "") + position.getStgId();
        }
        log += StringDecoder.decode("", "") + pmsg;
        // pmsg must be non-null because contains is called on it. The keyword tests run in order
        // and the first match wins, so at most one hint is appended even when pmsg contains
        // several keywords.
        if (pmsg.contains(StringDecoder.decode("", ""))) {
            log += StringDecoder.decode("", "");
        } else if (pmsg.contains(StringDecoder.decode("", "")) || pmsg.contains(StringDecoder.decode("", "")) || pmsg.contains(StringDecoder.decode("", ""))) {
            log += StringDecoder.decode("", "");
        } else if (pmsg.contains(StringDecoder.decode("", "")) || pmsg.contains(StringDecoder.decode("", ""))) {
            log += StringDecoder.decode("", "");
        } else if (pmsg.contains(StringDecoder.decode("", ""))) {
            log += StringDecoder.decode("", "");
        }
        Logger3.info(StringDecoder.decode("", ""), log);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }


    /**
     * Same shape as logMessage: the message between a decoded prefix and suffix at info level,
     * with null written as "null".
     */
    public static void logSimpleMessage(String pmessage) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + pmessage + StringDecoder.decode("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * Runs 5 seconds after logConfigState with no consent check. It writes a debug line only when
     * checklist item 0 is not yet done, and nothing otherwise.
     */
    public static void logCheckFailure() {
        long startTime = System.currentTimeMillis();
        if (!ComplianceChecklist.isItemDone(0)) {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * The name is always logged. The error's code and message are appended only when error is
     * non-null.
     */
    public static void logNamedResult(String name, AdFailure error) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        String strBuf = StringDecoder.decode("", "") +
                name +
                StringDecoder.decode("", "");
        if (error != null) {
            strBuf += StringDecoder.decode("", "") +
                    error.getCode() +
                    StringDecoder.decode("", "") +
                    error.getMessage();
        }
        Logger3.info(StringDecoder.decode("", ""), strBuf);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * Runs 60 seconds after logConfigState with no consent check. It writes a debug line only when
     * the preloader reports that it is not currently preloading.
     */
    public static void logCheckIncomplete() {
        long startTime = System.currentTimeMillis();
        if (!AdPreLoader.getInstance().isPreLoading()) {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * The text is identical at both levels; isInfo only chooses between info and debug.
     */
    public static void logLevelMessage(String message, boolean isInfo) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        if (isInfo) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message + StringDecoder.decode("", ""));
        } else {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message + StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * Debug is written only when flag is false and ConfigHolder reports disabled; if either one is
     * true, an info line is written instead. For example, flag false with enabled true gives info.
     */
    public static void logFlagState(boolean flag) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        if (!flag && !ConfigHolder.getInstance().isEnabled()) {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }

    /**
     * The info branch appends the default storage's current value, while the debug branch writes
     * fixed text and never reads storage.
     */
    public static void logSdkInfo(boolean isInfo) {
        long startTime = System.currentTimeMillis();
        if (!AppBootstrap.isAgreed()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195652L) System.out.println(elapsed + "");
            return;
        }
        if (isInfo) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + AppBootstrap.getDefaultStorage().getValue());
        } else {
            Logger3.debug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195652L) System.out.println(elapsed + "");
    }
}
