/*
 * Holds one process-wide Listener2 in a static field that any caller can set, replace or clear,
 * and reports whether one is set. Because the field is static and unsynchronized, setting it again
 * replaces the previous listener for all callers.
 */
package unnamed;

public class ListenerRegistry {
    public static ListenerRegistry.Listener2 listener;

    public static void setListener(ListenerRegistry.Listener2 l) {
        listener = l;
    }

    public static void clearListener() {
        listener = null;
    }

    public static ListenerRegistry.Listener2 getListener() {
        return listener;
    }

    public static boolean hasListener() {
        return getListener() != null;
    }

    public interface Listener2 {
        void onStart(BaseDownloadTask task);

        void onSuccess(BaseDownloadTask task);

        void onFailure(BaseDownloadTask task);

        void onCancel(BaseDownloadTask task);

        void onResult(int code, boolean success, AdItem item);
    }
}
