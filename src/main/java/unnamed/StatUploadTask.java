/*
 * Turns a batch of Stat records into one JSON object and hands it to a JsonCallback. The builder
 * also gets the elapsed-realtime stamp taken when the task was made. A null or empty batch, or one
 * the builder turns into null, ends without calling the callback.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatUploadTask {

    public final JsonCallback uploader;
    public final long startTime;

    public StatUploadTask(JsonCallback uploader) {
        this.uploader = uploader;
        // Elapsed realtime counts from boot and is not shifted by wall-clock changes, so every
        // later batch gets the same steady reference.
        this.startTime = SystemClock.elapsedRealtime();
    }

    public void upload(List<Stat> stats) {
        long start = System.currentTimeMillis();
        if (stats == null || stats.isEmpty()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715682199866L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        JSONObject jsonParam = StatJsonBuilder.build(stats, startTime);
        if (jsonParam == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1715682199866L) {
                System.out.println(elapsed + "ms)");
            }
            return;
        }
        uploader.onResult(jsonParam);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1715682199866L) {
            System.out.println(elapsed + "ms)");
        }
    }
}
