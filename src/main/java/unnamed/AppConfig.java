/*
 * Describes the host's configuration and reporting hooks as one interface in which every method
 * has a default: getters answer null, false or 0, and the report, action and init hooks do
 * nothing. An implementation overrides only what it supplies, so a caller must read each null,
 * false or zero as not provided. getMode is the one default that calls another member: it answers
 * getEnvType unless it is overridden itself.
 */
package unnamed;

import org.json.JSONObject;
import java.util.List;
import android.content.Context;
import android.app.Application;

public interface AppConfig {

    default String getAppId() { return null; }
    default String getAppKey() { return null; }
    default String getAppVersion() { return null; }
    default Application getApplication() { return null; }
    default String getChannel() { return null; }
    default String getCustomDeviceId() { return null; }
    default String getCustomId() { return null; }
    default int getEnvType() { return 0; }
    /**
     * Overriding getEnvType alone also changes getMode. Once getMode is overridden that link is
     * gone, and the two can then differ.
     */
    default int getMode() { return getEnvType(); }
    default String getIdKey() { return null; }
    default String getNetworkOperator() { return null; }
    default Object getPlatform() { return null; }
    default String getPresetInfo() { return null; }
    default String getProductId() { return null; }
    default String getPublisherId() { return null; }
    default Object getRegion() { return null; }
    default Object getSignature() { return null; }
    default String getStoredDeviceId() { return null; }
    default String getUserAgent() { return null; }
    default String getVersionName() { return null; }
    default boolean isAndroidIdRestricted() { return false; }
    default boolean isDefaultDeviceId() { return false; }
    default boolean isImeiRestricted() { return false; }
    default boolean isStrategyEnabled() { return false; }
    /**
     * The void hooks reportEvent, reportError, onAction and init drop their arguments unless
     * overridden. Events sent to a bare implementation are lost without any error.
     */
    default void reportEvent(String eventType, JSONObject params) {  }
    default void reportError(JSONObject error) {  }
    default void onAction(Context context, String action) {  }
    default void init(Application application) {  }
    default int getHostVersionCode() { return 0; }
    default String getStoredConfig() { return null; }
    default String getAppChannel() { return null; }
    default boolean isConfigMissing() { return false; }
    default String getConfigName() { return null; }
    default String getConfigTag() { return null; }
    default JSONObject buildLogInfo() { return null; }
    default String getSourceId() { return null; }
    default String getChannelId() { return null; }
    default boolean isFeatureEnabled() { return false; }
    default String getDefaultLabel() { return null; }
    default String getExtraInfo() { return null; }
    /**
     * This getter and getBlockedUrls default to null rather than an empty list, so callers must
     * check before iterating.
     */
    default List<String> getStrategyEntries() { return null; }
    default boolean isInitializing() { return false; }
    default int getStatusCode() { return 0; }
    default int getSDKVersionCode() { return 0; }
    default String getDeviceId() { return null; }
    default int getConfigCode() { return 0; }
    default boolean isDebugging() { return false; }
    default String getConfigValue() { return null; }
    default String getStoredProfile() { return null; }
    /**
     * The bound limits an override to ServiceComponent subclasses. The default null means no class
     * is given.
     */
    default Class<? extends ServiceComponent> getServiceClass() { return null; }
    default boolean isNotRestricted() { return false; }
    default String getConfigKey() { return null; }
    default String getDeviceIdentifier() { return null; }
    default boolean isConfigEnabled() { return false; }
    default String getLastUserAdModel() { return null; }
    default boolean isDebug() { return false; }
    default List<String> getBlockedUrls() { return null; }
}
