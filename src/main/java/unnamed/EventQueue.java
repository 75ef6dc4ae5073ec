/*
 * A synchronized first-in-first-out queue. enqueue appends at the tail and wakes waiting threads,
 * poll takes from the head, and the timed poll waits once if empty.
 */
package unnamed;

/**
 * Queue of pending entries, linked through {@link RecycledEntry#next}.
 */
public final class EventQueue {
    private RecycledEntry head;
    private RecycledEntry tail;

    public synchronized void enqueue(RecycledEntry entry) {
        if (entry == null) {
            throw new NullPointerException("null cannot be enqueued");
        }
        // After the tail, the entry is linked in. On an empty queue it becomes both head and tail.
        // A head without a tail is rejected.
        if (this.tail != null) {
            this.tail.next = entry;
            this.tail = entry;
        } else if (this.head == null) {
            this.head = this.tail = entry;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        notifyAll();
    }

    public void add(RecycledEntry entry) {
        enqueue(entry);
    }

    public synchronized RecycledEntry poll() {
        RecycledEntry entry = this.head;
        if (this.head != null) {
            this.head = this.head.next;
            // Clearing the tail with the last entry keeps the empty state as both null, which
            // enqueue relies on.
            if (this.head == null) {
                this.tail = null;
            }
        }
        return entry;
    }

    public RecycledEntry pollNow() {
        return poll();
    }

    public synchronized RecycledEntry poll(int maxMillisToWait) throws InterruptedException {
        // Waits at most once. After a timeout or wake-up, poll returns null if nothing arrived.
        if (this.head == null) {
            wait(maxMillisToWait);
        }
        return poll();
    }
}
