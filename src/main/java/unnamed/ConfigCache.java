/*
 * Stores the framework config response, a black-box fingerprint string with the time it was saved,
 * and a fetch duration, each under its own key in AppPrefs.INSTANCE. The readers return an empty
 * string or 0 when nothing was stored, so those defaults mean the value was never saved.
 */
package unnamed;

/**
 * 框架配置的本地缓存：最近一次的配置应答、设备指纹（black box）及其保存时间、最近一次获取指纹的耗时。
 */
public final class ConfigCache {

    private static final String KEY_CONFIG = "framework_config_cache";
    private static final String KEY_BLACK_BOX = "framework_black_box";
    private static final String KEY_BLACK_BOX_TIME = "framework_black_box_time";
    private static final String KEY_FETCH_TIME = "framework_black_box_fetch_time";

    /** 获取指纹失败后等待重试的时间：上次获取的耗时（毫秒） */
    public static long getRetryDelay() { return AppPrefs.INSTANCE.getLong(KEY_FETCH_TIME, 0L); }

    public static String getSavedBlackBox() { return AppPrefs.INSTANCE.getString(KEY_BLACK_BOX, ""); }

    /** 指纹保存的时间 */
    public static long getSavedTime() { return AppPrefs.INSTANCE.getLong(KEY_BLACK_BOX_TIME, 0L); }

    /** 缓存的配置应答（没有时为空串） */
    public static String load() { return AppPrefs.INSTANCE.getString(KEY_CONFIG, ""); }

    public static void save(String config) { AppPrefs.INSTANCE.putString(KEY_CONFIG, config); }

    public static void saveBlackBox(String blackBox) {
        AppPrefs.INSTANCE.putString(KEY_BLACK_BOX, blackBox);
        // The save time is taken here, so getSavedTime always matches the latest saveBlackBox
        // call; comparing it with System.currentTimeMillis() gives the fingerprint's age.
        AppPrefs.INSTANCE.putLong(KEY_BLACK_BOX_TIME, System.currentTimeMillis());
    }

    /** 记下获取指纹的耗时，返回记下的值 */
    public static long saveFetchTime(long duration) {
        AppPrefs.INSTANCE.putLong(KEY_FETCH_TIME, duration);
        return duration;
    }
}
