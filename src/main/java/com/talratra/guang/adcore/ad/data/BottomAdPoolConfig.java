package com.talratra.guang.adcore.ad.data;

import java.util.List;

public class BottomAdPoolConfig {

    public static class BottomAdPoolConfigItem {
    }

    public static class ErrorPositionConfigItem {
    }

    public static class SuccessPositionConfigItem {
    }

    public List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs;
    public List<BottomAdPoolConfig.SuccessPositionConfigItem> poolConfigs;
}
