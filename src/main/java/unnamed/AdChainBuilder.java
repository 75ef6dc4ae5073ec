/*
 * Builds the ad loading chain for one request in two passes. The first pass turns each bidding
 * candidate into a loader and gathers the accepted ones into one lazily created waterfall, either
 * preload or normal. The second pass groups the regular candidates into linked segments by
 * priority, using tryLoadSingle for the per-item checks. Both passes create loaders through
 * loadAd, which resolves the platform SDK and asks createLoader for a direct, cached or
 * placeholder loader. When the bidding waterfall exists, it is registered as an observer on every
 * segment and gets the first segment as its fallback. Otherwise the first segment is returned.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * 广告链构建器。
 * 负责串联候选项、加载器与负载处理器，形成执行链。
 *
 * 广告链构建核心流程：
 *   1️⃣ 读取竞价候选与普通候选列表
 *   2️⃣ 依次创建候选项的加载器，通过校验的加入执行链
 *   3️⃣ 按优先级组装链条并挂载负载处理器
 *   4️⃣ 支持预加载和正常加载两种模式
 */
public class AdChainBuilder {

    /**
     * 请求参数封装。
     */
    public static final class AdRequest {
        /** 请求的位置标识 */
        public String positionId;
        /** 加载会话（包含广告位 ID、回调等） */
        public AdSlotController session;
        /** 是否为预加载模式 */
        public boolean isPreload;
        /** 上下文 */
        public Context context;
        /** 广告位配置 */
        public PositionConfigBean config;
        /** 场景标识 */
        public String scene;
        /** 加载回调 */
        public AdPosition callback;
        /** 加载开始时间戳 */
        public long startTime;
    }

    /**
     * 单候选项加载结果。
     */
    public static final class LoadResult {
        /**
         * Set only when every check in tryLoadSingle passes; null on any rejection, so callers
         * test this field rather than message or skipped.
         */
        public AdLoader loader;
        /**
         * Reason for a rejection; on success it stays null.
         */
        public String message;
        /**
         * True only when the block checker rejected the item, which is what makes requestAds show
         * its one-time toast; other rejections leave it false.
         */
        public boolean skipped;
    }

    /**
     * 构建加载链：依次创建候选项的加载器，将通过校验的加入链。
     * @param request 请求参数对象
     * @return 广告负载处理器，若没有可用的链则返回 null
     */
    public static BaseAdWaterfall requestAds(final AdRequest request) {

        long startMillis = System.currentTimeMillis();
        // 解构请求参数
        final String positionId = request.positionId;
        final boolean isPreload = request.isPreload;
        final Context context = request.context;
        final PositionConfigBean config = request.config;
        final AdSlotController session = request.session;
        // The ad id, listener and bidding options come from the session rather than the request,
        // so every loader and ConnectionConfig built below shares the session's instances.
        final String adId = session.getAdPosId();
        final String scene = request.scene;
        final AdCallbackImpl adListener = session.getAdListener();
        final AdConfig3 biddingOptions = session.getBiddingOptions();
        final AdPosition callback = request.callback;
        final long startTime = request.startTime;

        // 获取自动链式策略
        final int autoLoaderPriority = config.getAutoStrategyType();
        // Auto strategy takes precedence everywhere below. It makes step ② skip per-item loading,
        // and buildStrategy checks it before the bid flag.
        final boolean configWaterfall = config.isAutoStrategy();
        // Auction mode needs all four conditions. For example, bid strategy on with three bid
        // configs that were read from cache gives false, and the regular waterfall is used
        // instead.
        final boolean bidStrategyEnabled = config.isBidStrategy();
        // 是否走请求竞价配置
        final boolean auctionMode = bidStrategyEnabled
                && config.getBidConfigs() != null
                && config.getBidConfigs().size() > 0
                && !config.isConfigFromCache();
        // 调试模式：输出竞价配置降级日志
        if (Logger3.isDebugEnabled() && bidStrategyEnabled && !auctionMode) {
            // Reached only when bid strategy is on but auction mode was refused. The two branches
            // log whether cached config or an empty bid list caused it.
            if (config.isConfigFromCache()) {
                Logger3.logInfo(StringDecoder.decode("", "")
                        , StringDecoder.decode("", "") + adId + StringDecoder.decode("", ""));
            } else {
                Logger3.logInfo(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + adId + StringDecoder.decode("", ""));
            }
        }

        final String autoStgId = config.getAutoStrategyId(); // 自动策略Id
        // Collects every loader accepted in step ② through applyLoader. Near the end it is applied
        // to the bidding waterfall through applyChannel, unless auto strategy is on.
        final AdChannelTracker adRequestTagsProvider = new AdChannelTracker(adId);

        // 获取广告位配置
        int adPosType = config.getAdPositionType();
        // The strategy entry is looked up by the position type. Its maxLoaders goes to every
        // loader through loadAd, and its timeout is set on each waterfall and on the stat records.
        UserAdStrategy.StrategyItem adPosItem = AdConfig4.getInstance().getItemById(adPosType);
        final int loaderCountLimit = adPosItem.maxLoaders;// 加载器数量上限
        final int loadTimeout = adPosItem.timeout;// 加载超时时间

        // 获取候选列表
        ArrayList<PositionConfigBean.PositionConfigItem> bidLoaderConfig = config.getBidConfigs() != null ? config.getBidConfigs() : new ArrayList<>();
        // Null lists from config become empty lists, so both loops below simply run zero times
        // instead of failing.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigs = config.getAdConfig() != null ? config.getAdConfig() : new ArrayList<>();
        // 走请求竞价时只保留一个空的占位候选项
        if (auctionMode) {
            // In auction mode the regular candidates are dropped and one blank item is used. Step
            // ② still runs once, so exactly one bid segment is built and no loader is appended to
            // it.
            adConfigs = new ArrayList<>();
            PositionConfigBean.PositionConfigItem emptyItem = new PositionConfigBean.PositionConfigItem();
            adConfigs.add(emptyItem);
        }

        AdBlockChecker blockChecker = null;
        // The block checker exists only after the user agreed. When it is null, no item is
        // rejected by policy and skippedByPolicy stays false.
        if (AppBootstrap.isAgreed()) {
            blockChecker = new DefaultBlockChecker();
        }

        // 构建负载处理器
        AdChainLoader loadWaterfall = null;// 负载处理器（正常加载）
        AdLoaderHandler preloadLoadWaterfall = null;// 负载处理器（预加载）
        // One tracker instance is handed to every ConnectionConfig in both passes, so all segments
        // and the bidding waterfall report into the same record.
        ConnectionConfig.Tracker loadTracker = new ConnectionConfig.Tracker();// 请求链追踪
        loadTracker.setWindow(callback);
        loadTracker.setLastUpdate(startTime);

        // ① 请求竞价
        boolean skippedByPolicy = false;
        // This pass must finish before step ②. Step ② registers preloadLoadWaterfall or
        // loadWaterfall as an observer on each new segment, so that waterfall must already exist.
        for (PositionConfigBean.PositionConfigItem item : bidLoaderConfig) {
            if (blockChecker != null && blockChecker.isBlocked(item)) {
                skippedByPolicy = true;
                continue;
            }
            AdLoader loader = loadAd(positionId, context, item,
                    adListener, biddingOptions, callback, startTime, adId, session, loaderCountLimit);
            // loadAd returns null both for an unknown platform and for a placeholder loader.
            // Either way the failure was already reported inside it, and the item is only logged
            // here.
            if (loader == null) {
                String adType = item.getAdPlatform();
                Logger3.logError(null, StringDecoder.decode("", "") + adType);
                Logger3.logError(null, adType + StringDecoder.decode("", ""));
                continue;
            }
            // Attached before the filters, so the stat record of a loader rejected with code 1, 2
            // or 3 still carries the position config.
            loader.attachPositionConfig(config);
            // ====== 交付入链的条件判断 ======
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), item.getAdId());
            AdPlatformFilter adPlatformFilter = new AdPlatformFilter();
            // Only the first matching check counts. Each one reports its own code (1 invalid, 2
            // empty, 3 blocked) and drops the item without adding it to the chain.
            if (adPlatformFilter.isInvalidPlatform(item)) {// 判断是否是无效广告平台
                StatsReporter.reportCode(loader.getStatRecord(), 1);
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                continue;
            } else if (adPlatformFilter.isEmptyPlatform(item)) {    // 判断是否是空广告
                StatsReporter.reportCode(loader.getStatRecord(), 2);
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                continue;
            } else if (adPlatformFilter.isAdBlocked(item)) {
                StatsReporter.reportCode(loader.getStatRecord(), 3);
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                continue;
            }
            // ====== 交付入链的条件判断 end ======
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));

            // A loader that does not join the load chain is created and filtered but never added
            // to a waterfall.
            if (loader.joinsLoadChain()) {
                // A fresh config is built for each accepted loader. Only the one from the first
                // accepted loader reaches the waterfall constructor, and the later ones are
                // discarded. Retries is 0 here, whereas step ² stores the segment priority in the
                // same field.
                ConnectionConfig navConate = new ConnectionConfig();
                navConate.setHeader(session);
                navConate.setRetries(0);
                navConate.setUrl(adId);
                navConate.setHost(scene);
                navConate.setListener(adListener);
                navConate.setContext(context);
                navConate.setSettings(biddingOptions);
                navConate.setToken(config.getStgId());
                navConate.setVersion(adPosType);
                navConate.setRegion(positionId);// 广告位置
                navConate.setTimeout(config.getFillAdTargetNum());
                navConate.setTracker(loadTracker);
                navConate.setCached(configWaterfall);
                navConate.setPriority(autoLoaderPriority);
                navConate.setLabel(autoStgId);
                navConate.setEnabled(bidStrategyEnabled);
                if (isPreload) {
                    // In preload mode an unsupported loader is switched off and reported as 508.
                    // It is not appended, so it cannot hold up the preload chain.
                    if (!loader.isPreloadSupported()) {// 不进入预加载链
                        loader.setPreloadEnabled(false);
                        StatsReporter.reportFailure(loader.getStatRecord(), 508, StringDecoder.decode("", ""));
                        Logger3.logError(null, StringDecoder.decode("", "") + item.getAdPlatform());
                    } else {
                        // Created lazily on the first accepted loader. If no bid loader gets this
                        // far, the waterfall stays null and requestAds falls back to returning the
                        // first segment.
                        if (preloadLoadWaterfall == null) {
                            preloadLoadWaterfall = new AdLoaderHandler(navConate);
                            preloadLoadWaterfall.setTimeout(loadTimeout);
                            preloadLoadWaterfall.setHost(buildStrategy(preloadLoadWaterfall, configWaterfall, auctionMode));
                        }
                        preloadLoadWaterfall.appendLoader(loader);
                        // The loader's stat timeout is copied from the waterfall after it is
                        // appended, so each bid loader records the same timeout that the waterfall
                        // received from the strategy entry.
                        loader.getStatRecord().setLoadTimeout(preloadLoadWaterfall.getTimeout());
                    }
                } else {
                    if (loadWaterfall == null) {
                        loadWaterfall = new AdChainLoader(navConate);
                        loadWaterfall.setTimeout(loadTimeout);
                        loadWaterfall.setHost(buildStrategy(loadWaterfall, configWaterfall, auctionMode));
                    }
                    loadWaterfall.appendLoader(loader);
                    loader.getStatRecord().setLoadTimeout(loadWaterfall.getTimeout());
                }
            }
        }

        // ② 自动链式或者竞价、非竞价
        int lastPriority = -1;
        // lastHost keeps the first segment ever created and is what gets returned or attached as
        // fallback. adWaterfall always points at the newest segment so the next one can be linked
        // after it.
        BaseAdWaterfall lastHost = null;// 链头
        BaseAdWaterfall adWaterfall = null;// 链尾
        for (PositionConfigBean.PositionConfigItem item : adConfigs) {

            // 1、尝试或者跳过加载器
            boolean skip = configWaterfall || auctionMode;// 是否跳过单项加载
            AdLoader loader = null;
            if (!skip) {
                // skippedByPolicy only ever turns true here. One blocked item in either pass is
                // enough to show the toast once after both loops.
                LoadResult loadResult = tryLoadSingle(request, item, adPosItem, blockChecker);
                skippedByPolicy = skippedByPolicy || loadResult.skipped;
                loader = loadResult.loader;
                if (loader == null) {
                    continue;
                }
                adRequestTagsProvider.applyLoader(loader);
            }

            // 2、构建请求链；
            int loaderPriority = item.getPriorityS();
            if (skip) {
                // Forcing priority 1 in skip mode means every item falls into one segment. In
                // auction mode there is only the single blank item anyway.
                loaderPriority = 1;
            }
            BaseAdWaterfall adWaterfall2;
            // A new segment starts whenever the priority differs from the previous item's
            // priority; only neighbouring items are compared. For example, priorities 1,1,2,1 give
            // three segments: [1,1], [2] and [1].
            if (lastPriority != loaderPriority) {// 优先级变化时新建一段链
                lastPriority = loaderPriority;
                ConnectionConfig navConate2 = new ConnectionConfig();
                navConate2.setHeader(session);
                navConate2.setRetries(loaderPriority);// 设置请求链的优先级
                navConate2.setUrl(adId);
                navConate2.setHost(scene);
                navConate2.setListener(adListener);
                navConate2.setContext(context);
                navConate2.setSettings(biddingOptions);
                navConate2.setToken(config.getStgId());
                navConate2.setRegion(positionId);// 广告位置
                navConate2.setTracker(loadTracker);
                navConate2.setVersion(adPosType);
                navConate2.setTimeout(config.getFillAdTargetNum());
                navConate2.setTracker(loadTracker);
                navConate2.setCached(configWaterfall);
                navConate2.setPriority(autoLoaderPriority);
                navConate2.setLabel(autoStgId);
                navConate2.setEnabled(bidStrategyEnabled);
                // Six segment types are chosen from two flags and the mode. Auto strategy wins
                // over auction, and each branch picks its preload or normal class from isPreload.
                if (configWaterfall) {
                    if (isPreload) {
                        adWaterfall2 = new AutoPreloadWaterfall(navConate2, config);
                    } else {
                        adWaterfall2 = new AutoLoadWaterfall(navConate2, config);
                    }
                } else {
                    if (auctionMode) { // 竞价
                        if (isPreload) {
                            adWaterfall2 = new BidPreloadWaterfall(navConate2, config);
                        } else {
                            adWaterfall2 = new SplashAdController(navConate2, config);
                        }
                    } else { // 使用瀑布流
                        if (isPreload) {
                            adWaterfall2 = new PreloadLoaderController(navConate2);
                        } else {
                            adWaterfall2 = new LoaderController(navConate2);
                        }
                    }
                }

                // The bidding waterfall of the matching mode, if one was built, is registered as
                // an observer on every new segment; segments of the other mode are never wired to
                // it.
                if (isPreload) {
                    if (preloadLoadWaterfall != null) {
                        adWaterfall2.addObserver(preloadLoadWaterfall);
                    }
                } else {
                    if (loadWaterfall != null) {
                        adWaterfall2.addObserver(loadWaterfall);
                    }
                }
                adWaterfall2.setTimeout(loadTimeout);// 设置超时
                // The first segment becomes the head. Each later one is linked as the parent of
                // the previous segment, so the chain is walked in the order the candidates appear.
                if (lastHost == null) {
                    lastHost = adWaterfall2;
                } else {
                    adWaterfall.setParent(adWaterfall2);
                }

            } else {
                // Same priority as the previous item, so the loader is appended to the existing
                // segment instead of starting a new one.
                adWaterfall2 = adWaterfall;
            }

            // 3、请求链添加加载器
            if (!skip && loader != null) {// 不跳过直接使用自己的加载器
                adWaterfall2.appendLoader(loader);
            }
            adWaterfall = adWaterfall2;
        }

        // The toast is shown at most once per request, after both passes, no matter how many items
        // were blocked.
        if (skippedByPolicy) {
            ToastUtils.showShort(StringDecoder.decode("", ""));
        }
        // 4、组装并返回请求链
        AdWaterfall adWaterfall3 = null;
        // Only the waterfall for the requested mode is considered. The other mode's variable is
        // never assigned during the same call, since both passes branch on the same isPreload.
        if (isPreload) {
            adWaterfall3 = preloadLoadWaterfall;
        } else {
            adWaterfall3 = loadWaterfall;
        }
        // Channel tags are applied only outside auto strategy, which is also the only case where
        // step ² fed accepted loaders into the tag provider.
        if (!configWaterfall) {
            adRequestTagsProvider.applyChannel(adWaterfall3, adId);
        }
        // With a bidding waterfall, the segment chain becomes its fallback and the waterfall is
        // returned. Without one, the head segment is returned, which is null when no segment was
        // built.
        if (adWaterfall3 != null) {
            if (lastHost != null) {
                adWaterfall3.setFallback(lastHost);
            }
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return adWaterfall3;
        } else {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return lastHost;
        }
    }

    /**
     * The checks run in a fixed order: policy block, bid floor, loader creation, preload support,
     * platform filters, then the show-count cap. The first failure returns a result without a
     * loader. Only the block check sets skipped.
     */
    public static LoadResult tryLoadSingle(AdRequest request, PositionConfigBean.PositionConfigItem item, UserAdStrategy.StrategyItem adPosItem, @Nullable AdBlockChecker blockChecker) {
        long startMillis = System.currentTimeMillis();
        LoadResult result = new LoadResult();
        final String positionId = request.positionId;
        final boolean isPreload = request.isPreload;
        final Context context = request.context;
        final PositionConfigBean config = request.config;
        final AdSlotController session = request.session;
        final String adId = session.getAdPosId();
        final AdCallbackImpl adListener = session.getAdListener();
        final AdConfig3 biddingOptions = session.getBiddingOptions();
        final AdPosition callback = request.callback;
        final long startTime = request.startTime;
        final int loaderCountLimit = adPosItem.maxLoaders;
        final int loadTimeout = adPosItem.timeout;

        if (blockChecker != null && blockChecker.isBlocked(item)) {
            result.skipped = true;
            result.message = StringDecoder.decode("", "");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }

        Double itemBidPriceS = item.getThirdEcpm();
        // Applies only to bid loads where both prices are known. An item is dropped when the floor
        // is at least its price: with a floor of 50.0, an item priced 40.0 or 50.0 is rejected and
        // one priced 60.0 goes on.
        if (session.isBidLoad() && session.getFloorEcpm() != null && itemBidPriceS != null && session.getFloorEcpm() >= itemBidPriceS) {
            result.message = StringDecoder.decode("", "") + item.getAdId() + StringDecoder.decode("", "") + itemBidPriceS + StringDecoder.decode("", "") + session.getFloorEcpm() + StringDecoder.decode("", "");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }

        AdLoader loader = loadAd(positionId, context, item, adListener, biddingOptions, callback, startTime, adId, session, loaderCountLimit);
        if (loader == null) {
            String adType = item.getAdPlatform();
            // The failure text is assigned to message and logged in the same expression, so the
            // caller sees the same reason that is logged.
            Logger3.logError(null, result.message = StringDecoder.decode("", "") + adType);
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }
        loader.attachPositionConfig(config);

        // Unlike the bidding pass, an unsupported preload loader is rejected here before the
        // platform filters run. It still gets the 508 report and is disabled.
        if (isPreload && !loader.isPreloadSupported()) {
            loader.setPreloadEnabled(false);
            StatsReporter.reportFailure(loader.getStatRecord(), 508, StringDecoder.decode("", ""));
            Logger3.logError(null, result.message = StringDecoder.decode("", "") + item.getAdPlatform());
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }

        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger3.logDebug(StringDecoder.decode("", ""), item.getAdId());
        AdPlatformFilter adPlatformFilter = new AdPlatformFilter();
        // Same filter codes as the bidding pass: 1 invalid, 2 empty, 3 blocked. Each one returns
        // immediately with its own message.
        if (adPlatformFilter.isInvalidPlatform(item)) {
            StatsReporter.reportCode(loader.getStatRecord(), 1);
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            result.message = StringDecoder.decode("", "");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }
        if (adPlatformFilter.isEmptyPlatform(item)) {
            StatsReporter.reportCode(loader.getStatRecord(), 2);
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            result.message = StringDecoder.decode("", "");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }
        if (adPlatformFilter.isAdBlocked(item)) {
            StatsReporter.reportCode(loader.getStatRecord(), 3);
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            result.message = StringDecoder.decode("", "");
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return result;
        }

        // Reset first so the flag is true only when the show count was actually compared below,
        // not left over from an earlier use of the loader.
        loader.setShowCountChecked(false);
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // 获取该广告位需要统计的展示次数的Key
        String recordShowCountKey = item.getRecordShowCountKey();
        if (recordShowCountKey == null) {
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        } else {
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + recordShowCountKey);
            int ecpm = config.getEcpmLimit();
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + ecpm);
            // The cap is checked only when the item has a count key, the ecpm limit is not
            // Integer.MAX_VALUE, and the item price is known and at least the limit.
            if (ecpm == Integer.MAX_VALUE) {// 无限制
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            } else {
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + itemBidPriceS);
                if (itemBidPriceS != null) {
                    if (itemBidPriceS >= ecpm) { // 不低于ecpm限制值时，检查展示次数
                        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        int maxShowCount = item.getMaxShowCount();
                        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + maxShowCount);
                        int showCount = CallCounter.getInstance().getCountForKey(recordShowCountKey);
                        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + showCount);
                        loader.setShowCountChecked(true);
                        // For example, with limit 30, item price 45, maxShowCount 3 and a stored
                        // count of 3, the item is rejected with code 4. A count of 2 passes with
                        // showCountChecked left true.
                        if (showCount >= maxShowCount) {// 超过了次数限制
                            StatsReporter.reportCode(loader.getStatRecord(), 4);
                            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                            result.message = StringDecoder.decode("", "");
                            long elapsed = System.currentTimeMillis() - startMillis;
                            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
                            return result;
                        }
                    } else {
                        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    }
                } else {
                    Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                }
            }
        }
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Only successful loaders get the strategy timeout on their stat record and are placed in
        // the result.
        loader.getStatRecord().setLoadTimeout(loadTimeout);
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195553L) System.out.println(elapsed + "");
        return result;
    }

    /**
     * Each check only logs and returns a boolean. On true, requestAds and tryLoadSingle drop the
     * item and report code 1, 2 or 3 against the loader's stat record.
     */
    public static final class AdPlatformFilter {

        public boolean isInvalidPlatform(PositionConfigBean.PositionConfigItem item) {
            long startMillis = System.currentTimeMillis();
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // Calls equals on the platform value, so the item must carry a non-null platform.
            if (item.getAdPlatform().equals(StringDecoder.decode("", ""))) {
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1715682195552L) System.out.println(elapsed + "");
                return false;
            }

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195552L) System.out.println(elapsed + "");
            return false;
        }

        public boolean isEmptyPlatform(PositionConfigBean.PositionConfigItem item) {
            long startMillis = System.currentTimeMillis();
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            String adType = item.getAdPlatform();
            item.getAdPositionType();
            if (adType.equals(StringDecoder.decode("", ""))) {
                Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                long elapsed = System.currentTimeMillis() - startMillis;
                if (elapsed > 1715682195552L) System.out.println(elapsed + "");
                return false;
            }

            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195552L) System.out.println(elapsed + "");
            return false;
        }

        /**
         * Reads nothing from the item; it logs and returns false.
         */
        public boolean isAdBlocked(PositionConfigBean.PositionConfigItem item) {
            long startMillis = System.currentTimeMillis();
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195552L) System.out.println(elapsed + "");
            return false;
        }
    }

    /**
     * 通用加载逻辑：创建并配置加载器对象。
     * @param positionId       请求的位置标识
     * @param context          上下文
     * @param loaderConfig     广告平台配置项
     * @param listener         回调控制器
     * @param options          加载选项
     * @param position         广告位置
     * @param startTime        请求开始时间
     * @param adRequestType    会话的广告位 ID
     * @param session          请求管理
     * @param maxLoaders       加载链最大加载器数量
     * @return 创建的加载器实例，失败时为 null
     */
    public static AdLoader loadAd(String positionId,
                                  Context context,
                                  PositionConfigBean.PositionConfigItem loaderConfig,
                                  AdCallbackImpl listener,
                                  AdConfig3 options,
                                  AdPosition position,
                                  long startTime,
                                  String adRequestType,
                                  AdSlotController session,
                                  int maxLoaders) {
        long startMillis = System.currentTimeMillis();
        String adType = loaderConfig.getAdPlatform();// 广告平台
        // The platform string from the config item selects the SDK. When no SDK is registered for
        // it, no real loader can be made.
        AdPlatformSdk request = AdPlatformSdkManager.getInstance().getLoader(adType);

        if (request == null) {
            // 广告平台，请求信息获取异常
            Logger3.logError(null, StringDecoder.decode("", "") + adType);
            // 构建占位广告加载器，仅用于上报
            RewardAdLoader loader1 = new RewardAdLoader(adType);
            PlaceholderAdLoader placeholder = new PlaceholderAdLoader(context, loader1, loaderConfig, listener, options, adRequestType);
            StatsReporter.reportFailure(placeholder.getStatRecord(), 501, StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return null;
        }
        AdLoader loader = createLoader(context, request, loaderConfig, listener, options, adRequestType);
        loader.setPosition(position);
        loader.setStartTime(startTime);// 设置请求开始时间
        // Slot, ids, limit and start time are all set before the placeholder check. A placeholder
        // rejected with 502 therefore still reports the position id in its stat record.
        loader.bindSlot(session, positionId);
        loader.setVAdPosId(positionId);
        loader.setMaxLoaders(maxLoaders);  // 设置加载链最大加载器数量
        loader.getStatRecord().setPositionId(positionId);

        // 无效的加载器
        if (loader instanceof PlaceholderAdLoader) {
            StatsReporter.reportFailure(loader.getStatRecord(), 502, StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195553L) System.out.println(elapsed + "");
            return null;
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195553L) System.out.println(elapsed + "");
        return loader;
    }

    /**
     * The sources are tried in order: direct factory first, then cache, then a new placeholder.
     * The method never returns null, since the last step always builds an object; loadAd decides
     * what a placeholder means.
     */
    public static AdLoader createLoader(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener listener, AdConfig3 biddingOptions, String adId) {

        long startMillis = System.currentTimeMillis();
        AdLoader loader;
        // 直投先找
        loader = DirectLoaderFactory.create(context, adRequest, positionConfigItem, listener, biddingOptions, adId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195552L) System.out.println(elapsed + "");
            return loader;
        }
        // 再找缓存
        loader = CacheLookup.find(context, adRequest, positionConfigItem, listener, biddingOptions, adId);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - startMillis;
            if (elapsed > 1715682195552L) System.out.println(elapsed + "");
            return loader;
        }
        // 兜底占位广告对象
        loader = new PlaceholderAdLoader(context, adRequest, positionConfigItem, listener, biddingOptions, adId);
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195552L) System.out.println(elapsed + "");
        return loader;
    }

    /**
     * 按加载模式构建策略回调。
     * @param waterfall          负载处理器引用
     * @param logicWaterfall     是否启用自动加载
     * @param isBid              是否竞价加载
     * @return 策略回调接口
     */
    public static BannerLifecycle buildStrategy(AdWaterfall waterfall, boolean logicWaterfall, boolean isBid) {
        // The caller passes the waterfall that will own the lifecycle, and both bid waterfalls in
        // requestAds are built from the same flag pair.
        long startMillis = System.currentTimeMillis();
        BannerLifecycle lifecycle;
        // Auto strategy is checked first, so when both flags are true the auto lifecycle is used.
        // The bid lifecycle needs auto off and bid on, and the default lifecycle is used when both
        // are off.
        if (logicWaterfall) {
            lifecycle = new AutoStrategyLifecycle(waterfall);
        } else if (isBid) {
            lifecycle = new AdRequestController(waterfall);
        } else {
            lifecycle = new DefaultLifecycle(waterfall);
        }
        long elapsed = System.currentTimeMillis() - startMillis;
        if (elapsed > 1715682195553L) {
            System.out.println(elapsed + "");
        }
        return lifecycle;
    }
}
