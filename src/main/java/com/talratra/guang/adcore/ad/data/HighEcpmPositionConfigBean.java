/*
 * Carries high-value pool settings as typed success and error item lists, alongside success and
 * error lists of bottom-pool items; every item is a PositionConfigBean with extra refill and price
 * fields.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 高价值广告池配置（服务端下发，fastjson 解析）
 */
public class HighEcpmPositionConfigBean {

    /**
     * 高价值广告池的一个广告位配置
     */
    public static class HighEcpmPositionConfigItem extends PositionConfigBean {
        /** 配置出错时的说明 */
        public String errorMsg;
        /** 竞价底价，低于它的竞价广告不进入缓存 */
        public Double bidLimitEcpm;
        /** 池中至少缓存的广告数 */
        public int minCacheCount;
        /** 每次补充加载的个数 */
        public int stepCount;
        /** 两次补充之间的最长间隔（秒） */
        public int maxDuration;
        /** 两次补充之间的最短间隔（秒） */
        public int minDuration;

        /** 配置是否可用（出错项为 false） */
        public boolean isSuccess() {
            // The unqualified ErrorPositionConfigItem resolves to this class's nested type, not
            // BottomAdPoolConfig's; only that subclass gives false, and errorMsg plays no part.
            return !(this instanceof ErrorPositionConfigItem);
        }
    }

    public static class SuccessPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public static class ErrorPositionConfigItem extends HighEcpmPositionConfigItem {
    }

    public List<BottomAdPoolConfig.SuccessPositionConfigItem> bottomAdPoolConfigs;
    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorBottomAdPoolConfigs;
    public List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs;
    public List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs;
}
