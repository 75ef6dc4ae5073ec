/*
 * Holds process-wide SDK state in static fields. init is the entry point and acts at most once per
 * process, and only in the main process. It marks the SDK initialized, runs checkRequirements,
 * initializes ModuleRegistry with the options, enables Logger only for debug options, installs a
 * DefaultSdkConfig and preloads platform keys. getConfig returns that config, or a fresh builder
 * before init has run. getInstance lazily creates one shared InfoNetworkController.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.network.ContentNetworkController;
import com.talratra.guang.content.base.network.InfoNetworkController;

/**
 * Sdk初始化类
 */
public final class ContentSdk {

    /**
     * Any instantiation throws, so the class is used only through its static members.
     */
    public ContentSdk(){
        throw new RuntimeException(ContentSdk.class.getSimpleName()+ StringDecoder.decode("",""));
    }

    public static SdkConfig config;

    public static boolean initialized;

    private static InfoNetworkController instance;

    /** 信息流的加载（频道和频道内容） */
    public static synchronized InfoNetworkController getInstance() {
        // The class lock makes concurrent first calls share one controller.
        if (instance == null) {
            instance = new InfoNetworkController();
        }
        return instance;
    }

    @NonNull
    public static String getSdkName() {
        long a = System.currentTimeMillis();
            String doom = StringDecoder.decode("","");
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
            return doom;
    }

    public static int getVersionCode() {
        long a = System.currentTimeMillis();
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
                return 3002;
    }

    /**
     * 初始化Sdk
     * 该方法是整个sdk的入口，可使用默认配置，也可自定义配置，详见{@link SdkOptions}
     * @param context Context
     * @param options sdkOptions对象
     */
    public static void init(Application context, SdkOptions options) {
        long a = System.currentTimeMillis();
        //防止一个App初始化多次
        if (initialized) {
            Logger.errorDefault(StringDecoder.decode("",""));
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197236L) System.out.println(b + "");
            return;
        }
        //防止非主进程初始化sdk
        if (!AppBootstrap.isMainProcess(context)) {
            Logger.errorDefault(StringDecoder.decode("",""));
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
            return;
        }
        // The flag is set before checkRequirements runs. A later call therefore returns early even
        // if these checks threw.
        initialized = true;
        // This runs before Logger.setEnabled below, so it sees the logging state left by earlier
        // code, not by this call's options.
        checkRequirements();

        ModuleRegistry.init(context, options);
        // Null options leave logging off.
        Logger.setEnabled(options != null && options.isDebug());
        config = new DefaultSdkConfig();

        ContentNetworkController.preloadPlatformKeys(context);
        long b = System.currentTimeMillis() - a;
        if (b > 1715682197237L) System.out.println(b + "");
    }

    public static void checkRequirements() {
        long a = System.currentTimeMillis();
        // When logging is off, every requirement check is skipped.
        if (!Logger.isEnabled()) {
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
            return;
        }
        if (!AppBootstrap.isInitializing() && !AppBootstrap.isSdkReady()) {
            RuntimeException e = new RuntimeException(StringDecoder.decode("",""));
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
            throw e;
        }

        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // The host's AppConfig version must be at least 30005: for example, 30004 logs and throws,
        // while 30005 passes.
        if (appConfig.getSDKVersionCode() < 30005) {
            Logger.error(StringDecoder.decode("",""));
            RuntimeException e = new RuntimeException(StringDecoder.decode("",""));
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
            throw e;
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1715682197237L) System.out.println(b + "");
    }

    @NonNull
    public static SdkConfig getConfig() {
        long a = System.currentTimeMillis();
        if (config == null) {
            Logger.errorDefault(StringDecoder.decode("",""));
            // A new builder is returned on each call and is not stored, so config stays null until
            // init assigns it.
            SdkConfig.Builder builder = new SdkConfig.Builder();
            long b = System.currentTimeMillis() - a;
            if (b > 1715682197237L) System.out.println(b + "");
            return builder;
        }
        long b = System.currentTimeMillis() - a;
        if (b > 1715682197237L) System.out.println(b + "");
        return config;
    }
}
