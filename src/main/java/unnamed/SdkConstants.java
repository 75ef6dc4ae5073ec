/*
 * Shared static SDK settings: a volatile loader cache that starts null, a prefix set empty at
 * class load, a log level, a scale, and two identically built name strings.
 */
package unnamed;

public class SdkConstants {
    public static volatile com.amap.api.mapcore.util.zKfXQ cachedLoader = null;
    public static String customPrefix;

    public static int logLevel = 1;
    public static float scale = 0.9f;
    public static final String sdkName = new StringBuilder().append("AMAP_SDK_Android_Map_").append("5.0.0").toString();
    public static final String sdkVersionName = new StringBuilder().append("AMAP_SDK_Android_Map_").append("5.0.0").toString();

    static {
        String str = "";
        customPrefix = str;
    }
}
