package unnamed;

public class SessionInfo {

    public Object formatValue(int arg0) { return null; }
    public Object getAdSource() { return null; }
    public Object getAdStartTime() { return null; }
    public int getAnnouncementCount() { return 0; }
    public boolean getAnnouncementKey() { return false; }
    public String getAnnouncementOriginId() { return null; }
    public String getAppId() { return null; }
    public String getAppName() { return null; }
    public int getAppVersion() { return 0; }
    public Object getBackJumpFlag() { return null; }
    public Object getCacheHitFlag() { return null; }
    public String getChannel() { return null; }
    public String getConfirmButtonText() { return null; }
    public String getCurrentId() { return null; }
    public String getDeviceId() { return null; }
    public Object getExtra() { return null; }
    public long getFetchCostTime() { return 0L; }
    public long getFetchTime() { return 0L; }
    public double getFirstLoadDuration() { return 0d; }
    public long getForegroundTime() { return 0L; }
    public int getFullScreenType() { return 0; }
    public Object getLastSnapshot() { return null; }
    public int getLoadType() { return 0; }
    public Object getLoaderInfo() { return null; }
    public int getNewsCount() { return 0; }
    public double getPageCacheDuration() { return 0d; }
    public String getPendingKey() { return null; }
    public boolean getPositionId() { return false; }
    public String getRealAppId() { return null; }
    public String getRealAppName() { return null; }
    public String getRecommendAdId() { return null; }
    public boolean getRecommendAdSource() { return false; }
    public Object getRefreshInterval() { return null; }
    public long getRefreshTime() { return 0L; }
    public int getRequestTime() { return 0; }
    public int getResponseTime() { return 0; }
    public Object getScene() { return null; }
    public int getSdkVersion() { return 0; }
    public boolean getSessionId() { return false; }
    public long getShowCostTime() { return 0L; }
    public double getShowDuration() { return 0d; }
    public boolean getShowFailReason() { return false; }
    public Object getSnapshot() { return null; }
    public int getSourceType() { return 0; }
    public int getStatus() { return 0; }
    public long getWaitTime() { return 0L; }
    public void setAdStartTime(long arg0) { }
    public void setEcpm(double arg0) { }
    public void setEcpmValue(double arg0) { }
    public void setErrorMessage(String arg0) { }
    public void setExpireTime(long arg0) { }
    public void setExtraText(String arg0) { }
    public void setFirstRequestTime(long arg0) { }
    public void setFloorPrice(double arg0) { }
    public void setLoadResult(int arg0) { }
    public void setLoadStep(int arg0) { }
    public void setLoaderAttached(boolean arg0) { }
    public void setModuleName(String arg0) { }
    public void setPositionId(String arg0) { }
    public void setPriority(int arg0) { }
    public void setReportEnabled(boolean arg0) { }
    public void setRequestId(String arg0) { }
    public void setRequestToken(String arg0) { }
    public void setResolvedCode(int arg0) { }
    public void setResultCode(int arg0) { }
    public void setSessionStart(long arg0) { }
    public void setSlotKey(String arg0) { }
    public void setSnapshot(Object arg0) { }
    public void setSourceType(int arg0) { }
    public void setStatus(int arg0) { }
    public void setStrategyId(String arg0) { }
    public void setWinningIndex(int arg0) { }
}
