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

    public static void startLoader(Context context, AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        if (context == null || adLoader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        SdkLogger.log(unimportant.decode("", ""),
                unimportant.decode("", "") + adLoader.getPositionId()
                        + unimportant.decode("", ""));
        AdPosition adPosition = new AdPosition(adLoader.getPositionId());
        AdSlotController adSlotController = new AdSlotController(context, adPosition);
        adSlotController.loadWithFlag2048();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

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

    public static void refreshIfAllowed(Context context, double budgetScore) {
        long startTime = System.currentTimeMillis();
        if (fetching.get()) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        fetching.set(true);
        SdkLogger.log(unimportant.decode("", ""),
                unimportant.decode("", ""));
        double lowestTaobaoRevenue = 500;
        AdConfig2.RawStrategy rawStrategy = AdConfig4.getInstance().getRawStrategy();
        if (rawStrategy != null) {
            lowestTaobaoRevenue = rawStrategy.threshold;
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + lowestTaobaoRevenue);
        }
        if (budgetScore < lowestTaobaoRevenue) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + budgetScore + unimportant.decode("", "") + lowestTaobaoRevenue);
            fetching.set(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        Observer<List<AbnormalParamResp.AbnormalParam>> riskObserver = riskPlatforms -> AdRiskFilter.processRiskPlatforms(context, riskPlatforms);
        requestRiskConfig(riskObserver);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    public static void filterLoaders(Collection<? extends SortedSet<AdEntry>> snapshotGroups, ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap, ArrayMap<String, AdLoader> result, String cacheTypeDesc) {
        long startTime = System.currentTimeMillis();
        if (snapshotGroups == null || snapshotGroups.isEmpty()) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + cacheTypeDesc
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        for (SortedSet<AdEntry> priorityPlatformGroupSet : snapshotGroups) {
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
                SdkLogger.log(unimportant.decode("", ""),
                        unimportant.decode("", "") + cacheTypeDesc
                                + unimportant.decode("", "") + adLoaderEntry.toString());
                String vendor;
                if (adLoader.getSource() != null) {
                    vendor = adLoader.getSource().getPlatformName();
                } else {
                    vendor = unimportant.decode("", "");
                }
                if (!platformMap.containsKey(vendor.toLowerCase())) {
                    SdkLogger.log(unimportant.decode("", ""),
                            unimportant.decode("", "") + cacheTypeDesc
                                    + unimportant.decode("", "") + vendor
                                    + unimportant.decode("", "")
                                    + platformMap.keySet().toString());
                    continue;
                }
                AbnormalParamResp.AbnormalParam riskPlatform = platformMap.get(vendor.toLowerCase());
                if (riskPlatform == null) {
                    continue;
                }
                if (!riskPlatform.getAdIds().contains(unimportant.decode("", "")) && !riskPlatform.getAdIds().contains(adLoader.getAdId())) {
                    SdkLogger.log(unimportant.decode("", ""),
                            unimportant.decode("", "") + cacheTypeDesc
                                    + unimportant.decode("", "") + adLoader.getAdId());
                    continue;
                }
                if (!riskPlatform.getAdPosTypes().contains(-99) && !riskPlatform.getAdPosTypes().contains(adLoader.getAdPosType())) {
                    SdkLogger.log(unimportant.decode("", ""),
                            unimportant.decode("", "") + cacheTypeDesc
                                    + unimportant.decode("", "") + adLoader.getAdPosType());
                    continue;
                }
                if (riskPlatform.getEcpm() >= adLoader.getEcpm()) {
                    SdkLogger.log(unimportant.decode("", ""),
                            unimportant.decode("", "") + cacheTypeDesc
                                    + unimportant.decode("", "") + adLoader.getEcpm()
                                    + unimportant.decode("", "") + riskPlatform.getEcpm());
                    continue;
                }
                if (!riskPlatform.isIncludeBid() && (adLoader.isBidding() || adLoader.isServerBidding())) {
                    SdkLogger.log(unimportant.decode("", ""),
                            unimportant.decode("", "") + cacheTypeDesc
                                    + unimportant.decode("", ""));
                    continue;
                }
                String dedupKey;
                if (TextUtils.isEmpty(adLoader.getUniqueKey())) {
                    dedupKey = adLoader.getPositionId();
                } else {
                    dedupKey = adLoader.getUniqueKey();
                }
                SdkLogger.log(unimportant.decode("", ""),
                        unimportant.decode("", "") + cacheTypeDesc
                                + unimportant.decode("", "") + dedupKey);
                adLoader.setRiskReload(true);
                result.put(dedupKey, adLoader);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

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
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (adSlotController.isWaterfall()) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (adSlotController.isHighPriorityMode()) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (AdLoaderCache.sharedStrict().findByKey(adSlotController.getAdKey()) != null) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        boolean containsBuyerPresets = adSlotController.getBiddingOptions() != null && adSlotController.getBiddingOptions().isEnabled();
        if (!containsBuyerPresets && AdLoaderCache.sharedRaw().findByType(adSlotController.getAdPositionTypeKey(), true) != null) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (AdLoaderCache.sharedSession().findByPosition(adSlotController.getAdPositionTypeString(), adSlotController.getAdPosId(), adSlotController.getVAdPosId(), true) != null) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return false;
        }
        if (AdLoaderCache.sharedDefault().findById(adSlotController.getAdPositionTypeId()) != null) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + adLoader.getPositionId()
                            + unimportant.decode("", "") + adLoader.getAdId()
                            + unimportant.decode("", ""));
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

    public static void processRiskPlatforms(Context context, List<AbnormalParamResp.AbnormalParam> riskPlatforms) {
        long startTime = System.currentTimeMillis();
        if (riskPlatforms == null || riskPlatforms.size() < 1) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", ""));
            fetching.set(false);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682195580L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = buildPlatformMap(riskPlatforms);
        if (BootModel.isAgreed()) {
            SdkLogger.log(unimportant.decode("", ""),
                    unimportant.decode("", "") + JSON.toJSONString(platformMap));
        }
        ArrayMap<String, AdLoader> allowedLoaders = new ArrayMap<>();
        filterLoaders(AdLoaderCache.sharedStrict().getLoaderGroups(), platformMap, allowedLoaders, unimportant.decode("", ""));
        filterLoaders(AdLoaderCache.sharedRaw().getLoaderGroups(), platformMap, allowedLoaders, unimportant.decode("", ""));
        filterLoaders(AdLoaderCache.sharedSession().getLoaderGroups(), platformMap, allowedLoaders, unimportant.decode("", ""));
        filterLoaders(AdLoaderCache.sharedDefault().getLoaderGroups(), platformMap, allowedLoaders, unimportant.decode("", ""));
        startAllowedLoaders(context, allowedLoaders);
        fetching.set(false);
        SdkLogger.log(unimportant.decode("", ""),
                unimportant.decode("", ""));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682195580L) {
            System.out.println(elapsed + "");
        }
    }

    public static void parseRiskResponse(Observer<List<AbnormalParamResp.AbnormalParam>> listener, JSONObject response) {
        long startTime = System.currentTimeMillis();
        List<AbnormalParamResp.AbnormalParam> riskPlatforms = null;
        if (response != null) {
            if (BootModel.isAgreed()) {
                SdkLogger.log(unimportant.decode("", ""),
                        unimportant.decode("", "") + response.toString());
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
        String riskUrl = ServiceLocator.get(AppConfig.class).getEnvironment() == 0
                ? unimportant.decode("", "")
                : unimportant.decode("", "");
        String riskUrlWithParam = DeviceInfoUtil.makeSignString(riskUrl, unimportant.decode("", ""), unimportant.decode("", ""));
        NetRequest request = (NetRequest) NetRequest.newBuilder(BootModel.getApplication())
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
