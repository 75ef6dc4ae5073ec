/*
 * Runs one banner ad request through UnifiedBannerView and reports its outcome to the bidding
 * logic inherited from RewardVideoBidAdapter and to the caller's AdListener. onBidRequestSent
 * either fails at once when no Activity is available, or builds the view with an anonymous
 * listener and starts the load. The listener forwards clicks, impressions and closes, records
 * price and extras when an ad arrives, and reports a failure when no ad is returned. Later calls
 * read the shared bannerView field: getBidExtra parses it, notifyBidResult and refreshAd send loss
 * or win notices, attachToContainer shows it and destroyAd releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class BannerAdAdapter extends RewardVideoBidAdapter {

    public BannerAdAdapter(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem configItem, AdListener listener, AdConfig3 adConfig, String adPosId) {
        super(context, adRequest, configItem, listener, adConfig, adPosId);
    }


    /**
     * Assigned in onBidRequestSent before loadAD, so the SDK callbacks can read it; it stays null
     * if that method never ran or returned early, which is why most later methods check it first.
     */
    public UnifiedBannerView bannerView;
    /**
     * Set after the first onNoAD so the failed bid result, onFailed and the error are reported
     * once per instance, even if onNoAD is called again.
     */
    public boolean loadFailed;

    @Override
    public void onBidRequestSent() {
        long currentTimeMillis = System.currentTimeMillis();
        // The banner view needs an Activity, so without one the request fails here and the return
        // skips creating the listener and the view.
        if (getActivity() == null) {
            String msg = StringDecoder.decode("",
                    "");
            Logger3.log(adPosId, msg);
            onFailed();
            showError(msg);
            if (ConfigHelper.getInstance().isDebugMode()) {
                Toast.makeText(context, StringDecoder.decode("", "") + adName + " " + msg, Toast.LENGTH_SHORT).show();
            }
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1715682202766L) {
                System.out.println(l + "");
            }
            return;
        }
        UnifiedBannerADListener listener1 = new UnifiedBannerADListener() {

            @Override
            public void onADClicked() {
                long currentTimeMillis = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdClicked();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202766L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADExposure() {
                long currentTimeMillis = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdImpressed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202766L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADLeftApplication() {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202766L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADReceive() {
                long currentTimeMillis = System.currentTimeMillis();
                // eCPM, its level and the extra info are handed to notifyPrice and applyExtras
                // before onAdLoaded, so the price is already recorded when the listener hears of
                // the load.
                notifyPrice(bannerView.getECPM(), bannerView.getECPMLevel());
                applyExtras(bannerView.getExtraInfo());
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202766L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onADClosed() {
                long currentTimeMillis = System.currentTimeMillis();
                if (listener != null) {
                    listener.onAdClosed();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202766L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onNoAD(AdError error) {
                long currentTimeMillis = System.currentTimeMillis();
                Logger3.log(adPosId, StringDecoder.decode("", "") + error.getErrorCode());
                // Only the first failure is reported: sendBidResult gets an empty string, 0 and 3,
                // then onFailed runs and showError receives the error code followed by the
                // message.
                if (!loadFailed) {
                    sendBidResult("", 0, 3);
                    onFailed();
                    showError(error.getErrorCode() + StringDecoder.decode("", "") + error.getErrorMsg());
                    loadFailed = true;
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202766L) {
                    System.out.println(l + "");
                }
            }
        };
        Activity activity = getActivity();
        // A null or empty positionId selects the three-argument constructor; otherwise the
        // five-argument form gets null and the positionId.
        if (TextUtils.isEmpty(positionId)) {
            bannerView = new UnifiedBannerView(activity, placementId, listener1);
        } else {
            bannerView = new UnifiedBannerView(activity, placementId, listener1, null, positionId);
        }
        bannerView.setRefresh(0);
        // The view is created, its refresh is set to 0, and only then is the load started, so no
        // callback can arrive before bannerView is set.
        bannerView.loadAD();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
    }

    @Override
    public Object getBidExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = buildJsonInfo();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
        return object;
    }


    public JSONObject buildJsonInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        JSONObject object = parseResponse(bannerView);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
        return object;
    }

    @Override
    public void notifyBidResult(String reason, int price) {
        long currentTimeMillis = System.currentTimeMillis();
        if (bannerView != null) {
            Logger3.logDetail(adPosId,
                    StringDecoder.decode("", "") + getPrice()
                    + StringDecoder.decode("", "") + placementId
                    + StringDecoder.decode("",
                    "") + reason + StringDecoder.decode("", "") + price);
            bannerView.sendLossNotification(price, 1, reason);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
    }

    @Override
    public boolean isFillEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
        return true;
    }

    @Override
    public void attachToContainer(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // The getParent check stops the view from being added a second time, since Android's
        // addView throws for a child that already has a parent. attachWithClose is given destroyAd
        // as its close callback.
        if (bannerView != null && adConfig != null && adConfig.getContainer() != null && bannerView.getParent() == null) {
            adConfig.getContainer().addView(bannerView);
            ViewHelper.attachWithClose(adConfig.getContainer(), bannerView, this::destroyAd);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void refreshAd() {
        long currentTimeMillis = System.currentTimeMillis();
        if (bannerView != null) {
            bannerView.sendWinNotification(winPriceCents);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
    }

    @Override
    public void destroyAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // The parent's cleanup runs first, then the banner view is destroyed if it was ever
        // created.
        super.destroyAd();
        Logger3.log(null, StringDecoder.decode("", ""));
        if (bannerView != null) {
            bannerView.destroy();
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202766L) {
            System.out.println(l + "");
        }
    }
}
