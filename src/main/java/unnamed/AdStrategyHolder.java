/*
 * Reads the switch config of the cached ad strategy on each call. It returns null when
 * PositionCacheHelper holds no strategy.
 */
package unnamed;

/**
 * 当前广告策略的开关配置（PositionCacheHelper 缓存的策略中）
 */
public final class AdStrategyHolder {

    private AdStrategyHolder() {
    }

    public static AdConfig3.SwitchConfig getStrategy() {
        UserAdStrategy strategy = PositionCacheHelper.loadAdStrategy();
        return strategy != null ? strategy.switchConfig : null;
    }
}
