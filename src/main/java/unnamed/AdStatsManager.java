/*
 * Turns ad and general events into a flat JSONObject and hands it to AnalyticsReporter under one
 * fixed event name. Ad events start from adData, which fills position, adId, platform and
 * eventType and then copies the params map over those keys. When options are given, they are
 * copied last and win over both. trackAdShow and trackAdImpression use the same builders, so their
 * output differs from other ad events only in the values passed.
 */
package unnamed;

import android.content.Context;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告统计：把广告请求、展示、曝光和广告事件整理成一条事件数据，交给 AnalyticsReporter 发出。
 */
public class AdStatsManager {

    private static volatile AdStatsManager instance;

    public final Context context;

    public AdStatsManager(Context context) {
        this.context = context;
    }

    public static AdStatsManager getInstance(Context context) {
        // Double-checked locking on the volatile field creates a single instance. Later calls get
        // that instance, which keeps the first caller's context.
        if (instance == null) {
            synchronized (AdStatsManager.class) {
                if (instance == null) {
                    instance = new AdStatsManager(context);
                }
            }
        }
        return instance;
    }

    /** 广告事件（带参数和附加选项） */
    public void trackAdEvent(AdPosition position, String adId, String platform, int eventType, Map<String, Object> params, Map<String, Object> options) {
        // options are applied after params, so a key present in both ends up with the options
        // value. For example, params {k=1} and options {k=2} send k=2.
        JSONObject data = adData(position, adId, platform, eventType, params);
        putAll(data, options);
        send(data);
    }

    /** 广告事件 */
    public void trackAd(AdPosition position, String adId, String platform, int eventType, Map<String, Object> params) {
        send(adData(position, adId, platform, eventType, params));
    }

    /** 广告展示结果 */
    public void trackAdShow(AdPosition position, String adId, String platform, int status, Map<String, Object> params) {
        // status is written under the eventType key, because it goes through adData like any other
        // event.
        send(adData(position, adId, platform, status, params));
    }

    /** 广告曝光 */
    public void trackAdImpression(AdPosition position, String adId, String platform, int eventType, Map<String, Object> params, Map<String, Object> options) {
        trackAdEvent(position, adId, platform, eventType, params, options);
    }

    /** 一般事件的详细记录 */
    public void trackEventDetail(int env, String category, String action, String label, String value) {
        JSONObject data = new JSONObject();
        try {
            data.put("env", env);
            data.put("category", category);
            data.put("action", action);
            data.put("label", label);
            // A JSONException aborts only the remaining puts in this block; fields already added
            // are still sent.
            data.put("value", value);
        } catch (JSONException ignored) {
        }
        send(data);
    }

    /** 广告请求 */
    public void trackAdRequest(String adId, String adSource, String adType, int count, Map<String, Object> filter) {
        JSONObject data = new JSONObject();
        try {
            data.put("adId", adId);
            data.put("adSource", adSource);
            data.put("adType", adType);
            data.put("count", count);
        } catch (JSONException ignored) {
        }
        // filter entries go in after the four fixed fields and overwrite any field with the same
        // name.
        putAll(data, filter);
        send(data);
    }

    private JSONObject adData(AdPosition position, String adId, String platform, int eventType, Map<String, Object> params) {
        JSONObject data = new JSONObject();
        try {
            // A null position writes null, which JSONObject.put treats as removing the key, so the
            // event then has no position field. The same applies to a null adId or platform.
            data.put("position", position != null ? position.getId() : null);
            data.put("adId", adId);
            data.put("platform", platform);
            data.put("eventType", eventType);
        } catch (JSONException ignored) {
        }
        // params go in after the fixed keys, so a params entry named adId or eventType overwrites
        // that key.
        putAll(data, params);
        return data;
    }

    private static void putAll(JSONObject data, Map<String, Object> values) {
        if (values == null) {
            return;
        }
        // Each entry is put separately. An entry JSONObject rejects, such as a NaN Double or a
        // null key, is skipped and the rest still go in.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            try {
                data.put(entry.getKey(), entry.getValue());
            } catch (JSONException ignored) {
            }
        }
    }

    private void send(JSONObject data) {
        // Looks up the reporter with this manager's context on every send.
        AnalyticsReporter.getInstance(context).dispatch(StringDecoder.decode("", ""), data);
    }
}
