/*
 * Base Runnable that wraps a subclass's execute with optional start, finish and cancel callbacks
 * to a listener, and catches and logs any error.
 */
package unnamed;

public abstract class ThreadTask implements Runnable {
    public TaskListener listener;

    public abstract void execute();

    @Override
    public final void run() {
        TaskListener startListener;
        try {
            // onStart fires before any interrupt check, so it is called even when the thread is
            // already interrupted.
            if (!(this.listener == null || (startListener = this.listener) == null)) {
                startListener.onStart(this);
            }
            // Thread.interrupted clears the flag while reading it. An interrupted task stops here
            // without onFinish, and later code on this thread no longer sees the interrupt.
            if (Thread.interrupted()) {
                return;
            }
            execute();
            if (Thread.interrupted()) {
                return;
            }
            TaskListener finishListener = this.listener;
            if (finishListener != null) {
                finishListener.onFinish(this);
            }
        } catch (Throwable e) {
            // Any Throwable from execute or from a listener callback is caught here, logged and
            // printed rather than passed on to the caller of run.
            ErrorLogger.logException(e, "ThreadTask", "run");
            e.printStackTrace();
        }
    }

    /**
     * Only notifies the listener; it does not interrupt the thread or stop execute. An error
     * thrown by onCancel is logged and printed, not passed on.
     */
    public final void cancel() {
        try {
            if (this.listener != null) {
                TaskListener cancelListener = this.listener;
                if (cancelListener != null) {
                    cancelListener.onCancel(this);
                }
            }
        } catch (Throwable e) {
            ErrorLogger.logException(e, "ThreadTask", "cancelTask");
            e.printStackTrace();
        }
    }

    public interface TaskListener {
        void onCancel(ThreadTask task);

        void onFinish(ThreadTask task);

        void onStart(ThreadTask task);
    }
}
