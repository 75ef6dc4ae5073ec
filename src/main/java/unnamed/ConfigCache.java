package unnamed;

public final class ConfigCache {

    public static long getRetryDelay() { return 0L; }
    public static Object getSavedBlackBox() { return null; }
    public static long getSavedTime() { return 0L; }
    public static void load() { }
    public static void save(String arg0) { }
    public static void saveBlackBox(String arg0) { }
    public static long saveFetchTime(long arg0) { return 0L; }
}
