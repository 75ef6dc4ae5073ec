/*
 * Adapts a full-screen interstitial ad from the com.qq.e SDK to the RewardVideoBidAdapter bidding
 * flow. onBidRequestSent builds the SDK ad object, stores it in interstitialAd and starts an
 * asynchronous load. The listener callbacks then report price, load, impression, click and close
 * events back through the inherited helpers and adListener. Show, destroy and the win/loss
 * notifications all act on that same stored object, so they only have an effect after a request
 * has been sent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtInterstitialAd extends RewardVideoBidAdapter {

    /**
     * Stays null until onBidRequestSent creates it, which is why every other method checks for
     * null first; each new request replaces it.
     */
    public UnifiedInterstitialAD interstitialAd;

    public GdtInterstitialAd(Context context, AdPlatformSdk request2, PositionConfigBean.PositionConfigItem positionItem, AdListener adListener, AdConfig3 config, String scenes) {
        super(context, request2, positionItem, adListener, config, scenes);
    }

    @Override
    public Object getBidExtra() throws Throwable {
        // Returns whatever parseResponse makes of the current ad object, including the null it has
        // before any request is sent.
        return buildAdInfo();
    }

    @Override
    public void onBidRequestSent() {
        // The SDK constructor below needs an Activity, so without one the load is failed right
        // away and no SDK object is created.
        if (getActivity() == null) {
            String message = StringDecoder.decode("", "");
            Logger3.log(tag, message);
            markLoadFailed();
            notifyLoadFailed(message);
            // The toast appears only in debug builds and adds adName to the failure text.
            if (AppBootstrap.getConfig().isDebug()) {
                Toast.makeText(context, StringDecoder.decode("", "") + adName + " " + message, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        UnifiedInterstitialADListener interstitialAdListener = new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
                Logger3.log(null, StringDecoder.decode("", ""));
                // The price and extras are recorded before loaded is set and before adListener
                // hears onAdLoaded.
                notifyPrice(interstitialAd.getECPM(), interstitialAd.getECPMLevel());
                applyExtras(interstitialAd.getExtraInfo());
                loaded = true;
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                // The media listener is attached only once an ad is received; apart from logging,
                // only onVideoComplete is passed on to adListener.
                interstitialAd.setMediaListener(new UnifiedInterstitialMediaListener() {
                    @Override
                    public void onVideoInit() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onVideoLoading() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        Logger3.log(null, StringDecoder.decode("", "") + l);
                    }

                    @Override
                    public void onVideoStart() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onVideoPause() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                        if (adListener != null) {
                            adListener.onVideoComplete();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        Logger3.log(null, StringDecoder.decode("", "") + (adError != null ? StringDecoder.decode("", "") + adError.getErrorMsg() + StringDecoder.decode("", "") + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                    }

                    @Override
                    public void onVideoPageClose() {
                        Logger3.log(null, StringDecoder.decode("", ""));
                    }
                });
            }

            @Override
            public void onNoAD(AdError error) {
                // Reports a bid result with an empty buyer and zero price before marking the load
                // failed and passing the error code and message on.
                sendBidResult("", 0, 3);
                Logger3.log(null, StringDecoder.decode("", "") + error.getErrorMsg());
                markLoadFailed();
                notifyLoadFailed(error.getErrorCode() + StringDecoder.decode("", "") + error.getErrorMsg());
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADOpened() {
                Logger3.log(null, StringDecoder.decode("", ""));
            }

            @Override
            public void onADExposure() {
                Logger3.log(null, StringDecoder.decode("", ""));
                if (adListener != null) {
                    adListener.onAdImpressed();
                }
            }

            @Override
            public void onADClicked() {
                Logger3.log(null, StringDecoder.decode("", ""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                Logger3.log(null, StringDecoder.decode("", ""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onVideoCached() {
                Logger3.log(null, StringDecoder.decode("", ""));
            }

            @Override
            public void onRenderSuccess() {
            }

            @Override
            public void onRenderFail() {
            }
        };
        Activity activity = getActivity();
        // With no positionId the three-argument constructor is used; otherwise positionId goes in
        // as the final argument, with null before it.
        if (TextUtils.isEmpty(positionId)) {
            interstitialAd = new UnifiedInterstitialAD(activity, appId, interstitialAdListener);
        } else {
            interstitialAd = new UnifiedInterstitialAD(activity, appId, interstitialAdListener, null, positionId);
        }
        // Returns at once; the outcome arrives later through onADReceive or onNoAD.
        interstitialAd.loadFullScreenAD();
    }

    @Override
    public void showAd(Activity activity) {
        // Calling this before a request has been sent does nothing.
        if (interstitialAd != null) {
            interstitialAd.showFullScreenAD(activity);
        }
    }

    @Override
    public void destroy() {
        // The base class is torn down first, then the SDK ad object if one was created.
        super.destroy();
        if (interstitialAd != null) {
            interstitialAd.destroy();
        }
    }

    @Override
    public void refreshAd() {
        if (interstitialAd != null) {
            // Sends the SDK a win notification with winPriceCents.
            interstitialAd.sendWinNotification(winPriceCents);
        }
    }

    @Override
    public void notifyBidResult(String buyerId, int lossPriceCents) {
        if (interstitialAd != null) {
            Logger3.warn(tag, StringDecoder.decode("", "") + getPositionItem().getAdPositionID() + StringDecoder.decode("", "") + appId + StringDecoder.decode("", "") + buyerId + StringDecoder.decode("", "") + lossPriceCents);
            // Logs the position, app and buyer before passing the loss price, a fixed 1 and the
            // buyer id to the SDK.
            interstitialAd.sendLossNotification(lossPriceCents, 1, buyerId);
        }
    }

    @Override
    public boolean isAvailable() {
        // Returns true whether or not an ad has loaded, so callers must not rely on this to know
        // the ad is ready.
        return true;
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    public JSONObject buildAdInfo() throws Throwable {
        return parseResponse(interstitialAd);
    }
}
