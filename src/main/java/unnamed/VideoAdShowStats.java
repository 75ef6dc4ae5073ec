/*
 * Process-wide singleton counting shows per key, the last show time and completed videos. Every
 * method synchronizes, so updates from several threads are not lost. Counts live only in memory
 * and start again at zero for each process.
 */
package unnamed;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * 全屏视频广告的展示记录：每个广告位展示了几次、最近一次展示的时间、看完视频的次数。
 */
public class VideoAdShowStats {

    private static VideoAdShowStats instance;

    private final Map<String, Integer> showCounts = new HashMap<>();
    private long lastShowTime;
    private int videoCompleteCount;

    /**
     * The application argument is not used; the first call creates the single instance.
     */
    public static synchronized VideoAdShowStats getInstance(Application application) {
        if (instance == null) {
            instance = new VideoAdShowStats();
        }
        return instance;
    }

    /** 一次展示（key 为广告位的标记，可为空串） */
    public synchronized void recordShow(String key) {
        // A null key is counted under the empty string. For example, two shows with a null key
        // make getShowCount("") and getShowCount(null) both return 2.
        String k = key == null ? "" : key;
        Integer count = showCounts.get(k);
        showCounts.put(k, count == null ? 1 : count + 1);
        lastShowTime = System.currentTimeMillis();
    }

    /** 一次看完视频 */
    public synchronized void recordVideoComplete() {
        videoCompleteCount++;
    }

    public synchronized int getShowCount(String key) {
        Integer count = showCounts.get(key == null ? "" : key);
        return count == null ? 0 : count;
    }

    public synchronized long getLastShowTime() { return lastShowTime; }

    public synchronized int getVideoCompleteCount() { return videoCompleteCount; }
}
