/*
 * Buffers event data as one JSON array string in private SharedPreferences. save appends one
 * object. flush removes the stored array and passes each object to EventRouter. Both are
 * synchronized on the instance, so a save cannot slip between flush's read and removal.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 待上报的事件数据（如设备信息）：save 存进本地，flush 时逐条交给事件通道并清空。
 */
public class EventStore {

    private static volatile EventStore instance;

    public final Context context;
    private final SharedPreferences prefs;
    /**
     * The class name is both the preferences file name and the key of the stored array.
     */
    private final String prefsKey = EventStore.class.getName();

    public EventStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.prefs = this.context.getSharedPreferences(prefsKey, Context.MODE_PRIVATE);
    }

    public static EventStore getInstance(Context context) {
        // Created once, with double-checked locking on the volatile field. The context passed to
        // later calls is not used.
        if (instance == null) {
            synchronized (EventStore.class) {
                if (instance == null) {
                    instance = new EventStore(context);
                }
            }
        }
        return instance;
    }

    private JSONArray load() {
        try {
            // Unreadable stored text counts as an empty array, so the next save overwrites it.
            return new JSONArray(prefs.getString(prefsKey, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    /** 存一条待上报数据 */
    public synchronized void save(JSONObject data) {
        if (data == null) {
            return;
        }
        JSONArray saved = load();
        saved.put(data);
        prefs.edit().putString(prefsKey, saved.toString()).apply();
    }

    /** 上报存着的数据并清空 */
    public synchronized void flush() {
        JSONArray saved = load();
        if (saved.length() == 0) {
            return;
        }
        // The array is removed before sending, so a second flush finds nothing to send again.
        prefs.edit().remove(prefsKey).apply();
        EventRouter router = EventRouter.getInstance(context);
        for (int i = 0; i < saved.length(); i++) {
            JSONObject data = saved.optJSONObject(i);
            if (data != null) {
                router.log(StringDecoder.decode("", ""), data);
            }
        }
    }
}
