/*
 * Buffers events in a lock-guarded list and sends them, in the order they were logged, to the
 * AppConfig found through ServiceLocator. Sending happens in flush, which callers invoke directly
 * and which log also triggers once the buffer reaches the limit.
 */
package unnamed;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps events until {@link #flush}, then reports them through the app's {@link AppConfig}; it flushes by itself
 * once {@value #MAX_PENDING} are waiting.
 */
public class DefaultEventSink implements EventSink {
    private static final int MAX_PENDING = 50;

    private final Context context;
    private final List<Object[]> pending = new ArrayList<>();

    public DefaultEventSink(Context context) {
        // The application context is kept when there is one, so a passed Activity is not held by
        // the sink.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    @Override
    public void log(String eventName, JSONObject params) {
        boolean full;
        synchronized (pending) {
            pending.add(new Object[]{eventName, params});
            // With MAX_PENDING at 50, the 50th buffered event triggers a flush.
            full = pending.size() >= MAX_PENDING;
        }
        // flush runs outside the lock, so other threads can keep logging while the batch is
        // reported.
        if (full) {
            flush();
        }
    }

    @Override
    public void flush() {
        List<Object[]> events;
        synchronized (pending) {
            // The buffer is copied and cleared under the lock, so each event lands in exactly one
            // batch even when flushes overlap.
            events = new ArrayList<>(pending);
            pending.clear();
        }
        AppConfig config = ServiceLocator.get(AppConfig.class);
        // With no AppConfig registered, the copied batch is dropped, because the buffer was
        // already cleared.
        if (config == null) {
            return;
        }
        for (Object[] event : events) {
            config.reportEvent((String) event[0], (JSONObject) event[1]);
        }
    }
}
