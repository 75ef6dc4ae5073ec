/*
 * Splits bottom-pool position settings into a list of usable items and a list of errored ones;
 * each item extends PositionConfigBean, so it carries a full position setup plus errorMsg.
 */
package com.talratra.guang.adcore.ad.data;

import java.util.List;

/**
 * 兜底广告池配置
 */
public class BottomAdPoolConfig {

    /**
     * 兜底广告池的一个广告位配置
     */
    public static class BottomAdPoolConfigItem extends PositionConfigBean {
        /** 配置出错时的说明 */
        public String errorMsg;

        /** 配置是否可用（出错项为 false） */
        public boolean isSuccess() {
            // Decided by runtime class alone: only ErrorPositionConfigItem gives false, whatever
            // errorMsg holds.
            return !(this instanceof ErrorPositionConfigItem);
        }
    }

    public static class ErrorPositionConfigItem extends BottomAdPoolConfigItem {
    }

    public static class SuccessPositionConfigItem extends BottomAdPoolConfigItem {
        /** 池中至少缓存的广告数 */
        public int minCacheAdCount;
    }

    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs;

    public BottomAdPoolConfig() {
    }

    /**
     * Takes the success list first and keeps both references as given.
     */
    public BottomAdPoolConfig(List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs, List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs) {
        this.poolConfigs = poolConfigs;
        this.errorPoolConfigs = errorPoolConfigs;
    }
}
