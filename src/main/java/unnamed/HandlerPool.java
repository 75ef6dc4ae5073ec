/*
 * Spreads Runnables across a fixed set of background HandlerThreads, choosing whichever handler
 * has the fewest pending messages. Each LoopHandler keeps that count itself: it adds one when a
 * message is queued and subtracts one after dispatch. start() must run before any post or
 * removeCallbacks, because the array slots stay null until then. post can run a task inline when
 * the caller is already on the chosen thread, unless queuing is forced.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

public class HandlerPool {
    /**
     * Sized by the constructor and filled by start(); a size of zero makes every post a silent
     * no-op.
     */
    public final LoopHandler[] handlers;
    public static final String TAG = StringDecoder.decode("", "");

    public HandlerPool(int i) {
        this.handlers = new LoopHandler[i];
    }

    public void postDelayed(Runnable runnable, long j) {
        if (runnable == null) {
            return;
        }
        Handler leastBusyHandler = getLeastBusyHandler();
        if (leastBusyHandler != null) {
            leastBusyHandler.postDelayed(runnable, j);
        }
    }

    public void postDefault(Runnable runnable) {
        post(runnable, false);
    }

    public void post(Runnable runnable, boolean z) {
        if (runnable == null) {
            return;
        }
        Handler leastBusyHandler = getLeastBusyHandler();
        if (leastBusyHandler != null) {
            // If the caller is already on the chosen looper and z is false, the task runs at once
            // on this thread; z = true always queues it.
            if (Looper.myLooper() == leastBusyHandler.getLooper() && !z) {
                runnable.run();
            } else {
                leastBusyHandler.post(runnable);
            }
        }
    }

    /**
     * Linear scan that keeps the first handler with the strictly lowest count, so ties go to the
     * earlier slot; for example, counts 2, 0, 0 pick index 1.
     */
    public final LoopHandler getLeastBusyHandler() {
        LoopHandler[] loopHandlerArr = this.handlers;
        if (loopHandlerArr.length > 0) {
            LoopHandler loopHandler = loopHandlerArr[0];
            for (LoopHandler loopHandler2 : loopHandlerArr) {
                if (LoopHandler.pendingCountOf(loopHandler2) < LoopHandler.pendingCountOf(loopHandler)) {
                    loopHandler = loopHandler2;
                }
            }
            return loopHandler;
        }
        return null;
    }

    public void removeCallbacks(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        // The same Runnable may have been posted to several handlers over time, so every handler
        // is cleared.
        for (LoopHandler loopHandler : this.handlers) {
            loopHandler.removeCallbacks(runnable);
        }
    }

    /**
     * Creates and starts one HandlerThread per slot and binds a LoopHandler to its looper;
     * getLooper waits until the thread's looper exists.
     */
    public void start() {
        int i = 0;
        while (true) {
            LoopHandler[] loopHandlerArr = this.handlers;
            if (i < loopHandlerArr.length) {
                HandlerThread handlerThread = new HandlerThread(StringDecoder.decode("", "") + i);
                handlerThread.start();
                loopHandlerArr[i] = new LoopHandler(handlerThread.getLooper());
                i++;
            } else {
                return;
            }
        }
    }

    public static class LoopHandler extends Handler {
        /**
         * Messages queued but not yet dispatched on this handler; it is read by
         * getLeastBusyHandler.
         */
        public int pendingCount;

        public LoopHandler(Looper looper) {
            super(looper);
            this.pendingCount = 0;
        }

        @Override
        public void dispatchMessage(Message message) {
            super.dispatchMessage(message);
            // Decremented only after the message has run, so a task in progress still counts as
            // pending.
            this.pendingCount--;
        }

        @Override
        public boolean sendMessageAtTime(Message message, long j) {
            // Every post and sendMessage variant goes through sendMessageAtTime, so this single
            // override counts them all.
            this.pendingCount++;
            return super.sendMessageAtTime(message, j);
        }

        public static int pendingCountOf(LoopHandler loopHandler) {
            return loopHandler.pendingCount;
        }
    }
}
