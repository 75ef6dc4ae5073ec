/*
 * Holds the statistics of one slot session as plain, unsynchronised fields. The first group of
 * fields is read through getters, the rest is written through setters, and positionId, snapshot,
 * sourceType, status and adStartTime have both. formatValue turns a value that may be absent into
 * report text. getSummary serialises the whole object to JSON with fastjson and is kept out of its
 * own output.
 */
package unnamed;

/**
 * 一个广告位的会话统计：配置、策略、价格、耗时和结果，由 AdPositionManager 填写，StatsReporter 上报
 */
public class SessionInfo {

    /**
     * Object-typed fields like this one accept any value. formatValue turns a null into empty text
     * and anything else into its String.valueOf form, so 3.5 becomes "3.5".
     */
    private Object adSource;
    /**
     * Boxed Long, so an unset start time stays null and fastjson leaves it out of the summary. The
     * primitive times below start at 0 and are written as 0.
     */
    private Long adStartTime;
    private int announcementCount;
    private String announcementKey;
    private String announcementOriginId;
    private String appId;
    private String appName;
    private int appVersion;
    private Object backJumpFlag;
    private Object cacheHitFlag;
    private String channel;
    private String confirmButtonText;
    private String currentId;
    private String deviceId;
    private Object extra;
    /**
     * Times and durations are stored as given; the class does no unit conversion or arithmetic on
     * them.
     */
    private long fetchCostTime;
    private long fetchTime;
    /**
     * Double fields start at 0.0 and appear as 0.0 in the summary until set.
     */
    private double firstLoadDuration;
    private long foregroundTime;
    private int fullScreenType;
    private Object lastSnapshot;
    private int loadType;
    private Object loaderInfo;
    private int newsCount;
    private double pageCacheDuration;
    private String pendingKey;
    private String positionId;
    private String realAppId;
    private String realAppName;
    private String recommendAdId;
    private String recommendAdSource;
    private Object refreshInterval;
    private long refreshTime;
    private long requestTime;
    private long responseTime;
    private Object scene;
    private int sdkVersion;
    private String sessionId;
    private long showCostTime;
    private double showDuration;
    private String showFailReason;
    private Object snapshot;
    private int sourceType;
    private int status;
    private long waitTime;
    /**
     * From here to the end of the field list, each field has a setter and no getter. fastjson
     * serialises through getters, so none of these values shows up in getSummary's JSON.
     */
    private double ecpm;
    private double ecpmValue;
    private String errorMessage;
    private long expireTime;
    private String extraText;
    private long firstRequestTime;
    private double floorPrice;
    private int loadResult;
    private int loadStep;
    /**
     * A boolean that defaults to false until setLoaderAttached is called.
     */
    private boolean loaderAttached;
    private String moduleName;
    private int priority;
    private boolean reportEnabled;
    private String requestId;
    private String requestToken;
    private int resolvedCode;
    private int resultCode;
    private long sessionStart;
    private String slotKey;
    private String strategyId;
    private int winningIndex;
    private int strategyType;
    private int errorCode;
    private String adPosName;
    private int adPositionType;
    private String adPositionTypeName;
    private String vAdPosId;
    private String vadPosName;
    private String stgId;
    private String stgName;
    private String crowdId;

    /** 上报的值：没有时为空串 */
    public String formatValue(Object value) { return value == null ? "" : String.valueOf(value); }
    /**
     * Each getter returns its field as stored, with no defaulting. fastjson reads each one as a
     * JSON property when getSummary runs.
     */
    public Object getAdSource() { return adSource; }
    /**
     * Returns null when setAdStartTime was never called or was given null.
     */
    public Long getAdStartTime() { return adStartTime; }
    public int getAnnouncementCount() { return announcementCount; }
    public String getAnnouncementKey() { return announcementKey; }
    public String getAnnouncementOriginId() { return announcementOriginId; }
    public String getAppId() { return appId; }
    public String getAppName() { return appName; }
    public int getAppVersion() { return appVersion; }
    public Object getBackJumpFlag() { return backJumpFlag; }
    public Object getCacheHitFlag() { return cacheHitFlag; }
    public String getChannel() { return channel; }
    public String getConfirmButtonText() { return confirmButtonText; }
    public String getCurrentId() { return currentId; }
    public String getDeviceId() { return deviceId; }
    public Object getExtra() { return extra; }
    public long getFetchCostTime() { return fetchCostTime; }
    public long getFetchTime() { return fetchTime; }
    public double getFirstLoadDuration() { return firstLoadDuration; }
    public long getForegroundTime() { return foregroundTime; }
    public int getFullScreenType() { return fullScreenType; }
    public Object getLastSnapshot() { return lastSnapshot; }
    public int getLoadType() { return loadType; }
    public Object getLoaderInfo() { return loaderInfo; }
    public int getNewsCount() { return newsCount; }
    public double getPageCacheDuration() { return pageCacheDuration; }
    public String getPendingKey() { return pendingKey; }
    /**
     * One of the few values with both a getter and a setter, so it can be written here and also
     * appears in the summary.
     */
    public String getPositionId() { return positionId; }
    public String getRealAppId() { return realAppId; }
    public String getRealAppName() { return realAppName; }
    public String getRecommendAdId() { return recommendAdId; }
    public String getRecommendAdSource() { return recommendAdSource; }
    public Object getRefreshInterval() { return refreshInterval; }
    public long getRefreshTime() { return refreshTime; }
    public long getRequestTime() { return requestTime; }
    public long getResponseTime() { return responseTime; }
    public Object getScene() { return scene; }
    public int getSdkVersion() { return sdkVersion; }
    public String getSessionId() { return sessionId; }
    public long getShowCostTime() { return showCostTime; }
    public double getShowDuration() { return showDuration; }
    public String getShowFailReason() { return showFailReason; }
    public Object getSnapshot() { return snapshot; }
    public int getSourceType() { return sourceType; }
    public int getStatus() { return status; }
    public long getWaitTime() { return waitTime; }
    /**
     * Accepts null, which clears the start time and drops it from the summary again.
     */
    public void setAdStartTime(Long adStartTime) { this.adStartTime = adStartTime; }
    /**
     * ecpm and ecpmValue are separate fields, and neither setter changes the other.
     */
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    public void setEcpmValue(double ecpmValue) { this.ecpmValue = ecpmValue; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public void setExpireTime(long expireTime) { this.expireTime = expireTime; }
    public void setExtraText(String extraText) { this.extraText = extraText; }
    public void setFirstRequestTime(long firstRequestTime) { this.firstRequestTime = firstRequestTime; }
    public void setFloorPrice(double floorPrice) { this.floorPrice = floorPrice; }
    /**
     * Setters store the value as given, with no range check, so codes and steps keep whatever
     * numbering the caller uses.
     */
    public void setLoadResult(int loadResult) { this.loadResult = loadResult; }
    public void setLoadStep(int loadStep) { this.loadStep = loadStep; }
    public void setLoaderAttached(boolean loaderAttached) { this.loaderAttached = loaderAttached; }
    public void setModuleName(String moduleName) { this.moduleName = moduleName; }
    public void setPositionId(String positionId) { this.positionId = positionId; }
    public void setPriority(int priority) { this.priority = priority; }
    public void setReportEnabled(boolean reportEnabled) { this.reportEnabled = reportEnabled; }
    public void setRequestId(String requestId) { this.requestId = requestId; }
    public void setRequestToken(String requestToken) { this.requestToken = requestToken; }
    public void setResolvedCode(int resolvedCode) { this.resolvedCode = resolvedCode; }
    public void setResultCode(int resultCode) { this.resultCode = resultCode; }
    public void setSessionStart(long sessionStart) { this.sessionStart = sessionStart; }
    public void setSlotKey(String slotKey) { this.slotKey = slotKey; }
    /**
     * Replaces only snapshot; lastSnapshot is a separate field that this setter leaves unchanged.
     */
    public void setSnapshot(Object snapshot) { this.snapshot = snapshot; }
    public void setSourceType(int sourceType) { this.sourceType = sourceType; }
    /**
     * The int status is separate from every other code field here, such as resultCode,
     * resolvedCode and errorCode.
     */
    public void setStatus(int status) { this.status = status; }
    public void setStrategyId(String strategyId) { this.strategyId = strategyId; }
    public void setWinningIndex(int winningIndex) { this.winningIndex = winningIndex; }
    public void setStrategyType(int strategyType) { this.strategyType = strategyType; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setAdPosName(String adPosName) { this.adPosName = adPosName; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    /**
     * Stores vAdPosId only; vadPosName is a different field, written by setVadPosName.
     */
    public void setVAdPosId(String vAdPosId) { this.vAdPosId = vAdPosId; }
    public void setVadPosName(String vadPosName) { this.vadPosName = vadPosName; }
    public void setStgId(String stgId) { this.stgId = stgId; }
    public void setStgName(String stgName) { this.stgName = stgName; }
    public void setCrowdId(String crowdId) { this.crowdId = crowdId; }
    /** 会话统计的摘要，写进统计记录 */
    @com.alibaba.fastjson.annotation.JSONField(serialize = false)
    public String getSummary() { return com.alibaba.fastjson.JSON.toJSONString(this); }
}
