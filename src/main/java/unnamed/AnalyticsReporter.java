/*
 * Collects app analytics and ad events and routes them to several senders. Most report methods
 * build a JSONObject whose field names come from StringDecoder and pass it to dispatch, which
 * either queues it in pendingEvents or hands it to EventSender.logAsync at once, depending on
 * ConfigService.isEnabled(). A later flushPending(false) drains that queue back through dispatch
 * and then flushes EventStore. The ad methods skip this path and forward straight to the
 * AdStatsManager singleton, while a few others also or instead go to ConfigService.report,
 * ReportManager or EventStore. One shared instance comes from getInstance, and a static
 * pendingParam set by setPendingParam is attached once to the next reportWithPending call.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分析事件上报
 */
public class AnalyticsReporter {

    /**
     * Shared instance created lazily by getInstance; stays null until the first call.
     */
    public static AnalyticsReporter instance;
    /**
     * Sends events that dispatch does not queue, and also the URLs built by reportTrackingUrl;
     * built once from the application context in the constructor.
     */
    public EventSender eventSender;
    /**
     * Application context taken from whatever context was passed first, passed on to
     * AdStatsManager, EventStore and ReportManager.
     */
    public Context appContext;
    /**
     * Events held while ConfigService reports enabled; null until enqueue first runs, and emptied
     * by flushPending(false).
     */
    public List<QueuedEvent> pendingEvents;

    /**
     * One-shot value written by setPendingParam and read and cleared by reportWithPending;
     * volatile so a write on one thread is visible to the thread that reports.
     */
    public static volatile String pendingParam;

    /**
     * Builds the instance under the class lock, with a second null check inside so that two
     * threads racing past the outer check still create only one object; the context of the first
     * successful call is the one kept, and later contexts are ignored.
     */
    public static AnalyticsReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            synchronized (AnalyticsReporter.class) {
                try {
                    if (instance == null) {
                        instance = new AnalyticsReporter(context);
                    }
                } catch (Throwable e) {
                    long endTime = System.currentTimeMillis();
                    long contextTime = endTime - startTime;
                    if (contextTime>1715682199863l) {
                        System.out.println(contextTime+"");
                    }
                    // A failure in the constructor is rethrown, leaving instance null so the next
                    // call tries again.
                    throw e;
                }
            }
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
        return instance;
    }

    public AnalyticsReporter(Context context) {
        // Keeps the application context rather than the given one, so passing an Activity does not
        // tie its lifetime to this long-lived singleton.
        this.appContext = context.getApplicationContext();
        this.eventSender = new EventSender(this.appContext);
    }

    /**
     * 设置一个待上报参数，下一次 reportWithPending 时附带上报并清空
     *
     * @param queryParam
     */
    public static void setPendingParam(String queryParam) {
        // Overwrites any value not yet consumed; passing null or an empty string means the next
        // reportWithPending attaches nothing.
        long startTime = System.currentTimeMillis();
        pendingParam = queryParam;
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Parses original as JSON, finds or creates a nested object under a fixed field, and writes
     * key and value into it under two more fixed fields, so key is stored as a value, not used as
     * a field name. Any failure, such as original being null or not a JSON object, returns
     * original unchanged.
     */
    public static String addParams(String original, String key, String value) {
        long startTime = System.currentTimeMillis();
        String result;
        try {
            JSONObject jObj = new JSONObject(original);
            JSONObject params = jObj.optJSONObject(StringDecoder.decode("", ""));
            if (params == null) {
                params = new JSONObject();
                // The new nested object is attached before it is filled; JSONObject holds it by
                // reference, so the puts below still land in the result.
                jObj.put(StringDecoder.decode("", ""), params);
            }
            params.put(StringDecoder.decode("", ""), key);
            params.put(StringDecoder.decode("", ""), value);

            result = jObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return original;
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
        return result;
    }

    /**
     * Sends a fixed event name with a null payload, so both enqueue and logAsync in dispatch
     * receive null data.
     */
    public void sendEmptyEvent() {
        long startTime = System.currentTimeMillis();
        dispatch(StringDecoder.decode("", ""), null);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Sends a tracking URL only when it is non-empty, its timestamp is positive and isSameDay
     * accepts that timestamp; otherwise it logs an error and returns without sending.
     */
    public void reportTrackingUrl(String trackingUrl, long timestamp) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(trackingUrl) || timestamp <= 0) {
            Logger2.logError(null, StringDecoder.decode("", ""));
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return;
        }
        if (!isSameDay(timestamp)) {
            Logger2.logError(null, StringDecoder.decode("", ""));
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return;
        }
        Uri.Builder builder = Uri.parse(trackingUrl).buildUpon();
        // Two query parameters are appended to whatever query the URL already has; the second
        // carries the send time, not the timestamp argument.
        builder.appendQueryParameter(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        builder.appendQueryParameter(StringDecoder.decode("", ""), String.valueOf(System.currentTimeMillis()));
        String finalUrl = builder.build().toString();
        Logger2.logInfo(null, StringDecoder.decode("", "") + finalUrl);
        // Goes straight to EventSender, bypassing dispatch, so this request is never queued even
        // when ConfigService reports enabled.
        eventSender.sendRequest(finalUrl);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Compares only the DAY_OF_YEAR field of the timestamp and of the current time, both in the
     * default time zone; the year field is not compared.
     */
    public final boolean isSameDay(long timestamp) {
        long startTime = System.currentTimeMillis();
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);
        Calendar cal2 = Calendar.getInstance();
        boolean result = cal1.get(Calendar.DAY_OF_YEAR) == cal2.get(Calendar.DAY_OF_YEAR);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
        return result;
    }

    /**
     * Builds an event from env, category and action, adding label only when it is non-empty; a
     * JSONException drops the event without dispatching.
     */
    public void reportEvent(int env, String category, String action, String label) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), env);
            data.put(StringDecoder.decode("", ""), category);
            data.put(StringDecoder.decode("", ""), action);
            if (!TextUtils.isEmpty(label)) {
                data.put(StringDecoder.decode("", ""), label);
            }
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Forwards unchanged to AdStatsManager, bypassing dispatch and the pending queue.
     */
    public void reportAdEvent(AdPosition adPlacement, String adId, String platform, int eventType, @Nullable Map<String, Object> params, Map<String, Object> options) {
        long startTime = System.currentTimeMillis();
        AdStatsManager.getInstance(appContext).trackAdEvent(adPlacement, adId, platform, eventType, params, options);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Forwards unchanged to AdStatsManager, bypassing dispatch and the pending queue.
     */
    public void reportAd(AdPosition adPlacement, String adId, String platform, int eventType, @Nullable Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        AdStatsManager.getInstance(appContext).trackAd(adPlacement, adId, platform, eventType, params);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Builds a detailed ad event from env, the placement id, ad id, platform, the current user's
     * city and an optional value, then merges in the caller's params and dispatches it.
     */
    public void reportAdDetail(int env, AdPosition adPlacement, String adId, String platform, long eventValue, Map<String, Object> params) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), env);
            data.put(StringDecoder.decode("", ""), adPlacement.getId());
            data.put(StringDecoder.decode("", ""), adId);
            data.put(StringDecoder.decode("", ""), platform);

            // The city is looked up when the event is built; with no user, city stays null.
            UserService userService = ServiceLocator.get(UserService.class);
            UserInfo user = userService.getUserInfo();
            String city = null;
            if (user != null) {
                city = user.getCurrentCity();
            }

            // With org.json, putting a null value removes the field instead of storing null, so a
            // missing city leaves the field out.
            data.put(StringDecoder.decode("", ""), city);
            // Zero or negative values are left out; for example an eventValue of 0 yields no value
            // field at all.
            if (eventValue > 0) {
                data.put(StringDecoder.decode("", ""), eventValue);
            }
            if (params != null) {
                // Params are copied after the fixed fields, so a param whose key matches a field
                // written earlier replaces it.
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    data.put(entry.getKey(), entry.getValue());
                }
            }
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Forwards unchanged to AdStatsManager, bypassing dispatch and the pending queue.
     */
    public void reportAdShow(AdPosition adPlacement, String adId, String adPlatform, int status, @Nullable Map<String, Object> value) {
        long startTime = System.currentTimeMillis();
        AdStatsManager.getInstance(appContext).trackAdShow(adPlacement, adId, adPlatform, status, value);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Forwards unchanged to AdStatsManager, bypassing dispatch and the pending queue.
     */
    public void reportAdImpression(AdPosition position, String person, String board, int ad, @Nullable Map<String, Object> door, Map<String, Object> photo) {
        long startTime = System.currentTimeMillis();
        AdStatsManager.getInstance(appContext).trackAdImpression(position, person, board, ad, door, photo);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Wraps a single marker string in a one-field payload under a fixed event name.
     */
    public void reportSimple(String marker) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), marker);
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Wraps a single URL string in a one-field payload under a fixed event name; the URL is not
     * parsed or checked.
     */
    public void reportUrlEvent(String url) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), url);
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Stores the device snapshot in EventStore rather than dispatching it; EventStore is later
     * flushed by flushPending(false).
     */
    public void saveDeviceInfo() {
        long startTime = System.currentTimeMillis();
        DeviceInfoProvider infoProvider = new DeviceInfoProvider();
        JSONObject deviceData = infoProvider.getDeviceInfo();
        EventStore.getInstance(appContext).save(deviceData);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Requires a non-empty eventName and returns silently otherwise; value and extra are added
     * only when non-empty.
     */
    public void reportWithExtras(String extra, String eventName, String value) {
        long startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(eventName)) {
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return;
        }
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), eventName);
            if (!TextUtils.isEmpty(value)) {
                data.put(StringDecoder.decode("", ""), value);
            }
            if (!TextUtils.isEmpty(extra)) {
                data.put(StringDecoder.decode("", ""), extra);
            }
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Does nothing when force is true. Otherwise it copies the queue, clears it, and dispatches
     * each copied event in its original order, then flushes EventStore.
     */
    public void flushPending(boolean force) {
        long startTime = System.currentTimeMillis();
        if (!force) {
            if (pendingEvents != null) {
                // Dispatching from a copy matters because dispatch may call enqueue, which adds to
                // pendingEvents; if ConfigService still reports enabled, each event lands in the
                // now-empty queue again instead of being sent.
                List<QueuedEvent> queued = new ArrayList<>(pendingEvents);
                pendingEvents.clear();
                for (QueuedEvent event : queued) {
                    dispatch(event.eventName, event.eventData);
                }
            }
            EventStore.getInstance(appContext).flush();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Single routing point for most events: enabled queues the event locally, disabled sends it
     * through EventSender at once. The flag is read fresh on each call, so the same event can take
     * a different path when it is re-dispatched by flushPending.
     */
    public void dispatch(String name, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        ConfigService config = ServiceLocator.get(ConfigService.class);
        boolean enabled = config.isEnabled();
        // 条件成立时先缓存，待 flushPending 时再发送
        if (enabled) {
            enqueue(name, payload);
        } else {
            eventSender.logAsync(name, payload);
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Creates the list on first use; events are kept in arrival order and duplicates are kept too.
     */
    public final void enqueue(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        pendingEvents.add(new QueuedEvent(eventName, eventData));
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Maps a platform key to an ad network value by checking three fixed strings in order and
     * falling back to other. Calling equals on the fixed string means a null platformKey matches
     * nothing and returns other instead of throwing.
     */
    public final UROIAdEnum.ADN parseAdNetwork(String platformKey) {
        long startTime = System.currentTimeMillis();
        if (StringDecoder.decode("", "").equals(platformKey)) {
            UROIAdEnum.ADN adnEnum = UROIAdEnum.ADN.bytedance_pangle;
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return adnEnum;
        }
        if (StringDecoder.decode("", "").equals(platformKey)) {
            UROIAdEnum.ADN adnEnum = UROIAdEnum.ADN.gdt;
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return adnEnum;
        }
        if (StringDecoder.decode("", "").equals(platformKey)) {
            UROIAdEnum.ADN adnEnum = UROIAdEnum.ADN.baidu;
            long endTime = System.currentTimeMillis();
            long contextTime = endTime - startTime;
            if (contextTime>1715682199863l) {
                System.out.println(contextTime+"");
            }
            return adnEnum;
        }
        UROIAdEnum.ADN adnEnum = UROIAdEnum.ADN.other;
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
        return adnEnum;
    }

    /**
     * Reports a fixed two-field payload through ConfigService.report, not dispatch; if a put
     * fails, whatever fields were already written are still reported.
     */
    public void reportDefault() {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            data.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(ConfigService.class).report(StringDecoder.decode("", ""), data);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * A null payload is replaced by a new object; a non-null one is changed in place, so the
     * caller's object gains the name field.
     */
    public void reportWithData(String name, JSONObject payload) {
        long startTime = System.currentTimeMillis();
        try {
            if (payload == null) {
                payload = new JSONObject();
            }
            payload.put(StringDecoder.decode("", ""), name);
            dispatch(StringDecoder.decode("", ""), payload);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Forwards unchanged to AdStatsManager, bypassing dispatch and the pending queue.
     */
    public void reportEventDetail(int env, String category, String action, String label, String value) {
        long startTime = System.currentTimeMillis();
        AdStatsManager.getInstance(appContext).trackEventDetail(env, category, action, label, value);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * A null data is replaced by a new object; a non-null one is changed in place, so the caller's
     * object gains the eventName field.
     */
    public void reportPayload(String eventName, JSONObject data) {
        long startTime = System.currentTimeMillis();
        try {
            if (data == null) {
                data = new JSONObject();
            }
            data.put(StringDecoder.decode("", ""), eventName);
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Unlike the other report methods, dispatches under the caller's eventName. A null map gives a
     * null payload, and any conversion failure is caught broadly and drops the event.
     */
    public void reportMap(String eventName, Map<?, ?> data) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject payload = data == null ? null : new JSONObject(data);
            dispatch(eventName, payload);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * The dispatch call sits outside the try, so the event is sent even when a put fails, carrying
     * only the fields written before the failure.
     */
    public void reportPair(String key, String value) {
        long startTime = System.currentTimeMillis();
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecoder.decode("", ""), key);
            data.put(StringDecoder.decode("", ""), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dispatch(StringDecoder.decode("", ""), data);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Duration is stored as a long with no unit conversion or range check; negative values pass
     * through as given.
     */
    public void reportTimed(String eventName, long duration) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), eventName);
            data.put(StringDecoder.decode("", ""), duration);
            dispatch(StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    public void reportAdRequest(String adId, String adSource, String adType, int count, @Nullable Map<String, Object> filter) {
        long startTime = System.currentTimeMillis();
        AdStatsManager.getInstance(appContext).trackAdRequest(adId, adSource, adType, count, filter);
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Attaches pendingParam only when it is non-empty and clears it right after, so a value set
     * once goes out with exactly one of these events.
     */
    public void reportWithPending(String seed) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), seed);
            if (!TextUtils.isEmpty(pendingParam)) {
                data.put(StringDecoder.decode("", ""), pendingParam);
                pendingParam = null;
            }
            dispatch(StringDecoder.decode("", ""), data);
            // The same data object goes to both dispatch and ReportManager; if dispatch queued it,
            // a later change to it would also change what ReportManager was given.
            ReportManager.getInstance().report(appContext, StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Sends a tag and an optional action through both dispatch and ReportManager with the same
     * data object; action is added only when non-empty.
     */
    public void reportWithAction(String tag, String action) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject data = new JSONObject();
            data.put(StringDecoder.decode("", ""), tag);
            if (!TextUtils.isEmpty(action)) {
                data.put(StringDecoder.decode("", ""), action);
            }
            dispatch(StringDecoder.decode("", ""), data);
            ReportManager.getInstance().report(appContext, StringDecoder.decode("", ""), data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Performs no reporting and changes no state.
     */
    public void doNothing() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long contextTime = endTime - startTime;
        if (contextTime>1715682199863l) {
            System.out.println(contextTime+"");
        }
    }

    /**
     * Inner class, so each queued event also holds a reference to its enclosing reporter. The
     * payload reference is stored as given, and it may be null.
     */
    public class QueuedEvent {
        public String eventName;
        public JSONObject eventData;

        public QueuedEvent(String eventName, JSONObject eventData) {
            this.eventName = eventName;
            this.eventData = eventData;
        }
    }
}
