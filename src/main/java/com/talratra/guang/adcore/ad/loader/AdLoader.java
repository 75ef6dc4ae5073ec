/*
 * Holds one ad request on one source as a mutable state object. The constructor copies the config
 * item's id into many id fields and one AdLoadInfo into several stat fields. load runs at most
 * once, takes the next value of a process-wide counter, sets LOADING and walks
 * loadAd→execute→run→requestAd→requestBid, where a subclass overrides one link; results come back
 * through notifyLoaded or notifyLoadFailed, whose flags and timestamp feed isReady and isExpired.
 * Showing follows a similar override chain, next, prev and owner link loaders into a waterfall,
 * and copyForShow and duplicate rebind this same object to a new slot.
 */
package com.talratra.guang.adcore.ad.loader;

import unnamed.AdResult;
import android.app.Activity;
import unnamed.AdCallback;
import unnamed.AdCallbackImpl;
import unnamed.AdChainLoader;
import unnamed.AdConfig3;
import unnamed.AdListener;
import unnamed.AdLoadInfo;
import unnamed.AppBootstrap;
import unnamed.AdLoadController;
import unnamed.AdLoadDispatcher;
import unnamed.AdPosition;
import unnamed.AdPositionConfig;
import unnamed.AdPlatformSdk;
import unnamed.AdLoadEvent;
import unnamed.AdSlotController;
import unnamed.AdSource;
import unnamed.AdTracker;
import unnamed.AdWaterfall;
import unnamed.BaseAdWaterfall;
import unnamed.BaseAdView;
import android.content.Context;
import android.os.SystemClock;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

/**
 * 一个广告源上的一次广告加载：保存请求参数、加载/竞价状态、价格和统计记录，
 * 由瀑布流（BaseAdWaterfall）按顺序串起来。具体平台的加载和展示由子类实现。
 */
public class AdLoader {

    /** 加载状态 */
    public static final int STATE_IDLE = 0;
    /**
     * state starts at IDLE; load sets LOADING, notifyLoaded LOADED, notifyLoadFailed and cancel
     * FAILED, and show, handleActivity and notifyShown SHOWN. No method here sets it back to IDLE.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_LOADED = 2;
    public static final int STATE_FAILED = 3;
    public static final int STATE_SHOWN = 4;

    // ---- 构造参数 ----
    public Context context;
    /**
     * application and appContext hold the same Application, or null when context is null or its
     * application context is not an Application.
     */
    public android.app.Application application;
    public android.app.Application appContext;
    /** 广告平台（构造时传入的对象） */
    public Object request;
    /**
     * adRequest and sourcePlatform are request narrowed by separate instanceof checks, so one
     * object may fill both, one or neither.
     */
    public AdPlatformSdk adRequest;
    public AdSource sourcePlatform;
    public PositionConfigBean.PositionConfigItem configItem;
    public AdListener adListener;
    /**
     * Always set together with adListener by the constructor, copyForShow and duplicate;
     * getListener returns adListener.
     */
    public AdListener listener;
    public AdConfig3 adConfig;
    /**
     * Kept equal to adConfig by the same three places.
     */
    public AdConfig3 mAdConfig;
    /**
     * An options object can be both AdConfig3 and AdTracker; the two checks are independent.
     */
    public AdTracker adTracker;
    /** 会话的广告位 id */
    public String vAdPosId;

    /** 平台的广告位 id（代码位） */
    public String positionId;
    /**
     * posId down to positionCode, plus positionId and adUnit, all receive the item's adId; with no
     * item they stay null.
     */
    public String posId;
    public String slotId;
    public String codeId;
    public String unitId;
    public String adUnitId;
    public String placeId;
    public String adPosId;
    public String placementId;
    public String adId;
    public String positionCode;
    /**
     * Taken from the source object; null when request is not an AdSource.
     */
    public String appId;
    /**
     * logTag and tag get vAdPosId at construction only; bindSlot and setVAdPosId later change
     * vAdPosId but not these two.
     */
    public String logTag;
    public String tag;
    /**
     * Built once as adName + "_" + positionId, e.g. source "X" and id "9" give "X_9"; without a
     * source it starts with "null".
     */
    public String loaderKey;
    public String adName;
    public int adStyle;
    public int muteMode;

    /** 本次加载的统计记录 */
    public AdPositionConfig statBean;
    public AdPositionConfig adInfo;
    /** 同一份统计记录（激励视频的展示统计） */
    public AdLoadInfo statsTracker;
    public AdLoadInfo showStat;

    /** 平台返回的广告对象 */
    public BaseAdView<?> adView;
    /**
     * Only adView is released by destroy; adWrapper and adSource are never assigned in this class.
     */
    public BaseAdView<?> adWrapper;
    public BaseAdView<?> adSource;

    // ---- 状态 ----
    public int state = STATE_IDLE;
    /**
     * loadState, bidState and status are written through setters; only status has a getter here.
     */
    public int loadState;
    public int bidState;
    public Object channel;
    public Object requestId;
    public int rank;
    /**
     * started and loadStarted are both set by load; loadStarted is the one its guard reads.
     */
    public boolean started;
    public boolean loaded;
    /**
     * notifyLoadFailed clears loadSucceeded but leaves loaded as it was, so isLoaded stays true
     * after a success followed by a failure report.
     */
    public boolean loadSucceeded;
    public int priority;
    public boolean bidding;
    public Object bidId;
    /**
     * Set by setEcpm and onBidPriceSet; the price copied from the item at construction leaves it
     * false.
     */
    public boolean priceKnown;
    public Double sortEcpm;
    /**
     * Set by notifyLoaded, notifyLoadFailed, cancel, finishLoad and destroy; once true, cancel
     * returns false.
     */
    public boolean loadFinished;
    public String positionName;
    /**
     * isBlocked returns this; no method in this class sets it.
     */
    public boolean belowBidLimit;
    /**
     * Final, so one Timing instance lasts for the loader's life and only its timeoutStart changes.
     */
    public final Timing timing = new Timing();
    /** 在缓存池中的位置 */
    public int cacheIndex;
    public int getCacheIndex() { return cacheIndex; }
    public void setCacheIndex(int cacheIndex) { this.cacheIndex = cacheIndex; }
    public String getVAdPosId() { return vAdPosId; }
    public boolean ready;
    public boolean using;
    public boolean loadStarted;
    public boolean reported;
    public boolean winner;
    public String errorMessage;

    /**
     * Starts at the item's thirdEcpm when non-null, else 0.0; after construction every price
     * setter here goes through setEcpm(double).
     */
    private double price;
    private AdPosition position;
    private long startTime;
    /**
     * Field initializers run before the constructor body, so this is the uptime at construction;
     * setCreatedAt may overwrite it.
     */
    private long createdAt = SystemClock.uptimeMillis();
    /**
     * 0 until notifyLoaded; isExpired treats 0 as not expired, so a never-loaded loader never
     * expires.
     */
    private long loadedAt;
    private AdSlotController slotController;
    private int maxLoaders;
    private int index;
    /**
     * setNext stores only AdLoader values and turns anything else, null included, into null; prev
     * is set separately, so callers link both sides.
     */
    private AdLoader next;
    private AdLoader prev;
    private BaseAdWaterfall owner;
    private AdWaterfall waterfall;
    private int status;

    public AdLoader() {
    }

    public AdLoader(Context context, Object request, PositionConfigBean.PositionConfigItem item, AdListener listener, Object options, String vAdPosId) {
        this.context = context;
        Context app = context != null ? context.getApplicationContext() : null;
        this.application = app instanceof android.app.Application ? (android.app.Application) app : null;
        this.appContext = this.application;
        this.request = request;
        if (request instanceof AdPlatformSdk) {
            this.adRequest = (AdPlatformSdk) request;
        }
        if (request instanceof AdSource) {
            this.sourcePlatform = (AdSource) request;
        }
        this.configItem = item;
        this.adListener = listener;
        this.listener = listener;
        if (options instanceof AdConfig3) {
            this.adConfig = (AdConfig3) options;
            this.mAdConfig = adConfig;
        }
        if (options instanceof AdTracker) {
            this.adTracker = (AdTracker) options;
        }
        this.vAdPosId = vAdPosId;
        this.logTag = vAdPosId;
        this.tag = vAdPosId;
        // With no item the id fields stay null, adStyle, muteMode and priority stay 0 and price
        // stays 0.0.
        if (item != null) {
            String id = item.getAdId();
            this.positionId = id;
            this.posId = id;
            this.slotId = id;
            this.codeId = id;
            this.unitId = id;
            this.adUnitId = id;
            this.placeId = id;
            this.adPosId = id;
            this.placementId = id;
            this.adId = id;
            this.positionCode = id;
            this.adUnit = id;
            this.adStyle = item.getAdType();
            this.muteMode = item.getMuted();
            this.priority = item.getPriorityS();
            // Unboxing only after the null check avoids a NullPointerException for an unset price.
            if (item.getThirdEcpm() != null) {
                this.price = item.getThirdEcpm();
            }
        }
        if (sourcePlatform != null) {
            this.appId = sourcePlatform.getAppId();
            this.adName = sourcePlatform.getSourceName();
        }
        this.loaderKey = adName + "_" + positionId;
        // One object serves under five names (positionConfig, statBean, adInfo, statsTracker,
        // showStat), so a write through any of them is visible through all.
        this.positionConfig = new AdLoadInfo();
        this.statBean = positionConfig;
        this.adInfo = statBean;
        this.statsTracker = positionConfig;
        this.showStat = positionConfig;
        // codeId already holds the item's adId or null, so primeRit matches it.
        this.primeRit = codeId;
        if (item != null) {
            this.requestType = item.getIp();
        }
    }

    // ---- 竞价加载（穿山甲等平台的服务端竞价） ----
    /** 本次加载的广告信息（统计记录；竞价 token、插件版本等） */
    public AdLoadInfo positionConfig;
    /** 广告位 id（请求平台广告时带上的 primeRit） */
    public String primeRit;
    /** 本次加载在应用内的序号 */
    public int adloadSeq;
    /**
     * Static, so shared by every AdLoader in the process, and not synchronized; load
     * pre-increments it, so the first load gets 1 and the next 2.
     */
    private static int loadSeqCounter;
    /** 竞价请求带上的 ip（广告位配置里的 ip） */
    public String requestType;
    /** 广告单元（日志用：代码位） */
    public String adUnit;
    /** 加载已结束（竞价失败已处理），之后不再处理 */
    public boolean skipRequest;

    /** 竞价配置是否可用：开启竞价并有代码位时走服务端竞价，否则直接向平台请求 */
    public boolean hasValidConfig() {
        // Requires isBidEnabled, isFillEnabled and a non-empty codeId; with this class's defaults
        // isBidType is false, so the result is false unless a subclass turns bidding on, and even
        // then codeId "" gives false.
        return isBidEnabled() && isFillEnabled() && codeId != null && !codeId.isEmpty();
    }

    /** 是否允许填充广告 */
    public boolean isFillEnabled() { return true; }

    /** 服务端竞价；默认直接向平台请求 */
    public void requestBid() { }

    /** 竞价失败时先结束本次加载 */
    public void beforeSend() {
        // skipRequest is set before finishLoad so later handlers can tell a failed bid ended the
        // load; neither call tells the listener.
        skipRequest = true;
        finishLoad();
    }

    /** 以错误信息结束本次加载 */
    public void sendRequestUrl(String error) {
        // Routes through notifyLoadFailed, so the listener receives onAdFailed with this text.
        notifyLoadFailed(error);
    }

    /** 结束本次加载（不再等待平台回调） */
    public void finishLoad() {
        loadFinished = true;
    }

    /** 记下加载错误并通知失败 */
    public void setLoadError(String error) {
        // Same path as sendRequestUrl: errorMessage is overwritten and onAdFailed fires.
        notifyLoadFailed(error);
    }

    /** 请求信息（日志用） */
    public String getRequestInfo() { return loaderKey + "_" + requestId; }

    /** 竞价返回的信息（日志用） */
    public String getResponseInfo() { return String.valueOf(getEcpm()); }

    /** 平台请求里带上的用户 id */
    public String getUserId() { return AppBootstrap.getDeviceIdentifier(); }

    /** 平台请求里透传的参数：本次会话的广告位 id */
    public String getMediaExtra() { return vAdPosId; }

    /** 平台返回的广告对象的附加信息（子类给出） */
    public Object getBidExtra() throws Throwable { return null; }

    /** 读取广告对象的附加信息 */
    public Object loadCachedAdObject() throws Throwable { return getBidExtra(); }

    /** 广告加载成功后从广告对象取回附加信息，记到 positionConfig */
    public void restoreCachedState() { }

    /** 竞价结束后的上报地址 */
    public void fireLoadUrls() { }

    /** 在页面上展示前的处理：标记广告已被使用 */
    public void handleActivity() {
        using = true;
        // Marks the loader used and SHOWN without calling showAd, the same effect as notifyShown.
        state = STATE_SHOWN;
    }

    // ---- 价格 ----
    public double getEcpm() { return price; }
    /**
     * Marks the price known even for 0; the boxed overload ignores null and leaves both price and
     * priceKnown unchanged.
     */
    public void setEcpm(double ecpm) { this.price = ecpm; this.priceKnown = true; }
    public void setEcpm(Double ecpm) { if (ecpm != null) setEcpm(ecpm.doubleValue()); }
    public double getPrice() { return price; }
    public void setPrice(double price) { setEcpm(price); }
    public double getBidEcpm() { return price; }
    /**
     * Needs a bid-type loader with a price; the base isBidType is false, so this is false unless
     * overridden.
     */
    public boolean hasBidResult() { return isBidType() && priceKnown; }
    public boolean isPriceReady() { return priceKnown; }
    public boolean isHighEcpm() { return false; }

    // ---- 标识 ----
    public String getPositionId() { return positionId; }
    public String getAdId() { return adId; }
    public String getCodeId() { return codeId; }
    public String getPlacementId() { return placementId; }
    public String getSlotId() { return slotId; }
    /**
     * getSourceId, getAdSourceId and getSourcePositionId all return positionId, the item's adId.
     */
    public String getSourceId() { return positionId; }
    public String getAdSourceId() { return positionId; }
    public String getLogTag() { return logTag; }
    public String getTag() { return tag; }
    /**
     * Both return null when request was not an AdSource.
     */
    public String getName() { return getSourceName(); }
    public String getDisplayName() { return getSourceName(); }
    /**
     * getLabel, getId, getKey and getLoaderId all return loaderKey.
     */
    public String getLabel() { return loaderKey; }
    public String getId() { return loaderKey; }
    public String getKey() { return loaderKey; }
    public String getLoaderId() { return loaderKey; }
    public String getLoaderName() { return getClass().getSimpleName(); }
    /**
     * Joins source name, positionId and price, e.g. "X_9_12.5", or "X_9_0.0" with no price;
     * getLoadInfo appends the numeric state, such as "X_9_12.5_2" once loaded.
     */
    public String getDescription() { return getSourceName() + "_" + positionId + "_" + price; }
    public String getLoadInfo() { return getDescription() + "_" + state; }
    public String getSessionId() { return vAdPosId; }
    /**
     * requestId is an Object field; copyForShow and duplicate store a String, and null stays null.
     */
    public String getRequestId() { return requestId != null ? requestId.toString() : null; }
    public int getLevel() { return priority; }
    public int getPriority() { return priority; }
    public int getRank() { return rank; }

    // ---- 广告源 ----
    public AdSource getSource() { return sourcePlatform; }
    public AdSource getAdSource() { return sourcePlatform; }
    public AdSource getSourceInfo() { return sourcePlatform; }
    public AdSource getSpec() { return sourcePlatform; }
    public String getSourceName() { return sourcePlatform != null ? sourcePlatform.getSourceName() : null; }
    public String getSourceType() { return sourcePlatform != null ? sourcePlatform.getSourceType() : null; }
    /**
     * The base class always reports OTHER.
     */
    public AdSourceType getAdSourceType() { return AdSourceType.OTHER; }
    public int getAdType() { return adStyle; }
    /**
     * Read live from the item on each call, unlike adStyle, which was copied once.
     */
    public int getAdPosType() { return configItem != null ? configItem.getAdPositionType() : 0; }
    public int getAdStyle() { return adStyle; }
    public PositionConfigBean.PositionConfigItem getConfigItem() { return configItem; }
    public PositionConfigBean.PositionConfigItem getPositionItem() { return configItem; }
    public AdListener getListener() { return adListener; }
    public Context getContext() { return context; }

    // ---- 统计记录 ----
    public AdPositionConfig getStat() { return statBean; }
    public AdPositionConfig getStatRecord() { return statBean; }
    public AdPositionConfig getAdInfo() { return adInfo; }

    // ---- 会话 ----
    public void setPosition(AdPosition position) { this.position = position; }
    public AdPosition getPosition() { return position; }
    public AdPosition getPositionInfo() { return position; }
    public void setStartTime(long startTime) { this.startTime = startTime; }
    /**
     * Changes vAdPosId, which getSessionId and getMediaExtra read, but leaves logTag and tag.
     */
    public void bindSlot(AdSlotController controller, String positionId) { this.slotController = controller; this.vAdPosId = positionId; }
    public void setVAdPosId(String positionId) { this.vAdPosId = positionId; }
    public void setMaxLoaders(int maxLoaders) { this.maxLoaders = maxLoaders; }
    public AdSlotController getSlotController() { return slotController; }
    public AdSlotController getSlot() { return slotController; }
    public AdSlotController getAdSlotController() { return slotController; }
    public AdSlotController getController() { return slotController; }
    public long getCreateTime() { return createdAt; }
    public void setCreatedAt(long createdAt) { this.createdAt = createdAt; }

    // ---- 瀑布流链表 ----
    public AdLoader getNext() { return next; }
    public void setNext(Object next) { this.next = next instanceof AdLoader ? (AdLoader) next : null; }
    public AdLoader getPrev() { return prev; }
    public void setPrev(AdLoader prev) { this.prev = prev; }
    public BaseAdWaterfall getOwner() { return owner; }
    public void setOwner(BaseAdWaterfall owner) { this.owner = owner; }
    public BaseAdWaterfall getWaterfall() { return owner; }
    /**
     * setOwner, setAdChain, setListener and setLoadController all write owner, and dispose clears
     * it.
     */
    public void setAdChain(BaseAdWaterfall chain) { this.owner = chain; }
    /**
     * Kept in its own field; getOwner and getWaterfall both return owner.
     */
    public void setWaterfall(AdWaterfall waterfall) { this.waterfall = waterfall; }
    public int getIndex() { return index; }
    public void setIndex(int index) { this.index = index; }

    // ---- 状态 ----
    public int getState() { return state; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public void setLoadState(int loadState) { this.loadState = loadState; }
    public void setBidState(int bidState) { this.bidState = bidState; }
    /**
     * isLoading, isFailed and isShown compare state; isLoaded, isLoadSucceed and isFinished read
     * the flags instead.
     */
    public boolean isLoading() { return state == STATE_LOADING; }
    public boolean isLoaded() { return loaded; }
    public boolean isLoadSucceed() { return loadSucceeded; }
    public boolean isFinished() { return loadFinished; }
    public boolean isFailed() { return state == STATE_FAILED; }
    public boolean isShown() { return state == STATE_SHOWN; }
    public boolean isConsumed() { return using; }
    public void markUsed() { using = true; }
    public void markWinner() { winner = true; }
    public boolean isBidding() { return bidding; }
    public boolean isBidType() { return false; }
    /**
     * isBidEnabled, isBidLoader and isBidAd all delegate to isBidType, so overriding that one
     * method changes all three, and hasValidConfig and joinsLoadChain too.
     */
    public boolean isBidEnabled() { return isBidType(); }
    public boolean isBidLoader() { return isBidType(); }
    public boolean isBidAd() { return isBidType(); }
    public boolean isValid() { return true; }
    /**
     * Requires a successful load, not used, valid and not expired; e.g. loaded 31 minutes ago with
     * the default 30-minute window gives false.
     */
    public boolean isReady() { return loadSucceeded && !using && isValid() && !isExpired(); }
    public boolean isAvailable() { return isReady(); }
    public boolean isInvalid() { return !isValid(); }
    public boolean isBlocked() { return belowBidLimit; }
    public boolean isFromCache() { return false; }
    /** 激励视频加载器为 true */
    public boolean isRewardAd() { return false; }
    public boolean isCached() { return false; }
    public void setReported(boolean reported) { this.reported = reported; }
    /** 缓存有效期（分钟） */
    public int getCacheMinutes() { return 30; }
    public long getCacheTime() { return loadedAt; }
    /**
     * Uses uptime, which pauses during deep sleep; e.g. loadedAt 1,000 and now 1,801,001 give
     * 1,800,001 > 30 × 60,000 = 1,800,000, so it is expired. The L suffix keeps the product in
     * long.
     */
    public boolean isExpired() { return loadedAt > 0 && SystemClock.uptimeMillis() - loadedAt > getCacheMinutes() * 60_000L; }
    public void setError(String message) { this.errorMessage = message; }
    public void setFailReason(String message) { this.errorMessage = message; }

    // ---- 加载 ----
    /** 开始加载 */
    public void prepare() { load(); }

    public void load() {
        // Guards against a second start: once loadStarted is true, repeat calls, including via
        // prepare, do nothing.
        if (loadStarted) {
            return;
        }
        loadStarted = true;
        started = true;
        // Pre-increment of the shared counter; the value is kept for this load.
        adloadSeq = ++loadSeqCounter;
        state = STATE_LOADING;
        // bidding is captured from isBidType when loading starts.
        bidding = isBidType();
        // prepareLoad runs before the platform chain so a subclass can set up first.
        prepareLoad();
        loadAd();
    }

    /** 加载前的准备，子类可覆盖 */
    public void prepareLoad() { }

    // 平台加载入口：子类覆盖其中一个
    public void loadAd() { execute(); }
    /**
     * If no subclass overrides a link, the chain ends in requestBid, which does nothing, so the
     * loader stays LOADING until a notify call.
     */
    public void execute() { run(); }
    public void run() { requestAd(); }
    public void requestAd() { requestBid(); }

    public boolean cancel() {
        // Returns false once the load has ended by success, failure, finishLoad or destroy;
        // otherwise marks it FAILED without calling the listener.
        if (loadFinished) {
            return false;
        }
        loadFinished = true;
        state = STATE_FAILED;
        return true;
    }

    /**
     * Only flags the price as known; the price value itself is set through setEcpm.
     */
    public void onBidPriceSet() { priceKnown = true; }

    /** 平台返回了广告 */
    public void notifyLoaded() {
        // Flags and loadedAt are set before restoreCachedState and onAdLoaded so both already see
        // a ready loader.
        loaded = true;
        loadSucceeded = true;
        loadFinished = true;
        state = STATE_LOADED;
        // Starts the cache window that isExpired measures.
        loadedAt = SystemClock.uptimeMillis();
        restoreCachedState();
        if (adListener != null) {
            adListener.onAdLoaded();
        }
    }

    public void notifyLoadFailed(String message) {
        // A null message overwrites any earlier errorMessage with null.
        errorMessage = message;
        loadFinished = true;
        loadSucceeded = false;
        state = STATE_FAILED;
        if (adListener != null) {
            adListener.onAdFailed(message);
        }
    }

    /**
     * Reuses whatever setError or its aliases stored; with nothing stored the listener gets null.
     */
    public void notifyLoadFailed() { notifyLoadFailed(errorMessage); }

    // ---- 竞价 ----
    public void onBidWin(AdLoader winner) { this.winner = winner == this; }
    public void onBidLoss(AdLoader winner) { this.winner = false; }
    public void reportInfo() { }

    // ---- 展示 ----
    public void show(Activity activity, int requestCode) { show(activity, requestCode, false); }

    /**
     * fromCache does not change the base behaviour; used and SHOWN are set before showAd runs.
     */
    public void show(Activity activity, int requestCode, boolean fromCache) {
        using = true;
        state = STATE_SHOWN;
        showAd(activity);
    }

    // 平台展示入口：子类覆盖其中一个
    public void showAd(Activity activity) { show(activity); }
    /**
     * showAd→show(Activity)→attachToContainer→renderInto→attachDrawView→attachFeedView→loadOnActivity→onActivityShow;
     * the last link is empty, so an adapter overrides whichever link fits its platform.
     */
    public void show(Activity activity) { attachToContainer(activity); }
    public void attachToContainer(Activity activity) { renderInto(activity); }
    public void renderInto(Activity activity) { attachDrawView(activity); }
    public void attachDrawView(Activity activity) { attachFeedView(activity); }
    public void attachFeedView(Activity activity) { loadOnActivity(activity); }
    public void loadOnActivity(Activity activity) { onActivityShow(activity); }
    public void onActivityShow(Activity activity) { }

    /** 销毁平台广告对象（reason 为原因） */
    public void destroyAd(String reason) { errorMessage = reason; destroyAd(); }
    /** 销毁平台广告对象；平台适配器覆盖时先释放自己的对象 */
    public void destroyAd() { destroy(); }

    public void release() { destroy(); }
    /** 从所在的加载链上解下（链已去掉它；广告还要用，可再放进缓存或别的链） */
    public void dispose() { owner = null; }
    /**
     * Marks the load finished and releases adView when set; state and the other flags are left
     * unchanged.
     */
    public void destroy() {
        loadFinished = true;
        if (adView != null) {
            adView.release();
        }
    }

    public boolean isAdReady() { return false; }
    public void applyBid(AdResult.AdResultData arg0, Object arg1) { }
    public void attachTo(AdChainLoader arg0) { }
    public void clearCache() { }
    /** 放进缓存池的加载器（同一个对象，记下入池时间） */
    public AdLoader copyForCache() { cachedAt = SystemClock.uptimeMillis(); return this; }
    /**
     * 0 until copyForCache runs; measured on the same uptime clock as loadedAt.
     */
    public long cachedAt;
    /** 缓存的加载器交给新的广告位展示：换成新广告位的控制器、展示参数、请求 id 和回调 */
    public AdLoader copyForShow(Activity activity, AdSlotController controller, AdConfig3 options, String requestId, AdCallback callback) {
        // A null options or callback keeps the previous one, but requestId is always replaced,
        // even by null; context stays as it was.
        this.slotController = controller;
        if (options != null) {
            this.adConfig = options;
            this.mAdConfig = options;
        }
        this.requestId = requestId;
        if (callback != null) {
            this.adListener = callback;
            this.listener = callback;
        }
        return this;
    }
    public void attachPositionConfig(PositionConfigBean arg0) { }
    /** 链上的加载器交给广告位展示：换成该广告位的控制器、展示参数、请求 id 和回调 */
    public AdLoader duplicate(Context context, AdSlotController controller, AdConfig3 options, String requestId, AdCallbackImpl callback) {
        // Same rebinding as copyForShow, plus a non-null context; both change and return this
        // object rather than a new one.
        if (context != null) {
            this.context = context;
        }
        this.slotController = controller;
        if (options != null) {
            this.adConfig = options;
            this.mAdConfig = options;
        }
        this.requestId = requestId;
        if (callback != null) {
            this.adListener = callback;
            this.listener = callback;
        }
        return this;
    }
    public void setShowCountChecked(boolean arg0) { }
    public boolean isAdCached() { return false; }
    public void setPreloadEnabled(boolean arg0) { }
    public unnamed.AdDetail adDetail;
    public unnamed.AdDetail getAdDetail() { return adDetail; }
    public AdPlatformSdk getAdRequest() { return adRequest; }
    public AdSlotController backupController;
    public AdSlotController getBackupController() { return backupController; }
    public int getBidType() { return 0; }
    public String cacheKey;
    public String getCacheKey() { return cacheKey; }
    public void setCacheKey(String cacheKey) { this.cacheKey = cacheKey; }
    public int getCacheLevel() { return 0; }
    public int getCategory() { return 0; }
    public String getChannel() { return null; }
    public Object getCompanion() { return null; }
    /**
     * getConfig returns the source object, not the position config.
     */
    public AdSource getConfig() { return sourcePlatform; }
    public AdLoader getCurrentLoader() { return null; }
    public int getGroupIndex() { return 0; }
    public Object getInfo() { return null; }
    public int getLoadedTime() { return 0; }
    /**
     * Same link as getNext.
     */
    public AdLoader getNextLoader() { return next; }
    /**
     * Returns slotController, the same value as getSlot and getController.
     */
    public AdSlotController getOwnerRequest() { return slotController; }
    public int getPendingCount() { return 0; }
    /**
     * getPositionConfig, getSlotKey and getStatsKey all return statBean, the shared AdLoadInfo.
     */
    public AdPositionConfig getPositionConfig() { return statBean; }
    public String describe() { return getDescription(); }
    public int getScore() { return 0; }
    public int getSequence() { return 0; }
    public AdPositionConfig getSlotKey() { return statBean; }
    public String getSourceChannel() { return null; }
    public String getSourcePositionId() { return positionId; }
    public AdPositionConfig getStatsKey() { return statBean; }
    public int getStatusCode() { return 0; }
    public int getTypeId() { return 0; }
    public String getUniqueKey() { return null; }
    public int getWeight() { return 0; }
    public boolean hasScore() { return false; }
    public boolean isAutoRefresh() { return false; }
    public boolean isCacheHit() { return false; }
    public boolean isFallback() { return false; }
    public boolean isHighPriority() { return false; }
    public boolean isHurry() { return false; }
    public boolean isInterstitial() { return false; }
    public boolean isNormal() { return false; }
    public boolean isOccupied() { return false; }
    public boolean isPrefetch() { return false; }
    public boolean isPreload() { return false; }
    public boolean isPrimary() { return false; }
    public boolean isRendered() { return false; }
    public boolean isRendering() { return false; }
    public boolean isReserved() { return false; }
    public boolean isSecondary() { return false; }
    public boolean isServerBidding() { return false; }
    public boolean isSplash() { return false; }
    public boolean isStopping() { return false; }
    public boolean isTrimmable() { return false; }
    /** 进入普通加载链（非竞价的加载器） */
    public boolean joinsLoadChain() { return !isBidType(); }
    public void markCacheFirst() { }
    public void markPreloaded() { }
    public void markProcessed() { }
    public void markSelected() { }
    public void markWaterfall() { }
    public boolean isPreloadSupported() { return false; }
    public void notifyLoss(AdLoader arg0) { }
    public void onAddToPool() { }
    public void onAddedToCache() { }
    public void onSelected() { }
    public void onShowFailed(String arg0) { }
    public AdLoader peekShowable() { return null; }
    public AdLoader pollShowable() { return null; }
    public void reset() { }
    public int resetState() { return 0; }
    public AdLoader resolve() { return null; }
    public String getRevenueAdId() { return null; }
    /** 展示结果回报的广告链 */
    public void setListener(AdLoadDispatcher dispatcher) { this.owner = dispatcher; }
    /** 展示结果回报的广告链 */
    public void setLoadController(AdLoadController controller) { this.owner = controller; }
    public void setRiskReload(boolean arg0) { }
    public void setRunnerUp(Object arg0) { }
    public int getRevenueAdType() { return 0; }
    public Object getLogLabel() { return null; }
    // ---- 平台适配器对同一操作的不同叫法（广告 SDK 适配器） ----
    /** 本次展示的参数 */
    public AdConfig3 getAdParams() { return adConfig; }
    /** 平台奖励视频的附加信息 */
    public String buildExtraInfo(boolean withPosition) { return withPosition ? getMediaExtra() : null; }
    /**
     * Same value as getUserId, read from AppBootstrap on each call.
     */
    public String getUserIdentity() { return getUserId(); }

    // 记下失败原因
    public void setErrorMessage(String message) { setError(message); }
    /**
     * These store the text through setError without notifying anyone; a later no-argument failure
     * call reports it.
     */
    public void setFailMessage(String message) { setError(message); }
    public void setFailReasonValue(String message) { setError(message); }
    public void setMessage(String message) { setError(message); }

    // 加载失败（原因已记下）
    public void reportLoadFail() { notifyLoadFailed(); }
    /**
     * Each of these calls notifyLoadFailed() with the stored errorMessage, so every call fires
     * onAdFailed once more.
     */
    public void onLoadFinished() { notifyLoadFailed(); }
    public void fail() { notifyLoadFailed(); }
    public void finish() { notifyLoadFailed(); }
    public void notifyFailure() { notifyLoadFailed(); }
    public void notifyFailed() { notifyLoadFailed(); }
    public void notifyError() { notifyLoadFailed(); }
    public void notifyFailureOnNoAd() { notifyLoadFailed(); }
    public void handleLoadFailure() { notifyLoadFailed(); }
    public void markLoadFailed() { notifyLoadFailed(); }
    public void onFailed() { notifyLoadFailed(); }
    public void onLoadFailed() { notifyLoadFailed(); }

    // 加载失败（带原因）
    public void handleFailure(String message) { notifyLoadFailed(message); }
    /**
     * These pass their message straight to notifyLoadFailed, replacing errorMessage.
     */
    public void notifyFailure(String message) { notifyLoadFailed(message); }
    public void notifyLoadError(String message) { notifyLoadFailed(message); }
    public void notifyLoadErrorMessage(String message) { notifyLoadFailed(message); }
    public void notifyLoadFailedWithMessage(String message) { notifyLoadFailed(message); }
    public void onLoadError(String message) { notifyLoadFailed(message); }
    public void onLoadFailed(String message) { notifyLoadFailed(message); }
    public void reportError(String message) { notifyLoadFailed(message); }
    public void reportFail(String message) { notifyLoadFailed(message); }
    public void reportFailure(String message) { notifyLoadFailed(message); }
    public void reportLoadError(String message) { notifyLoadFailed(message); }
    public void showError(String message) { notifyLoadFailed(message); }
    /**
     * Joins code and message with a colon, e.g. 3 and "timeout" give "3:timeout".
     */
    public void reportFailure(int code, String message) { notifyLoadFailed(code + ":" + message); }

    /** 失败后释放平台广告对象 */
    public void releaseResources() { destroy(); }
    /**
     * Both only call destroy, so adView is released and loadFinished set.
     */
    public void releaseAd() { destroy(); }

    // 平台给出的价格
    public void setEcpmValue(double ecpm) { setEcpm(ecpm); }
    /**
     * All double price setters end in setEcpm(double) and mark the price known.
     */
    public void setEcpmPrice(double ecpm) { setEcpm(ecpm); }
    public void setBidPrice(double ecpm) { setEcpm(ecpm); }
    public void applyPrice(double ecpm) { setEcpm(ecpm); }
    /**
     * The boxed overloads ignore null, keeping the previous price and priceKnown.
     */
    public void applyPrice(Double ecpm) { setEcpm(ecpm); }
    public void applyEcpm(Double ecpm) { setEcpm(ecpm); }

    /** 平台广告对象带的附加信息（价格等） */
    public java.util.Map<String, Object> mediaExtraInfo;
    /**
     * Stores the map reference as given, without copying.
     */
    public void setMediaExtraInfo(java.util.Map<String, Object> extraInfo) { this.mediaExtraInfo = extraInfo; }
    /** 奖励回调里带上的任务 id：本次请求 id */
    public String getTaskId() { return getRequestId(); }

    /** 平台 SDK 给出的竞价信息（服务端竞价时带上；没有时为空） */
    public String token;
    /** 展示是否需要 Activity */
    public boolean isActivityRequired() { return false; }
    /** 有可用的 Activity */
    public boolean hasActivity() { return true; }
    /** 自动刷新的广告（横幅等） */
    public boolean isRefreshable() { return false; }
    /** 加载器挂到广告链上 */
    public void onLoaderAttached(AdLoader loader) { }
    /** 广告链给出结果（胜出的加载器） */
    public void onLoaderResult(AdLoader loader) { }
    /** 竞价通知对象的包装（默认不包） */
    public unnamed.BidNotifier wrapAdapter(unnamed.BidNotifier notifier) { return notifier; }
    /** 广告位回调信息的包装（默认不包） */
    public unnamed.AdInfo2 wrapCallback(unnamed.AdInfo2 callback) { return callback; }

    /** 页面回到前台时恢复广告（视频等） */
    public void resumeAd() { }
    /** 加载好的广告能否放进缓存池 */
    public boolean isCacheable() { return true; }

    /** 广告已展示 */
    public void notifyShown() {
        using = true;
        // Marks the loader used and SHOWN; unlike show it calls no platform method.
        state = STATE_SHOWN;
    }
    /**
     * reportShow, finishShow, startAd and doShowAd only mark the loader shown; doShowAd does not
     * use its Activity.
     */
    public void reportShow() { notifyShown(); }
    public void finishShow() { notifyShown(); }
    public void startAd() { notifyShown(); }
    public void doShowAd(Activity activity) { notifyShown(); }

    /**
     * 竞价加载的计时：超时计时开始的时间
     */
    public static class Timing {
        /**
         * 0 until set; this class neither starts nor checks the timeout itself.
         */
        public long timeoutStart;

        public long getTimeoutStart() { return timeoutStart; }
        public void setTimeoutStart(long timeoutStart) { this.timeoutStart = timeoutStart; }
    }
}
