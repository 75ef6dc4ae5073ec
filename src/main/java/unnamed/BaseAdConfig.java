/*
 * Holds one record as a flat set of public, mutable fields with no constructor, logic or checks,
 * so any field nobody sets keeps Java's default of 0, 0.0, false or null. Callers can fill and
 * read fields directly or through accessors. Every field in the first block, up to
 * preloadApiCalled, has a getter. The later block, plus a few earlier fields such as adPosId,
 * ecpm, startTime and adId, has setters. Among the later fields only cacheHit has a getter, so the
 * others can be read only through the public field. Each accessor reads or writes one field,
 * except setGroupRank, which writes two.
 */
package unnamed;

/**
 * 统计记录的公共字段：广告平台、素材、应用、价格、耗时等，由加载器和广告位填写，StatsReporter 上报
 */
public class BaseAdConfig {

    /**
     * Every field from here through preloadApiCalled has a getter, but only adPosId, adSourceId,
     * adStyle, bidPrice, bidStatus, clickCount, clickTime, dspId, creativeId, adId, ecpm,
     * fillTargetNum, loadMode, priceLevel and startTime also have setters; the rest can only be
     * filled by assigning the public field directly.
     */
    public String activityChannel;
    public double actualPrice;
    public String adAppName;
    /**
     * List fields start as null because nothing here creates a list; a reader must check for null
     * before iterating, and any holder of the same reference sees changes made through it.
     */
    public java.util.List<String> adConfig;
    public int adCount;
    public String adDescription;
    public String adIconUrl;
    public String adId;
    public String adImageUrl;
    public String adLandingUrl;
    public String adPlacement;
    public String adPlatform;
    public String adPosId;
    public String adSourceId;
    public String adSourceName;
    /**
     * adSourceType is an int code kept beside the String adSourceId and adSourceName; nothing here
     * ties the three together, so setting adSourceId leaves the type at 0 and the name null.
     */
    public int adSourceType;
    public String adStyle;
    public String adSubStyle;
    public String adVideoUrl;
    public String appDeveloper;
    public String appId;
    public String appInfo;
    public String appName;
    public String appPackageName;
    public String appShowName;
    public String appVersion;
    public int appVersionCode;
    public String appVersionName;
    public String autoStrategyId;
    public int backJumpFlag;
    /**
     * bidCostTime is stored as given and is not worked out from bidTime or bidEndTime; each of
     * those longs is set separately.
     */
    public long bidCostTime;
    public java.util.List<String> bidErrors;
    public String bidFailedFlag;
    public int bidIndex;
    public double bidPrice;
    public int bidStatus;
    public int biddingType;
    public String blockIds;
    public String budgetCoefficient;
    public long cacheDuration;
    public int cachedCount;
    public String channel;
    public String clickArea;
    public int clickCount;
    public long clickTime;
    public String clientRequestId;
    public int closeType;
    public int concurrency;
    public String confirmButtonText;
    public String conversionStage;
    public String creativeId;
    public String creativeInfo;
    public String deviceId;
    public String dspId;
    public String dspPositionId;
    public int dspType;
    /**
     * duration is a plain stored number, not computed from startTime and endTime, so it stays 0
     * unless a caller assigns it.
     */
    public long duration;
    /**
     * ecpm is one of several separate price figures (showEcpm, bidEcpm, finalEcpm, floorEcpm,
     * selfEcpm, winEcpm, winningEcpm); setEcpm(12.5) changes only this field and leaves, for
     * example, showEcpm at 0.0.
     */
    public double ecpm;
    public String errorDetail;
    public int expectedCacheCount;
    public String experimentId;
    public int exposureLevel;
    public double exposurePrice;
    public String exposureSource;
    public int exposureType;
    public String extraParams;
    public String feedGroupId;
    public int fillTargetNum;
    public int filledCount;
    /**
     * finalFloorPrice and settlementFloorPrice are Strings while floorPrice and
     * suggestedFloorPrice are doubles, so moving a value between them needs parsing or formatting
     * by the caller; an unset String reads as null, an unset double as 0.0.
     */
    public String finalFloorPrice;
    public double floorPrice;
    public int fullScreenType;
    /**
     * latitude is a String but longitude a double, so an unset pair reads as null and 0.0 rather
     * than two matching defaults.
     */
    public String latitude;
    public long loadCostTime;
    public int loadIndex;
    public int loadMode;
    public int loadStatus;
    public double longitude;
    public java.util.List<String> materialErrors;
    public String materialInfo;
    public String mediaAppId;
    public String mediaPlacementId;
    public String mediaPositionId;
    public String moduleLabel;
    /**
     * predictPrice, exposurePrice, actualPrice, bidPrice and winPrice are separate doubles; none
     * is derived from another here.
     */
    public double predictPrice;
    public int priceLevel;
    public String productId;
    public String realAppId;
    public String realAppName;
    public String realAppShowName;
    public String region;
    public int reportCount;
    public long requestDuration;
    public String requestTag;
    public long requestTimestamp;
    public String requestUuid;
    public long responseDuration;
    public int rewardType;
    public String sceneId;
    public String sdkArtifactVersion;
    public String sdkVersion;
    public int sdkVersionCode;
    public String sdkVersionName;
    public String sellerInfo;
    public String settlementFloorPrice;
    public int showCount;
    public long showDuration;
    public double showEcpm;
    public int showFailCount;
    public int showType;
    public String sourceSdkVersion;
    public String sspAdId;
    public String sspCompanyId;
    public String sspPositionId;
    public long startLoadTime;
    public long startTime;
    public String strategyId;
    public String strategyName;
    public double suggestedFloorPrice;
    public String tagValue;
    public String trackingUrl;
    public String trafficGroup;
    public String userTag;
    public String virtualPositionId;
    public double winPrice;
    public String winPriceSource;
    public String winningMediaId;
    /**
     * Both preload flags have getters but no setters and stay false until a caller assigns the
     * field directly.
     */
    public boolean preload;
    public boolean preloadApiCalled;
    /**
     * Fields from here on are written through setters, but only cacheHit can also be read through
     * a getter; code that reads the others must use the public field.
     */
    public String action;
    public int adPositionType;
    public String adPositionTypeName;
    public String bidChannel;
    public long bidCost;
    public int bidCount;
    public double bidEcpm;
    public long bidEndTime;
    public String bidSource;
    public int bidType;
    public boolean cacheHit;
    public String chainStatus;
    public int controllerHash;
    public String cpAdPosId;
    public long endTime;
    public int errorCode;
    public String errorMessage;
    public String eventName;
    public int eventType;
    public int exposureCount;
    /**
     * extra accepts any object and starts as null, so a reader has to know or check the runtime
     * type before casting it.
     */
    public Object extra;
    public int finalBidIndex;
    public double finalEcpm;
    public String finalSourceId;
    public String finalSourceName;
    public String flags;
    public double floorEcpm;
    /**
     * groupRank and groupWeight can only be set together through setGroupRank; there is no
     * separate setter for either, while groupPriority has its own.
     */
    public int groupPriority;
    public int groupRank;
    public int groupWeight;
    public boolean installed;
    /**
     * limitAdIds and limitPlatforms hold whatever list the setter received, shared with the
     * caller, and are null until set.
     */
    public java.util.List<String> limitAdIds;
    public java.util.List<String> limitPlatforms;
    public int limitStatus;
    public String limitStrategy;
    public long loadEndTime;
    public long loadStartTime;
    public String loadStats;
    public String loadType;
    public boolean paused;
    public String poolSnapshot;
    public double selfEcpm;
    public String showCode;
    public String showScene;
    /**
     * typeLevel is a long, unlike the int fields priceLevel and exposureLevel, so values passed
     * between them need a cast.
     */
    public long typeLevel;
    public String vAdPosName;
    public double winEcpm;
    public String winSource;
    public double winningEcpm;

    /**
     * Each getter returns the field as stored with no fallback value, so an unset String or List
     * comes back null and an unset number comes back 0.
     */
    public String getActivityChannel() { return activityChannel; }
    public double getActualPrice() { return actualPrice; }
    public String getAdAppName() { return adAppName; }
    /**
     * Returns the stored list reference itself, so adding to or removing from the result changes
     * this record's list.
     */
    public java.util.List<String> getAdConfig() { return adConfig; }
    public int getAdCount() { return adCount; }
    public String getAdDescription() { return adDescription; }
    public String getAdIconUrl() { return adIconUrl; }
    public String getAdId() { return adId; }
    public String getAdImageUrl() { return adImageUrl; }
    public String getAdLandingUrl() { return adLandingUrl; }
    public String getAdPlacement() { return adPlacement; }
    public String getAdPlatform() { return adPlatform; }
    public String getAdPosId() { return adPosId; }
    public String getAdSourceId() { return adSourceId; }
    public String getAdSourceName() { return adSourceName; }
    public int getAdSourceType() { return adSourceType; }
    public String getAdStyle() { return adStyle; }
    public String getAdSubStyle() { return adSubStyle; }
    public String getAdVideoUrl() { return adVideoUrl; }
    public String getAppDeveloper() { return appDeveloper; }
    public String getAppId() { return appId; }
    public String getAppInfo() { return appInfo; }
    public String getAppName() { return appName; }
    public String getAppPackageName() { return appPackageName; }
    public String getAppShowName() { return appShowName; }
    public String getAppVersion() { return appVersion; }
    public int getAppVersionCode() { return appVersionCode; }
    public String getAppVersionName() { return appVersionName; }
    public String getAutoStrategyId() { return autoStrategyId; }
    public int getBackJumpFlag() { return backJumpFlag; }
    public long getBidCostTime() { return bidCostTime; }
    public java.util.List<String> getBidErrors() { return bidErrors; }
    public String getBidFailedFlag() { return bidFailedFlag; }
    public int getBidIndex() { return bidIndex; }
    public double getBidPrice() { return bidPrice; }
    public int getBidStatus() { return bidStatus; }
    public int getBiddingType() { return biddingType; }
    public String getBlockIds() { return blockIds; }
    public String getBudgetCoefficient() { return budgetCoefficient; }
    public long getCacheDuration() { return cacheDuration; }
    public int getCachedCount() { return cachedCount; }
    public String getChannel() { return channel; }
    public String getClickArea() { return clickArea; }
    public int getClickCount() { return clickCount; }
    public long getClickTime() { return clickTime; }
    public String getClientRequestId() { return clientRequestId; }
    public int getCloseType() { return closeType; }
    public int getConcurrency() { return concurrency; }
    public String getConfirmButtonText() { return confirmButtonText; }
    public String getConversionStage() { return conversionStage; }
    public String getCreativeId() { return creativeId; }
    public String getCreativeInfo() { return creativeInfo; }
    public String getDeviceId() { return deviceId; }
    public String getDspId() { return dspId; }
    public String getDspPositionId() { return dspPositionId; }
    public int getDspType() { return dspType; }
    public long getDuration() { return duration; }
    public double getEcpm() { return ecpm; }
    public String getErrorDetail() { return errorDetail; }
    public int getExpectedCacheCount() { return expectedCacheCount; }
    public String getExperimentId() { return experimentId; }
    public int getExposureLevel() { return exposureLevel; }
    public double getExposurePrice() { return exposurePrice; }
    public String getExposureSource() { return exposureSource; }
    public int getExposureType() { return exposureType; }
    public String getExtraParams() { return extraParams; }
    public String getFeedGroupId() { return feedGroupId; }
    public int getFillTargetNum() { return fillTargetNum; }
    public int getFilledCount() { return filledCount; }
    public String getFinalFloorPrice() { return finalFloorPrice; }
    public double getFloorPrice() { return floorPrice; }
    public int getFullScreenType() { return fullScreenType; }
    public String getLatitude() { return latitude; }
    public long getLoadCostTime() { return loadCostTime; }
    public int getLoadIndex() { return loadIndex; }
    public int getLoadMode() { return loadMode; }
    public int getLoadStatus() { return loadStatus; }
    public double getLongitude() { return longitude; }
    public java.util.List<String> getMaterialErrors() { return materialErrors; }
    public String getMaterialInfo() { return materialInfo; }
    public String getMediaAppId() { return mediaAppId; }
    public String getMediaPlacementId() { return mediaPlacementId; }
    public String getMediaPositionId() { return mediaPositionId; }
    public String getModuleLabel() { return moduleLabel; }
    public double getPredictPrice() { return predictPrice; }
    public int getPriceLevel() { return priceLevel; }
    public String getProductId() { return productId; }
    public String getRealAppId() { return realAppId; }
    public String getRealAppName() { return realAppName; }
    public String getRealAppShowName() { return realAppShowName; }
    public String getRegion() { return region; }
    public int getReportCount() { return reportCount; }
    public long getRequestDuration() { return requestDuration; }
    public String getRequestTag() { return requestTag; }
    public long getRequestTimestamp() { return requestTimestamp; }
    public String getRequestUuid() { return requestUuid; }
    public long getResponseDuration() { return responseDuration; }
    public int getRewardType() { return rewardType; }
    public String getSceneId() { return sceneId; }
    public String getSdkArtifactVersion() { return sdkArtifactVersion; }
    public String getSdkVersion() { return sdkVersion; }
    public int getSdkVersionCode() { return sdkVersionCode; }
    public String getSdkVersionName() { return sdkVersionName; }
    public String getSellerInfo() { return sellerInfo; }
    public String getSettlementFloorPrice() { return settlementFloorPrice; }
    public int getShowCount() { return showCount; }
    public long getShowDuration() { return showDuration; }
    public double getShowEcpm() { return showEcpm; }
    public int getShowFailCount() { return showFailCount; }
    public int getShowType() { return showType; }
    public String getSourceSdkVersion() { return sourceSdkVersion; }
    public String getSspAdId() { return sspAdId; }
    public String getSspCompanyId() { return sspCompanyId; }
    public String getSspPositionId() { return sspPositionId; }
    public long getStartLoadTime() { return startLoadTime; }
    public long getStartTime() { return startTime; }
    public String getStrategyId() { return strategyId; }
    public String getStrategyName() { return strategyName; }
    public double getSuggestedFloorPrice() { return suggestedFloorPrice; }
    public String getTagValue() { return tagValue; }
    public String getTrackingUrl() { return trackingUrl; }
    public String getTrafficGroup() { return trafficGroup; }
    public String getUserTag() { return userTag; }
    public String getVirtualPositionId() { return virtualPositionId; }
    public double getWinPrice() { return winPrice; }
    public String getWinPriceSource() { return winPriceSource; }
    public String getWinningMediaId() { return winningMediaId; }
    public boolean isPreload() { return preload; }
    public boolean isPreloadApiCalled() { return preloadApiCalled; }
    /**
     * Setters store their argument unchanged with no range or null check: passing null clears a
     * String, and negative or zero numbers are kept as given. No field is volatile and no method
     * is synchronized, so writers and readers on different threads must coordinate on their own.
     */
    public void setAction(String action) { this.action = action; }
    public void setAdPosId(String adPosId) { this.adPosId = adPosId; }
    public void setAdPositionType(int adPositionType) { this.adPositionType = adPositionType; }
    public void setAdPositionTypeName(String adPositionTypeName) { this.adPositionTypeName = adPositionTypeName; }
    public void setAdSourceId(String adSourceId) { this.adSourceId = adSourceId; }
    public void setAdStyle(String adStyle) { this.adStyle = adStyle; }
    public void setBidChannel(String bidChannel) { this.bidChannel = bidChannel; }
    public void setBidCost(long bidCost) { this.bidCost = bidCost; }
    public void setBidCount(int bidCount) { this.bidCount = bidCount; }
    public void setBidEcpm(double bidEcpm) { this.bidEcpm = bidEcpm; }
    public void setBidEndTime(long bidEndTime) { this.bidEndTime = bidEndTime; }
    public void setBidPrice(double bidPrice) { this.bidPrice = bidPrice; }
    public void setBidSource(String bidSource) { this.bidSource = bidSource; }
    public void setBidStatus(int bidStatus) { this.bidStatus = bidStatus; }
    public void setBidType(int bidType) { this.bidType = bidType; }
    public void setCacheHit(boolean cacheHit) { this.cacheHit = cacheHit; }
    /**
     * cacheHit is the one field in the later block that can be both set and read through methods.
     */
    public boolean isCacheHit() { return cacheHit; }
    public void setChainStatus(String chainStatus) { this.chainStatus = chainStatus; }
    public void setClickCount(int clickCount) { this.clickCount = clickCount; }
    public void setClickTime(long clickTime) { this.clickTime = clickTime; }
    /** 点击、关闭时广告展示所在的页面 */
    public String pagePath;
    /**
     * pagePath is declared between methods, but it is still an instance field that starts as null,
     * like the others.
     */
    public void setPagePath(String pagePath) { this.pagePath = pagePath; }
    public void setControllerHash(int controllerHash) { this.controllerHash = controllerHash; }
    public void setCpAdPosId(String cpAdPosId) { this.cpAdPosId = cpAdPosId; }
    public void setEcpm(double ecpm) { this.ecpm = ecpm; }
    /**
     * endTime can be written here but has no getter, while startTime has both a getter and a
     * setter.
     */
    public void setEndTime(long endTime) { this.endTime = endTime; }
    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }
    public void setErrorMessage(String errorMessage) { this.errorMessage = errorMessage; }
    public void setEventName(String eventName) { this.eventName = eventName; }
    public void setEventType(int eventType) { this.eventType = eventType; }
    public void setExposureCount(int exposureCount) { this.exposureCount = exposureCount; }
    /**
     * Stores the reference given, whatever its type; there is no typed accessor to read it back.
     */
    public void setExtra(Object extra) { this.extra = extra; }
    public void setFillTargetNum(int fillTargetNum) { this.fillTargetNum = fillTargetNum; }
    public void setFinalBidIndex(int finalBidIndex) { this.finalBidIndex = finalBidIndex; }
    public void setFinalEcpm(double finalEcpm) { this.finalEcpm = finalEcpm; }
    public void setFinalSourceId(String finalSourceId) { this.finalSourceId = finalSourceId; }
    public void setFinalSourceName(String finalSourceName) { this.finalSourceName = finalSourceName; }
    public void setFlags(String flags) { this.flags = flags; }
    public void setFloorEcpm(double floorEcpm) { this.floorEcpm = floorEcpm; }
    public void setGroupPriority(int groupPriority) { this.groupPriority = groupPriority; }
    /**
     * One call writes both values; for example, setGroupRank(2, 50) sets groupRank to 2 and
     * groupWeight to 50, and there is no way to change one through a method without passing the
     * other.
     */
    public void setGroupRank(int groupRank, int groupWeight) { this.groupRank = groupRank; this.groupWeight = groupWeight; }
    public void setInstalled(boolean installed) { this.installed = installed; }
    /**
     * The list is stored without copying, so later changes the caller makes to it appear in this
     * record, and the reverse.
     */
    public void setLimitAdIds(java.util.List<String> limitAdIds) { this.limitAdIds = limitAdIds; }
    public void setLimitPlatforms(java.util.List<String> limitPlatforms) { this.limitPlatforms = limitPlatforms; }
    public void setLimitStatus(int limitStatus) { this.limitStatus = limitStatus; }
    public void setLimitStrategy(String limitStrategy) { this.limitStrategy = limitStrategy; }
    /**
     * loadStartTime and loadEndTime are independent of loadCostTime and of startLoadTime; setting
     * them to 1000 and 1800 leaves loadCostTime at 0 unless a caller also stores 800.
     */
    public void setLoadEndTime(long loadEndTime) { this.loadEndTime = loadEndTime; }
    public void setLoadMode(int loadMode) { this.loadMode = loadMode; }
    public void setLoadStartTime(long loadStartTime) { this.loadStartTime = loadStartTime; }
    public void setLoadStats(String loadStats) { this.loadStats = loadStats; }
    public void setLoadType(String loadType) { this.loadType = loadType; }
    public void setPaused(boolean paused) { this.paused = paused; }
    public void setPoolSnapshot(String poolSnapshot) { this.poolSnapshot = poolSnapshot; }
    public void setPriceLevel(int priceLevel) { this.priceLevel = priceLevel; }
    public void setSelfEcpm(double selfEcpm) { this.selfEcpm = selfEcpm; }
    public void setShowCode(String showCode) { this.showCode = showCode; }
    public void setShowScene(String showScene) { this.showScene = showScene; }
    /**
     * This setter writes the same startTime field that getStartTime reads, unlike loadStartTime
     * and startLoadTime, which are separate fields.
     */
    public void setStartTime(long startTime) { this.startTime = startTime; }
    public void setTypeLevel(long typeLevel) { this.typeLevel = typeLevel; }
    public void setVAdPosName(String vAdPosName) { this.vAdPosName = vAdPosName; }
    public void setWinEcpm(double winEcpm) { this.winEcpm = winEcpm; }
    public void setWinSource(String winSource) { this.winSource = winSource; }
    public void setWinningEcpm(double winningEcpm) { this.winningEcpm = winningEcpm; }
    /** 加载超时（毫秒） */
    public long loadTimeout;
    /**
     * Any long is accepted, including 0 or a negative value; nothing in this class acts on the
     * timeout.
     */
    public void setLoadTimeout(long loadTimeout) { this.loadTimeout = loadTimeout; }
    /** 竞价出价时间、竞价记录、竞价请求 id */
    public long bidTime;
    public String bidReport;
    public String bidRequestId;
    /**
     * bidTime, bidEndTime and bidCost are separate fields, and setting one changes none of the
     * others.
     */
    public void setBidTime(long bidTime) { this.bidTime = bidTime; }
    public void setBidReport(String bidReport) { this.bidReport = bidReport; }
    public void setBidRequestId(String bidRequestId) { this.bidRequestId = bidRequestId; }
    /**
     * dspId, creativeId and adId also have getters in the first block, so these setters give them
     * a method path for both writing and reading; each touches only its own field.
     */
    public void setDspId(String dspId) { this.dspId = dspId; }
    public void setCreativeId(String creativeId) { this.creativeId = creativeId; }
    public void setAdId(String adId) { this.adId = adId; }
}
