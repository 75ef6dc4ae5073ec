/*
 * Holds static state shared by the ad framework. initialize and initLite both go through the
 * synchronized start, which stores the application, the configuration and the lite flag, registers
 * an AppInfoProvider as the AppConfig that recordEvent later looks up, and sets up EventRouter in
 * every process. Only the main process moves status forward, so other processes keep STATUS_NONE.
 * The query methods read the stored configuration and return null, false or empty strings while it
 * is absent.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.talratra.guang.base.beans.UserInfo;

import org.json.JSONObject;

import java.util.List;

/**
 * Start of the ad and content framework: holds the application, the configuration built by the host
 * (SdkInitializer.buildConfig) and the state of the start (initializing, ready).
 */
public final class AppBootstrap {

    /**
     * Called by the framework when the host has to take over (e.g. open its home page).
     */
    public interface Callback2 {
        void invoke();
    }

    /**
     * Values the framework keeps for itself between starts.
     */
    public static class DefaultStorage {
        /**
         * Each getter returns a string from AppPrefs under its own key, or an empty string when
         * nothing is stored.
         */
        public String getValue() {
            return AppPrefs.INSTANCE.getString(StringDecoder.decode("", ""), "");
        }

        public String getStoredConfig() {
            return AppPrefs.INSTANCE.getString(StringDecoder.decode("", ""), "");
        }

        public String getStoredProfile() {
            return AppPrefs.INSTANCE.getString(StringDecoder.decode("", ""), "");
        }

        public String getLastUserAdModel() {
            return AppPrefs.INSTANCE.getString(StringDecoder.decode("", ""), "");
        }
    }

    /**
     * isInitialized treats both 1 and 2 as started; isSdkReady needs 2 and a full start.
     */
    public static final int STATUS_NONE = 0;
    public static final int STATUS_INITIALIZING = 1;
    public static final int STATUS_READY = 2;

    public static Application application;
    public static AdPlacementConfig config;
    /**
     * The field is volatile, so threads that read it without the start lock see the latest step.
     */
    public static volatile int status = STATUS_NONE;
    public static boolean lite;
    public static final DefaultStorage defaultStorage = new DefaultStorage();
    public static UserInfo params = new UserInfo();
    public static FunctionInnerBuy innerBuy;

    private AppBootstrap() {
    }

    /**
     * Full start: configuration, then the SDKs once the user agreed.
     */
    public static void initialize(Application app, AdPlacementConfig adPlacementConfig) {
        start(app, adPlacementConfig, false);
    }

    /**
     * Light start: only the configuration, no SDK is started.
     */
    public static void initLite(Application app, AdPlacementConfig adPlacementConfig) {
        start(app, adPlacementConfig, true);
    }

    /**
     * Being synchronized keeps concurrent starts from interleaving their field writes. A later
     * call overwrites what an earlier one stored.
     */
    private static synchronized void start(Application app, AdPlacementConfig adPlacementConfig, boolean isLite) {
        application = app;
        config = adPlacementConfig;
        lite = isLite;
        // These steps run before the process check, so secondary processes also get AppConfig and
        // EventRouter.
        AppInfoProvider appConfig = new AppInfoProvider();
        appConfig.init(app);
        ServiceLocator.register(AppConfig.class, appConfig);
        EventRouter.getInstance(app).init(new RequestFilter(null));
        if (!isMainProcess(app)) {
            return;
        }
        // Status shows INITIALIZING only while the SDK start below runs on this thread.
        status = STATUS_INITIALIZING;
        // In a lite start, or before the user agrees, no SDK is started, yet status still becomes
        // READY. isSdkReady still reports false for lite.
        if (!isLite && isAgreed()) {
            AdConfig4.getInstance().initialize();
        }
        status = STATUS_READY;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    public static AdPlacementConfig getConfig() {
        return config;
    }

    public static DefaultStorage getDefaultStorage() {
        return defaultStorage;
    }

    public static UserInfo getParams() {
        return params;
    }

    public static FunctionInnerBuy getInnerBuy() {
        // The instance is created on the first call and reused afterwards.
        if (innerBuy == null) {
            innerBuy = new InnerBuyManager(application);
        }
        return innerBuy;
    }

    /**
     * The user agreed to the privacy terms (the host stores the answer).
     */
    public static boolean isAgreed() {
        return AppPrefs.INSTANCE.isEnabled(StringDecoder.decode("", ""));
    }

    /**
     * Ads may be shown: agreed and not in a limited mode of the configuration.
     */
    public static boolean isNotRestricted() {
        // With no configuration, ads are never allowed, even after the user has agreed.
        return isAgreed() && config != null && !config.isPaused();
    }

    public static boolean isInitialized() {
        return status != STATUS_NONE;
    }

    public static boolean isInitializing() {
        return status == STATUS_INITIALIZING;
    }

    public static boolean isSdkReady() {
        return status == STATUS_READY && !lite;
    }

    public static int getStatusCode() {
        return status;
    }

    public static boolean isDebug() {
        return config != null && config.isDebug();
    }

    public static boolean isDebugging() {
        // Both the configuration's debug switch and the manifest's debuggable flag must be on.
        return isDebug() && application != null
                && (application.getApplicationInfo().flags & android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static String getChannel() {
        return config != null ? config.getChannel() : null;
    }

    public static String getAppChannel() {
        String tag = config != null ? config.getTag() : null;
        // The configuration's tag is preferred; a null or empty tag falls back to the channel.
        return TextUtils.isEmpty(tag) ? getChannel() : tag;
    }

    public static String getChannelId() {
        return config != null ? config.getPosId() : null;
    }

    public static String getSourceId() {
        return config != null ? config.resolveSourceKey() : null;
    }

    public static String getDeviceIdentifier() {
        // Before start, this returns an empty string rather than asking DeviceInfo.
        return application == null ? "" : DeviceInfo.getDeviceIdentifier(application);
    }

    public static String resolveAndroidId(Context context) {
        return context == null ? "" : DeviceInfo.getAndroidId(context);
    }

    public static String getUserAgent() {
        return DeviceInfo.getUserAgent();
    }

    /**
     * Each key comes from StringDecoder. A failing put is swallowed, so whatever was put before it
     * is still returned.
     */
    public static JSONObject buildLogInfo() {
        JSONObject json = new JSONObject();
        try {
            json.put(StringDecoder.decode("", ""), getChannel());
            json.put(StringDecoder.decode("", ""), getDeviceIdentifier());
            json.put(StringDecoder.decode("", ""), status);
        } catch (Exception ignored) {
        }
        return json;
    }

    public static void recordEvent(String eventName, JSONObject params) {
        // If no AppConfig is registered in ServiceLocator, the event is dropped.
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (appConfig != null) {
            appConfig.reportEvent(eventName, params);
        }
    }

    /**
     * An error code of the server: codes the framework knows end the session (logout notice).
     */
    public static void handleErrorCode(int code, String message) {
        // Logs the code and message joined into one line.
        Logger3.info(StringDecoder.decode("", ""), code + StringDecoder.decode("", "") + message);
    }

    public static void shareApp(Activity activity) {
        if (activity == null) {
            return;
        }
        // Shares the configured share URL as text through a chooser titled with the configured
        // title. Without a configuration, both are empty.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(StringDecoder.decode("", ""));
        intent.putExtra(Intent.EXTRA_TEXT, config != null ? config.getShareUrl() : "");
        activity.startActivity(Intent.createChooser(intent, config != null ? config.getTitle() : ""));
    }

    public static boolean isAppForeground() {
        if (application == null) {
            return false;
        }
        ActivityManager am = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> list = am != null ? am.getRunningAppProcesses() : null;
        if (list == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : list) {
            // Only the entry whose process name equals the package name decides the result. No
            // match or no list gives false.
            if (info.processName.equals(application.getPackageName())) {
                return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }

    public static boolean isMainProcess(Context context) {
        if (context == null) {
            return false;
        }
        // A null process name is also treated as the main process.
        String name = Application.getProcessName();
        return name == null || name.equals(context.getPackageName());
    }
}
