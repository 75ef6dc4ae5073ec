package unnamed;

/** When the last splash ad began to show (SplashAdActivity records it). */
public final class AdRecordStore {

    private static volatile long lastShowTime;

    public static void recordShowTime(long time) {
        lastShowTime = time;
    }
}
