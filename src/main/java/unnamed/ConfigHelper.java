/*
 * Eager singleton for config queries; debug mode reads the host's AdPlacementConfig from
 * AppBootstrap on each call.
 */
package unnamed;

/**
 * 框架配置的查询入口。
 */
public class ConfigHelper {

    private static final ConfigHelper INSTANCE = new ConfigHelper();

    public static ConfigHelper getInstance() { return INSTANCE; }

    /** 调试模式：宿主给的广告配置打开了调试 */
    public boolean isDebugMode() {
        AdPlacementConfig config = AppBootstrap.getConfig();
        // A config that is not yet set counts as non-debug.
        return config != null && config.isDebug();
    }
}
