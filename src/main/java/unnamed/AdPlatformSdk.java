/*
 * Wraps one ad platform's SDK start-up and tracks it through the loading and loaded flags.
 * startLoad runs synchronously through onInitialize, loadWithCallback runs through initSdk and
 * reports later, and onSdkReady lets a platform mark itself done. By default onInitialize calls
 * initSdk with a null callback, which does nothing, so neither path recurses and a real start-up
 * needs an override of either method.
 */
package unnamed;

import android.content.Context;

/**
 * 广告平台的接入：初始化平台 SDK，记录是否已初始化。
 * 具体平台覆盖 onInitialize / initSdk 之一。
 */
public class AdPlatformSdk extends AdSource {

    public AdPlacementConfig config;
    public boolean agreed;
    /**
     * True while a start-up is in progress; loadWithCallback leaves it set until the platform
     * answers.
     */
    public boolean loading;
    public boolean loaded;

    public AdPlatformSdk() {
    }

    public AdPlatformSdk(String name) {
        super(name);
    }

    public String getDisplayName() { return getSourceName(); }
    public String getId() { return getSourceType(); }
    /**
     * getKey, getId and getPlaceId all return the source type; the manager's reflection paths use
     * getKey as the map key.
     */
    public String getKey() { return getSourceType(); }
    public String getPlaceId() { return getSourceType(); }
    public String getTag() { return getSourceName(); }
    public String getSdkName() { return getTag(); }
    public boolean isLoaded() { return loaded; }
    public boolean isLoading() { return loading; }
    /**
     * Returns the same value as isLoaded and isInitialized.
     */
    public boolean isReady() { return loaded; }
    public void setAgreed(boolean agreed) { this.agreed = agreed; }

    /** 初始化平台 SDK */
    public void startLoad(Context context, AdPlacementConfig config) {
        this.config = config;
        loading = true;
        // loaded becomes true as soon as onInitialize returns; this path has no failure result.
        onInitialize(context, config);
        loading = false;
        loaded = true;
    }

    /** 初始化平台 SDK（启动时） */
    public void load(Context context, AdPlacementConfig config) {
        startLoad(context, config);
    }

    /** 初始化平台 SDK，完成后回调结果 */
    public void loadWithCallback(Context context, AdPlacementConfig config, final LoadListener listener) {
        this.config = config;
        loading = true;
        // loading stays true until the callback fires, and loaded then takes the reported success,
        // so a false result leaves the manager's isLoaded checks free to start the SDK again.
        initSdk(context, config, new InitCallback() {
            @Override
            public void onResult(boolean success, Object message) {
                loading = false;
                loaded = success;
                if (listener != null) {
                    // A null message reaches the listener as an empty string, never as null.
                    listener.onLoadResult(success, message == null ? "" : message.toString());
                }
            }
        });
    }

    public void onInitialize(Context context, AdPlacementConfig config) {
        // With a null callback, the default initSdk does nothing, so the two defaults do not call
        // each other in a loop.
        initSdk(context, config, null);
    }

    /** 带回调的初始化：没有覆盖本方法的平台走 onInitialize，然后回调成功 */
    public void initSdk(Context context, AdPlacementConfig config, InitCallback callback) {
        // This path runs the synchronous onInitialize and then reports success unconditionally; a
        // platform that can fail has to override this method.
        if (callback != null) {
            onInitialize(context, config);
            callback.onResult(true, null);
        }
    }

    /** 平台 SDK 初始化完成 */
    public boolean isInitialized() { return loaded; }

    /** 平台 SDK 回报初始化成功 */
    public void onSdkReady() {
        // Sets the same end state as a finished startLoad: loading false and loaded true.
        loading = false;
        loaded = true;
    }

    /** 构造后的准备，子类覆盖 */
    public void init() { }

    /** 平台是否支持该广告位类型 */
    public boolean isSupported(int positionType) { return true; }

    /** 该广告位类型是否跳过本平台 */
    public boolean isSkipped(int positionType) { return false; }

    /** 是否允许本平台出广告 */
    public boolean isAdAllowed() { return true; }

    /** 初始化错误码：不可恢复 */
    public boolean isFatalCode(int code) { return false; }

    /** 初始化错误码：可以重试 */
    public boolean isRetryableCode(int code) { return false; }

    /** 隐私同意状态变化后更新平台配置 */
    public void updatePrivacyConfig(boolean privacyAgreed) { this.agreed = privacyAgreed; }

    /** 不关心结果的初始化 */
    public void initSdkWithoutCallback(Context context, AdPlacementConfig config) {
        // Stores the config but, unlike the other start paths, leaves loading and loaded
        // untouched.
        this.config = config;
        initSdk(context, config, null);
    }

    /** 初始化时需要的权限还没申请：下次页面回到前台时申请 */
    public boolean needPermissions;

    /** 页面回到前台 */
    public void onActivityResumed(android.app.Activity activity) { }

    /** 平台 SDK 初始化结果 */
    public interface LoadListener {
        /**
         * After the callback, success matches loaded, and message is never null.
         */
        void onLoadResult(boolean success, String message);
    }
}
