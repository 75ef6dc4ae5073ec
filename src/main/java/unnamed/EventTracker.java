/*
 * Collects analytics events, adds device info and persisted fields to them, and hands them to
 * NetworkRequestManager; one shared tracker comes from InstanceHolder. Every entry point funnels
 * into dispatchEvent, which picks a path by the event type string. While ConfigHolder reports
 * cache-only, events are instead queued in memory and device info is not gathered.
 * flushPendingEvents(false) later fills channel and deviceInfo and replays the queue. A JsonStore,
 * locked by synchronizing on it, holds extra fields merged into one kind of payload; SessionStore
 * supplies the key that isSameDate compares.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    public static final String TAG = StringDecoder.decode("", "");
    public final JsonStore storage;
    public final SessionStore sessionStore;
    /**
     * Set only in the constructor or by flushPendingEvents(false); the first dispatch branch
     * builds its payload from it.
     */
    public Map<String, Object> deviceInfo;
    public SimpleDateFormat dateFormat;
    /**
     * Holds the value from DeviceInfo.getAndroidId; it is assigned before collectDeviceInfo runs
     * because that method copies it into the map when it is non-empty.
     */
    public String channel = null;

    public EventTracker() {
        // In cache-only mode the device lookups are deferred and channel and deviceInfo stay null;
        // storage and sessionStore are created either way.
        if (!ConfigHolder.get().isCacheOnly()) {
            channel = DeviceInfo.getAndroidId(AppBootstrap.getApplication());
            deviceInfo = collectDeviceInfo();
        }
        storage = new JsonStore();
        sessionStore = new SessionStore();
    }

    /**
     * InstanceHolder is initialised on the first call, so the JVM creates the tracker lazily and
     * once, reading ConfigHolder at that moment.
     */
    public static EventTracker getInstance() {
        return InstanceHolder.get();
    }

    public void logEvent(String eventName, JSONObject data) {
        recordEvent(StringDecoder.decode("", ""), eventName, data);
    }

    public void logEventData(JSONObject data) {
        recordEvent(StringDecoder.decode("", ""), null, data);
    }

    public void mergeIntoStorage(JSONObject data) {
        if (data == null) return;
        // Read-modify-write under the storage lock, so concurrent merges, removals and clears do
        // not overwrite one another; a null argument leaves storage unchanged.
        synchronized (storage) {
            JSONObject existing = storage.read();
            ReportUtils.mergeJsonIgnoreCase(data, existing);
            storage.write(existing);
        }
    }

    /**
     * Only this entry point passes listeners; recordEvent passes null for both, and dispatchEvent
     * hands them on only in its second branch.
     */
    public void sendWithCallback(JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        dispatchEvent(StringDecoder.decode("", ""), null, data, listener, errorListener);
    }

    public final void recordEvent(String eventType, String eventName, JSONObject data) {
        dispatchEvent(eventType, eventName, data, null, null);
    }

    public void recordNamedEvent(String eventName) {
        recordEvent(StringDecoder.decode("", ""), eventName, new JSONObject());
    }

    public static void report(String eventName) {
        getInstance().recordNamedEvent(eventName);
    }

    public JSONObject readStoredData() {
        synchronized (storage) {
            return storage.read();
        }
    }

    public void removeStoredKey(String key) {
        synchronized (storage) {
            JSONObject existing = storage.read();
            existing.remove(key);
            storage.write(existing);
        }
    }

    public void clearStoredData() {
        synchronized (storage) {
            storage.write(new JSONObject());
        }
    }

    /**
     * Created lazily by queueEvent, so it stays null until the first event is queued.
     */
    public List<PendingEvent> pendingEvents;

    /**
     * 添加事件到缓存
     */
    public final void queueEvent(String eventType, String eventName, JSONObject data) {
        if (pendingEvents == null) {
            pendingEvents = new ArrayList<>();
        }
        synchronized (pendingEvents) {
            pendingEvents.add(new PendingEvent(eventType, eventName, data));
        }
    }

    /**
     * An inner class, so each instance keeps a reference to its tracker; data is kept as passed,
     * so later changes to that object show up in the replay.
     */
    public class PendingEvent {
        public String eventType;
        public String eventName;
        public JSONObject data;

        public PendingEvent(String eventType, String eventName, JSONObject data) {
            this.eventType = eventType;
            this.eventName = eventName;
            this.data = data;
        }
    }

    /*** 上传缓存事件
     *
     * @param immediate 当true时，不处理缓存事件。为false时，上传缓存事件。
     */
    public void flushPendingEvents(boolean immediate) {
        // With immediate true nothing happens and the queue stays. Otherwise channel is set first
        // so that the new device map includes it.
        if (!immediate) {
            channel = DeviceInfo.getAndroidId(AppBootstrap.getApplication());
            deviceInfo = collectDeviceInfo();
            if (pendingEvents != null) {
                synchronized (pendingEvents) {
                    for (PendingEvent event : pendingEvents) {
                        // Replayed through recordEvent, so each event takes the normal dispatch
                        // path without listeners; the list is cleared only after the loop.
                        recordEvent(event.eventType, event.eventName, event.data);
                    }
                    pendingEvents.clear();
                }
            }
        }
    }

    public final void dispatchEvent(String eventType, String eventName, JSONObject data, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {

        // Checked on every call, so any event sent while cache-only is set is queued rather than
        // sent.
        if (ConfigHolder.get().isCacheOnly()) {
            queueEvent(eventType, eventName, data);
            return;
        }
        try {
            // First branch: the payload starts as a copy of deviceInfo, then the stored fields and
            // the caller data are copied in that order, network and date fields are added, and
            // postRequest sends it under eventName.
            if (StringDecoder.decode("", "").equals(eventType)) {

                JSONObject payload = new JSONObject(deviceInfo);

                synchronized (storage) {
                    JSONObject stored = storage.read();
                    ReportUtils.copyJsonFields(stored, payload);
                }

                /***   合并传过来的数据      ***/
                ReportUtils.copyJsonFields(data, payload);

                // 网络类型
                String networkType = NetworkInfoProvider.describeNetwork(AppBootstrap.getApplication());
                // The first entry is a boolean comparing the network description to one decoded
                // value; the second stores the description itself.
                payload.put(StringDecoder.decode("", ""), networkType.equals(StringDecoder.decode("", "")));
                payload.put(StringDecoder.decode("", ""), networkType);

                payload.put(StringDecoder.decode("", ""),
                        isSameDate(System.currentTimeMillis()));

                // Overwritten from deviceInfo only when the payload already has this key and
                // deviceInfo holds a value for it.
                if (payload.has(StringDecoder.decode("", "")) && deviceInfo.containsKey(StringDecoder.decode("", ""))) {
                    payload.put(StringDecoder.decode("", ""), deviceInfo.get(StringDecoder.decode("", "")));
                }

                NetworkRequestManager.getInstance().postRequest(eventName, payload);
            } else {

                // Other types send only a copy of the caller data, through sendRequest or
                // sendRequestWithHeaders; any type matching neither is dropped without sending.
                JSONObject payload = new JSONObject();
                ReportUtils.copyJsonFields(data, payload);
                if (StringDecoder.decode("", "").equals(eventType)) {
                    NetworkRequestManager.getInstance().sendRequest(payload, listener, errorListener);
                } else if (StringDecoder.decode("", "").equals(eventType)) {
                    NetworkRequestManager.getInstance().sendRequestWithHeaders(payload, listener, errorListener);
                }
            }
        } catch (JSONException e) {
            // A JSON failure while building a payload is printed, and the event is not sent.
            e.printStackTrace();
        }
    }

    public final Map<String, Object> collectDeviceInfo() {
        Map<String, Object> info = new HashMap<>();
        info.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            // If the AppConfig lookup or a getter throws, the entries not yet put are skipped;
            // getSDKVersionCode is stored twice.
            AppConfig bootstrap = ServiceLocator.get(AppConfig.class);
            info.put(StringDecoder.decode("", ""), bootstrap.getAppId());
            info.put(StringDecoder.decode("", ""), bootstrap.getSDKVersionCode());
            info.put(StringDecoder.decode("", ""), bootstrap.getSDKVersionCode());
        } catch (Exception ignored) {
        }

        String androidVersion = Build.VERSION.RELEASE;
        if (androidVersion == null) {
            androidVersion = StringDecoder.decode("", "");
        }
        info.put(StringDecoder.decode("", ""), androidVersion);
        info.put(StringDecoder.decode("", ""), ReportUtils.getBrand());

        String model = android.os.Build.MODEL;
        // An empty or null model gets a decoded default; otherwise the model is stored with
        // surrounding whitespace trimmed.
        if (TextUtils.isEmpty(model)) {
            info.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            info.put(StringDecoder.decode("", ""), model.trim());
        }

        try {
            PackageInfo packageInfo = AppBootstrap.getApplication().getPackageManager().getPackageInfo(AppBootstrap.getApplication().getPackageName(), 0);
            info.put(StringDecoder.decode("", ""), packageInfo.versionName);
        } catch (Exception e) {
            Logger2.logInfo(TAG, StringDecoder.decode("", ""));
            Logger2.logError(TAG, e);
        }

        // The metrics size is the fallback; getRealSize replaces it with the full display size.
        // The rotation (0 to 3) and both sizes go to two ReportUtils helpers, one entry each, and
        // on any exception the metrics width and height are stored instead.
        DisplayMetrics metrics = AppBootstrap.getApplication().getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        try {
            WindowManager wm = (WindowManager) AppBootstrap.getApplication().getSystemService(StringDecoder.decode("", ""));
            Display display = wm.getDefaultDisplay();
            int degree = display.getRotation();
            Point point = new Point();
            display.getRealSize(point);
            width = point.x;
            height = point.y;
            info.put(StringDecoder.decode("", ""), ReportUtils.selectIfNotZeroOrTwo(degree, width, height));
            info.put(StringDecoder.decode("", ""), ReportUtils.selectIfZeroOrTwo(degree, width, height));

        } catch (Exception e) {

            info.put(StringDecoder.decode("", ""), width);
            info.put(StringDecoder.decode("", ""), height);

        }
        if (!TextUtils.isEmpty(this.channel)) {
            info.put(StringDecoder.decode("", ""), channel);
        }
        return Collections.unmodifiableMap(info);
    }

    /**
     * Returns true when no session key exists. Otherwise it formats the time with a
     * SimpleDateFormat in the default locale, created on first use, and compares the result to the
     * key.
     */
    public final boolean isSameDate(long localSystemClockTimeMills) {
        String key = sessionStore.getKey();
        if (!TextUtils.isEmpty(key)) {
            if (null == dateFormat) {
                dateFormat = new SimpleDateFormat(StringDecoder.decode("", ""), Locale.getDefault());
            }
            return key.equals(dateFormat.format(localSystemClockTimeMills));
        }
        return true;
    }

    public interface Keys {
        String KEY_VALUE_1 = StringDecoder.decode("", "");
        String KEY_VALUE_2 = StringDecoder.decode("", "");
        String KEY_VALUE_3 = StringDecoder.decode("", "");
    }

    public static class InstanceHolder {
        public static final EventTracker INSTANCE = new EventTracker();

        public static EventTracker get() {
            return INSTANCE;
        }
    }
}
