/*
 * Moves event delivery off the posting thread. post wraps each event in a RecycledEntry, queues
 * it, and submits this runnable to the bus executor only when no run is scheduled. run dispatches
 * entries through the bus until the queue stays empty.
 */
package unnamed;

import java.util.logging.Level;

public final class AsyncEventPoster implements Runnable, Poster {
    public final EventQueue queue;
    public final EventDispatcher bus;
    /**
     * Set under this object's monitor so that at most one drain is submitted at a time.
     */
    public volatile boolean scheduled;

    public AsyncEventPoster(EventDispatcher bus) {
        this.bus = bus;
        queue = new EventQueue();
    }

    @Override
    public void post(Event event, Object object) {
        RecycledEntry e = RecycledEntry.obtain(event, object);
        synchronized (this) {
            queue.add(e);
            if (!scheduled) {
                scheduled = true;
                bus.getExecutor().execute(this);
            }
        }
    }

    @Override
    public void run() {
        try {
            while (true) {
                // After a timed poll returns nothing, the queue is checked again under the same
                // lock that post uses. An entry queued in between is then either taken here or
                // triggers a fresh execute once scheduled is cleared.
                RecycledEntry entry = queue.poll(1000);
                if (entry == null) {
                    synchronized (this) {
                        entry = queue.pollNow();
                        if (entry == null) {
                            scheduled = false;
                            break;
                        }
                    }
                }
                bus.dispatch(entry);
            }
        } catch (InterruptedException e) {
            bus.getLogger().log(Level.WARNING, Thread.currentThread().getName() + " was interruppted", e);
        } finally {
            // Cleared even after an interrupt, so the next post submits a new run for any entries
            // left in the queue.
            scheduled = false;
        }
    }
}
