/*
 * Loads one template-rendered native express ad through the ad SDK, reports its price and load
 * state to adListener, and later places it in the tracker's container. onBidRequestSent builds the
 * SDK callback and requests a single ad; onADLoaded stores the first returned view in expressView.
 * renderInto, the win and loss notifications and buildJsonResult all read that field, so each does
 * nothing useful before a successful load.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 模板渲染的适配器
 *
 */
public class NativeExpressAdWrapper extends RewardVideoBidAdapter {

    public NativeExpressADView expressView;

    public NativeExpressAdWrapper(Context context, AdPlatformSdk adRequest,
                                  PositionConfigBean.PositionConfigItem positionConfig, AdListener listener,
                                  AdTracker adTracker, String appId) {
        super(context, adRequest, positionConfig, listener, adTracker, appId);
    }

    @Override
    public void onBidRequestSent() {
        // Load, exposure, click and close are passed on to adListener; render and
        // leave-application events are only logged.
        NativeExpressAD.NativeExpressADListener listener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                Logger2.logInfo(logTag, StringDecoder.decode("", ""));
                // The bid result carries price 0 and goes out before both failure notifications.
                sendBidResult("", 0, 3);
                notifyFailureOnNoAd();
                notifyFailure(adError.getErrorCode() + StringDecoder.decode("", "") + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> list) {
                Logger2.logInfo(logTag, StringDecoder.decode("", ""));
                if (list == null || list.isEmpty()) {
                    // An empty or null list calls only notifyFailureOnNoAd, with no sendBidResult
                    // or notifyFailure as in onNoAD.
                    notifyFailureOnNoAd();
                } else {
                    // Only the first view is kept, matching the loadAD(1) request.
                    expressView = list.get(0);
                    AdData bindData = expressView.getBoundData();
                    if (bindData != null) {
                        // Price is reported only when bound data exists; otherwise onAdLoaded
                        // still fires with no price notification.
                        notifyPrice(bindData.getECPM(), bindData.getECPMLevel());
                    }
                    applyExtras(expressView.getExtraInfo());
                    // loaded is set before adListener is told, so the adapter already counts as
                    // loaded inside onAdLoaded.
                    loaded = true;
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView view) {
                Logger2.logInfo(logTag, StringDecoder.decode("", ""));
            }

            @Override
            public void onRenderFail(NativeExpressADView view) {
                Logger2.logInfo(logTag,StringDecoder.decode("", ""));
            }

            @Override
            public void onADExposure(NativeExpressADView view) {
                Logger2.logInfo(logTag,StringDecoder.decode("", ""));
                if (adListener != null) {
                    adListener.onAdImpressed();
                }
            }

            @Override
            public void onADClicked(NativeExpressADView view) {
                Logger2.logInfo(logTag, StringDecoder.decode("", ""));
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView view) {
                Logger2.logInfo(logTag,StringDecoder.decode("", ""));
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView view) {
                Logger2.logInfo(logTag,StringDecoder.decode("", ""));
            }
        };

        // Falls back to appContext when no activity is available.
        ContextWrapper context = getActivity();
        if (context == null) {
            context = appContext;
        }
        // Stays 320 dp when there is no tracker, no container, or the container has zero inner
        // width. Example: 1080 px with 24 px padding per side gives 1032 px, which is 344 dp at
        // density 3.
        int expectWidthDp = 320;
        if (adTracker != null && adTracker.getContainer() != null) {
            ViewGroup group = adTracker.getContainer();
            int width = group.getWidth() - group.getPaddingLeft() - group.getPaddingRight();
            if (width > 0) {
                expectWidthDp = SizeUtils.px2dp(width);
            }
        }
        NativeExpressAD expressAD;
        // An empty or null appId uses the constructor without appId.
        if (TextUtils.isEmpty(appId)) {
            expressAD = new NativeExpressAD(context, new ADSize(expectWidthDp, ADSize.AUTO_HEIGHT),
                    positionId, listener);
        } else {
            expressAD = new NativeExpressAD(context, new ADSize(expectWidthDp, ADSize.AUTO_HEIGHT),
                    positionId, listener, appId);
        }
        // Video ads start muted.
        VideoOption option = new VideoOption.Builder().setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build();
        expressAD.setVideoOption(option);
        expressAD.loadAD(1);
    }

    @Override
    public void renderInto(Activity activity) {
        // Runs only after a load, once a tracker exists, and while the view has no parent, so a
        // second call after attaching adds nothing.
        if (expressView != null && expressView.getParent() == null && adTracker != null) {
            ViewGroup group = adTracker.getContainer();
            if (group == null) {
                return;
            }
            expressView.render();
            
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the wrapper frame spans the container's
            // width and centers the wrap-sized ad view.
            FrameLayout.LayoutParams laParam = new FrameLayout.LayoutParams(-1, -2);
            FrameLayout adContent = new FrameLayout(activity);
            laParam.gravity = Gravity.CENTER;
            group.addView(adContent, laParam);
            FrameLayout.LayoutParams contentParam = new FrameLayout.LayoutParams(-2,-2);
            contentParam.gravity = Gravity.CENTER;
            adContent.addView(expressView, contentParam);
            // Hands the wrapper frame, the ad view and destroyExpressView to
            // ViewHelper.bindOnDetach.
            ViewHelper.bindOnDetach(adContent, expressView, this::destroyExpressView);
        }
    }

    private void destroyExpressView() {
        // Does nothing when no ad has loaded.
        if (expressView != null) {
            expressView.destroy();
        }
    }

    @Override
    public void notifyBidResult(String reqId, int fail) {
        // Passes fail, the constant 1 and reqId to the SDK loss notification, only when an ad has
        // loaded.
        if (expressView != null) {
            // 通知竞价失败
            Logger2.logDetail(logTag, StringDecoder.decode("", "") + getPrice()
                    + StringDecoder.decode("", "")
                    + positionId + StringDecoder.decode("", "") + reqId
                    + StringDecoder.decode("", "") + fail);
            expressView.sendLossNotification(fail, 1, reqId);
        }
    }

    @Override
    public Object getBidExtra() throws Throwable {
        return buildJsonResult();
    }

    @Override
    public void refreshAd() {
        if (expressView != null) {
            // Reports a win with winPriceCents; without a loaded ad nothing is sent.
            expressView.sendWinNotification(winPriceCents);
        }
    }

    @Override
    public boolean isReady() {
        // Returns true whether or not an ad has loaded.
        return true;
    }

    public JSONObject buildJsonResult() throws Throwable {
        // Delegates to parseResponse with the current expressView, which is null before
        // onADLoaded; getBidExtra returns this same result.
        return parseResponse(expressView);
    }
}
