/*
 * Builds JSON analytics records about ad positions, load attempts, failures, timings and sessions,
 * and hands them to a tracking logger. Most ad reporters follow one path: return early on a null
 * config, fill a JSONObject through putRequestFields (which starts with putBaseInfo), add
 * event-specific fields, merge the config's extra JSON with putExtraInfo, then call sendEvent or
 * sendSimpleEvent on the shared instance. Both instance methods pass the record through
 * buildPayload, which lays it over the device map built once in the constructor and adds network
 * type, city and upload time. reportFailure also decides whether to send at all, using the preload
 * flag, position type, load status and the ERROR_MESSAGES table. The short static methods at the
 * end map caller-facing names onto these reporters.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.blankj.utilcode.util.JsonUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.base.beans.UserInfo;

import java.sql.Timestamp;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds static report builders plus one shared instance whose only state is the device map. Every
 * static reporter reaches that instance through getInstance, so the device map is computed once
 * and reused by every event.
 */
public class StatsReporter {
    /**
     * Lazy-holder singleton: the JVM initializes this nested class, and so runs the StatsReporter
     * constructor, on first access to it, and does so once and thread-safely. The constructor
     * reads the app context, package manager and display through buildDeviceInfo, so the first
     * getInstance call must come after AppBootstrap can supply a context.
     */
    public static class InstanceHolder {
        public static final StatsReporter INSTANCE = new StatsReporter();

        /**
         * Returns the single instance created when the holder class was initialized; it builds
         * nothing.
         */
        public static StatsReporter getInstance() {
            long start = System.currentTimeMillis();
            StatsReporter result = INSTANCE;
            if (System.currentTimeMillis() - start > 1715682195600L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return result;
        }
    }

    /**
     * The entry point every reporter uses to reach sendEvent and sendSimpleEvent; it delegates to
     * the holder, so all callers share one deviceInfo map.
     */
    public static StatsReporter getInstance() {
        long start = System.currentTimeMillis();
        StatsReporter result = InstanceHolder.getInstance();
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return result;
    }

    /**
     * Moves failure reporting off the calling thread. The parameters are final so the lambda can
     * capture them. The caller returns before the record is built, and a null info is only
     * detected later inside reportFailure on the background thread.
     */
    public static void reportAsync(final AdPositionConfig info, final int code, final String msg) {
        long start = System.currentTimeMillis();
        // Goes through reportGuarded rather than straight to reportFailure, so the background task
        // runs the same failure filter as the synchronous path.
        TaskExecutor.runInBackground(() -> reportGuarded(info, code, msg));
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Immutable device and app snapshot built once in the constructor. buildPayload copies it into
     * a fresh JSONObject for every event, so per-event fields never change this map.
     */
    public final Map<String, Object> deviceInfo;

    /**
     * Collects the device snapshot while the singleton is being created, so this work happens once
     * per process and not once per event.
     */
    public StatsReporter() {
        deviceInfo = buildDeviceInfo();
    }

    /**
     * Sends the common request fields plus platform, ad id and scene id. A null info returns
     * without sending anything.
     */
    public static void reportWithCode(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        // Each report builds its own JSONObject, so concurrent reports share no mutable record.
        JSONObject json = new JSONObject();

        try {
            // putRequestFields catches its own JSONException, so a failure inside it does not stop
            // this method from adding the fields that follow.
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getSceneId());

            // The extra JSON is merged after the fixed fields, so its keys are added last.
            putExtraInfo(json, info);
            // If any put above throws, control jumps to the catch and this send is skipped, so no
            // partial record is sent.
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Adds pricing, location, region and session fields shared by reportAdEvent, reportTimings and
     * reportFailure. Unlike putBaseInfo it does not catch JSONException, so a failure here aborts
     * the caller's try block and that caller's send. info must be non-null.
     */
    public static void putOptionalFields(JSONObject json, AdPositionConfig info, boolean withActualPrice)
        throws JSONException {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(info.getRequestTag())) {
            json.put(StringDecoder.decode("", ""), info.getRequestTag());
        }
        // A bid price of 0 is written and only negative values are skipped, so a negative number
        // marks the price as unknown; for example -1 leaves the key out, while 0 stays in.
        if (info.getBidPrice() >= 0) {
            json.put(StringDecoder.decode("", ""), info.getBidPrice());
        }
        // Written unconditionally, unlike the neighbouring fields, so every record built through
        // this method carries a price level.
        json.put(StringDecoder.decode("", ""), info.getPriceLevel());
        // Only latitude is tested; whenever latitude is non-empty, longitude is written too, even
        // if it is empty.
        if (!TextUtils.isEmpty(info.getLatitude())) {
            json.put(StringDecoder.decode("", ""), info.getLatitude());
            json.put(StringDecoder.decode("", ""), info.getLongitude());

        }

        if (!TextUtils.isEmpty(info.getRegion())) {
            json.put(StringDecoder.decode("", ""), info.getRegion());
        }

        if (!TextUtils.isEmpty(info.getSessionId())) {
            json.put(StringDecoder.decode("", ""), info.getSessionId());
        }

        // reportAdEvent and reportTimings pass true and reportFailure passes false, so only the
        // first two carry the actual price.
        if (withActualPrice) {
            json.put(StringDecoder.decode("", ""), info.getActualPrice());
        }

        // Client request id is written unconditionally; with org.json a null value removes the key
        // instead of storing null.
        json.put(StringDecoder.decode("", ""), info.getClientRequestId());

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Writes the identity fields every ad record starts with: product, app, device, app name and
     * version, SDK version, config version, user id, channel, experiment and user tags, SSP ids,
     * IP and city, and traffic group. The JSONException is caught here, so callers go on after a
     * failure, but every put after the failing one is skipped. info must be non-null.
     */
    public static void putBaseInfo(AdPositionConfig info, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            jsonObject.put(StringDecoder.decode("", ""), info.getProductId());
            jsonObject.put(StringDecoder.decode("", ""), info.getAppId());
            jsonObject.put(StringDecoder.decode("", ""), info.getDeviceId());

            // The real app id, when present, replaces the default app id and name under the same
            // two keys, so downstream data sees one app identity either way.
            String realAppId = info.getRealAppId();
            // 没有真实appId时，使用默认的appId和名称
            if (TextUtils.isEmpty(realAppId)) {
                jsonObject.put(StringDecoder.decode("", ""), info.getAppId());
                jsonObject.put(StringDecoder.decode("", ""), info.getAppShowName());
            } else {
                jsonObject.put(StringDecoder.decode("", ""), realAppId);
                jsonObject.put(StringDecoder.decode("", ""), info.getRealAppShowName());
            }

            // Written whichever branch ran above, so the default show name is always present
            // alongside the chosen one.
            jsonObject.put(StringDecoder.decode("", ""), info.getAppShowName());
            jsonObject.put(StringDecoder.decode("", ""), info.getAppVersionName());
            jsonObject.put(StringDecoder.decode("", ""), info.getAppVersionCode());
            jsonObject.put(StringDecoder.decode("", ""), info.getSdkVersionName());
            jsonObject.put(StringDecoder.decode("", ""), info.getSdkVersionCode());
            // Config version comes from the AdConfig4 singleton, not from info, so records from
            // different positions share whatever config is current when they are built.
            jsonObject.put(StringDecoder.decode("", ""), AdConfig4.getInstance().getConfigVersion());
            // User id is read from the global startup params at report time, so a user change
            // between load and report shows up in the record.
            jsonObject.put(StringDecoder.decode("", ""), AppBootstrap.getParams().getUserId());
            jsonObject.put(StringDecoder.decode("", ""), info.getActivityChannel());
            // Experiment id and user tag are optional: empty or null strings leave their keys out.
            if (!TextUtils.isEmpty(info.getExperimentId())) {
                jsonObject.put(StringDecoder.decode("", ""), info.getExperimentId());
            }
            if (!TextUtils.isEmpty(info.getUserTag())) {
                jsonObject.put(StringDecoder.decode("", ""), info.getUserTag());
            }

            jsonObject.put(StringDecoder.decode("", ""), info.getSspCompanyId());
            jsonObject.put(StringDecoder.decode("", ""), info.getSspPositionId());

            if (!TextUtils.isEmpty(info.getMediaPositionId())) {
                jsonObject.put(StringDecoder.decode("", ""), info.getMediaPositionId());
            }
            // The service may be absent; in that case, or when it has no user info, IP and city
            // are omitted and the rest of the record is still built.
            SyncClock service = ServiceLocator.getService(SyncClock.class);
            if (service != null) {
                UserInfo userInfo = service.getUserInfo();
                if (userInfo != null) {
                    String ip = userInfo.getCurrentIp();
                    String city = userInfo.getCurrentCity();
                    // A null ip or city from UserInfo removes the key under org.json rather than
                    // writing a JSON null.
                    jsonObject.put(StringDecoder.decode("", ""), ip);
                    jsonObject.put(StringDecoder.decode("", ""), city);
                }
            }

            // Traffic group is the last base field, so a JSONException earlier in this block also
            // drops it.
            jsonObject.put(StringDecoder.decode("", ""), info.getTrafficGroup());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Sends only the request fields and the extra JSON under its event name. No try block is
     * needed because putRequestFields and putExtraInfo handle or never throw JSONException.
     * reportLoadStart and reportInstall both route here.
     */
    public static void reportPlain(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();
        putRequestFields(info, json);

        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Adds ad source type and name, platform, ad id and show type to the request fields. Material
     * info is added only when non-null.
     */
    public static void reportWithMaterial(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getShowType());

            // A null material leaves the key out; any non-null object is passed to JSONObject.put
            // as is.
            if (info.getMaterialInfo() != null) {
                json.put(StringDecoder.decode("", ""), info.getMaterialInfo());
            }

            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Same shape as reportWithShowType but carries the close type in place of the show type.
     */
    public static void reportWithCloseType(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getCloseType());

            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Same field set as reportWithMaterial without the material info.
     */
    public static void reportWithShowType(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getShowType());

            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Carries the reward type and, when non-null, the click area on top of the ad source fields.
     */
    public static void reportWithRewardType(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getRewardType());

            if (info.getClickArea() != null) {
                json.put(StringDecoder.decode("", ""), info.getClickArea());
            }

            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Like reportCode, but it logs an error when info is null and logs the SSP ad id at debug
     * level before building the record.
     */
    public static void reportCodeAndLog(AdPositionConfig info, int errCode) {
        long start = System.currentTimeMillis();
        if (info == null) {
            Logger3.logError(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        Logger3.logDebug(StringDecoder.decode("", ""),
            StringDecoder.decode("", "") + info.getSspAdId() + StringDecoder.decode("", ""));
        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getSceneId());

            // The code is appended to an empty string, so it goes out as text; for example 5004
            // becomes "5004", while reportCode writes the same value as a number.
            json.put(StringDecoder.decode("", ""), errCode + "");
            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Builds the richest per-request record: error code and message, durations, platform and ad
     * id, extra params, load mode, ECPM, start time, SSP and media ids, session data, win price,
     * material and creative info, vendor and advertising ids, process name and request UUID. The
     * parameter shares its type's name, so SessionInfo calls below go to the instance and may be
     * null. A null info returns without sending.
     */
    public static void reportAdEvent(AdPositionConfig info, SessionInfo SessionInfo, int errCode, String msg) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);

            json.put(StringDecoder.decode("", ""), errCode);
            json.put(StringDecoder.decode("", ""), msg);
            // Error detail is optional; empty or null strings are skipped.
            if (!TextUtils.isEmpty(info.getErrorDetail())) {
                json.put(StringDecoder.decode("", ""), info.getErrorDetail());
            }
            json.put(StringDecoder.decode("", ""), info.getRequestDuration());

            json.put(StringDecoder.decode("", ""), info.getResponseDuration());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());

            if (info.getExtraParams() != null) {
                json.put(StringDecoder.decode("", ""), info.getExtraParams());
            }
            json.put(StringDecoder.decode("", ""), info.getLoadMode());

            // -1 marks ECPM as unset and leaves the key out; any other value, 0 included, is
            // written.
            if (info.getEcpm() != -1) {
                json.put(StringDecoder.decode("", ""), info.getEcpm());
            }
            long startLoadTime = info.getStartLoadTime();
            // Only positive start times are written, so 0 or a negative start time leaves the key
            // out.
            if (startLoadTime > 0) {
                json.put(StringDecoder.decode("", ""), startLoadTime);
            }

            json.put(StringDecoder.decode("", ""), info.getSspCompanyId());
            if (!TextUtils.isEmpty(info.getMediaPositionId())) {
                json.put(StringDecoder.decode("", ""), info.getMediaPositionId());
            }

            // A null session contributes nothing; its id is added only when non-empty and its
            // extra data only when non-null.
            if (SessionInfo != null) {
                if (!TextUtils.isEmpty(SessionInfo.getSessionId())) {
                    json.put(StringDecoder.decode("", ""), SessionInfo.getSessionId());
                }

                if (SessionInfo.getExtra() != null) {
                    json.put(StringDecoder.decode("", ""), SessionInfo.getExtra());
                }
            }

            json.put(StringDecoder.decode("", ""), info.getWinPrice());
            json.put(StringDecoder.decode("", ""), info.getWinPriceSource());
            if (info.getMaterialInfo() != null) {
                json.put(StringDecoder.decode("", ""), info.getMaterialInfo());
            }
            if (info.getCreativeInfo() != null) {
                json.put(StringDecoder.decode("", ""), info.getCreativeInfo());
            }
            // Vendor and advertising ids are looked up at report time through DeviceInfo with the
            // app context from AppBootstrap.
            json.put(StringDecoder.decode("", ""), DeviceInfo.getVendorId(AppBootstrap.getContext()));
            json.put(StringDecoder.decode("", ""), DeviceInfo.getAdvertisingId(AppBootstrap.getContext()));
            json.put(StringDecoder.decode("", ""), SystemUtils.getProcessName());
            if (info.getRequestUuid() != null) {
                json.put(StringDecoder.decode("", ""), info.getRequestUuid());
            }

            // The extra JSON is merged before putOptionalFields runs, so any key putOptionalFields
            // writes replaces a same-named key from the extra JSON.
            putExtraInfo(json, info);
            // true adds the actual price. A JSONException thrown here skips the send below.
            putOptionalFields(json, info, true);
            // Code 200 picks the first event name and every other code the second, so success and
            // failure go out as different events with the same field set.
            if (errCode == 200) {
                getInstance().sendEvent(StringDecoder.decode("", ""), json);
            } else {
                getInstance().sendEvent(StringDecoder.decode("", ""), json);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Sends a short status record without the request fields: a success or failure value chosen by
     * the flag, the code as text, source, SSP ad and DSP ids, and one SDK version. Unlike most
     * reporters, the extra merge and the send sit outside the try, so a JSONException still sends
     * whatever fields were written before it.
     */
    public static void reportStatus(AdPositionConfig info, boolean success, int errCode) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecoder.decode("", ""), success ? StringDecoder.decode("",
                "") : StringDecoder.decode("", ""));
            json.put(StringDecoder.decode("", ""), errCode + "");
            json.put(StringDecoder.decode("", ""), info.getSourceId());
            json.put(StringDecoder.decode("", ""), info.getSspAdId());
            json.put(StringDecoder.decode("", ""), info.getDspId());
            // Fallback chain for the version: the source SDK version if non-empty, otherwise the
            // general SDK version, otherwise an empty string, so the key is present whichever case
            // applies.
            if (!TextUtils.isEmpty(info.getSourceSdkVersion())) {
                json.put(StringDecoder.decode("", ""), info.getSourceSdkVersion());
            } else if (!TextUtils.isEmpty(info.getSdkVersion())) {
                json.put(StringDecoder.decode("", ""), info.getSdkVersion());
            } else {
                json.put(StringDecoder.decode("", ""), "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Same body as reportPlain, reportPlainC and reportPlainD; only the event name passed to
     * sendEvent differs.
     */
    public static void reportPlainB(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        JSONObject json = new JSONObject();
        putRequestFields(info, json);
        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Request fields plus extra JSON under this method's own event name.
     */
    public static void reportPlainC(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        JSONObject json = new JSONObject();
        putRequestFields(info, json);
        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Request fields plus extra JSON under this method's own event name.
     */
    public static void reportPlainD(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        JSONObject json = new JSONObject();
        putRequestFields(info, json);
        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Adds ad source, platform, ad id, optional extra params, click time and report count to the
     * request fields.
     */
    public static void reportSimpleA(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());

            if (info.getExtraParams() != null) {
                json.put(StringDecoder.decode("", ""), info.getExtraParams());
            }
            json.put(StringDecoder.decode("", ""), info.getClickTime());
            json.put(StringDecoder.decode("", ""), info.getReportCount());

            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Same as reportSimpleA plus the click area when it is non-null.
     */
    public static void reportSimpleB(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());

            if (info.getExtraParams() != null) {
                json.put(StringDecoder.decode("", ""), info.getExtraParams());
            }
            json.put(StringDecoder.decode("", ""), info.getClickTime());
            json.put(StringDecoder.decode("", ""), info.getReportCount());
            if (info.getClickArea() != null) {
                json.put(StringDecoder.decode("", ""), info.getClickArea());
            }

            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Failure record built from explicit codes: the numeric code is always written, while the
     * message and the SDK-specific code are written only when non-empty. It adds durations,
     * platform and ad id, extra params, ECPM when not -1, and the win price and its source. No
     * preload or filter check is applied, unlike reportFailure.
     */
    public static void reportError(AdPositionConfig info, String sdkErrCode, int errCode, String errMsg) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            // Written as a number, not text as in reportCodeAndLog and reportStatus.
            json.put(StringDecoder.decode("", ""), errCode);
            if (!TextUtils.isEmpty(errMsg)) {
                json.put(StringDecoder.decode("", ""), errMsg);
            }
            if (!TextUtils.isEmpty(sdkErrCode)) {
                json.put(StringDecoder.decode("", ""), sdkErrCode);
            }

            if (!TextUtils.isEmpty(info.getErrorDetail())) {
                json.put(StringDecoder.decode("", ""), info.getErrorDetail());
            }
            json.put(StringDecoder.decode("", ""), info.getRequestDuration());

            json.put(StringDecoder.decode("", ""), info.getResponseDuration());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());

            if (info.getExtraParams() != null) {
                json.put(StringDecoder.decode("", ""), info.getExtraParams());
            }

            // -1 marks ECPM as absent, the same sentinel reportAdEvent uses.
            if (info.getEcpm() != -1) {
                json.put(StringDecoder.decode("", ""), info.getEcpm());
            }

            json.put(StringDecoder.decode("", ""), info.getWinPrice());
            json.put(StringDecoder.decode("", ""), info.getWinPriceSource());

            putExtraInfo(json, info);

            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Thin wrapper that reportAsync runs on the background thread; all null handling and filtering
     * happen in reportFailure.
     */
    public static void reportGuarded(AdPositionConfig info, int code, String msg) {
        long start = System.currentTimeMillis();
        reportFailure(info, code, msg);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }


    /**
     * Writes four strings under fixed keys and sends them through sendSimpleEvent, which skips the
     * ReportManager forwarding. Null arguments remove their keys under org.json; for example
     * reportShow passes nulls for the last two, so that record carries only two fields plus the
     * device data.
     */
    public static void reportFourStrings(String str1, String str2, String str3, String str4) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecoder.decode("", ""), str1);
            json.put(StringDecoder.decode("", ""), str2);
            json.put(StringDecoder.decode("", ""), str3);
            json.put(StringDecoder.decode("", ""), str4);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendSimpleEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Request fields plus platform, ad id, scene id and the code as a number. reportFiltered
     * routes here.
     */
    public static void reportCode(AdPositionConfig info, int errCode) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);

            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getSceneId());

            json.put(StringDecoder.decode("", ""), errCode);
            putExtraInfo(json, info);

            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Fills the fields shared by most ad records: base info, then source and SSP ids, ad style,
     * position and strategy, creative texts and URLs, app data, DSP and bidding data, priority,
     * weight, load state, SDK versions, concurrency, floor prices, media ids, winning media, floor
     * CPM, feed group, tracking and conversion. A JSONException is caught here, so callers
     * continue but the remaining fields of this block are skipped.
     */
    public static void putRequestFields(AdPositionConfig info, JSONObject json) {
        long start = System.currentTimeMillis();
        // Base info runs first and catches its own exceptions, so a base failure does not prevent
        // the request fields below.
        putBaseInfo(info, json);
        try {
            json.put(StringDecoder.decode("", ""), info.getSourceId());
            json.put(StringDecoder.decode("", ""), info.getSspAdId());
            json.put(StringDecoder.decode("", ""), info.getAdStyle());
            json.put(StringDecoder.decode("", ""), info.getAdSubStyle());

            json.put(StringDecoder.decode("", ""), info.getPositionId());
            json.put(StringDecoder.decode("", ""), info.getPositionName());
            json.put(StringDecoder.decode("", ""), info.getVirtualPositionId());
            json.put(StringDecoder.decode("", ""), info.getStrategyId());
            json.put(StringDecoder.decode("", ""), info.getStrategyName());
            json.put(StringDecoder.decode("", ""), info.getPositionType());

            json.put(StringDecoder.decode("", ""), info.getSspPositionId());

            if (!TextUtils.isEmpty(info.getMediaPositionId())) {
                json.put(StringDecoder.decode("", ""), info.getMediaPositionId());
            }

            // -1 marks the request time as unknown; 0 or any other value is written.
            long requestTimestamp = info.getRequestTimestamp();
            if (requestTimestamp != -1) {
                json.put(StringDecoder.decode("", ""), requestTimestamp);
            }
            // Each creative field (title, description, icon, image, video, landing page) is added
            // only when non-empty, so records for ads without that asset stay smaller.
            if (!TextUtils.isEmpty(info.getAdTitle())) {
                json.put(StringDecoder.decode("", ""), info.getAdTitle());
            }

            if (!TextUtils.isEmpty(info.getAdDescription())) {
                json.put(StringDecoder.decode("", ""), info.getAdDescription());
            }

            if (!TextUtils.isEmpty(info.getAdIconUrl())) {
                json.put(StringDecoder.decode("", ""), info.getAdIconUrl());
            }

            if (!TextUtils.isEmpty(info.getAdImageUrl())) {
                json.put(StringDecoder.decode("", ""), info.getAdImageUrl());
            }

            if (!TextUtils.isEmpty(info.getAdVideoUrl())) {
                json.put(StringDecoder.decode("", ""), info.getAdVideoUrl());
            }

            if (!TextUtils.isEmpty(info.getAdLandingUrl())) {
                json.put(StringDecoder.decode("", ""), info.getAdLandingUrl());
            }

            if (!TextUtils.isEmpty(info.getAppPackageName())) {
                json.put(StringDecoder.decode("", ""), info.getAppPackageName());
            }
            if (!TextUtils.isEmpty(info.getAdAppName())) {
                json.put(StringDecoder.decode("", ""), info.getAdAppName());
            }

            if (!TextUtils.isEmpty(info.getAppDeveloper())) {
                json.put(StringDecoder.decode("", ""), info.getAppDeveloper());
            }

            if (info.getAppInfo() != null) {
                json.put(StringDecoder.decode("", ""), info.getAppInfo());
            }

            json.put(StringDecoder.decode("", ""), info.getDspId());
            json.put(StringDecoder.decode("", ""), info.getDspPositionId());

            json.put(StringDecoder.decode("", ""), info.getBiddingType());

            String block_ids = info.getBlockIds();
            if (!TextUtils.isEmpty(block_ids)) {
                json.put(StringDecoder.decode("", ""), block_ids);
            }
            json.put(StringDecoder.decode("", ""), info.getPriority());

            json.put(StringDecoder.decode("", ""), info.getWeight());

            json.put(StringDecoder.decode("", ""), info.getLoadStatus());
            json.put(StringDecoder.decode("", ""), info.getLoadIndex());
            json.put(StringDecoder.decode("", ""), info.getSdkVersion());

            json.put(StringDecoder.decode("", ""), info.getSourceSdkVersion());

            json.put(StringDecoder.decode("", ""), info.getConcurrency());
            if (!TextUtils.isEmpty(info.getRequestId())) {
                json.put(StringDecoder.decode("", ""), info.getRequestId());
            }

            // Suggested and final floor prices travel as a pair guarded by the final price alone;
            // the suggested price is written even if it is empty when the final one is set.
            if (!TextUtils.isEmpty(info.getFinalFloorPrice())) {
                json.put(StringDecoder.decode("", ""), info.getSuggestedFloorPrice());
                json.put(StringDecoder.decode("", ""), info.getFinalFloorPrice());
            }

            if (!TextUtils.isEmpty(info.getSellerInfo())) {
                json.put(StringDecoder.decode("", ""), info.getSellerInfo());
            }

            // Media app id is paired with the placement id and guarded only by the placement id.
            if (!TextUtils.isEmpty(info.getMediaPlacementId())) {
                json.put(StringDecoder.decode("", ""), info.getMediaAppId());
                json.put(StringDecoder.decode("", ""), info.getMediaPlacementId());
            }
            // Read before the winning media id is written, but used only afterwards to decide on
            // the floor CPM.
            boolean anyLimitMoneySetting = AdConfig4.hasLimitMoneySetting();
            json.put(StringDecoder.decode("", ""), info.getWinningMediaId());
            if (anyLimitMoneySetting) {
                // Floor CPM is added only when a money limit setting exists and the value is
                // non-null. org.json's put rejects NaN and infinite doubles with a JSONException,
                // which the catch below absorbs, dropping the fields after it.
                Double fcpm = AdConfig4.getFloorCpm();
                if (fcpm != null) {
                    json.put(StringDecoder.decode("", ""), fcpm.doubleValue());
                }
            }

            json.put(StringDecoder.decode("", ""), info.getFeedGroupId());
            if (!TextUtils.isEmpty(info.getTrackingUrl())) {
                json.put(StringDecoder.decode("", ""), info.getTrackingUrl());
            }
            if (!TextUtils.isEmpty(info.getConversionStage())) {
                json.put(StringDecoder.decode("", ""), info.getConversionStage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Full load summary: base info, position and strategy, requested and filled counts, platform,
     * ad id, scene, SDK version and error lists. info must be non-null; unlike most reporters
     * there is no guard, and putBaseInfo is the first to dereference it. The extra merge and the
     * send are outside the try, so a JSONException from putLists still sends the fields written
     * before it.
     */
    public static void reportFull(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            // 基础信息
            putBaseInfo(info, json);
            json.put(StringDecoder.decode("", ""), info.getPositionType());
            json.put(StringDecoder.decode("", ""), info.getPositionId());
            json.put(StringDecoder.decode("", ""), info.getPositionName());
            json.put(StringDecoder.decode("", ""), info.getVirtualPositionId());
            json.put(StringDecoder.decode("", ""), info.getStrategyId());
            json.put(StringDecoder.decode("", ""), info.getStrategyName());
            json.put(StringDecoder.decode("", ""), info.getAdCount());
            json.put(StringDecoder.decode("", ""), info.getFilledCount());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getSceneId());
            json.put(StringDecoder.decode("", ""), info.getSdkVersion());

            // Failures here, such as list serialization, land in the catch below but do not stop
            // the send.
            putLists(json, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }

    }

    /**
     * Adds the bid failure flag and the material and bid error lists, skipping empty strings, null
     * lists and empty lists alike, so a record has these keys only when there is something to
     * report. JSONException goes to the caller.
     */
    public static void putLists(JSONObject json, AdPositionConfig info) throws JSONException {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(info.getBidFailedFlag())) {
            json.put(StringDecoder.decode("", ""), info.getBidFailedFlag());
        }
        if (info.getMaterialErrors() != null && info.getMaterialErrors().size() > 0) {
            json.put(StringDecoder.decode("", ""), info.getMaterialErrors());
        }
        if (info.getBidErrors() != null && info.getBidErrors().size() > 0) {
            json.put(StringDecoder.decode("", ""), info.getBidErrors());
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Timing and exposure record for one ad: optional pricing fields first, then ids, DSP data,
     * load state, the three supplied times, show and click counts, exposure details, cache data,
     * error lists and floor prices. info must be non-null. A JSONException anywhere skips the
     * send, since the send is inside the try.
     */
    public static void reportTimings(AdPositionConfig info,
                                     long startLoadTime, long startExposureTime, long exposureFinishTime) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // 基础信息
            putBaseInfo(info, json);

            // Runs before the fixed fields so that the fields written after it win on any shared
            // key.
            putOptionalFields(json, info, true);
            json.put(StringDecoder.decode("", ""), info.getSourceId());
            json.put(StringDecoder.decode("", ""), info.getSspAdId());
            json.put(StringDecoder.decode("", ""), info.getPositionId());
            json.put(StringDecoder.decode("", ""), info.getPositionName());
            json.put(StringDecoder.decode("", ""), info.getVirtualPositionId());
            json.put(StringDecoder.decode("", ""), info.getStrategyId());
            json.put(StringDecoder.decode("", ""), info.getStrategyName());
            json.put(StringDecoder.decode("", ""), info.getPositionType());
            int dsp_type = info.getDspType();
            json.put(StringDecoder.decode("", ""), dsp_type);
            // A DSP type of 0 writes 0 for both DSP id and DSP position id instead of reading them
            // from info; any other type copies the real values.
            if (dsp_type == 0) {
                json.put(StringDecoder.decode("", ""), 0);
                json.put(StringDecoder.decode("", ""), 0);
            } else {
                json.put(StringDecoder.decode("", ""), info.getDspId());
                json.put(StringDecoder.decode("", ""), info.getDspPositionId());
            }

            json.put(StringDecoder.decode("", ""), info.getAdSourceType());
            json.put(StringDecoder.decode("", ""), info.getAdSourceName());
            json.put(StringDecoder.decode("", ""), info.getLoadStatus());
            json.put(StringDecoder.decode("", ""), info.getLoadIndex());

            json.put(StringDecoder.decode("", ""), info.getRequestTimestamp());
            json.put(StringDecoder.decode("", ""), startLoadTime);
            json.put(StringDecoder.decode("", ""), startExposureTime);
            json.put(StringDecoder.decode("", ""), exposureFinishTime);
            json.put(StringDecoder.decode("", ""), info.getSdkVersion());
            json.put(StringDecoder.decode("", ""), info.getSspPositionId());
            json.put(StringDecoder.decode("", ""), info.getShowDuration());
            json.put(StringDecoder.decode("", ""), info.getShowCount());
            // -1 marks show ECPM and exposure price as unset; other values, 0 included, are
            // written.
            if (info.getShowEcpm() != -1) {
                json.put(StringDecoder.decode("", ""), info.getShowEcpm());
            }

            json.put(StringDecoder.decode("", ""), info.getClickCount());

            json.put(StringDecoder.decode("", ""), info.getExposureType());
            json.put(StringDecoder.decode("", ""), info.getExposureSource());

            if (info.getExposurePrice() != -1) {
                json.put(StringDecoder.decode("", ""), info.getExposurePrice());
            }

            json.put(StringDecoder.decode("", ""), info.getExposureLevel());

            // Cache duration is written only when positive.
            if (info.getCacheDuration() > 0) {
                json.put(StringDecoder.decode("", ""), info.getCacheDuration());
            }

            json.put(StringDecoder.decode("", ""), info.isPreloadApiCalled());

            if (!TextUtils.isEmpty(info.getBidFailedFlag())) {
                json.put(StringDecoder.decode("", ""), info.getBidFailedFlag());
            }
            if (info.getMaterialErrors() != null && info.getMaterialErrors().size() > 0) {
                json.put(StringDecoder.decode("", ""), info.getMaterialErrors());
            }
            if (info.getBidErrors() != null && info.getBidErrors().size() > 0) {
                json.put(StringDecoder.decode("", ""), info.getBidErrors());
            }

            if (!TextUtils.isEmpty(info.getBudgetCoefficient())) {
                json.put(StringDecoder.decode("", ""), info.getBudgetCoefficient());
            }

            json.put(StringDecoder.decode("", ""), info.getCachedCount());

            json.put(StringDecoder.decode("", ""), info.getFeedGroupId());

            if (!TextUtils.isEmpty(info.getTrackingUrl())) {
                json.put(StringDecoder.decode("", ""), info.getTrackingUrl());
            }
            if (!TextUtils.isEmpty(info.getConversionStage())) {
                json.put(StringDecoder.decode("", ""), info.getConversionStage());
            }

            if (info.getSettlementFloorPrice() != null) {
                json.put(StringDecoder.decode("", ""), info.getSettlementFloorPrice());
            }
            if (info.getRequestUuid() != null) {
                json.put(StringDecoder.decode("", ""), info.getRequestUuid());
            }

            // Expected cache count is written whatever its value, unlike the cached-duration field
            // above.
            json.put(StringDecoder.decode("", ""), info.getExpectedCacheCount());

            if (info.getSettlementFloorPrice() != null) {
                json.put(StringDecoder.decode("", ""), info.getSettlementFloorPrice());
            }

            putLists(json, info);
            putExtraInfo(json, info);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Sends a code and message through sendRaw. A JSONException from either put jumps past
     * sendRaw, so in that case nothing is sent and no trace is printed.
     */
    public static void reportLegacy(int code, String msg) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), code);
            json.put(StringDecoder.decode("", ""), msg);
            sendRaw(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            // ignore
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Returns without building or sending anything, and info is not read.
     */
    public static void reportNoop(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Request fields plus the failure's code and message, platform, ad id and show type. adError
     * is dereferenced inside the try with no null check, and a NullPointerException is not caught
     * by the JSONException handler, so callers must pass a non-null failure object.
     */
    public static void reportWithError(AdPositionConfig config, AdFailure adError) {
        long start = System.currentTimeMillis();
        if (config == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        JSONObject json = new JSONObject();

        try {
            putRequestFields(config, json);
            json.put(StringDecoder.decode("", ""), adError.getCode());
            json.put(StringDecoder.decode("", ""), adError.getMessage());

            json.put(StringDecoder.decode("", ""), config.getAdPlatform());
            json.put(StringDecoder.decode("", ""), config.getAdId());
            json.put(StringDecoder.decode("", ""), config.getShowType());

            putExtraInfo(json, config);

            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Sends a load failure record only when the filter lets it through. A non-preload request is
     * never sent; in debug builds its would-be record is logged. For the two position types tested
     * below, a failure is dropped unless the load status matches the special value or isSuppressed
     * returns true. Everything else is sent with code, message, platform, ad id, scene, cost
     * times, UUID, artifact version and optional fields without the actual price.
     */
    public static void reportFailure(AdPositionConfig info, int code, String msg) {
        long start = System.currentTimeMillis();
        if (info == null) {
            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }

        // First gate: only preload requests are reported; for the rest, the method at most logs
        // and then returns.
        if (!info.isPreload()) {

            // 非预加载时不上报，仅在调试模式下打印日志
            if (AppBootstrap.isDebug()) {
                // Builds the same field set as the report below, wrapped in a one-entry object,
                // only so the debug log shows what would have been sent.
                try {
                    JSONObject requestField = new JSONObject();
                    putRequestFields(info, requestField);
                    requestField.put(StringDecoder.decode("", ""), code);
                    requestField.put(StringDecoder.decode("", ""), msg);
                    requestField.put(StringDecoder.decode("", ""), info.getAdPlatform());
                    requestField.put(StringDecoder.decode("", ""), info.getAdId());
                    requestField.put(StringDecoder.decode("", ""), info.getSceneId());
                    // Cost times are included only when positive, so 0 means not measured.
                    if (info.getLoadCostTime() > 0) {
                        requestField.put(StringDecoder.decode("", ""), info.getLoadCostTime());
                    }
                    if (info.getBidCostTime() > 0) {
                        requestField.put(StringDecoder.decode("", ""), info.getBidCostTime());
                    }

                    JSONObject printLog = new JSONObject();
                    printLog.put(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                    printLog.put(StringDecoder.decode("", ""), requestField);
                    // formatJson pretty-prints the logged text; this log is the only output on
                    // this path.
                    Logger3.logDebug(TAG, JsonUtils.formatJson(printLog.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }


            if (System.currentTimeMillis() - start > 1715682195601L) {
                System.out.println((System.currentTimeMillis() - start) + "");
            }
            return;
        }
        // String.valueOf lets the position type be compared to the decoded constants whatever its
        // Java type; positions of other types skip straight to the report.
        if (String.valueOf(info.getPositionType()).equals(StringDecoder.decode("",
            "")) || String.valueOf(info.getPositionType()).equals(
            StringDecoder.decode("", ""))) {
            // For the two matched position types, a load status other than the special value sends
            // only codes accepted by isSuppressed; the special status falls through to the report
            // after an info log.
            if (!StringDecoder.decode("",
                "").equals(info.getLoadStatus())) {
                // 不在过滤列表中的错误只在调试模式下打印，不上报
                if (!isSuppressed(code, msg)) {
                    if (AppBootstrap.isDebug()) {
                        try {
                            JSONObject requestField = new JSONObject();
                            putRequestFields(info, requestField);
                            requestField.put(StringDecoder.decode("", ""), code);
                            requestField.put(StringDecoder.decode("", ""), msg);
                            requestField.put(StringDecoder.decode("", ""), info.getAdPlatform());
                            requestField.put(StringDecoder.decode("", ""), info.getAdId());
                            requestField.put(StringDecoder.decode("", ""), info.getSceneId());
                            if (info.getLoadCostTime() > 0) {
                                requestField.put(StringDecoder.decode("", ""), info.getLoadCostTime());
                            }
                            if (info.getBidCostTime() > 0) {
                                requestField.put(StringDecoder.decode("", ""), info.getBidCostTime());
                            }

                            JSONObject printLog = new JSONObject();
                            printLog.put(StringDecoder.decode("", ""),
                                StringDecoder.decode("", ""));
                            printLog.put(StringDecoder.decode("", ""), requestField);
                            Logger3.logDebug(TAG, JsonUtils.formatJson(printLog.toString()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    if (System.currentTimeMillis() - start > 1715682195601L) {
                        System.out.println((System.currentTimeMillis() - start) + "");
                    }
                    return;
                }
            } else {
                Logger3.logInfo(TAG, StringDecoder.decode("",
                    ""));
            }
        }
        // Reached by preload requests of other position types, by the special load status, or by
        // codes accepted by isSuppressed.
        JSONObject json = new JSONObject();

        try {
            putRequestFields(info, json);
            json.put(StringDecoder.decode("", ""), code);
            json.put(StringDecoder.decode("", ""), msg);
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getSceneId());

            if (info.getLoadCostTime() > 0) {
                json.put(StringDecoder.decode("", ""), info.getLoadCostTime());
            }
            if (info.getBidCostTime() > 0) {
                json.put(StringDecoder.decode("", ""), info.getBidCostTime());
            }

            if (info.getRequestUuid() != null) {
                json.put(StringDecoder.decode("", ""), info.getRequestUuid());
            }
            if (!TextUtils.isEmpty(info.getSdkArtifactVersion())) {
                json.put(StringDecoder.decode("", ""), info.getSdkArtifactVersion());
            }
            // false leaves out the actual price. A JSONException here skips the send.
            putOptionalFields(json, info, false);
            putExtraInfo(json, info);

            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * 把附加的JSON字段复制到上报数据中
     */
    public static void putExtraInfo(JSONObject json, AdPositionConfig info) {
        // info must be non-null. With a null extra JSON nothing is merged. Most reporters call
        // this after their fixed fields, so the extra fields are added last.
        long start = System.currentTimeMillis();
        if (info.getExtraJson() != null) {
            ReportUtils.copyJsonFields(info.getExtraJson(), json);
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * 错误码在列表中且错误信息为空或匹配其中一项时返回true
     */
    public static boolean isSuppressed(int code, String msg) {
        // Lookup rules: an unlisted code returns false; a code mapped to an empty string matches
        // any message; a mapped value without the separator must equal msg exactly; a value with
        // it is split and any single part equal to msg matches. A null msg only matches the
        // empty-string case. For example, code 200 with any message returns true because its value
        // is empty.
        long start = System.currentTimeMillis();
        Map<Integer, String> map = ERROR_MESSAGES;
        if (map.containsKey(code)) {
            String expected = map.get(code);
            if (TextUtils.isEmpty(expected)) {
                if (System.currentTimeMillis() - start > 1715682195601L) {
                    System.out.println((System.currentTimeMillis() - start) + "");
                }
                return true;
            }
            if (expected != null) {
                if (!expected.contains(StringDecoder.decode("", ""))) {
                    boolean equals = expected.equals(msg);
                    if (System.currentTimeMillis() - start > 1715682195601L) {
                        System.out.println((System.currentTimeMillis() - start) + "");
                    }
                    return equals;
                }
                // split treats its argument as a regular expression, so the separator is read with
                // regex syntax.
                String[] parts = expected.split(StringDecoder.decode("", ""));
                for (String part : parts) {
                    if (part.equals(msg)) {
                        if (System.currentTimeMillis() - start > 1715682195601L) {
                            System.out.println((System.currentTimeMillis() - start) + "");
                        }
                        return true;
                    }
                }
            }
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return false;
    }

    /**
     * Serializes a response bean with fastjson, letting ReportPropertyFilter choose the properties
     * for its class, then re-parses the text into an org.json object for sendEvent. A parse
     * failure prints the trace and sends nothing. baseResponse must be non-null because getClass
     * is called on it.
     */
    public static void reportObject(BaseResponse baseResponse) {
        long start = System.currentTimeMillis();
        // An empty SerializerFeature array means only fastjson's default features apply.
        String result = JSON.toJSONString(baseResponse,
            new ReportPropertyFilter(baseResponse.getClass()), new SerializerFeature[0]);
        try {
            JSONObject json = new JSONObject(result);
            getInstance().sendEvent(StringDecoder.decode("", ""), json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Sends app id, SDK version, config version and user id plus the extra JSON, without request
     * or base fields. info must be non-null. The extra merge and the send are outside the try, so
     * a JSONException still sends the fields written before it.
     */
    public static void reportMinimal(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();

        try {
            json.put(StringDecoder.decode("", ""), info.getAppId());
            json.put(StringDecoder.decode("", ""), info.getSdkVersion());
            json.put(StringDecoder.decode("", ""),
                AdConfig4.getInstance().getConfigVersion());
            json.put(StringDecoder.decode("", ""),
                AppBootstrap.getParams().getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        putExtraInfo(json, info);

        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Summary record similar to reportFull, adding show failure count, client request id and
     * session id while dropping virtual position and strategy. info must be non-null. Extra merge
     * and send are outside the try, so a failure in the lists still sends the earlier fields.
     */
    public static void reportDetailed(AdPositionConfig info) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            // 基础信息
            putBaseInfo(info, json);
            json.put(StringDecoder.decode("", ""), info.getPositionId());
            json.put(StringDecoder.decode("", ""), info.getPositionName());
            json.put(StringDecoder.decode("", ""), info.getAdCount());
            json.put(StringDecoder.decode("", ""), info.getFilledCount());
            json.put(StringDecoder.decode("", ""), info.getFilledCount());

            json.put(StringDecoder.decode("", ""), info.getShowFailCount());
            json.put(StringDecoder.decode("", ""), info.getAdPlatform());
            json.put(StringDecoder.decode("", ""), info.getAdId());
            json.put(StringDecoder.decode("", ""), info.getSceneId());
            json.put(StringDecoder.decode("", ""), info.getSdkVersion());
            json.put(StringDecoder.decode("", ""), info.getClientRequestId());
            // Written without an emptiness check; a null session id removes the key under
            // org.json.
            json.put(StringDecoder.decode("", ""), info.getSessionId());
            putLists(json, info);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        putExtraInfo(json, info);
        getInstance().sendEvent(StringDecoder.decode("", ""), json);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }


    /**
     * Session start record with app, session and device ids only, sent through sendSimpleEvent so
     * no forwarding to ReportManager happens. The argument shares its type's name and must be
     * non-null.
     */
    public static void reportSessionBasic(SessionInfo SessionInfo) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), SessionInfo.getAppId());
            json.put(StringDecoder.decode("", ""), SessionInfo.getSessionId());
            json.put(StringDecoder.decode("", ""), SessionInfo.getDeviceId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().sendSimpleEvent(StringDecoder.decode("", ""), json);

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Session display record: shared session fields, show duration, then fields that depend on two
     * ints. A full-screen type of 2 drops the fetch cost and the whole recommendation block. For
     * example, full-screen type 1 with load type 4 writes both, full-screen type 2 with load type
     * 4 writes neither, and full-screen type 1 with load type 3 writes the fetch cost only. The
     * load type is written last in every case.
     */
    public static void reportSessionFull(SessionInfo SessionInfo) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            int loadType = SessionInfo.getLoadType();
            int fullScreenType = SessionInfo.getFullScreenType();
            boolean isFullScreenTypeTwo = fullScreenType == 2;

            putSessionFields(SessionInfo, json);

            json.put(StringDecoder.decode("", ""), SessionInfo.getShowDuration());
            if (!isFullScreenTypeTwo) {
                json.put(StringDecoder.decode("", ""), SessionInfo.getFetchCostTime());
            }
            // The recommendation block needs load type 2 or 4; within it, the source and
            // announcement key are added only when non-empty.
            if (!isFullScreenTypeTwo && (loadType == 2 || loadType == 4)) {
                json.put(StringDecoder.decode("", ""), SessionInfo.formatValue(SessionInfo.getRecommendAdId()));
                if (!TextUtils.isEmpty(SessionInfo.getRecommendAdSource())) {
                    json.put(StringDecoder.decode("", ""), SessionInfo.getRecommendAdSource());
                }
                json.put(StringDecoder.decode("", ""), SessionInfo.getAnnouncementOriginId());
                if (!TextUtils.isEmpty(SessionInfo.getAnnouncementKey())) {
                    json.put(StringDecoder.decode("", ""), SessionInfo.getAnnouncementKey());
                }
                json.put(StringDecoder.decode("", ""), SessionInfo.getCacheHitFlag());
            }
            if(!TextUtils.isEmpty(SessionInfo.getShowFailReason())){
                json.put(StringDecoder.decode("",""),SessionInfo.getShowFailReason());
            }
            json.put(StringDecoder.decode("",""),loadType);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().sendSimpleEvent(StringDecoder.decode("",""),json);

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Session statistics record: shared session fields, show cost, page cache duration, refresh
     * and fetch times, foreground time when positive, first load duration, refresh interval,
     * formatted news count and announcement count. The same values are also written to the debug
     * log, before the record is sent through sendSimpleEvent.
     */
    public static void reportSessionStats(SessionInfo SessionInfo) {
        long start = System.currentTimeMillis();
        JSONObject json = new JSONObject();
        try {
            putSessionFields(SessionInfo, json);

            json.put(StringDecoder.decode("", ""), SessionInfo.getShowCostTime());
            json.put(StringDecoder.decode("", ""), SessionInfo.getPageCacheDuration());
            json.put(StringDecoder.decode("", ""), SessionInfo.getRefreshTime());
            json.put(StringDecoder.decode("", ""), SessionInfo.getFetchTime());
            // Kept in a local because it is used twice, once for the record and once for the log
            // line below.
            long foregroundTime = SessionInfo.getForegroundTime();
            if (foregroundTime > 0) {
                json.put(StringDecoder.decode("", ""), foregroundTime);
            }
            json.put(StringDecoder.decode("", ""), SessionInfo.getFirstLoadDuration());
            json.put(StringDecoder.decode("", ""), SessionInfo.getRefreshInterval());
            int newsCount = SessionInfo.getNewsCount();
            json.put(StringDecoder.decode("", ""), SessionInfo.formatValue(newsCount));
            int announcementNum = SessionInfo.getAnnouncementCount();
            // Zero or negative announcement counts are sent as -1; for example 0 becomes -1 and 3
            // stays 3.
            json.put(StringDecoder.decode("", ""), announcementNum > 0 ? announcementNum : -1);
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + foregroundTime +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + SessionInfo.getFirstLoadDuration() +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + SessionInfo.getRefreshInterval() +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + newsCount +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") +
                    StringDecoder.decode("", "") + announcementNum +
                    StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        getInstance().sendSimpleEvent(StringDecoder.decode("", ""), json);

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Writes the identity fields shared by session records. As in putBaseInfo, a non-empty real
     * app id and name replace the default ones under the same two keys. JSONException goes to the
     * caller, which skips the remaining fields of its record.
     */
    public static void putSessionFields(SessionInfo info, JSONObject json) throws JSONException {
        long start = System.currentTimeMillis();
        json.put(StringDecoder.decode("", ""), info.getAppId());
        json.put(StringDecoder.decode("", ""), info.getSessionId());
        json.put(StringDecoder.decode("", ""), info.getDeviceId());
        json.put(StringDecoder.decode("", ""), info.getAppName());
        json.put(StringDecoder.decode("", ""), info.getAppVersion());
        json.put(StringDecoder.decode("", ""), info.getChannel());
        if (TextUtils.isEmpty(info.getRealAppId())) {
            json.put(StringDecoder.decode("", ""), info.getAppId());
            json.put(StringDecoder.decode("", ""), info.getAppName());
        } else {
            json.put(StringDecoder.decode("", ""), info.getRealAppId());
            json.put(StringDecoder.decode("", ""), info.getRealAppName());
        }
        json.put(StringDecoder.decode("", ""), info.getSdkVersion());
        json.put(StringDecoder.decode("", ""), info.getBackJumpFlag());
        json.put(StringDecoder.decode("", ""), info.getAdSource());
        json.put(StringDecoder.decode("", ""), info.getFullScreenType());
        json.put(StringDecoder.decode("", ""), info.getConfirmButtonText());
        json.put(StringDecoder.decode("", ""), info.getScene());
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Copies limit settings from a position config onto info, mutating info in place. A non-empty
     * limit strategy stores it and sets status 7; an empty one sets status 0 but leaves any
     * earlier strategy in place. The ad id and platform lists are replaced only when non-null and
     * non-empty, so an empty list keeps the previous values.
     */
    public static void applyLimits(AdPositionConfig info, PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        if (!TextUtils.isEmpty(positionConfigBean.getLimitStg())) {
            Logger3.logInfo(StringDecoder.decode("", ""),
                StringDecoder.decode("",
                    "") + positionConfigBean.getLimitStg());
            info.setLimitStrategy(positionConfigBean.getLimitStg());
            info.setLimitStatus(7);
        } else {
            info.setLimitStatus(0);
        }

        if (positionConfigBean.getLimitAdId() != null && positionConfigBean.getLimitAdId().size() > 0) {
            // The lists are serialized with fastjson only in debug builds, so release builds skip
            // that cost.
            if (AppBootstrap.isDebug()) {
                Logger3.logInfo(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + JSON.toJSONString(
                        positionConfigBean.getLimitAdId()));
            }
            info.setLimitAdIds(positionConfigBean.getLimitAdId());
        }

        if (positionConfigBean.getLimitPlatform() != null && positionConfigBean.getLimitPlatform().size() > 0) {
            if (AppBootstrap.isDebug()) {
                Logger3.logInfo(StringDecoder.decode("", ""),
                    StringDecoder.decode("",
                        "") + JSON.toJSONString(positionConfigBean.getLimitPlatform()));
            }
            info.setLimitPlatforms(positionConfigBean.getLimitPlatform());
        }

        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Sends a caller-built record as is, through sendSimpleEvent, so it gets device fields but no
     * ReportManager forwarding.
     */
    public static void sendRaw(final String event, final JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        getInstance().sendSimpleEvent(event, jsonObject);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Two-field record with the key and value under fixed keys; nulls remove their keys under
     * org.json.
     */
    public static void reportPair(final String key, final String value) {
        long start = System.currentTimeMillis();
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), key);
            jsonObject.put(StringDecoder.decode("", ""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        getInstance().sendSimpleEvent(StringDecoder.decode("", ""), jsonObject);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }


    /**
     * Returns a fresh unique token from IdGenerator; newRequestId routes here, so each call yields
     * a new request id.
     */
    public static String getContext() {
        long start = System.currentTimeMillis();
        String result = IdGenerator.createUniqueToken();
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return result;
    }

    /**
     * Log tag used by the debug output in reportFailure, applyLimits callers and buildPayload. It
     * is initialized during static class initialization in textual order, before the
     * ERROR_MESSAGES block runs.
     */
    public static String TAG = StringDecoder.decode("", "");

    // isSuppressed 使用的错误码及对应的错误信息
    public static final Map<Integer, String> ERROR_MESSAGES = new HashMap<>();

    static {
        // Nine entries in all; they are filled once when the class is initialized and read only by
        // isSuppressed.
        ERROR_MESSAGES.put(310001, StringDecoder.decode("", ""));
        ERROR_MESSAGES.put(40021, StringDecoder.decode("",
            ""));
        ERROR_MESSAGES.put(40006, StringDecoder.decode("", ""));
        ERROR_MESSAGES.put(40004, StringDecoder.decode("", ""));
        ERROR_MESSAGES.put(40003, StringDecoder.decode("", ""));
        ERROR_MESSAGES.put(20001, StringDecoder.decode("",
            ""));
        ERROR_MESSAGES.put(6000, StringDecoder.decode("",
            ""));
        ERROR_MESSAGES.put(5004, StringDecoder.decode("", ""));
        // An empty value means any message with this code is accepted by isSuppressed, so code 200
        // failures pass the filter whatever their text.
        ERROR_MESSAGES.put(200, "");
    }

    /**
     * 发送事件
     */
    public void sendEvent(String event, JSONObject jsonObject) {
        // Builds the full payload, sends it to the Logger2 tracker, and for two event names also
        // forwards the same payload to ReportManager. event must be non-null because equals is
        // called on it. A JSONException from buildPayload drops the event with no log.
        long start = System.currentTimeMillis();
        try {
            JSONObject output = buildPayload(event, jsonObject);

            // Tracking happens before the forwarding check, so forwarded events reach both sinks
            // with the same output object.
            Logger2.getInstance(AppBootstrap.getContext()).track(event, output);

            // 两类事件额外转发一份
            if (event.equals(StringDecoder.decode("", ""))
                || event.equals(StringDecoder.decode("", ""))) {

                // Only events matching one of the two decoded names reach this second sink; every
                // other event goes to the tracker alone.
                ReportManager.getInstance().report(AppBootstrap.getContext(), event, output);
            }

        } catch (JSONException e) {
            // 数据构建失败时不上报
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Same as sendEvent without the ReportManager forwarding; session, pair, raw and four-string
     * reports use this path.
     */
    public void sendSimpleEvent(String event, JSONObject jsonObject) {
        long start = System.currentTimeMillis();
        try {
            JSONObject output = buildPayload(event, jsonObject);
            Logger2.getInstance(AppBootstrap.getContext()).track(event, output);
        } catch (JSONException e) {
            // 数据构建失败时不上报
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
    }

    /**
     * Merges an event record onto a copy of the device map. Order matters: device fields first,
     * then network type, city and upload time, then the record's own fields, then network-derived
     * fields and a fixed true flag that come after the record. netType must be non-null because
     * equals is called on it. In debug builds the result is logged.
     */
    public final JSONObject buildPayload(String event, JSONObject jsonObject) throws JSONException {
        long start = System.currentTimeMillis();
        // Copying the map into a new JSONObject keeps the shared deviceInfo unchanged across
        // events.
        JSONObject output = new JSONObject(deviceInfo);
        String netType = DeviceInfo.getNetworkType(AppBootstrap.getContext());
        output.put(StringDecoder.decode("", ""), netType);

        String city = null;
        SyncClock service = ServiceLocator.getService(SyncClock.class);
        // Without the service or its user info, city stays null, and put then removes the key
        // instead of storing null.
        UserInfo userInfo = service != null ? service.getUserInfo() : null;
        if (userInfo != null) {
            city = userInfo.getCurrentCity();
        }
        output.put(StringDecoder.decode("", ""), city);

        // 客户端上传时间
        output.put(StringDecoder.decode("", ""),
            new Timestamp(System.currentTimeMillis()).toString());

        // The record is copied after the device, network, city and time fields, and before the
        // fields written below, which the record therefore cannot replace.
        ReportUtils.copyJsonFields(jsonObject, output);

        // A boolean derived from the network type: true only when it equals one decoded value.
        output.put(StringDecoder.decode("", ""), netType.equals(
            StringDecoder.decode("", "")));

        output.put(StringDecoder.decode("", ""), netType);

        output.put(StringDecoder.decode("", ""), true);
        if (AppBootstrap.isDebug()) {
            JSONObject printLog = new JSONObject();
            // Events whose names start with the decoded prefix log only the caller's record; all
            // others log the full merged output.
            if (event.startsWith(StringDecoder.decode("", ""))) {
                printLog.put(event, jsonObject);
            } else {
                printLog.put(event, output);
            }
            Logger3.logDebug(TAG, JsonUtils.formatJson(printLog.toString()));
        }
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return output;
    }

    /**
     * 构建每次上报都携带的设备与应用信息
     */
    public final Map<String, Object> buildDeviceInfo() {
        // Runs once from the constructor. Missing OS release or model values get a decoded
        // fallback, the model is trimmed, package version fields are skipped when the lookup
        // fails, and screen size prefers the display's real size adjusted by rotation through
        // ReportUtils. The map is wrapped unmodifiable before being returned.
        long start = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        String osVersionKey = StringDecoder.decode("", "");
        String release = Build.VERSION.RELEASE;
        // Build.VERSION.RELEASE is checked for null so the map gets a fallback string instead of a
        // null value, which new JSONObject(map) would otherwise carry.
        map.put(osVersionKey, release == null ? StringDecoder.decode("", "") : release);
        map.put(StringDecoder.decode("", ""),
            release == null ? StringDecoder.decode("", "") : release);
        map.put(StringDecoder.decode("", ""), ReportUtils.getRomVersion());
        map.put(StringDecoder.decode("", ""), ReportUtils.getRomVersion());
        map.put(StringDecoder.decode("", ""), Build.BRAND);
        String model = Build.MODEL;
        // Blank or null models use a decoded fallback; non-empty ones are trimmed, so trailing
        // spaces in the model string are removed.
        if (TextUtils.isEmpty(model)) {
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            map.put(StringDecoder.decode("", ""), model.trim());
            map.put(StringDecoder.decode("", ""), model.trim());
        }
        try {
            // Flag 0 asks only for basic package data. Any exception, including a missing package,
            // skips all three version fields while keeping the rest of the map.
            PackageInfo packageInfo = AppBootstrap.getContext().getPackageManager()
                .getPackageInfo(AppBootstrap.getContext().getPackageName(), 0);
            map.put(StringDecoder.decode("", ""), packageInfo.versionName);
            map.put(StringDecoder.decode("", ""), packageInfo.versionCode);
            map.put(StringDecoder.decode("", ""), packageInfo.versionName);
        } catch (Exception e) {
            // 取不到包信息时不写入版本字段
        }
        // DisplayMetrics is read first so that the catch below still has a width and height to
        // fall back on.
        DisplayMetrics displayMetrics = AppBootstrap.getContext().getResources().getDisplayMetrics();
        int widthPixels = displayMetrics.widthPixels;
        int heightPixels = displayMetrics.heightPixels;
        try {
            // Any failure in getting the window service, casting it or reading the display lands
            // in the catch, which writes the DisplayMetrics values instead.
            Display defaultDisplay = ((WindowManager) AppBootstrap.getContext()
                .getSystemService(StringDecoder.decode("", ""))).getDefaultDisplay();
            int rotation = defaultDisplay.getRotation();
            Point point = new Point();
            // getRealSize reports the full display size including system decorations, which can
            // exceed the DisplayMetrics size used as the fallback.
            defaultDisplay.getRealSize(point);
            widthPixels = point.x;
            heightPixels = point.y;
            // Rotation is passed along so ReportUtils can choose which of the two dimensions
            // counts as width and which as height for the current orientation.
            map.put(StringDecoder.decode("", ""), ReportUtils.getScreenWidth(rotation, widthPixels, heightPixels));
            map.put(StringDecoder.decode("", ""), ReportUtils.getScreenHeight(rotation, widthPixels, heightPixels));
            map.put(StringDecoder.decode("", ""), ReportUtils.getScreenWidth(rotation, widthPixels, heightPixels));
            map.put(StringDecoder.decode("", ""),
                ReportUtils.getScreenHeight(rotation, widthPixels, heightPixels));
        } catch (Exception e) {
            // 取不到真实尺寸时使用 DisplayMetrics 的值
            map.put(StringDecoder.decode("", ""), widthPixels);
            map.put(StringDecoder.decode("", ""), heightPixels);
            map.put(StringDecoder.decode("", ""), widthPixels);
            map.put(StringDecoder.decode("", ""), heightPixels);
        }
        map.put(StringDecoder.decode("", ""), AppBootstrap.getChannel());
        // A fixed integer value, written with every event through the device map.
        map.put(StringDecoder.decode("", ""), 30100);
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        map.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Wrapping in an unmodifiable view makes any later put on deviceInfo throw, so the shared
        // snapshot cannot be changed by a report.
        Map<String, Object> result = Collections.unmodifiableMap(map);
        if (System.currentTimeMillis() - start > 1715682195601L) {
            System.out.println((System.currentTimeMillis() - start) + "");
        }
        return result;
    }

    // ---- 广告位、加载器和会话使用的上报入口 ----

    /** 新的请求 id */
    public static String newRequestId() {
        // Delegates to getContext, so each call returns a newly created unique token.
        return getContext();
    }

    /** 被过滤（不再使用）的缓存广告 */
    public static void reportFiltered(AdPositionConfig info, int code) {
        // The code goes out as a number through reportCode, with no preload or suppression filter
        // applied.
        reportCode(info, code);
    }

    /** 会话开始 */
    public static void reportSessionStart(SessionInfo info) {
        // Sends only app, session and device ids through the non-forwarding path.
        reportSessionBasic(info);
    }

    /** 一次完整的加载记录 */
    public static void report(AdPositionConfig info) {
        // info must be non-null here because reportFull does not guard against null.
        reportFull(info);
    }

    /** 加载失败 */
    public static void report(AdPositionConfig info, int code, String msg) {
        // Uses the same preload and suppression rules as the background path, but runs on the
        // caller's thread.
        reportFailure(info, code, msg);
    }

    /** 广告位展示 */
    public static void reportShow(String adPosId, String requestId) {
        // The two nulls remove their keys, so the record carries only the position id and the
        // request id plus the device fields.
        reportFourStrings(adPosId, requestId, null, null);
    }

    /** 广告位开始加载 */
    public static void reportLoadStart(AdPositionConfig info) {
        // Sends request fields plus the extra JSON under reportPlain's event name; a null info
        // sends nothing.
        reportPlain(info);
    }

    /** 展示失败 */
    public static void reportShowError(AdPositionConfig info, SessionInfo stats, int code, String msg) {
        // Routed through reportFailure, so preload state, position type, load status and the error
        // table decide whether anything is sent.
        reportFailure(info, code, msg);
    }

    /** 加载结果和耗时 */
    public static void reportLoadResult(AdPositionConfig info, long startTime, long endTime, long duration) {
        // The three times are passed to reportTimings in the order given; info must be non-null.
        reportTimings(info, startTime, endTime, duration);
    }

    /** 用广告位配置补全记录 */
    public static void fillConfig(AdPositionConfig info, PositionConfigBean positionConfigBean) {
        // Mutates info in place with the limit strategy, status and lists from the position
        // config.
        applyLimits(info, positionConfigBean);
    }

    /** 应用内事件 */
    public static void reportEvent(String eventType, JSONObject params) {
        // Goes through sendRaw and sendSimpleEvent, so the event name is used as is and no
        // ReportManager forwarding takes place.
        sendRaw(eventType, params);
    }

    /** 推广应用已安装 */
    public static void reportInstall(AdPositionConfig info) {
        // Uses the same record shape as reportLoadStart, but both go out under reportPlain's event
        // name.
        reportPlain(info);
    }
}
