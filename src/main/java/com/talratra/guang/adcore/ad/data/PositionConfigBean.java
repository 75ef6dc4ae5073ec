package com.talratra.guang.adcore.ad.data;

import java.util.ArrayList;

public class PositionConfigBean {

    public static class PositionConfigItem {
    }

    public ArrayList<PositionConfigBean.PositionConfigItem> getAdConfig() { return null; }
    public String getAdPoolId() { return null; }
    public String getAdPoolName() { return null; }
    public String getAdPosName() { return null; }
    public int getAdPositionType() { return 0; }
    public String getAdPositionTypeName() { return null; }
    public String getAutoStrategyId() { return null; }
    public int getAutoStrategyType() { return 0; }
    public ArrayList<PositionConfigBean.PositionConfigItem> getBidConfigs() { return null; }
    public double getBidEcpmLimit() { return 0d; }
    public double getBidStrategyType() { return 0d; }
    public String getCpAdPosId() { return null; }
    public String getCrowdId() { return null; }
    public int getEcpmLimit() { return 0; }
    public int getFillAdTargetNum() { return 0; }
    public String getIp() { return null; }
    public String getLimitAdId() { return null; }
    public Object getLimitPlatform() { return null; }
    public boolean getLimitStg() { return false; }
    public String getModuleId() { return null; }
    public String getModuleName() { return null; }
    public Object getMuted() { return null; }
    public double getPredictEcpmMap() { return 0d; }
    public String getPredictId() { return null; }
    public int getShowLimit() { return 0; }
    public boolean getStgId() { return false; }
    public String getStgName() { return null; }
    public Object getUseLocalStgReason() { return null; }
    public String getVAdPosId() { return null; }
    public String getVadPosName() { return null; }
    public boolean isAlgStrategy() { return false; }
    public boolean isAutoStrategy() { return false; }
    public boolean isBidStrategy() { return false; }
    public boolean isCacheEmptyAutoPush() { return false; }
    public boolean isCacheNotEmptyAutoBidding() { return false; }
    public boolean isConfigFromCache() { return false; }
    public boolean isEmpty() { return false; }
    public boolean isEnableCache() { return false; }
    public boolean isLocalCacheConfig() { return false; }
    public boolean isUsePreStg() { return false; }
    public boolean isUsePresetCache() { return false; }
    public void setConfigFromCache(boolean arg0) { }
    public void setLocalCacheConfig(boolean arg0) { }
    public void setUseLocalStgReason(String arg0) { }
    public void setUsePresetCache(boolean arg0) { }
}
