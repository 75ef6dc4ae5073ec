/*
 * Plain data holders for an ad price strategy: how many minutes a cached ad lasts, and a minimum
 * price for each ad-slot type.
 */
package unnamed;

import java.util.List;

/**
 * 广告策略中的价格配置：缓存广告的有效期，各广告位类型的最低价格
 */
public class StrategyConfig {

    public static class PriceConfig {
        /** 缓存广告的有效期（分钟） */
        public int ttlMinutes;
        /** 各广告位类型的最低价格 */
        public List<PriceTier> tiers;
    }

    public static class PriceTier {
        /** 广告位类型 */
        public int typeId;
        /** 最低价格 */
        public double price;
    }
}
