/*
 * Keeps the strategy last passed to loadConfig in a volatile static field, replacing any earlier
 * one.
 */
package unnamed;

/**
 * 保存最近一次生效的广告策略配置，供校验广告时读取
 */
public final class AdValidator {

    private static volatile AdConfig3 config;

    private AdValidator() {
    }

    public static void loadConfig(AdConfig3 strategy) {
        config = strategy;
    }
}
