/*
 * Keeps per-process show state for ads behind one shared instance. It holds three things: a
 * pending map filled before an ad shows and drained by its show or click callback; a set of name
 * and position pairs already exposed; and the class name of the activity that was current at the
 * last registration. cacheTrackingEvents and bindTags register, checkAdShow and checkClicked
 * consume, and checkImpression and checkPositionFlag mark exposure. A key must be registered
 * before consuming it can return true.
 */
package unnamed;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 激励视频的展示跟踪（AdManager.getInstance()）：
 * 展示前按广告的 key 登记它的事件名，展示回调时取走登记（是否经由本次 showAd 展示），
 * 记下每个广告位在本进程里是否已曝光过，以及展示时所在的页面。
 */
public class AdShowTracker {

    private static final AdShowTracker instance = new AdShowTracker();

    /** key -> 展示前登记的事件名 */
    private final Map<String, List<String>> pending = new HashMap<>();
    /** 已曝光过的 名称 + 广告位 */
    private final Set<String> exposed = new HashSet<>();
    /** 最近一次登记展示时所在的页面 */
    private String path = "";

    public static AdShowTracker getInstance() {
        return instance;
    }

    // ---- 展示前登记 ----

    /** 登记一次展示：key 为广告的唯一标记，events 为它的事件名 */
    public synchronized void registerEvents(String key, List<String> events) {
        if (key == null) {
            return;
        }
        // Stores a copy of events, so later changes to the caller's list do not leak in. A null
        // list becomes an empty list. Registering the same key again replaces its events.
        pending.put(key, events != null ? new ArrayList<>(events) : new ArrayList<String>());
        Activity activity = ActivityHolder.getCurrentActivity();
        // path is overwritten on every registration, so it reflects the last registered show,
        // which may differ from the key being consumed.
        path = activity != null ? activity.getClass().getName() : "";
    }

    public void cacheTrackingEvents(String key, List<String> events) {
        registerEvents(key, events);
    }

    public void bindTags(String key, List<String> tags) {
        registerEvents(key, tags);
    }

    // ---- 展示回调（或播放出错）时取走登记 ----

    /** 取走 key 的登记；登记过（经由 showAd 展示）时为 true */
    public synchronized boolean consumeShown(String key) {
        // remove returns the stored list, which registerEvents never leaves null, so true means
        // the key was registered. A second call for the same key returns false.
        return key != null && pending.remove(key) != null;
    }

    public boolean checkAdShow(String key) {
        return consumeShown(key);
    }

    public boolean checkClicked(String key) {
        return consumeShown(key);
    }

    /** 是否登记过、还没取走 */
    public synchronized boolean isPending(String key) {
        return key != null && pending.containsKey(key);
    }

    // ---- 广告位曝光 ----

    /** 记下 name + posId 的一次曝光；本进程里之前已曝光过时为 true */
    public synchronized boolean isExposed(String name, String posId) {
        // Set.add returns false for a key that is already present. So the first call for a pair
        // returns false and later calls return true. For example, name "feed" and posId "123" make
        // the key "feed_123".
        return !exposed.add(name + "_" + posId);
    }

    public boolean checkImpression(String name, String posId) {
        return isExposed(name, posId);
    }

    public boolean checkPositionFlag(String name, String posId) {
        return isExposed(name, posId);
    }

    // ---- 点击、关闭时的页面和时间 ----

    /** 最近一次展示时所在页面（Activity 类名），没有时为空串 */
    public synchronized String getPath() {
        return path;
    }

    /** 当前时间（点击、关闭的时间） */
    public long getTimestamp() {
        // Not synchronized and reads no stored state. Each call returns the wall-clock time in
        // milliseconds at that moment.
        return System.currentTimeMillis();
    }
}
