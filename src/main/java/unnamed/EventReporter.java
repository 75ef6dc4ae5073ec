package unnamed;

/**
 * Event hooks; every method is a no-op.
 */
public class EventReporter {

    public static void reportStart() {
    }

    public static void reportEnd() {
    }

    public static void reportError(int errorCode) {
    }

    public static void reportProgress(int progress) {
    }

    public static void reportMessage(String message) {
    }

    public static void reportSuccess(int level) {
    }
}
