/*
 * Holds the settings of one ad placement as a mutable set of public fields, with typed getters, a
 * few setters and a nested Builder. The Builder records a companion "Set" flag for each field that
 * has a default, and build() merges the flagged values with the static default methods before
 * calling the all-field constructor. The resolve methods send a field through resolveAppValue.
 * That method reads the shared per-source map held by AdSourceConfigManager and returns the
 * source's appId or appKey when it is non-empty, or the placement's own field value otherwise.
 * toBuilder copies the current state into a fresh Builder, so an instance can be rebuilt with a
 * few values changed.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All fields are public and non-final, and setListener, setTitle, setTag, setPaused and
 * setDataSource reassign them in place. Any holder of a reference sees later changes. toBuilder
 * captures the values current at the moment it is called.
 */
public class AdPlacementConfig {
    public static final int LEVEL_PRIMARY = 1;
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_SECONDARY = 1;
    public static final int LEVEL_TERTIARY = 2;
    /**
     * When built through the Builder without withAdType, this becomes 1 from defaultAdTypeValue.
     * The constructor itself applies no default, so a direct caller must pass the value.
     */
    public int adType;
    /**
     * Has no Builder flag or default, so a built config is disabled (false) unless
     * withEnabled(true) was called.
     */
    public boolean enabled;
    public String posId;
    /**
     * Used as the fallback by resolveAdKey, which asks the source config for its appId (index 0)
     * and returns this value only when that lookup gives nothing non-empty.
     */
    public String adKey;
    /**
     * Used as the fallback by resolveSourceKey through an appId (index 0) lookup.
     */
    public String sourceKey;
    /**
     * Used as the fallback by resolveAdLabel through an appId (index 0) lookup.
     */
    public String adLabel;
    /**
     * Used as the fallback by resolveAppName through an appId (index 0) lookup.
     */
    public String appName;
    public String appVersion;
    public String appPackage;
    public String downloadUrl;
    /**
     * Set from the constructor argument named origTag. It is the one field whose parameter name
     * differs from the field name. setTag can replace it later.
     */
    public String tag;
    public String title;
    public String desc;
    public String imageUrl;
    public String iconUrl;
    /**
     * Has no Builder default, so it is 0 unless withLoadTimeout is called. Whatever reads it
     * receives 0 in that case.
     */
    public int loadTimeout;
    /**
     * Has no Builder default, so it stays 0 unless withSortOrder sets it.
     */
    public int sortOrder;
    public String extraInfo;
    public String channel;
    /**
     * Kept as given and returned by getStrategy. getStrategyId does not read this field; it asks
     * AppBootstrap for the channel id instead.
     */
    public AppBootstrap.Callback2 strategy;
    /**
     * Used as the fallback by resolveLabel through an appId (index 0) lookup.
     */
    public String label;
    /**
     * Used as the fallback by resolveClickUrl. That method asks for the source's appKey (index 1)
     * rather than its appId.
     */
    public String clickUrl;
    /**
     * Used as the fallback by resolveImpressionUrl through an appId (index 0) lookup.
     */
    public String impressionUrl;
    /**
     * Used as the fallback by resolvePriceText through an appId (index 0) lookup.
     */
    public String priceText;
    /**
     * Used as the fallback by resolveEcpm, which looks up the source's appKey (index 1).
     */
    public String ecpm;
    /**
     * Has no Builder default, so it is null unless withCacheKey supplied it. getCacheKey returns
     * it unchanged.
     */
    public String cacheKey;
    /**
     * Used as the fallback by resolveCloseText through an appId (index 0) lookup.
     */
    public String closeText;
    /**
     * Used as the fallback by resolveCtaText, which looks up the source's appKey (index 1).
     */
    public String ctaText;
    /**
     * Used as the fallback by resolvePkgName through an appId (index 0) lookup.
     */
    public String pkgName;
    /**
     * Used as the fallback by resolveDeeplink through an appId (index 0) lookup.
     */
    public String deeplink;
    /**
     * Used as the fallback by resolveBidKey, which looks up the source's appKey (index 1).
     */
    public String bidKey;
    /**
     * Defaults to true when built without withAutoPlay. Only an explicit withAutoPlay(false) turns
     * it off.
     */
    public boolean autoPlay;
    /**
     * Defaults to the string from defaultSubTitleValue when withSubTitle is never called. An
     * explicit null passed to withSubTitle is kept as null.
     */
    public String subTitle;
    /**
     * Defaults to the string from defaultAdTagValue unless withAdTag was called. Like subTitle, an
     * explicit null is preserved.
     */
    public String adTag;
    public List<String> keywords;
    public boolean preload;
    public boolean showSkip;
    public String extraParam;
    public String shareUrl;
    /**
     * Used as the fallback by resolveLandingUrl through an appId (index 0) lookup.
     */
    public String landingUrl;
    /**
     * Used as the fallback by resolveTitleKey through an appId (index 0) lookup.
     */
    public String titleKey;
    public String bannerUrl;
    /**
     * Filled from the Builder's descKey field, not from a shareDescKey field. Both build() and
     * toBuilder route it through withDescKey and descKey.
     */
    public String shareDescKey;
    /**
     * Used as the fallback by resolveImageKey through an appId (index 0) lookup.
     */
    public String imageKey;
    public boolean allowClose;
    public boolean fullScreen;
    /**
     * Defaults to false through defaultForceLoadValue. It is still copied by toBuilder and
     * reported by isForceLoad, so removing it means changing the constructor, both Builder paths
     * and the getter together.
     */
    @Deprecated
    public boolean forceLoad;
    /**
     * Read through getLogoUrl, which substitutes a decoded default whenever this is null or empty.
     * Direct field readers see the raw value.
     */
    public String logoUrl;
    public String adSlot;
    public String videoUrl;
    /**
     * Used as the fallback by resolveCoverKey through an appId (index 0) lookup.
     */
    public String coverKey;
    /**
     * Used as the fallback by resolveSubtitleKey, which looks up the source's appKey (index 1).
     */
    public String subtitleKey;
    public boolean showCloseBtn;
    public boolean needLogin;
    /**
     * Defaults to -1 rather than 0 when withLayoutType is never called. 0 therefore means the
     * value was set explicitly.
     */
    public int layoutType;
    public boolean clickable;
    public boolean interactive;
    public String extraText;
    public boolean rewardable;
    public Class<? extends ServiceComponent> targetClass;
    public Class<? extends AdHandler> handlerClass;
    public AdListener listener;
    public AdDataSource dataSource;
    public Class<? extends Activity> activityClass;
    public AdExtraConfig extraConfig;
    public String viewType;
    public String pageKey;
    public boolean debug;
    /**
     * Defaults to null through defaultLogConfigsValue. Setting null explicitly and leaving it
     * unset give the same result.
     */
    public LogConfigE[] logConfigs;
    public boolean autoClose;
    /**
     * Defaults to 0 when withMaxRetry is never called.
     */
    public int maxRetry;
    public List<String> tags;
    /**
     * Defaults to 0 through defaultPriorityValue when withPriority is never called.
     */
    public int priority;
    public AdEventTracker eventTracker;
    /**
     * One of the two boolean defaults that is true (the other is autoPlay). A built config
     * requires auth unless withNeedAuth(false) was called.
     */
    public boolean needAuth;
    public boolean paused;
    public boolean noCache;
    /**
     * The Builder fills this with a new empty HashMap when withExtraMap is never called. Each
     * build therefore gets its own map. A map passed explicitly, including null, is stored by
     * reference.
     */
    public Map<String, List<String>> extraMap;

    /**
     * Replaces the listener after construction. Later calls to getListener return the new object,
     * and toBuilder copies whichever listener is current.
     */
    public void setListener(AdListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        this.listener = listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
    }

    // keyIndex: 0 = appId, 1 = appKey, 2 = appSecret, -1 = always use the fallback
    public final String resolveAppValue(String fallback, String key, int keyIndex) {
        // Resolution order: index -1 returns the fallback immediately. Otherwise the key is
        // upper-cased and looked up, and the chosen field of a found entry wins if non-empty;
        // every other case falls back. Example: the map holds "ABC" with appId "x1" and an empty
        // appKey. Then ("f","abc",0) gives "x1", ("f","abc",1) gives "f", and ("f","abc",-1) gives
        // "f".
        long currentTimeMillis = System.currentTimeMillis();
        // This early return happens before key is touched, so a null key is accepted only with
        // index -1. No log line is written on this path.
        if (keyIndex == -1) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195624L) {
                System.out.println(l + "");
            }
            // Returns the caller's fallback unchanged, even when it is null.
            return fallback;
        }
        // Fetched from the AdSourceConfigManager singleton on every call, so changes to that
        // shared map are seen by the next resolve without rebuilding this config.
        Map<String, AdSourceIDConfig> configs = AdSourceConfigManager.getInstance().getConfigs();
        // Upper-casing lets callers pass any case, but the lookup matches only when the map keys
        // are stored upper-case. toUpperCase() uses the default locale, and a null key throws
        // NullPointerException here.
        String upperKey = key.toUpperCase();
        // containsKey is checked first, and a key mapped to null is then caught by the null check.
        // In both cases control drops through to the fallback branch.
        if (configs.containsKey(upperKey)) {
            AdSourceIDConfig config = configs.get(upperKey);
            if (config != null) {
                String value = null;
                // Index 0 picks appId, 1 picks appKey and 2 picks appSecret. Any other index, such
                // as 3, matches no case and leaves value null, which then falls back.
                switch (keyIndex) {
                    case 0:
                        value = config.appId;
                        break;
                    case 1:
                        value = config.appKey;
                        break;
                    case 2:
                        value = config.appSecret;
                        break;
                }
                // TextUtils.isEmpty treats null and "" alike. A source entry whose field is empty
                // does not override the fallback, and a blank string can never be returned from
                // this branch.
                if (!TextUtils.isEmpty(value)) {
                    // Writes the key and the resolved value to the log. When index 2 is requested,
                    // "***" is logged in place of the value.
                    Logger2.log(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + key
                            + StringDecoder.decode("", "") + (keyIndex == 2 ? "***" : value));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1715682195624L) {
                        System.out.println(l + "");
                    }
                    // The configured source value overrides the placement's own field.
                    return value;
                }
            }
        }
        // Reached when the key is absent, its entry is null, the index is unknown, or the chosen
        // field is empty. The same masking applies to index 2 before the fallback is logged.
        Logger2.log(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + key
                + StringDecoder.decode("", "") + (keyIndex == 2 ? "***" : fallback));
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return fallback;
    }

    /**
     * Assigns each argument to its field one for one, with no checks, copies or defaults; nulls
     * and any ints are stored as given. Many adjacent parameters share the type String, so
     * swapping two arguments compiles silently. Builder.build is the main caller and supplies
     * merged defaults for the flagged fields.
     */
    public AdPlacementConfig(int adType,
                             boolean enabled,
                             String posId,
                             String adKey,
                             String sourceKey,
                             String adLabel,
                             String appName,
                             String appVersion,
                             String appPackage,
                             String downloadUrl,
                             String origTag,
                             String title,
                             String desc,
                             String imageUrl,
                             String iconUrl,
                             int loadTimeout,
                             int sortOrder,
                             String extraInfo,
                             String channel,
                             AppBootstrap.Callback2 strategy,
                             String label,
                             String clickUrl,
                             String impressionUrl,
                             String priceText,
                             String ecpm,
                             String cacheKey,
                             String closeText,
                             String ctaText,
                             String pkgName,
                             String deeplink,
                             String bidKey,
                             boolean autoPlay,
                             String subTitle,
                             String adTag,
                             List<String> keywords,
                             boolean preload,
                             boolean showSkip,
                             String extraParam,
                             String shareUrl,
                             String landingUrl,
                             String titleKey,
                             String bannerUrl,
                             String shareDescKey,
                             String imageKey,
                             boolean allowClose,
                             boolean fullScreen,
                             boolean forceLoad,
                             String logoUrl,
                             String adSlot,
                             String videoUrl,
                             String coverKey,
                             String subtitleKey,
                             boolean showCloseBtn,
                             boolean needLogin,
                             int layoutType,
                             boolean clickable,
                             boolean interactive,
                             String extraText,
                             boolean rewardable,
                             Class<? extends ServiceComponent> targetClass,
                             Class<? extends AdHandler> handlerClass,
                             AdListener listener,
                             AdDataSource dataSource,
                             Class<? extends Activity> activityClass,
                             AdExtraConfig extraConfig,
                             String viewType,
                             String pageKey,
                             boolean debug,
                             LogConfigE[] logConfigs,
                             boolean autoClose,
                             int maxRetry,
                             List<String> tags,
                             int priority,
                             AdEventTracker eventTracker,
                             boolean needAuth,
                             boolean paused,
                             boolean noCache,
                             Map<String, List<String>> extraMap) {
        this.adType = adType;
        this.enabled = enabled;
        this.posId = posId;
        this.adKey = adKey;
        this.sourceKey = sourceKey;
        this.adLabel = adLabel;
        this.appName = appName;
        this.appVersion = appVersion;
        this.appPackage = appPackage;
        this.downloadUrl = downloadUrl;
        // The parameter origTag lands in the field tag.
        this.tag = origTag;
        this.title = title;
        this.desc = desc;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
        this.loadTimeout = loadTimeout;
        this.sortOrder = sortOrder;
        this.extraInfo = extraInfo;
        this.channel = channel;
        this.strategy = strategy;
        this.label = label;
        this.clickUrl = clickUrl;
        this.impressionUrl = impressionUrl;
        this.priceText = priceText;
        this.ecpm = ecpm;
        this.cacheKey = cacheKey;
        this.closeText = closeText;
        this.ctaText = ctaText;
        this.pkgName = pkgName;
        this.deeplink = deeplink;
        this.bidKey = bidKey;
        this.autoPlay = autoPlay;
        this.subTitle = subTitle;
        this.adTag = adTag;
        this.keywords = keywords;
        this.preload = preload;
        this.showSkip = showSkip;
        this.extraParam = extraParam;
        this.shareUrl = shareUrl;
        this.landingUrl = landingUrl;
        this.titleKey = titleKey;
        this.bannerUrl = bannerUrl;
        // Builder.build passes its descKey value into this position.
        this.shareDescKey = shareDescKey;
        this.imageKey = imageKey;
        this.allowClose = allowClose;
        this.fullScreen = fullScreen;
        this.forceLoad = forceLoad;
        this.logoUrl = logoUrl;
        this.adSlot = adSlot;
        this.videoUrl = videoUrl;
        this.coverKey = coverKey;
        this.subtitleKey = subtitleKey;
        this.showCloseBtn = showCloseBtn;
        this.needLogin = needLogin;
        this.layoutType = layoutType;
        this.clickable = clickable;
        this.interactive = interactive;
        this.extraText = extraText;
        this.rewardable = rewardable;
        this.targetClass = targetClass;
        this.handlerClass = handlerClass;
        this.listener = listener;
        this.dataSource = dataSource;
        this.activityClass = activityClass;
        this.extraConfig = extraConfig;
        this.viewType = viewType;
        this.pageKey = pageKey;
        this.debug = debug;
        this.logConfigs = logConfigs;
        this.autoClose = autoClose;
        this.maxRetry = maxRetry;
        this.tags = tags;
        this.priority = priority;
        this.eventTracker = eventTracker;
        this.needAuth = needAuth;
        this.paused = paused;
        this.noCache = noCache;
        this.extraMap = extraMap;
    }

    /**
     * Supplies the 0 that defaultPriority hands to build() when withPriority was never called.
     */
    public static int defaultPriorityValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return 0;
    }

    /**
     * Returns a raw Map so build() can assign it without a generic cast. Each call delegates to
     * defaultExtraMapValue, which allocates a new HashMap.
     */
    public static Map defaultExtraMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> map = defaultExtraMapValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return map;
    }

    /**
     * Wraps defaultPausedValue. build() uses it when withPaused was not called, giving false.
     */
    public static boolean defaultPaused() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultPausedValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wraps defaultForceLoadValue and yields false for builds that never call withForceLoad.
     */
    public static boolean defaultForceLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultForceLoadValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Supplies null as the default log configuration array. Code reading getLogConfigs must handle
     * null unless withLogConfigs set an array.
     */
    public static LogConfigE[] defaultLogConfigsValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return null;
    }

    /**
     * Supplies true, so needAuth is on for a Builder that never calls withNeedAuth.
     */
    public static boolean defaultNeedAuthValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return true;
    }

    /**
     * Supplies false as the default for interactive.
     */
    public static boolean defaultInteractiveValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Creates a new mutable HashMap on each call. Two configs built without withExtraMap therefore
     * never share a map, and entries added to one stay out of the other.
     */
    public static Map<String, List<String>> defaultExtraMapValue() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return map;
    }

    /**
     * Supplies -1, which keeps the default layout type distinct from an explicit 0.
     */
    public static int defaultLayoutTypeValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return -1;
    }

    /**
     * Supplies true as the default for autoPlay.
     */
    public static boolean defaultAutoPlayValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return true;
    }

    /**
     * Wrapper called by build() when prioritySet is false. It returns whatever
     * defaultPriorityValue gives, currently 0.
     */
    public static int defaultPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultPriorityValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when fullScreenSet is false, yielding false.
     */
    public static boolean defaultFullScreen() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultFullScreenValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when noCacheSet is false, yielding false.
     */
    public static boolean defaultNoCache() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultNoCacheValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when autoPlaySet is false, yielding true.
     */
    public static boolean defaultAutoPlay() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultAutoPlayValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when adTypeSet is false. It returns 1 from defaultAdTypeValue.
     */
    public static int defaultAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultAdTypeValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when subTitleSet is false. It returns the decoded string from
     * defaultSubTitleValue.
     */
    public static String defaultSubTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = defaultSubTitleValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when needAuthSet is false, yielding true.
     */
    public static boolean defaultNeedAuth() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultNeedAuthValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when interactiveSet is false, yielding false.
     */
    public static boolean defaultInteractive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultInteractiveValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Supplies 0 as the default retry count.
     */
    public static int defaultMaxRetryValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return 0;
    }

    /**
     * Supplies false as the default for paused.
     */
    public static boolean defaultPausedValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Supplies false as the default for needLogin.
     */
    public static boolean defaultNeedLoginValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Wrapper called by build() when debugSet is false, yielding false.
     */
    public static boolean defaultDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultDebugValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Supplies false as the default for rewardable.
     */
    public static boolean defaultRewardableValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Wrapper called by build() when layoutTypeSet is false, yielding -1.
     */
    public static int defaultLayoutType() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultLayoutTypeValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when maxRetrySet is false, yielding 0.
     */
    public static int defaultMaxRetry() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultMaxRetryValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Supplies false as the default for noCache.
     */
    public static boolean defaultNoCacheValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Wrapper called by build() when adTagSet is false. It returns the decoded string from
     * defaultAdTagValue.
     */
    public static String defaultAdTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = defaultAdTagValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when clickableSet is false, yielding false.
     */
    public static boolean defaultClickable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultClickableValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Supplies false as the default for debug.
     */
    public static boolean defaultDebugValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Supplies false as the default for fullScreen.
     */
    public static boolean defaultFullScreenValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Decodes the default subtitle text afresh on each call rather than caching it.
     */
    public static String defaultSubTitleValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder.decode("", "");
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when needLoginSet is false, yielding false.
     */
    public static boolean defaultNeedLogin() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultNeedLoginValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when rewardableSet is false, yielding false.
     */
    public static boolean defaultRewardable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultRewardableValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Wrapper called by build() when logConfigsSet is false, yielding null.
     */
    public static LogConfigE[] defaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] value = defaultLogConfigsValue();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Supplies false as the default for clickable.
     */
    public static boolean defaultClickableValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Supplies 1 as the default ad type. Changing it alters every config built without withAdType.
     */
    public static int defaultAdTypeValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return 1;
    }

    /**
     * Supplies false as the default for the deprecated forceLoad flag.
     */
    public static boolean defaultForceLoadValue() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return false;
    }

    /**
     * Returns an empty Builder whose Set flags are all false, so build() on it applies every
     * static default. Example: newBuilder().build() has adType 1, autoPlay true, layoutType -1 and
     * needAuth true.
     */
    public static Builder newBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return builder;
    }

    /**
     * Decodes the default ad tag text afresh on each call.
     */
    public static String defaultAdTagValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder.decode("", "");
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the raw field, which is null unless withCacheKey or a direct constructor argument
     * set it.
     */
    public String getCacheKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return cacheKey;
    }

    /**
     * Ignores both the strategy and channel fields. It returns AppBootstrap.getChannelId(), so
     * every instance gives the same answer.
     */
    public String getStrategyId() {
        long currentTimeMillis = System.currentTimeMillis();
        String strategyId = AppBootstrap.getChannelId();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return strategyId;
    }

    /**
     * False for builder configs unless withNeedLogin(true) was called.
     */
    public boolean isNeedLogin() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean needLogin = this.needLogin;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return needLogin;
    }

    /**
     * Has no default path; false unless enabled was set true.
     */
    public boolean isEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabled = this.enabled;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return enabled;
    }

    /**
     * Returns 1 for builder configs that never called withAdType.
     */
    public int getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        int adType = this.adType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return adType;
    }

    /**
     * autoClose has no Builder flag, so this is false unless withAutoClose(true) was called.
     */
    public boolean isAutoClose() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoClose = this.autoClose;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return autoClose;
    }

    /**
     * Returns the stored Activity class, or null when none was given.
     */
    public Class<? extends Activity> getActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends Activity> activityClass = this.activityClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return activityClass;
    }

    /**
     * False by default through defaultRewardableValue.
     */
    public boolean isRewardable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean rewardable = this.rewardable;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return rewardable;
    }

    /**
     * showSkip has no Builder flag, so it defaults to false.
     */
    public boolean isShowSkip() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showSkip = this.showSkip;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return showSkip;
    }

    /**
     * Returns the stored map itself, not a copy. Changes made through it are visible to
     * getExtraList and to any Builder made by toBuilder.
     */
    public Map<String, List<String>> getExtraMap() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> extraMap = this.extraMap;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return extraMap;
    }

    /**
     * allowClose has no Builder flag, so it defaults to false.
     */
    public boolean isAllowClose() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowClose = this.allowClose;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return allowClose;
    }

    /**
     * Reflects setPaused calls made after construction as well as the built value.
     */
    public boolean isPaused() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean paused = this.paused;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return paused;
    }

    /**
     * False by default through defaultInteractiveValue.
     */
    public boolean isInteractive() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean interactive = this.interactive;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return interactive;
    }

    /**
     * True by default through defaultNeedAuthValue. This getter returns true for a freshly built
     * config.
     */
    public boolean isNeedAuth() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean needAuth = this.needAuth;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return needAuth;
    }

    /**
     * Returns the stored extra config object, which has no default and may be null.
     */
    public AdExtraConfig getExtraConfig() {
        long currentTimeMillis = System.currentTimeMillis();
        AdExtraConfig extraConfig = this.extraConfig;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return extraConfig;
    }

    /**
     * Returns the raw slot string, null unless withAdSlot set it.
     */
    public String getAdSlot() {
        long currentTimeMillis = System.currentTimeMillis();
        String adSlot = this.adSlot;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return adSlot;
    }

    /**
     * False by default through defaultFullScreenValue.
     */
    public boolean isFullScreen() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean fullScreen = this.fullScreen;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return fullScreen;
    }

    /**
     * True by default through defaultAutoPlayValue.
     */
    public boolean isAutoPlay() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean autoPlay = this.autoPlay;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return autoPlay;
    }

    /**
     * preload has no Builder flag, so it defaults to false.
     */
    public boolean isPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean preload = this.preload;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return preload;
    }

    /**
     * False by default through defaultNoCacheValue.
     */
    public boolean isNoCache() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean noCache = this.noCache;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return noCache;
    }

    /**
     * Returns the stored handler class, or null when none was given.
     */
    public Class<? extends AdHandler> getHandlerClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends AdHandler> handlerClass = this.handlerClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return handlerClass;
    }

    /**
     * Returns the raw view type, with no default applied.
     */
    public String getViewType() {
        long currentTimeMillis = System.currentTimeMillis();
        String viewType = this.viewType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return viewType;
    }

    /**
     * False by default through defaultDebugValue.
     */
    public boolean isDebug() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debug = this.debug;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return debug;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise this config's
     * label field.
     */
    public String resolveLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(label, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise adKey.
     */
    public String resolveAdKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(adKey, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise landingUrl.
     */
    public String resolveLandingUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(landingUrl, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the stored strategy callback; getStrategyId does not consult it.
     */
    public AppBootstrap.Callback2 getStrategy() {
        long currentTimeMillis = System.currentTimeMillis();
        AppBootstrap.Callback2 strategy = this.strategy;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return strategy;
    }

    /**
     * False by default through defaultClickableValue.
     */
    public boolean isClickable() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean clickable = this.clickable;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return clickable;
    }

    /**
     * showCloseBtn has no Builder flag, so it defaults to false.
     */
    public boolean isShowCloseBtn() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showCloseBtn = this.showCloseBtn;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return showCloseBtn;
    }

    /**
     * Still returns the stored flag, which is false unless withForceLoad(true) was called.
     */
    @Deprecated
    public boolean isForceLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean forceLoad = this.forceLoad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return forceLoad;
    }

    /**
     * Returns the raw video URL, null when unset.
     */
    public String getVideoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String videoUrl = this.videoUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return videoUrl;
    }

    /**
     * Mutates this instance in place. Code that already holds the config sees the new title on its
     * next getTitle call.
     */
    public void setTitle(String title) {
        long currentTimeMillis = System.currentTimeMillis();
        this.title = title;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns the title as last set by the constructor or setTitle.
     */
    public String getTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String title = this.title;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return title;
    }

    /**
     * Replaces the field originally filled from origTag.
     */
    public void setTag(String tag) {
        long currentTimeMillis = System.currentTimeMillis();
        this.tag = tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
    }

    /**
     * Mutates the paused state in place. isPaused and later toBuilder calls see the change.
     */
    public void setPaused(boolean paused) {
        long currentTimeMillis = System.currentTimeMillis();
        this.paused = paused;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns the raw download URL, null when unset.
     */
    public String getDownloadUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String downloadUrl = this.downloadUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return downloadUrl;
    }

    /**
     * Swaps the data source after construction. getDataSource returns the replacement.
     */
    public void setDataSource(AdDataSource dataSource) {
        long currentTimeMillis = System.currentTimeMillis();
        this.dataSource = dataSource;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
    }

    /**
     * Returns the stored event tracker, which has no default.
     */
    public AdEventTracker getEventTracker() {
        long currentTimeMillis = System.currentTimeMillis();
        AdEventTracker eventTracker = this.eventTracker;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return eventTracker;
    }

    /**
     * Returns the raw share URL, null when unset.
     */
    public String getShareUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String shareUrl = this.shareUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return shareUrl;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise sourceKey.
     */
    public String resolveSourceKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(sourceKey, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the raw icon URL, null when unset.
     */
    public String getIconUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String iconUrl = this.iconUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return iconUrl;
    }

    /**
     * Calls every Builder setter, including each flagged one, so all Set flags end up true and
     * build() keeps the copied values instead of re-applying defaults. For example, a config whose
     * extraMap is null rebuilds with null rather than a new HashMap. Reference fields such as
     * lists, maps and listeners are shared, not duplicated.
     */
    public Builder toBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder()
                .withAdType(adType)
                .withEnabled(enabled)
                .withPosId(posId)
                .withAdKey(adKey)
                .withSourceKey(sourceKey)
                .withAdLabel(adLabel)
                .withAppName(appName)
                .withAppVersion(appVersion)
                .withAppPackage(appPackage)
                .withDownloadUrl(downloadUrl)
                .withTag(tag)
                .withTitle(title)
                .withDesc(desc)
                .withImageUrl(imageUrl)
                .withIconUrl(iconUrl)
                .withLoadTimeout(loadTimeout)
                .withSortOrder(sortOrder)
                .withExtraInfo(extraInfo)
                .withChannel(channel)
                .withStrategy(strategy)
                .withLabel(label)
                .withClickUrl(clickUrl)
                .withImpressionUrl(impressionUrl)
                .withPriceText(priceText)
                .withEcpm(ecpm)
                .withCacheKey(cacheKey)
                .withCloseText(closeText)
                .withCtaText(ctaText)
                .withPkgName(pkgName)
                .withDeeplink(deeplink)
                .withBidKey(bidKey)
                .withAutoPlay(autoPlay)
                .withSubTitle(subTitle)
                .withAdTag(adTag)
                .withKeywords(keywords)
                .withPreload(preload)
                .withShowSkip(showSkip)
                .withExtraParam(extraParam)
                .withShareUrl(shareUrl)
                .withLandingUrl(landingUrl)
                .withTitleKey(titleKey)
                .withBannerUrl(bannerUrl)
                .withDescKey(shareDescKey)
                .withImageKey(imageKey)
                .withAllowClose(allowClose)
                .withFullScreen(fullScreen)
                .withForceLoad(forceLoad)
                .withLogoUrl(logoUrl)
                .withAdSlot(adSlot)
                .withVideoUrl(videoUrl)
                .withCoverKey(coverKey)
                .withSubtitleKey(subtitleKey)
                .withShowCloseBtn(showCloseBtn)
                .withNeedLogin(needLogin)
                .withLayoutType(layoutType)
                .withClickable(clickable)
                .withInteractive(interactive)
                .withExtraText(extraText)
                .withRewardable(rewardable)
                .withTargetClass(targetClass)
                .withHandlerClass(handlerClass)
                .withListener(listener)
                .withDataSource(dataSource)
                .withActivityClass(activityClass)
                .withExtraConfig(extraConfig)
                .withViewType(viewType)
                .withPageKey(pageKey)
                .withDebug(debug)
                .withLogConfigs(logConfigs)
                .withAutoClose(autoClose)
                .withMaxRetry(maxRetry)
                .withTags(tags)
                .withPriority(priority)
                .withEventTracker(eventTracker)
                .withNeedAuth(needAuth)
                .withPaused(paused)
                .withNoCache(noCache)
                .withExtraMap(extraMap);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return builder;
    }

    /**
     * Returns the raw description text.
     */
    public String getDesc() {
        long currentTimeMillis = System.currentTimeMillis();
        String desc = this.desc;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return desc;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise pkgName.
     */
    public String resolvePkgName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(pkgName, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the raw extra parameter string.
     */
    public String getExtraParam() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraParam = this.extraParam;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return extraParam;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise adLabel.
     */
    public String resolveAdLabel() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(adLabel, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns -1 for builder configs that never called withLayoutType.
     */
    public int getLayoutType() {
        long currentTimeMillis = System.currentTimeMillis();
        int layoutType = this.layoutType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return layoutType;
    }

    /**
     * Returns appPackage as stored. Unlike pkgName, it is never passed through resolveAppValue.
     */
    public String getAppPackage() {
        long currentTimeMillis = System.currentTimeMillis();
        String appPackage = this.appPackage;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return appPackage;
    }

    /**
     * Uses index 1, so the source's appKey, not its appId, overrides clickUrl when it is
     * configured and non-empty.
     */
    public String resolveClickUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(clickUrl, StringDecoder.decode("", ""), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the raw app version.
     */
    public String getAppVersion() {
        long currentTimeMillis = System.currentTimeMillis();
        String appVersion = this.appVersion;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return appVersion;
    }

    /**
     * Returns the stored tags list by reference, or null when none was given.
     */
    public List<String> getTags() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> tags = this.tags;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return tags;
    }

    /**
     * Returns the raw page key.
     */
    public String getPageKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String pageKey = this.pageKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return pageKey;
    }

    /**
     * Returns the keywords list by reference, or null when none was given.
     */
    public List<String> getKeywords() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> keywords = this.keywords;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return keywords;
    }

    /**
     * Returns 0 for builder configs that never called withPriority.
     */
    public int getPriority() {
        long currentTimeMillis = System.currentTimeMillis();
        int priority = this.priority;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return priority;
    }

    /**
     * Returns 0 for builder configs that never called withMaxRetry.
     */
    public int getMaxRetry() {
        long currentTimeMillis = System.currentTimeMillis();
        int maxRetry = this.maxRetry;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return maxRetry;
    }

    /**
     * Returns the raw extra text.
     */
    public String getExtraText() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraText = this.extraText;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return extraText;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise priceText.
     */
    public String resolvePriceText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(priceText, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise appName.
     */
    public String resolveAppName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(appName, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the current data source, including any replacement made through setDataSource.
     */
    public AdDataSource getDataSource() {
        long currentTimeMillis = System.currentTimeMillis();
        AdDataSource dataSource = this.dataSource;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return dataSource;
    }

    /**
     * Returns the tag as last set by the constructor or setTag.
     */
    public String getTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = this.tag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return tag;
    }

    /**
     * Returns the stored array itself, which is null by default.
     */
    public LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] logConfigs = this.logConfigs;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return logConfigs;
    }

    /**
     * Falls back on empty as well as null. Example: a logoUrl of "" returns the decoded default,
     * while a logoUrl of "a" returns "a". The field itself is never changed.
     */
    public String getLogoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String logoUrl = TextUtils.isEmpty(this.logoUrl)
                ? StringDecoder.decode("",
                "") : this.logoUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return logoUrl;
    }

    /**
     * Returns the listener as last set by the constructor or setListener.
     */
    public AdListener getListener() {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener listener = this.listener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return listener;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise closeText.
     */
    public String resolveCloseText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(closeText, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns 0 when no timeout was given.
     */
    public int getLoadTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        int loadTimeout = this.loadTimeout;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return loadTimeout;
    }

    /**
     * Uses index 1, so the source's appKey overrides ctaText when it is configured and non-empty.
     */
    public String resolveCtaText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(ctaText, StringDecoder.decode("", ""), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the raw banner URL.
     */
    public String getBannerUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String bannerUrl = this.bannerUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return bannerUrl;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise coverKey.
     */
    public String resolveCoverKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(coverKey, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Uses index 1, so the source's appKey overrides subtitleKey when it is configured and
     * non-empty.
     */
    public String resolveSubtitleKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(subtitleKey, StringDecoder.decode("", ""), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the stored component class, or null when none was given.
     */
    public Class<? extends ServiceComponent> getTargetClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends ServiceComponent> targetClass = this.targetClass;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return targetClass;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise deeplink.
     */
    public String resolveDeeplink() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(deeplink, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise impressionUrl.
     */
    public String resolveImpressionUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(impressionUrl, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Uses index 1, so the source's appKey overrides bidKey when it is configured and non-empty.
     */
    public String resolveBidKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(bidKey, StringDecoder.decode("", ""), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise titleKey.
     */
    public String resolveTitleKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(titleKey, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Looks the key up directly in extraMap and returns null for an absent key. The call throws
     * NullPointerException if extraMap itself is null, which happens when withExtraMap(null) was
     * used or a config with a null map was rebuilt.
     */
    public List<String> getExtraList(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = extraMap.get(key);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return list;
    }

    /**
     * Returns 0 when no sort order was given.
     */
    public int getSortOrder() {
        long currentTimeMillis = System.currentTimeMillis();
        int sortOrder = this.sortOrder;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return sortOrder;
    }

    /**
     * Returns the raw image URL.
     */
    public String getImageUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String imageUrl = this.imageUrl;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return imageUrl;
    }

    /**
     * Returns the raw extra info string.
     */
    public String getExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraInfo = this.extraInfo;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return extraInfo;
    }

    /**
     * Returns the stored channel field. This can differ from getStrategyId, which asks
     * AppBootstrap.
     */
    public String getChannel() {
        long currentTimeMillis = System.currentTimeMillis();
        String channel = this.channel;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return channel;
    }

    /**
     * Returns the raw position id.
     */
    public String getPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = this.posId;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return posId;
    }

    /**
     * Returns the ad tag as merged in build(), which is the decoded default unless withAdTag was
     * called.
     */
    public String getAdTag() {
        long currentTimeMillis = System.currentTimeMillis();
        String adTag = this.adTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return adTag;
    }

    /**
     * Returns the subtitle as merged in build(), which is the decoded default unless withSubTitle
     * was called.
     */
    public String getSubTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String subTitle = this.subTitle;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return subTitle;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise shareDescKey.
     */
    public String resolveShareDescKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(shareDescKey, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Returns the source's appId when it is configured and non-empty, otherwise imageKey.
     */
    public String resolveImageKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(imageKey, StringDecoder.decode("", ""), 0);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Uses index 1, so the source's appKey overrides ecpm when it is configured and non-empty.
     */
    public String resolveEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = resolveAppValue(ecpm, StringDecoder.decode("", ""), 1);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682195624L) {
            System.out.println(l + "");
        }
        return value;
    }

    /**
     * Each with method stores one value and returns the same Builder for chaining. Setters for
     * fields that have a default also raise a matching Set flag. build() reads these flags to
     * choose between the stored value and the static default, so an explicit false, 0 or null
     * still wins. A Builder can be reused: each build() creates a new config from its current
     * state.
     */
    public static class Builder {
        public String tag;
        public String pkgName;
        public String closeText;
        public Class<? extends AdHandler> handlerClass;
        public Class<? extends Activity> activityClass;
        public String extraText;
        public boolean autoPlay;
        public boolean interactive;
        public String adLabel;
        public String adKey;
        public String posId;
        public String subtitleKey;
        public String adSlot;
        public String appName;
        public String appVersion;
        public String appPackage;
        public boolean allowClose;
        public boolean forceLoad;
        public boolean rewardable;
        /**
         * Becomes true only through withNeedLogin. While false, build() ignores needLogin and uses
         * the default.
         */
        public boolean needLoginSet;
        public AdExtraConfig extraConfig;
        public boolean needLogin;
        public String ecpm;
        /**
         * Becomes true only through withAutoPlay. While false, build() supplies true regardless of
         * the autoPlay field.
         */
        public boolean autoPlaySet;
        public String ctaText;
        public AppBootstrap.Callback2 strategy;
        public String videoUrl;
        public String channel;
        public String deeplink;
        public String cacheKey;
        public String adTag;
        public String title;
        public boolean showSkip;
        public String extraParam;
        public boolean showCloseBtn;
        public boolean enabled;
        public AdDataSource dataSource;
        /**
         * Becomes true only through withAdType, so the int default of 0 for adType is never used
         * by build(); the default is 1.
         */
        public boolean adTypeSet;
        public String logoUrl;
        public String bannerUrl;
        public String clickUrl;
        public boolean preload;
        public String shareUrl;
        public int adType;
        /**
         * Becomes true only through withLayoutType. Without it, build() uses -1 rather than the
         * field's 0.
         */
        public boolean layoutTypeSet;
        public AdListener listener;
        public String coverKey;
        public String subTitle;
        public boolean rewardableSet;
        public String priceText;
        public String viewType;
        public Class<? extends ServiceComponent> targetClass;
        public String desc;
        public String bidKey;
        public boolean adTagSet;
        public String imageUrl;
        public String pageKey;
        public boolean debugSet;
        public boolean debug;
        public boolean logConfigsSet;
        public LogConfigE[] logConfigs;
        public String sourceKey;
        public boolean autoClose;
        public boolean clickable;
        public boolean clickableSet;
        public String extraInfo;
        public boolean subTitleSet;
        public String imageKey;
        public boolean maxRetrySet;
        public String label;
        public boolean forceLoadSet;
        public boolean interactiveSet;
        public int maxRetry;
        public List<String> tags;
        public boolean prioritySet;
        /**
         * Carried into the config's shareDescKey argument by build().
         */
        public String descKey;
        public int priority;
        public AdEventTracker eventTracker;
        public boolean needAuthSet;
        public boolean needAuth;
        public boolean pausedSet;
        public boolean paused;
        public boolean fullScreen;
        public boolean noCacheSet;
        public boolean noCache;
        public int layoutType;
        public String titleKey;
        public String landingUrl;
        /**
         * Becomes true through withExtraMap even when the map passed is null, which makes build()
         * keep that null.
         */
        public boolean extraMapSet;
        public Map<String, List<String>> extraMap;
        public String impressionUrl;
        public String iconUrl;
        public String downloadUrl;
        public int loadTimeout;
        public boolean fullScreenSet;
        public List<String> keywords;
        public int sortOrder;

        /**
         * Stores the fallback that resolveImpressionUrl uses; no flag is involved.
         */
        public Builder withImpressionUrl(String url) {
            long currentTimeMillis = System.currentTimeMillis();
            impressionUrl = url;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises fullScreenSet so build() keeps this value over the false default.
         */
        public Builder withFullScreen(boolean fullScreen) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fullScreen = fullScreen;
            this.fullScreenSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises needAuthSet. This is the only way to build a config with needAuth false.
         */
        public Builder withNeedAuth(boolean needAuth) {
            long currentTimeMillis = System.currentTimeMillis();
            this.needAuth = needAuth;
            this.needAuthSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises forceLoadSet so build() keeps the given value instead of the false default.
         */
        @Deprecated
        public Builder withForceLoad(boolean forceLoad) {
            long currentTimeMillis = System.currentTimeMillis();
            this.forceLoad = forceLoad;
            this.forceLoadSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the channel field; getStrategyId still reads AppBootstrap instead.
         */
        public Builder withChannel(String channel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.channel = channel;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the class by reference with no flag; null leaves it unset.
         */
        public Builder withTargetClass(Class<? extends ServiceComponent> targetClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.targetClass = targetClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Has no Set flag because the config applies no default; leaving it uncalled gives false.
         */
        public Builder withEnabled(boolean enabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.enabled = enabled;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveSubtitleKey uses with index 1.
         */
        public Builder withSubtitleKey(String subtitleKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.subtitleKey = subtitleKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store, with no default applied in build().
         */
        public Builder withIconUrl(String iconUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.iconUrl = iconUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store, with no default applied in build().
         */
        public Builder withImageUrl(String imageUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.imageUrl = imageUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store, with no default applied in build().
         */
        public Builder withDesc(String desc) {
            long currentTimeMillis = System.currentTimeMillis();
            this.desc = desc;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store. A later setDataSource on the built config can replace it.
         */
        public Builder withDataSource(AdDataSource dataSource) {
            long currentTimeMillis = System.currentTimeMillis();
            this.dataSource = dataSource;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the list by reference, so later changes to that list show through getKeywords.
         */
        public Builder withKeywords(List<String> keywords) {
            long currentTimeMillis = System.currentTimeMillis();
            this.keywords = keywords;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store. Without it the built timeout is 0.
         */
        public Builder withLoadTimeout(int loadTimeout) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loadTimeout = loadTimeout;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveAppName uses.
         */
        public Builder withAppName(String appName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appName = appName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the handler class.
         */
        public Builder withHandlerClass(Class<? extends AdHandler> handlerClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.handlerClass = handlerClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises adTypeSet so an explicit value, even 0, replaces the default of 1.
         */
        public Builder withAdType(int adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adType = adType;
            this.adTypeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the list by reference, with no flag.
         */
        public Builder withTags(List<String> tags) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tags = tags;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveBidKey uses with index 1.
         */
        public Builder withBidKey(String bidKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bidKey = bidKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises debugSet so build() keeps this value over the false default.
         */
        public Builder withDebug(boolean debug) {
            long currentTimeMillis = System.currentTimeMillis();
            this.debug = debug;
            this.debugSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the position id.
         */
        public Builder withPosId(String posId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.posId = posId;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stored as given. getLogoUrl on the built config still replaces an empty or null value
         * with its decoded default.
         */
        public Builder withLogoUrl(String logoUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logoUrl = logoUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises pausedSet so build() keeps this value over the false default.
         */
        public Builder withPaused(boolean paused) {
            long currentTimeMillis = System.currentTimeMillis();
            this.paused = paused;
            this.pausedSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolvePkgName uses.
         */
        public Builder withPkgName(String pkgName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pkgName = pkgName;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the event tracker.
         */
        public Builder withEventTracker(AdEventTracker eventTracker) {
            long currentTimeMillis = System.currentTimeMillis();
            this.eventTracker = eventTracker;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the extra config object.
         */
        public Builder withExtraConfig(AdExtraConfig extraConfig) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraConfig = extraConfig;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises prioritySet so build() keeps this value over the default of 0.
         */
        public Builder withPriority(int priority) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priority = priority;
            this.prioritySet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveAdLabel uses.
         */
        public Builder withAdLabel(String adLabel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adLabel = adLabel;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveAdKey uses.
         */
        public Builder withAdKey(String adKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adKey = adKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises interactiveSet so build() keeps this value over the false default.
         */
        public Builder withInteractive(boolean interactive) {
            long currentTimeMillis = System.currentTimeMillis();
            this.interactive = interactive;
            this.interactiveSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the extra text.
         */
        public Builder withExtraText(String extraText) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraText = extraText;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * First merges each flagged field with its static default, then passes all values to the
         * constructor in parameter order. Unflagged fields go through as stored. Example: a
         * Builder where only withAdType(0) was called yields adType 0, autoPlay true, layoutType
         * -1, needAuth true and a new empty extraMap.
         */
        public AdPlacementConfig build() {
            long currentTimeMillis = System.currentTimeMillis();
            // Each merged line follows the same rule: the stored value if its setter was called,
            // otherwise the result of the matching default method.
            int mergedAdType = this.adTypeSet ? adType : AdPlacementConfig.defaultAdType();
            boolean mergedAutoPlay = this.autoPlaySet ? autoPlay : AdPlacementConfig.defaultAutoPlay();
            String mergedSubTitle = this.subTitleSet ? subTitle : AdPlacementConfig.defaultSubTitle();
            String mergedAdTag = this.adTagSet ? adTag : AdPlacementConfig.defaultAdTag();
            boolean mergedFullScreen = this.fullScreenSet ? fullScreen : AdPlacementConfig.defaultFullScreen();
            boolean mergedForceLoad = this.forceLoadSet ? forceLoad : AdPlacementConfig.defaultForceLoad();
            boolean mergedNeedLogin = this.needLoginSet ? needLogin : AdPlacementConfig.defaultNeedLogin();
            int mergedLayoutType = this.layoutTypeSet ? layoutType : AdPlacementConfig.defaultLayoutType();
            boolean mergedClickable = this.clickableSet ? clickable : AdPlacementConfig.defaultClickable();
            boolean mergedInteractive = this.interactiveSet ? interactive : AdPlacementConfig.defaultInteractive();
            boolean mergedRewardable = this.rewardableSet ? rewardable : AdPlacementConfig.defaultRewardable();
            boolean mergedDebug = this.debugSet ? debug : AdPlacementConfig.defaultDebug();
            LogConfigE[] mergedLogConfigs = this.logConfigsSet ? logConfigs : AdPlacementConfig.defaultLogConfigs();
            int mergedMaxRetry = this.maxRetrySet ? maxRetry : AdPlacementConfig.defaultMaxRetry();
            int mergedPriority = this.prioritySet ? priority : AdPlacementConfig.defaultPriority();
            boolean mergedNeedAuth = this.needAuthSet ? needAuth : AdPlacementConfig.defaultNeedAuth();
            boolean mergedPaused = this.pausedSet ? paused : AdPlacementConfig.defaultPaused();
            boolean mergedNoCache = this.noCacheSet ? noCache : AdPlacementConfig.defaultNoCache();
            // The raw Map type matches defaultExtraMap. A default map is created only on this
            // path, once per build().
            Map mergedExtraMap = this.extraMapSet ? extraMap : AdPlacementConfig.defaultExtraMap();
            // Argument order must match the constructor's parameter order exactly, because most
            // neighbours share a type and a mistake would not be caught at compile time.
            AdPlacementConfig config = new AdPlacementConfig(
                    mergedAdType,
                    enabled,
                    posId,
                    adKey,
                    sourceKey,
                    adLabel,
                    appName,
                    appVersion,
                    appPackage,
                    downloadUrl,
                    tag,
                    title,
                    desc,
                    imageUrl,
                    iconUrl,
                    loadTimeout,
                    sortOrder,
                    extraInfo,
                    channel,
                    strategy,
                    label,
                    clickUrl,
                    impressionUrl,
                    priceText,
                    ecpm,
                    cacheKey,
                    closeText,
                    ctaText,
                    pkgName,
                    deeplink,
                    bidKey,
                    mergedAutoPlay,
                    mergedSubTitle,
                    mergedAdTag,
                    keywords,
                    preload,
                    showSkip,
                    extraParam,
                    shareUrl,
                    landingUrl,
                    titleKey,
                    bannerUrl,
                    descKey,
                    imageKey,
                    allowClose,
                    mergedFullScreen,
                    mergedForceLoad,
                    logoUrl,
                    adSlot,
                    videoUrl,
                    coverKey,
                    subtitleKey,
                    showCloseBtn,
                    mergedNeedLogin,
                    mergedLayoutType,
                    mergedClickable,
                    mergedInteractive,
                    extraText,
                    mergedRewardable,
                    targetClass,
                    handlerClass,
                    listener,
                    dataSource,
                    activityClass,
                    extraConfig,
                    viewType,
                    pageKey,
                    mergedDebug,
                    mergedLogConfigs,
                    autoClose,
                    mergedMaxRetry,
                    tags,
                    mergedPriority,
                    eventTracker,
                    mergedNeedAuth,
                    mergedPaused,
                    mergedNoCache,
                    mergedExtraMap
            );
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return config;
        }

        /**
         * Plain store of the Activity class.
         */
        public Builder withActivityClass(Class<? extends Activity> activityClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.activityClass = activityClass;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises layoutTypeSet, so passing 0 yields 0 instead of the default of -1.
         */
        public Builder withLayoutType(int layoutType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.layoutType = layoutType;
            this.layoutTypeSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises noCacheSet so build() keeps this value over the false default.
         */
        public Builder withNoCache(boolean noCache) {
            long currentTimeMillis = System.currentTimeMillis();
            this.noCache = noCache;
            this.noCacheSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the download URL.
         */
        public Builder withDownloadUrl(String downloadUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.downloadUrl = downloadUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the extra info string.
         */
        public Builder withExtraInfo(String extraInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraInfo = extraInfo;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the banner URL.
         */
        public Builder withBannerUrl(String bannerUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerUrl = bannerUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the page key.
         */
        public Builder withPageKey(String pageKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pageKey = pageKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the share URL.
         */
        public Builder withShareUrl(String shareUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.shareUrl = shareUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises rewardableSet so build() keeps this value over the false default.
         */
        public Builder withRewardable(boolean rewardable) {
            long currentTimeMillis = System.currentTimeMillis();
            this.rewardable = rewardable;
            this.rewardableSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises extraMapSet even for null, so build() passes the argument through rather than
         * creating an empty HashMap. The map is kept by reference, and configs built twice from
         * the same Builder share it.
         */
        public Builder withExtraMap(Map<String, List<String>> extraMap) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraMap = extraMap;
            this.extraMapSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveLabel uses.
         */
        public Builder withLabel(String label) {
            long currentTimeMillis = System.currentTimeMillis();
            this.label = label;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store; setTitle on the built config can change it later.
         */
        public Builder withTitle(String title) {
            long currentTimeMillis = System.currentTimeMillis();
            this.title = title;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store; setListener on the built config can replace it later.
         */
        public Builder withListener(AdListener listener) {
            long currentTimeMillis = System.currentTimeMillis();
            this.listener = listener;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveTitleKey uses.
         */
        public Builder withTitleKey(String titleKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.titleKey = titleKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises maxRetrySet so build() keeps this value over the default of 0.
         */
        public Builder withMaxRetry(int maxRetry) {
            long currentTimeMillis = System.currentTimeMillis();
            this.maxRetry = maxRetry;
            this.maxRetrySet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveEcpm uses with index 1.
         */
        public Builder withEcpm(String ecpm) {
            long currentTimeMillis = System.currentTimeMillis();
            this.ecpm = ecpm;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveDeeplink uses.
         */
        public Builder withDeeplink(String deeplink) {
            long currentTimeMillis = System.currentTimeMillis();
            this.deeplink = deeplink;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Has no flag; leaving it uncalled gives false.
         */
        public Builder withAllowClose(boolean allowClose) {
            long currentTimeMillis = System.currentTimeMillis();
            this.allowClose = allowClose;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises adTagSet so build() keeps this value, even null, over the decoded default.
         */
        public Builder withAdTag(String adTag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adTag = adTag;
            this.adTagSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Has no flag; leaving it uncalled gives false.
         */
        public Builder withShowCloseBtn(boolean showCloseBtn) {
            long currentTimeMillis = System.currentTimeMillis();
            this.showCloseBtn = showCloseBtn;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises needLoginSet so build() keeps this value over the false default.
         */
        public Builder withNeedLogin(boolean needLogin) {
            long currentTimeMillis = System.currentTimeMillis();
            this.needLogin = needLogin;
            this.needLoginSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the strategy callback.
         */
        public Builder withStrategy(AppBootstrap.Callback2 strategy) {
            long currentTimeMillis = System.currentTimeMillis();
            this.strategy = strategy;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the cache key.
         */
        public Builder withCacheKey(String cacheKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the value that build() passes as origTag.
         */
        public Builder withTag(String tag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.tag = tag;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises subTitleSet so build() keeps this value, even null, over the decoded default.
         */
        public Builder withSubTitle(String subTitle) {
            long currentTimeMillis = System.currentTimeMillis();
            this.subTitle = subTitle;
            this.subTitleSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveImageKey uses.
         */
        public Builder withImageKey(String imageKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.imageKey = imageKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store. Without it the built sort order is 0.
         */
        public Builder withSortOrder(int sortOrder) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sortOrder = sortOrder;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises clickableSet so build() keeps this value over the false default.
         */
        public Builder withClickable(boolean clickable) {
            long currentTimeMillis = System.currentTimeMillis();
            this.clickable = clickable;
            this.clickableSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveCtaText uses with index 1.
         */
        public Builder withCtaText(String ctaText) {
            long currentTimeMillis = System.currentTimeMillis();
            this.ctaText = ctaText;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the video URL.
         */
        public Builder withVideoUrl(String videoUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.videoUrl = videoUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolvePriceText uses.
         */
        public Builder withPriceText(String priceText) {
            long currentTimeMillis = System.currentTimeMillis();
            this.priceText = priceText;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Has no flag; leaving it uncalled gives false.
         */
        public Builder withPreload(boolean preload) {
            long currentTimeMillis = System.currentTimeMillis();
            this.preload = preload;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Has no flag; leaving it uncalled gives false.
         */
        public Builder withAutoClose(boolean autoClose) {
            long currentTimeMillis = System.currentTimeMillis();
            this.autoClose = autoClose;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the app version.
         */
        public Builder withAppVersion(String appVersion) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appVersion = appVersion;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveCoverKey uses.
         */
        public Builder withCoverKey(String coverKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.coverKey = coverKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises autoPlaySet. Only with this call can a built config have autoPlay false.
         */
        public Builder withAutoPlay(boolean autoPlay) {
            long currentTimeMillis = System.currentTimeMillis();
            this.autoPlay = autoPlay;
            this.autoPlaySet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the app package.
         */
        public Builder withAppPackage(String appPackage) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appPackage = appPackage;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveCloseText uses.
         */
        public Builder withCloseText(String closeText) {
            long currentTimeMillis = System.currentTimeMillis();
            this.closeText = closeText;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the extra parameter string.
         */
        public Builder withExtraParam(String extraParam) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraParam = extraParam;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveClickUrl uses with index 1.
         */
        public Builder withClickUrl(String clickUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.clickUrl = clickUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Prints the Builder's raw stored values, not the merged ones build() would produce, and
         * omits the Set flags. For example, an unset adType shows 0 here although build() gives 1.
         * logConfigs goes through Arrays.deepToString, since an array's own toString would show
         * only its type and identity hash.
         */
        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            String text = StringDecoder.decode("", "")
                    + adType + StringDecoder.decode("", "") + enabled
                    + StringDecoder.decode("", "") + posId
                    + StringDecoder.decode("", "") + adKey
                    + StringDecoder.decode("", "") + sourceKey
                    + StringDecoder.decode("", "") + adLabel
                    + StringDecoder.decode("", "") + appName
                    + StringDecoder.decode("", "") + appVersion
                    + StringDecoder.decode("", "") + appPackage
                    + StringDecoder.decode("", "") + downloadUrl
                    + StringDecoder.decode("", "") + tag
                    + StringDecoder.decode("", "") + title
                    + StringDecoder.decode("", "") + desc
                    + StringDecoder.decode("", "") + imageUrl
                    + StringDecoder.decode("", "") + iconUrl
                    + StringDecoder.decode("", "") + loadTimeout
                    + StringDecoder.decode("", "") + sortOrder
                    + StringDecoder.decode("", "") + extraInfo
                    + StringDecoder.decode("", "") + channel
                    + StringDecoder.decode("", "") + strategy
                    + StringDecoder.decode("", "") + label
                    + StringDecoder.decode("", "") + clickUrl
                    + StringDecoder.decode("", "") + impressionUrl
                    + StringDecoder.decode("", "") + priceText
                    + StringDecoder.decode("", "") + ecpm
                    + StringDecoder.decode("", "") + cacheKey
                    + StringDecoder.decode("", "") + closeText
                    + StringDecoder.decode("", "") + ctaText
                    + StringDecoder.decode("", "") + pkgName
                    + StringDecoder.decode("", "") + deeplink
                    + StringDecoder.decode("", "") + bidKey
                    + StringDecoder.decode("", "") + autoPlay
                    + StringDecoder.decode("", "") + subTitle
                    + StringDecoder.decode("", "") + adTag
                    + StringDecoder.decode("", "") + keywords
                    + StringDecoder.decode("", "") + preload
                    + StringDecoder.decode("", "") + showSkip
                    + StringDecoder.decode("", "") + extraParam
                    + StringDecoder.decode("", "") + shareUrl
                    + StringDecoder.decode("", "") + landingUrl
                    + StringDecoder.decode("", "") + titleKey
                    + StringDecoder.decode("", "") + bannerUrl
                    + StringDecoder.decode("", "") + descKey
                    + StringDecoder.decode("", "") + imageKey
                    + StringDecoder.decode("", "") + allowClose
                    + StringDecoder.decode("", "") + fullScreen
                    + StringDecoder.decode("", "") + forceLoad
                    + StringDecoder.decode("", "") + logoUrl
                    + StringDecoder.decode("", "") + adSlot
                    + StringDecoder.decode("", "") + videoUrl
                    + StringDecoder.decode("", "") + coverKey
                    + StringDecoder.decode("", "") + subtitleKey
                    + StringDecoder.decode("", "") + showCloseBtn
                    + StringDecoder.decode("", "") + needLogin
                    + StringDecoder.decode("", "") + layoutType
                    + StringDecoder.decode("", "") + clickable
                    + StringDecoder.decode("", "") + interactive
                    + StringDecoder.decode("", "") + extraText
                    + StringDecoder.decode("", "") + rewardable
                    + StringDecoder.decode("", "") + targetClass
                    + StringDecoder.decode("", "") + handlerClass
                    + StringDecoder.decode("", "") + listener
                    + StringDecoder.decode("", "") + dataSource
                    + StringDecoder.decode("", "") + activityClass
                    + StringDecoder.decode("", "") + extraConfig
                    + StringDecoder.decode("", "") + viewType
                    + StringDecoder.decode("", "") + pageKey
                    + StringDecoder.decode("", "") + debug
                    + StringDecoder.decode("", "") + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode("", "") + autoClose
                    + StringDecoder.decode("", "") + maxRetry
                    + StringDecoder.decode("", "") + tags
                    + StringDecoder.decode("", "") + priority
                    + StringDecoder.decode("", "") + eventTracker
                    + StringDecoder.decode("", "") + needAuth
                    + StringDecoder.decode("", "") + paused
                    + StringDecoder.decode("", "") + noCache
                    + StringDecoder.decode("", "") + extraMap
                    + StringDecoder.decode("", "");
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return text;
        }

        /**
         * Has no flag; leaving it uncalled gives false.
         */
        public Builder withShowSkip(boolean showSkip) {
            long currentTimeMillis = System.currentTimeMillis();
            this.showSkip = showSkip;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the view type.
         */
        public Builder withViewType(String viewType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.viewType = viewType;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Fills descKey, which build() passes to the config's shareDescKey and which toBuilder
         * sets from it.
         */
        public Builder withDescKey(String descKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.descKey = descKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveSourceKey uses.
         */
        public Builder withSourceKey(String sourceKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sourceKey = sourceKey;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Stores the fallback that resolveLandingUrl uses.
         */
        public Builder withLandingUrl(String landingUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.landingUrl = landingUrl;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Raises logConfigsSet. The default is already null, so an explicit null gives the same
         * built result as leaving this uncalled.
         */
        public Builder withLogConfigs(LogConfigE[] logConfigs) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            this.logConfigsSet = true;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }

        /**
         * Plain store of the ad slot.
         */
        public Builder withAdSlot(String adSlot) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adSlot = adSlot;
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682195623L) {
                System.out.println(l + "");
            }
            return this;
        }
    }
}
