/*
 * Queues events and delivers them on the subscriber's executor. Each post stores the event and its
 * value in a recycled entry, queues it and submits this poster once. Each run takes one entry from
 * the queue and dispatches it.
 */
package unnamed;

public class EventPoster implements Runnable, Poster {

    public final EventDispatcher subscriber;

    public final EventQueue pendingPosts;

    public EventPoster(EventDispatcher subscriber) {
        this.subscriber = subscriber;
        pendingPosts = new EventQueue();
    }

    @Override
    public void post(Event event, Object value) {
        RecycledEntry pendingPost = RecycledEntry.obtain(event, value);
        pendingPosts.enqueue(pendingPost);
        subscriber.getExecutor().execute(this);
    }

    @Override
    public void run() {
        RecycledEntry pendingPost = pendingPosts.poll();
        if (pendingPost == null) {
            // Reached only if run executes more times than post was called, because post queues
            // its entry before submitting.
            throw new IllegalStateException("No pending post available");
        }
        subscriber.dispatch(pendingPost);
    }
}
