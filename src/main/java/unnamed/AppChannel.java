package unnamed;

/**
 * The build's channel and version, set once by AppContext.attachBaseContext (initConfig) and read by the rest of
 * the app.
 */
public final class AppChannel {

    private static boolean debugMode;
    private static String appKey = "";
    private static int versionCode;
    private static int channelId;
    private static String versionName = "";
    private static String channelName = "";

    private AppChannel() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setAppKey(String key) {
        appKey = key;
    }

    public static void setVersionCode(int code) {
        versionCode = code;
    }

    public static void setChannelId(int id) {
        channelId = id;
    }

    public static void setVersionName(String name) {
        versionName = name;
    }

    public static void setChannelName(String name) {
        channelName = name;
    }

    /** The channel id, as text. */
    public static String getChannel() {
        return String.valueOf(channelId);
    }

    public static String getChannelName() {
        return channelName;
    }
}
