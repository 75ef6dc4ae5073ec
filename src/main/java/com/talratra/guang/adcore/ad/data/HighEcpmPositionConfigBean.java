package com.talratra.guang.adcore.ad.data;

import java.util.List;

public class HighEcpmPositionConfigBean {

    public static class ErrorPositionConfigItem {
    }

    public static class HighEcpmPositionConfigItem {
    }

    public static class SuccessPositionConfigItem {
    }

    public Object bottomAdPoolConfigs;
    public Object errorBottomAdPoolConfigs;
    public List<HighEcpmPositionConfigBean.ErrorPositionConfigItem> errorPoolConfigs;
    public List<HighEcpmPositionConfigBean.SuccessPositionConfigItem> poolConfigs;
}
