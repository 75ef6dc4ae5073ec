package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

/**
 * Helpers of the statistics cache: its worker thread, the Stat rows made from events and the
 * upload body made from cached rows.
 */
public final class StatJsonBuilder {

    private static final String TAG = "StatCache";

    private StatJsonBuilder() {
    }

    /** A handler on a new background thread of this name, dispatching to [callback]. */
    public static Handler createHandler(String name, Handler.Callback callback) {
        HandlerThread thread = new HandlerThread(name == null || name.isEmpty() ? TAG : name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }

    /** One cached row: the event of a channel, with its own id and the time it was made. */
    public static Stat buildStat(String channel, JSONObject json) {
        Stat stat = new Stat();
        stat.sessionId = UUID.randomUUID().toString();
        stat.channel = channel;
        stat.content = json == null ? "{}" : json.toString();
        stat.time = System.currentTimeMillis();
        return stat;
    }

    /** The rows of an event object: {channel: event} or {channel: [events]}. */
    public static List<Stat> buildStats(JSONObject statObj) {
        List<Stat> stats = new ArrayList<>();
        if (statObj == null) {
            return stats;
        }
        Iterator<String> keys = statObj.keys();
        while (keys.hasNext()) {
            String channel = keys.next();
            Object value = statObj.opt(channel);
            if (value instanceof JSONArray) {
                JSONArray array = (JSONArray) value;
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        stats.add(buildStat(channel, item));
                    }
                }
            } else if (value instanceof JSONObject) {
                stats.add(buildStat(channel, (JSONObject) value));
            }
        }
        return stats;
    }

    /** Upload body: the session start and the cached events grouped by channel. */
    public static JSONObject build(List<Stat> stats, long startTime) {
        if (stats == null || stats.isEmpty()) {
            return null;
        }
        try {
            JSONObject events = new JSONObject();
            for (Stat stat : stats) {
                String channel = stat.channel == null ? "" : stat.channel;
                JSONArray list = events.optJSONArray(channel);
                if (list == null) {
                    list = new JSONArray();
                    events.put(channel, list);
                }
                JSONObject item = new JSONObject(stat.content);
                item.put("time", stat.time);
                list.put(item);
            }
            JSONObject body = new JSONObject();
            body.put("startTime", startTime);
            body.put("uploadTime", System.currentTimeMillis());
            body.put("events", events);
            return body;
        } catch (JSONException e) {
            log("build failed: " + e);
            return null;
        }
    }
}
