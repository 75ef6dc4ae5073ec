/*
 * Plain data holder extending AdConfig3. Its fields are public and set directly, and maxLoaders
 * starts at three when nothing sets it.
 */
package unnamed;

import java.util.List;

/**
 * 用户的广告策略（PositionCacheHelper 缓存）：屏蔽的广告位、各广告位类型可用的广告源、价格配置
 */
public class UserAdStrategy extends AdConfig3 {

    /**
     * Ties one ad position type to the source ids allowed for it.
     */
    public static class AdConfigItem {
        /** 广告位类型 */
        public int adPositionType;
        /** 可用的广告源 id */
        public List<String> sourceIds;
    }

    public List<String> blockedPositions;
    public List<String> entries;
    public List<AdConfigItem> items;
    public int maxLoaders = 3;
    public StrategyConfig.PriceConfig priceConfig;
    public int status;
    public List<AdConfig3.StrategyItem> strategyItems;
}
