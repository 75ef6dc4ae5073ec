package unnamed;

/**
 * Statistics of the home page, sent through {@link SensorsTracker}.
 */
public final class StatHelper {
    private StatHelper() {
    }

    /** Time spent on a page (ms). */
    public static void trackDuration(String eventType, long duration) {
        SensorsTracker.INSTANCE.trackDuration(eventType, duration);
    }

    public static void trackEvent(String eventName) {
        SensorsTracker.INSTANCE.trackSimpleEvent(eventName);
    }

    public static void logEvent(String eventName) {
        SensorsTracker.INSTANCE.trackNamedEvent(eventName);
    }
}
