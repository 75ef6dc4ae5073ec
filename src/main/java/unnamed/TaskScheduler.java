package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseArray;

/**
 * Runs numbered tasks after a delay and, when asked, again every period on its own thread
 * (ReportScheduler's timed reports). Made by {@link SchedulerFactory}.
 */
public class TaskScheduler {

    /** Told each time a task is due, with the task's number. */
    public interface Callback {
        void onTick(int num);
    }

    public final Context context;
    public String tag = "TaskScheduler";
    private Handler handler;
    private final SparseArray<Runnable> tasks = new SparseArray<>();

    public TaskScheduler(Context context) {
        this.context = context;
    }

    public TaskScheduler withTag(String tag) {
        if (tag != null && !tag.isEmpty()) {
            this.tag = tag;
        }
        return this;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread(tag);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }

    /**
     * @param repeat run again every {@code period} ms after the first run
     */
    public synchronized void schedule(final int num, long initialDelay, final long period, final boolean repeat, final Callback callback) {
        cancelTask(num);
        final Handler h = handler();
        Runnable task = new Runnable() {
            @Override
            public void run() {
                if (repeat && period > 0) {
                    h.postDelayed(this, period);
                } else {
                    synchronized (TaskScheduler.this) {
                        tasks.remove(num);
                    }
                }
                callback.onTick(num);
            }
        };
        tasks.put(num, task);
        h.postDelayed(task, Math.max(0, initialDelay));
    }

    /** @return whether a task of that number was waiting */
    public synchronized boolean cancelTask(int num) {
        Runnable task = tasks.get(num);
        if (task == null) {
            return false;
        }
        tasks.remove(num);
        handler().removeCallbacks(task);
        return true;
    }
}
