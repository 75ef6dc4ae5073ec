/*
 * Adapts a native unified ad from the ad SDK to the bidding adapter base class. onBidRequestSent
 * builds a load listener and requests one ad. On success the first ad is kept in nativeAd, its
 * eCPM goes to notifyPrice, a GdtNativeAdView is built and loaded is set; an empty result or an
 * error goes through onLoadFailed. Bid results, resume and destroy act on nativeAd only after it
 * is set, and static helpers read or write inherited fields for callers holding a wrapper.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 信息流广告
 */
public class NativeAdUnifiedWrapper extends RewardVideoBidAdapter {

    /**
     * 广告数据
     */
    public NativeUnifiedADData nativeAd;

    /**
     * 实例化广告请求对象 NativeUnifiedAD 并拉取一条广告
     */
    @Override
    public void onBidRequestSent() {
        // The listener is an anonymous inner class, so its callbacks read and write this wrapper's
        // inherited fields such as adListener, muteMode and adView directly.
        long currentTimeMillis = System.currentTimeMillis();
        NativeADUnifiedListener mAdListener = new NativeADUnifiedListener() {
            /*************************************************以下回调由广点通 SDK 自动触发*****************************************************/
            /***
             * 广告加载成功，返回可用的广告数据列表，只取第一条
             */
            @Override
            public void onADLoaded(List<NativeUnifiedADData> nativeADDataList) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // A null list and an empty list are both treated as a failed load, and
                // adListener.onAdLoaded is not called for either.
                if (nativeADDataList == null || nativeADDataList.isEmpty()) {
                    onEmptyAd(NativeAdUnifiedWrapper.this);
                    long currentTimeMillis3 = System.currentTimeMillis();
                    long elapsed = currentTimeMillis3 - currentTimeMillis1;
                    if (elapsed > 1715682202766L) {
                        System.out.println(elapsed + "");
                    }
                    return;
                }
                // nativeAd is set before the price and extras calls, so notifyBidResult,
                // refreshAd, destroyAd and resumeAd can act on it from here on.
                nativeAd = nativeADDataList.get(0);
                //回调ECPM
                notifyPrice(nativeAd.getECPM(), nativeAd.getECPMLevel());
                //设置详细信息
                applyExtras(nativeAd.getExtraInfo());
                //视频播放选项
                VideoOption videoOption = null;
                // muteMode 0 passes a null videoOption to the view. A value of 1 mutes both
                // auto-play and the detail page, and any other value, for example 2, builds an
                // option with both unmuted.
                if (muteMode != 0) {
                    boolean muteFlag = false;
                    if (muteMode == 1) {
                        muteFlag = true;
                    }
                    videoOption = new VideoOption.Builder().setAutoPlayMuted(muteFlag).setDetailPageMuted(muteFlag).build();
                }
                //处理数据
                adView = new GdtNativeAdView(nativeAd, videoOption, codeId, getAdSource().getSourceName(), posId, adListener);
                // loaded is set and adListener notified only after adView is built, so a listener
                // reacting to onAdLoaded already finds the view in place.
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis1;
                if (elapsed > 1715682202766L) {
                    System.out.println(elapsed + "");
                }
            }

            /***
             * 广告失败
             */
            @Override
            public void onNoAD(AdError error) {
                long currentTimeMillis1 = System.currentTimeMillis();
                // The bid result is sent first, then the error is logged and onLoadFailed runs.
                // Last, onLoadError receives the error code and message joined into one string.
                sendBidResult("",0,3);
                Logger3.logError(logTag, StringDecoder.decode("", "") + error.getErrorCode() + StringDecoder.decode("", "") + error.getErrorMsg());
                onLoadFailed();
                onLoadError(error.getErrorCode() + StringDecoder.decode("", "") + error.getErrorMsg());
                long currentTimeMillis2 = System.currentTimeMillis();
                long elapsed = currentTimeMillis2 - currentTimeMillis1;
                if (elapsed > 1715682202766L) {
                    System.out.println(elapsed + "");
                }
            }
        };
        NativeUnifiedAD adLoad;
        // TextUtils.isEmpty is true for null as well as an empty string, and either case uses the
        // three-argument constructor; otherwise positionId is passed as a fourth argument.
        if (TextUtils.isEmpty(positionId)) {
            adLoad = new NativeUnifiedAD(appId, posId, mAdListener);
        } else {
            adLoad = new NativeUnifiedAD(appId, posId, mAdListener, positionId);
        }
        /** 加载广告 **/
        adLoad.loadData(1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * When a view exists, its listener is replaced by an AdTask wrapping adListener whose
     * onAdShowed only defers to AdTask's own handling. doShowAd runs whether or not adView is set.
     */
    @Override
    public void showAd(Activity act) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adView != null) {
            adView.setAdListener(new AdTask(adListener, null) {
                @Override
                public void onAdShowed() {
                    long currentTimeMillis = System.currentTimeMillis();
                    super.onAdShowed();
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1715682202766L) {
                        System.out.println(elapsed + "");
                    }
                }
            });
        }
        doShowAd(act);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * 通知竞价结果
     */
    @Override
    public void notifyBidResult(String winReason, int winECPM) {
        // Acts only once nativeAd is set. The log line joins the source name, posId, winReason and
        // winECPM, and the SDK call passes a fixed code 1 alongside winECPM and winReason.
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            Logger3.logInfo(logTag, StringDecoder.decode("", "") + getAdSource().getSourceName() + StringDecoder.decode("", "") + posId + StringDecoder.decode("", "") + winReason + StringDecoder.decode("", "") + winECPM);
            //竞败时上报出价和竞败方
            nativeAd.sendLossNotification(winECPM, 1, winReason);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Acts only after an ad has loaded and sends whatever the inherited winPriceCents holds, so
     * that field must carry the settled price before this runs.
     */
    @Override
    public void refreshAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (nativeAd != null) {
            //竞赢上报广告的实际售卖价格
            nativeAd.sendWinNotification(winPriceCents);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Runs the base-class cleanup first, then destroys the SDK ad data if one was loaded.
     */
    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        super.destroyAd();
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Same order as destroyAd: the base class resumes first, then the loaded ad data.
     */
    @Override
    public void resumeAd() {
        long currentTimeMillis = System.currentTimeMillis();
        super.resumeAd();
        if (nativeAd != null) {
            nativeAd.resume();
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * All configuration, listener and flag handling is left to the base constructor; nativeAd
     * stays null until onADLoaded runs.
     */
    public NativeAdUnifiedWrapper(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem positionConfig, AdListener adListener, AdConfig3 adConfigBean, String flag) {
        super(context, request, positionConfig, adListener, adConfigBean, flag);
    }

    /**
     * Each static helper below takes the wrapper explicitly and reads or writes one inherited
     * field, or calls one inherited method, and does nothing more.
     */
    public static String getLogTag(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = nativeAdWrapper.logTag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
        return logTag;
    }

    /**
     * Same effect as onEmptyAd: both only call onLoadFailed.
     */
    public static void resetLoadState(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdWrapper.onLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * getAdParams, getAdListener and getAdCallback all return the same adListener field.
     */
    public static AdListener getAdParams(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = nativeAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return adListener;
    }

    /**
     * Returns the value it stored, not the previous one.
     */
    public static boolean setLoaded(NativeAdUnifiedWrapper nativeAdWrapper, boolean loaded) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdWrapper.loaded = loaded;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return loaded;
    }

    public static AdListener getAdListener(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = nativeAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return adListener;
    }

    public static AdListener getAdCallback(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener adListener = nativeAdWrapper.adListener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return adListener;
    }

    /**
     * Passes the message to onLoadError without also calling onLoadFailed, unlike the onNoAD path,
     * which calls both.
     */
    public static void reportLoadError(NativeAdUnifiedWrapper nativeAdWrapper, String str) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdWrapper.onLoadError(str);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Called from onADLoaded when the SDK returns null or an empty list.
     */
    public static void onEmptyAd(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdWrapper.onLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
    }

    public static NativeUnifiedADData getNativeAd(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = nativeAdWrapper.nativeAd;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return nativeUnifiedADData;
    }

    /**
     * Returns the assigned value. Storing null makes the later bid-result, resume and destroy
     * methods skip their SDK calls.
     */
    public static NativeUnifiedADData setNativeAd(NativeAdUnifiedWrapper nativeAdWrapper, NativeUnifiedADData nativeUnifiedADData) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdWrapper.nativeAd = nativeUnifiedADData;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return nativeUnifiedADData;
    }

    /**
     * getVideoFlag and getMuteFlag both return muteMode, where 0 gives no video option, 1 muted
     * playback and any other value unmuted playback in onADLoaded.
     */
    public static int getVideoFlag(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = nativeAdWrapper.muteMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    public static int getMuteFlag(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        int i = nativeAdWrapper.muteMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return i;
    }

    /**
     * Returns the assigned view; showAd installs its wrapping listener only when adView is
     * non-null.
     */
    public static BaseAdView setAdView(NativeAdUnifiedWrapper nativeAdWrapper, BaseAdView baseAdView) {
        long currentTimeMillis = System.currentTimeMillis();
        nativeAdWrapper.adView = baseAdView;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return baseAdView;
    }

    /**
     * Returns codeId, which onADLoaded passes to GdtNativeAdView.
     */
    public static String getCodeKey(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = nativeAdWrapper.codeId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return str;
    }

    public static String getPosId(NativeAdUnifiedWrapper nativeAdWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        String posId = nativeAdWrapper.posId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202767L) {
            System.out.println(elapsed + "");
        }
        return posId;
    }

    /**
     * The bid extra is the JSON that buildAdJson builds from the current nativeAd.
     */
    @Override
    public Object getBidExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject buildAdJson = buildAdJson();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
        return buildAdJson;
    }

    /**
     * Both hasActivity and isCacheable return true regardless of whether an ad has loaded.
     */
    @Override
    public boolean hasActivity() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    @Override
    public boolean isCacheable() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
        return true;
    }

    /**
     * Hands the current nativeAd, which is null if nothing has loaded yet, to parseResponse and
     * returns its JSON; any Throwable propagates to getBidExtra's caller.
     */
    public JSONObject buildAdJson() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject parseResponse = parseResponse(nativeAd);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1715682202766L) {
            System.out.println(elapsed + "");
        }
        return parseResponse;
    }
}
