/*
 * Persists statistics records to a Room database and drains them for upload, all through messages
 * handled by the Handler from StatJsonBuilder.createHandler. The public post methods enqueue
 * save-stat, save-event, flush and reset messages, so the database work runs in handleMessage in
 * queue order. A flush counts the stored rows and, once the count reaches its threshold, drains
 * them in a transaction that uses this object as the Callable, then passes them to the upload
 * task. A locked database is retried with delays through a RetryPayload wrapper, while full-disk
 * and disk I/O errors are printed and the message is dropped.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class StatCacheWorker implements Handler.Callback, Callable {
    public static final int MSG_RESET = 101;
    public static final int MSG_SAVE_EVENT = 102;
    public static final int MSG_FLUSH = 103;
    public static final int MSG_SAVE_STAT = 104;

    public final Handler handler;
    public final StatUploadTask eventCache;
    public final StatListener listener;
    /**
     * This flag is checked on every handled message. It stays false if reflection fails or the
     * tracker's runnable is null, so the hook is tried again on later messages.
     */
    public volatile boolean invalidationHooked = false;

    /**
     * Wraps a message's original obj on its first lock retry, and retryCount records how many
     * retries have been scheduled.
     */
    public static class RetryPayload {
        public int retryCount;
        public Object payload;
    }

    public StatCacheWorker(JsonCallback jsonCallback, StatListener listener) {
        this.eventCache = new StatUploadTask(jsonCallback);
        this.listener = listener;

        handler = StatJsonBuilder.createHandler(StringDecoder.decode("", ""), this);
    }

    @Override
    public boolean handleMessage(Message message) {
        if (message == null) {
            return false;
        }
        // The hook is attempted before every dispatch but returns at once after it has succeeded.
        hookInvalidationTracker();
        try {
            dispatchMessage(message);
        } catch (SQLiteDatabaseLockedException e) {
            // Message.obtain makes a copy because the Looper recycles the original after dispatch,
            // and that copy is the one scheduled again.
            retryMessage(Message.obtain(message), e);
        } catch (SQLiteFullException e) {
            e.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }
        // Returning false lets the Handler also run its own handleMessage.
        return false;
    }

    public final void dispatchMessage(Message message) {
        final Object obj = message.obj;
        switch (message.what) {
            case MSG_SAVE_STAT: {
                Stat stat = null;
                // Retried messages arrive wrapped in RetryPayload, so each case unwraps obj before
                // casting it.
                if (obj instanceof RetryPayload) {
                    stat = (Stat) ((RetryPayload) obj).payload;
                } else {
                    stat = (Stat) obj;
                }

                try {
                    StatDatabaseHolder.getDao().insert(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatJsonBuilder.log(StringDecoder.decode("", "") + stat);
                break;
            }
            case MSG_SAVE_EVENT: {
                JSONObject statObj = (JSONObject) (obj instanceof RetryPayload ? ((RetryPayload) obj).payload : obj);
                List<Stat> stats = StatJsonBuilder.buildStats(statObj);
                // A null or empty result from buildStats skips both the insert and the log.
                if (stats != null && !stats.isEmpty()) {
                    StatDatabaseHolder.getDao().insertAll(stats);
                    StatJsonBuilder.log(StringDecoder.decode("", "") + stats);
                }
                break;
            }
            case MSG_FLUSH: {
                StatJsonBuilder.log(StringDecoder.decode("", ""));
                // For example, flush passes 0, so any non-empty table is uploaded, whereas
                // postFlush(50) with 30 stored rows only notifies the listener.
                final int threshold = (obj instanceof RetryPayload) ? (Integer) ((RetryPayload) obj).payload : (Integer) obj;
                int dbCount = 0;
                try {
                    dbCount = StatDatabaseHolder.getDao().countAll();
                } catch (Exception e) {
                    LogUtils.logException(StringDecoder.decode("", ""), e);
                    // ignored
                }
                if (listener != null && dbCount != 0) {
                    listener.onFlushed(2);
                }
                if (dbCount != 0 && dbCount >= threshold) {
                    boolean isInTestMode = ServiceLocator.get(AppConfig.class).isDebugging();
                    // In debugging mode the rows stay in the table and nothing is uploaded.
                    if (isInTestMode) {
                        StatJsonBuilder.log(StringDecoder.decode("", ""));
                        break;
                    }
                    try {
                        // runInTransaction invokes call, so loading the rows and deleting them
                        // happen in one transaction.
                        List<Stat> items = (List<Stat>) StatDatabaseHolder.getDatabase().runInTransaction(this);
                        eventCache.upload(items);
                        StatJsonBuilder.log(StringDecoder.decode("", "") + items);
                    } catch (SQLiteFullException e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case MSG_RESET: {
                StatDatabaseHolder.getDao().deleteAll();
                StatDatabaseHolder.getDao().clearStale();
                StatJsonBuilder.log(StringDecoder.decode("", ""));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public Object call() throws Exception {
        final List<Stat> items = drainStats();
        return items;
    }

    public List<Stat> drainStats() throws Exception {
        // Stale rows are cleared first. All remaining rows are then loaded, and the rows with
        // their session ids are deleted so the same records are not drained twice. A load failure
        // yields an empty list and deletes nothing.
        StatDatabaseHolder.getDao().clearStale();
        List<Stat> items = null;
        try {
            items = StatDatabaseHolder.getDao().loadAll();
        } catch (Exception e) {
            items = new ArrayList<>();
            LogUtils.logException(StringDecoder.decode("", ""), e);
            // ignore
        }
        List<String> sessionIds = new ArrayList<>();
        if (items.isEmpty()) {
            return items;
        }

        for (Stat item : items) {
            sessionIds.add(item.sessionId);
        }
        StatDatabaseHolder.getDao().deleteBySessionIds(sessionIds);
        return items;
    }

    // Wraps the tracker's runnable (found by reflection) so that exceptions thrown by it are logged.
    public final void hookInvalidationTracker() {
        if (invalidationHooked) {
            return;
        }
        try {
            final InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            Class<?> trackerClass = tracker.getClass();
            // The field name comes from StringDecoder. If the lookup or the access fails, the
            // exception is logged and the hook is tried again on the next message.
            Field refreshTaskField = trackerClass.getDeclaredField(StringDecoder.decode("", ""));
            refreshTaskField.setAccessible(true);
            final Runnable original = (Runnable) refreshTaskField.get(tracker);
            if (original == null) {
                return;
            }
            Runnable agent = new Runnable() {
                @Override
                public void run() {
                    try {
                        original.run();
                    } catch (Exception e) {
                        LogUtils.logException(StringDecoder.decode("", ""), e);
                    }
                }
            };
            // Replacing the field value makes the tracker run the logging wrapper from now on.
            refreshTaskField.set(tracker, agent);
            invalidationHooked = true;
        } catch (Exception e) {
            LogUtils.logException(StringDecoder.decode("", ""), e);
            // ignore
        }
    }

    // First lock: wrap the payload and retry after 3s; already wrapped once: end an open transaction and retry after 5s.
    public final void retryMessage(Message message, SQLiteDatabaseLockedException e) {
        int retryCount = 0;
        if (message.obj instanceof RetryPayload) {
            RetryPayload payload = (RetryPayload) message.obj;
            retryCount = payload.retryCount;
            // Counts trace as follows: the first lock wraps the message with count 1, the second
            // lock raises the count to 2 and resends it after 5s, and a third lock finds count 2
            // and rethrows out of handleMessage.
            if (retryCount == 1) {
                payload.retryCount = retryCount + 1;
                // Any transaction still open on the database is ended before the last retry.
                if (StatDatabaseHolder.getDatabase().inTransaction()) {
                    StatDatabaseHolder.getDatabase().endTransaction();
                }
                LogUtils.logMessage(StringDecoder.decode("", ""),
                        StringDecoder.decode("", ""));
                handler.sendMessageDelayed(message, 5 * 1000);
            } else {
                throw e;
            }
        } else {
            retryCount++;
            RetryPayload payload = new RetryPayload();
            payload.retryCount = retryCount;
            payload.payload = message.obj;
            // The copied message is re-sent with obj replaced by the wrapper, which is why the
            // dispatch cases unwrap RetryPayload.
            message.obj = payload;
            LogUtils.logMessage(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            handler.sendMessageDelayed(message, 3 * 1000);
        }
    }

    public void flush() {
        // A threshold of 0 uploads whenever at least one row is stored.
        postFlush(0);
    }

    public void postEvent(JSONObject object) {
        JSONObject refined = DeviceInfoUtil.getNestedObject(object);
        Message msg = handler.obtainMessage(MSG_SAVE_EVENT, refined);
        handler.sendMessage(msg);
    }

    public void postStat(String channel, JSONObject json) {
        Stat stat = StatJsonBuilder.buildStat(channel, json);
        Message msg = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(msg);
    }

    public void postFlush(int threshold) {
        // The int is boxed to Integer, which matches the cast in the flush case.
        Message msg = handler.obtainMessage(MSG_FLUSH, threshold);
        handler.sendMessage(msg);
    }

    public void postReset() {
        // Reset deletes all rows and then clears stale ones.
        Message msg = handler.obtainMessage(MSG_RESET);
        handler.sendMessage(msg);
    }
}
