/*
 * Fetches per-platform risk rules from a remote endpoint and uses them to pick cached ad loaders,
 * mark them for risk reload and load their positions again. refreshIfAllowed is the entry point:
 * it checks the shared fetching flag, compares a budget score with a strategy threshold, then
 * requestRiskConfig sends a signed request. Its success or error callback hands a rule list, or
 * null, to processRiskPlatforms. That method indexes the rules by lower-cased platform name and
 * runs filterLoaders over four shared loader caches into one map. startAllowedLoaders then reloads
 * each position whose loader passes isLoaderAllowed, after which the fetching flag is cleared.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;
import com.android.volley.DefaultRetryPolicy;

public class AdRiskFilter {

    // Set while a risk-platform request and its processing are in progress
    public static final AtomicBoolean fetching = new AtomicBoolean(false);

    /**
     * Only the loader's position id is carried over: a fresh AdPosition and AdSlotController are
     * built from it, and loadWithFlag2048 starts the load. The AdLoader object itself is not
     * handed on. A null context or loader returns without loading anything.
     */
    public static void startLoader(Context context, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        SdkLogger.log(StringDecoder.decode("", ""),
                StringDecoder.decode("", "") + adLoader.getPositionId()
                        + StringDecoder.decode("", ""));
        AdPosition adPosition = new AdPosition(adLoader.getPositionId());
        AdSlotController adSlotController = new AdSlotController(context, adPosition);
        adSlotController.loadWithFlag2048();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Keys each rule by its lower-cased platform name, so lookups in filterLoaders ignore case.
     * When two rules share a name in any casing, for example "Abc" then "abc", the later one in
     * list order replaces the earlier. Each rule must have a non-null platform, or toLowerCase
     * throws.
     */
    public static ArrayMap<String, AbnormalParamResp.AbnormalParam> buildPlatformMap(List<AbnormalParamResp.AbnormalParam> riskPlatforms) {
        long startTime = System.currentTimeMillis();
        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam pointLabel : riskPlatforms) {
            platformMap.put(pointLabel.getPlatform().toLowerCase(), pointLabel);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
        return platformMap;
    }

    /**
     * A request is made only if no fetch is already running and budgetScore is at least the
     * threshold. With the default 500, a score of 320 stops here and clears the flag, while 500 or
     * 600 goes on to the request.
     */
    public static void refreshIfAllowed(Context context, double budgetScore) {
        long startTime = System.currentTimeMillis();
        if (fetching.get()) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The flag is set before the strategy read and threshold check, so a second caller
        // arriving in that window also returns early. Reading the flag and setting it are two
        // separate steps, not one atomic update.
        fetching.set(true);
        SdkLogger.log(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        // The default is used only when AdConfig4 has no raw strategy; otherwise the strategy's
        // threshold replaces it.
        double lowestTaobaoRevenue = 500;
        UserAdStrategy.RawStrategy rawStrategy = AdConfig4.getInstance().getRawStrategy();
        if (rawStrategy != null) {
            lowestTaobaoRevenue = rawStrategy.threshold;
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + lowestTaobaoRevenue);
        }
        if (budgetScore < lowestTaobaoRevenue) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + budgetScore + StringDecoder.decode("", "") + lowestTaobaoRevenue);
            fetching.set(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        // The observer links the network callback to processRiskPlatforms. The flag stays set from
        // here until that method runs, including when the request fails and the observer receives
        // null.
        Observer<List<AbnormalParamResp.AbnormalParam>> riskObserver = riskPlatforms -> AdRiskFilter.processRiskPlatforms(context, riskPlatforms);
        // The request is asynchronous, so this method returns before any loader is examined.
        requestRiskConfig(riskObserver);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Walks every entry of every sorted group and applies the checks in a fixed order: platform
     * present in the map, ad id listed, position type listed, loader eCPM above the rule's, and
     * bidding allowed. A loader that passes all of them is flagged for risk reload and put into
     * result. The caller reuses one result map across several caches, so a later match with the
     * same key replaces an earlier one. Null or empty input only logs.
     */
    public static void filterLoaders(Collection<? extends SortedSet<AdEntry>> snapshotGroups, ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap, ArrayMap<String, AdLoader> result, String cacheTypeDesc) {
        long startTime = System.currentTimeMillis();
        if (snapshotGroups == null || snapshotGroups.isEmpty()) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + cacheTypeDesc
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (SortedSet<AdEntry> priorityPlatformGroupSet : snapshotGroups) {
            // Null groups, entries and loaders are skipped without failing the walk.
            if (priorityPlatformGroupSet == null) {
                continue;
            }
            for (AdEntry adLoaderEntry : priorityPlatformGroupSet) {
                if (adLoaderEntry == null) {
                    continue;
                }
                AdLoader adLoader = adLoaderEntry.adLoader;
                if (adLoader == null) {
                    continue;
                }
                SdkLogger.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + cacheTypeDesc
                                + StringDecoder.decode("", "") + adLoaderEntry.toString());
                String vendor;
                // A loader without a source falls back to a fixed name from StringDecoder, which
                // passes only if the rules contain a platform of that name.
                if (adLoader.getSource() != null) {
                    vendor = adLoader.getSource().getSourceName();
                } else {
                    vendor = StringDecoder.decode("", "");
                }
                // The lookup key is lower-cased to match the keys built in buildPlatformMap.
                if (!platformMap.containsKey(vendor.toLowerCase())) {
                    SdkLogger.log(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + cacheTypeDesc
                                    + StringDecoder.decode("", "") + vendor
                                    + StringDecoder.decode("", "")
                                    + platformMap.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam riskPlatform = platformMap.get(vendor.toLowerCase());
                if (riskPlatform == null) {
                    continue;
                }
                // If the rule's ad id list contains the fixed StringDecoder entry, the rule
                // accepts every ad id. Otherwise the loader's own ad id must be in the list.
                if (!riskPlatform.getAdIds().contains(StringDecoder.decode("", "")) && !riskPlatform.getAdIds().contains(adLoader.getAdId())) {
                    SdkLogger.log(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + cacheTypeDesc
                                    + StringDecoder.decode("", "") + adLoader.getAdId());
                    continue;
                }
                // An entry of -99 in the rule's position types accepts every position type.
                // Otherwise the loader's type must be listed.
                if (!riskPlatform.getAdPosTypes().contains(-99) && !riskPlatform.getAdPosTypes().contains(adLoader.getAdPosType())) {
                    SdkLogger.log(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + cacheTypeDesc
                                    + StringDecoder.decode("", "") + adLoader.getAdPosType());
                    continue;
                }
                // The loader passes only if its eCPM is strictly above the rule's. With a rule of
                // 30, a loader at 30 is skipped and one at 31 passes.
                if (riskPlatform.getEcpm() >= adLoader.getEcpm()) {
                    SdkLogger.log(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + cacheTypeDesc
                                    + StringDecoder.decode("", "") + adLoader.getEcpm()
                                    + StringDecoder.decode("", "") + riskPlatform.getEcpm());
                    continue;
                }
                // When the rule does not include bidding, any loader doing client-side or
                // server-side bidding is left out.
                if (!riskPlatform.isIncludeBid() && (adLoader.isBidding() || adLoader.isServerBidding())) {
                    SdkLogger.log(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + cacheTypeDesc
                                    + StringDecoder.decode("", ""));
                    continue;
                }
                String dedupKey;
                // Loaders without a unique key are grouped by position id, so two such loaders on
                // one position end up as one entry in result.
                if (TextUtils.isEmpty(adLoader.getUniqueKey())) {
                    dedupKey = adLoader.getPositionId();
                } else {
                    dedupKey = adLoader.getUniqueKey();
                }
                SdkLogger.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + cacheTypeDesc
                                + StringDecoder.decode("", "") + dedupKey);
                // The flag is set before startAllowedLoaders runs its checks, so it stays set on
                // loaders that are later rejected there.
                adLoader.setRiskReload(true);
                result.put(dedupKey, adLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns true only when the loader has a slot controller that is not cache-first,
     * strategy-loaded or cache-loading, and none of the four shared caches already holds a loader
     * for that slot's keys. The checks run in order; the first one that matches logs and returns
     * false.
     */
    public static boolean isLoaderAllowed(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (adLoader == null || adLoader.getAdSlotController() == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        AdSlotController adSlotController = adLoader.getAdSlotController();
        if (adSlotController.isCacheFirst()) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (adSlotController.isStrategyLoad()) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (adSlotController.isCacheLoad()) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // Each cache below is queried with a different key taken from the slot controller: ad key,
        // position type key, type string with position ids, and position type id.
        if (AdLoaderCache.sharedStrict().get(adSlotController.getAdKey()) != null) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        // When the slot's bidding options are enabled, a hit in the raw cache does not block the
        // reload; the session and default caches are still checked.
        boolean containsBuyerPresets = adSlotController.getBiddingOptions() != null && adSlotController.getBiddingOptions().isEnabled();
        if (!containsBuyerPresets && AdLoaderCache.sharedRaw().peekLoader(adSlotController.getAdPositionTypeKey(), true) != null) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (AdLoaderCache.sharedSession().createLoaderWithVideoFlag(adSlotController.getAdPositionTypeString(), adSlotController.getAdPosId(), adSlotController.getVAdPosId(), true) != null) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (AdLoaderCache.sharedDefault().getCachedLoader(adSlotController.getAdPositionTypeId()) != null) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + adLoader.getPositionId()
                            + StringDecoder.decode("", "") + adLoader.getAdId()
                            + StringDecoder.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * An empty or null list, which also arrives after a failed request or an unparsable response,
     * clears the flag and stops. Otherwise the caches are filtered in the order strict, raw,
     * session, default into one map. On a shared key the later cache's loader wins before
     * startAllowedLoaders sees it. The flag is cleared only after the reloads have been started.
     */
    public static void processRiskPlatforms(Context context, List<AbnormalParamResp.AbnormalParam> riskPlatforms) {
        long startTime = System.currentTimeMillis();
        if (riskPlatforms == null || riskPlatforms.size() < 1) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""));
            fetching.set(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = buildPlatformMap(riskPlatforms);
        // The full rule map is serialized into the log only when BootModel.isAgreed() is true.
        if (BootModel.isAgreed()) {
            SdkLogger.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + JSON.toJSONString(platformMap));
        }
        ArrayMap<String, AdLoader> allowedLoaders = new ArrayMap<>();
        filterLoaders(AdLoaderCache.sharedStrict().allSets(), platformMap, allowedLoaders, StringDecoder.decode("", ""));
        filterLoaders(AdLoaderCache.sharedRaw().allEntrySets(), platformMap, allowedLoaders, StringDecoder.decode("", ""));
        filterLoaders(AdLoaderCache.sharedSession().getAllLoaders(), platformMap, allowedLoaders, StringDecoder.decode("", ""));
        filterLoaders(AdLoaderCache.sharedDefault().getAllSets2(), platformMap, allowedLoaders, StringDecoder.decode("", ""));
        startAllowedLoaders(context, allowedLoaders);
        fetching.set(false);
        SdkLogger.log(StringDecoder.decode("", ""),
                StringDecoder.decode("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Turns the JSON response into the rule list and always notifies the listener. A null response
     * or a null parse result passes null through, which processRiskPlatforms treats as an empty
     * list. The raw response is logged only when BootModel.isAgreed() is true.
     */
    public static void parseRiskResponse(Observer<List<AbnormalParamResp.AbnormalParam>> listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        List<AbnormalParamResp.AbnormalParam> riskPlatforms = null;
        if (response != null) {
            if (BootModel.isAgreed()) {
                SdkLogger.log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + response.toString());
            }
            AbnormalParamResp abnormalParamResp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
            if (abnormalParamResp != null) {
                riskPlatforms = abnormalParamResp.getRiskPlatforms();
            }
        }
        if (listener != null) {
            listener.onChanged(riskPlatforms);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Iterates the deduplicated map, so each key leads to at most one startLoader call. Each
     * loader is checked again through isLoaderAllowed first. Null or empty input does nothing.
     */
    public static void startAllowedLoaders(Context context, ArrayMap<String, AdLoader> allowedLoaders) {
        long startTime = System.currentTimeMillis();
        if (allowedLoaders == null || allowedLoaders.isEmpty()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Set<String> loaderKeys = allowedLoaders.keySet();
        for (String loaderKey : loaderKeys) {
            AdLoader adLoader = allowedLoaders.get(loaderKey);
            if (adLoader != null && isLoaderAllowed(adLoader)) {
                startLoader(context, adLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    public static void requestRiskConfig(Observer<List<AbnormalParamResp.AbnormalParam>> listener) {
        long startTime = System.currentTimeMillis();
        // Environment type 0 selects one endpoint and any other value selects the second. The URL
        // is then signed through DeviceInfoUtil.makeSignString.
        String riskUrl = ServiceLocator.get(AppConfig.class).getEnvType() == 0
                ? StringDecoder.decode("", "")
                : StringDecoder.decode("", "");
        String riskUrlWithParam = DeviceInfoUtil.makeSignString(riskUrl, StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // Method 1 is POST in Volley. DefaultRetryPolicy with 15000 ms, 3 retries and multiplier
        // 1.0 adds the current timeout to itself after each failure, giving attempts of 15, 30, 60
        // and 120 seconds before onError runs.
        NetRequest request = NetRequest.newBuilder(BootModel.getApplication())
                .url(riskUrlWithParam)
                .onSuccess(response -> parseRiskResponse(listener, response))
                .onError(error -> onRequestError(listener, error))
                .method(1)
                .retryPolicy(new DefaultRetryPolicy(15000, 3, 1.0f))
                .build();
        request.send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The error details are dropped. Passing null lets processRiskPlatforms take its empty-list
     * path and clear the fetching flag, so a failed request does not block later calls to
     * refreshIfAllowed.
     */
    public static void onRequestError(Observer<List<AbnormalParamResp.AbnormalParam>> listener, VolleyError error) {
        long startTime = System.currentTimeMillis();
        if (listener != null) {
            listener.onChanged(null);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }
}
