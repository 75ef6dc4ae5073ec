/*
 * Loads a splash ad from the ad SDK for one bidding position and passes its load, impression,
 * click and close events to the shared AdListener. onBidRequestSent builds a slot with
 * buildAdSlot4 and requests the ad with a 5000 timeout argument. splashAd is set only when
 * rendering succeeds, so showAd does nothing before that. When the position uses the icon, showAd
 * also wires a SplashClickEye helper and the ClickEyeManager singleton to the shown splash view.
 * getBidRequestId builds the same slot to get a bidding token, so the token and the load request
 * describe the same placement.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * Keeps the rendered ad in splashAd, which getRawAdObject returns and buildExtraJson reads.
 */
public class SplashAdProvider extends BaseBiddingAd {
    public CSJSplashAd splashAd;
    /**
     * Read once from the position item; it decides how the slot is built and whether the click-eye
     * view is set up and later dismissed.
     */
    public final boolean useIcon;
    /**
     * Both stay null until setupClickEye runs, which is why logIconState checks clickEyeManager
     * before using it.
     */
    public ClickEyeManager clickEyeManager;
    public SplashClickEye clickEyeHelper;

    public SplashAdProvider(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem item, AdListener listener, AdConfig3 config, String bidAdm) {
        super(context, request, item, listener, config, bidAdm);
        useIcon = item.isUseIcon();
    }

    @Override
    public void onBidRequestSent() {
        AdSlot slot = buildAdSlot4();
        createAdNative2().loadSplashAd(slot, new TTAdNative.CSJSplashAdListener() {
            // Nothing is stored on load; the ad is kept and onAdLoaded fires only after rendering
            // succeeds.
            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // State is reset before the failure is reported, with the error code and message
                // joined into one string.
                resetState();
                reportFail(error.getCode() + StringDecoder.decode("", "") + error.getMsg());
                Logger2.logDebug(tag, StringDecoder.decode("", ""));
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                Logger2.logDebug(tag, StringDecoder.decode("", ""));
                // Storing the ad here is what lets showAd, getRawAdObject and buildExtraJson work.
                splashAd = csjSplashAd;
                handleExtras(csjSplashAd.getMediaExtraInfo());
                if (listener != null) {
                    listener.onAdLoaded();
                }
                // 注册下载监听器
                if (csjSplashAd.getInteractionType() == 4) {
                    csjSplashAd.setDownloadListener(new AdDownloadListener(SplashAdProvider.this));
                }
                // Registered after onAdLoaded; each callback forwards to the listener only when
                // one is set.
                csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Logger2.logDebug(tag, StringDecoder.decode("", ""));
                        if (listener != null) {
                            listener.onAdImpressed();
                        }
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Logger2.logDebug(tag, StringDecoder.decode("", ""));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                        Logger2.logDebug(tag, StringDecoder.decode("", "") + closeType);
                        logIconState();
                        // Every close type, the default included, ends in onAdClosed, and the
                        // branches differ only in their log line; for example, closeType 4 takes
                        // the same path as 2.
                        switch (closeType){
                            case 1:
                                Logger2.logDebug(tag, StringDecoder.decode("", ""));
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                                break;
                            case 2:
                            case 4:
                                Logger2.logDebug(tag, StringDecoder.decode("", ""));
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                                break;
                            case 3:
                                Logger2.logDebug(tag, StringDecoder.decode("", ""));
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                                break;
                            default:
                                if (listener != null) {
                                    listener.onAdClosed();
                                }
                                break;
                        }
                        // The singleton is used directly, so this also works when setupClickEye
                        // never ran and the field is still null.
                        boolean showing = ClickEyeManager.getInstance().isShowing();
                        if (useIcon && !showing) {
                            ClickEyeManager.getInstance().dismiss();
                        }
                    }
                });
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError error) {
                resetState();
                reportFail(error.getCode() + StringDecoder.decode("", "") + error.getMsg());
                Logger2.logDebug(tag, StringDecoder.decode("", ""));
            }
        }, 5000);
    }

    /**
     * With the icon and a manager, logs whether it is showing and, once AppBootstrap reports
     * agreement and it is not showing, also shows that message as a toast. With the icon but no
     * manager, nothing is logged.
     */
    public final void logIconState() {
        if (useIcon && clickEyeManager != null) {
            boolean showing = clickEyeManager.isShowing();
            String msg = StringDecoder.decode("", "") + showing;
            Logger2.logVerbose(null, msg);
            if (AppBootstrap.isAgreed() && !showing) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            Logger2.logInfo(null, StringDecoder.decode("", ""));
        }
    }

    /**
     * The icon path builds its own slot, starting at 1080x1920. A measured container replaces that
     * size, for example 720x1280. An unmeasured one, with width or height 0, uses the app screen
     * size instead. With no container the default stays. Without the icon, the base buildAdSlot is
     * used.
     */
    public final AdSlot buildAdSlot4() {
        AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder()
                    .setCodeId(posId)
                    .setImageAcceptedSize(1080, 1920);
            ViewGroup viewGroup = adConfig.getView();
            if (viewGroup != null) {
                int width = viewGroup.getWidth();
                int height = viewGroup.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    int appScreenWidth = ScreenUtils.getAppScreenWidth();
                    int appScreenHeight = ScreenUtils.getAppScreenHeight();
                    builder.setImageAcceptedSize(appScreenWidth, appScreenHeight);
                }
            }
            // The bid payload is attached only when it is non-empty, so a null or empty bidAdm
            // gives a plain request.
            if (!TextUtils.isEmpty(bidAdm)) {
                builder.withBid(bidAdm);
            }
            // Applied last, so it sees the size and bid already set on the builder.
            applyPrimeConfig(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    /**
     * Returns without effect if either the ad or the view is null. Otherwise it creates the
     * helper, registers it as the SDK's click-eye listener, caches the singleton and shows the
     * click-eye button over the window's decor view.
     */
    public final void setupClickEye(Activity activity, CSJSplashAd splashAd, View clickEye) {
        if (splashAd == null) {
            return;
        }
        if (clickEye == null) {
            return;
        }

        clickEyeHelper = new SplashClickEye(activity, splashAd, adConfig.getView(), clickEye, adConfig.isFullScreen());
        splashAd.setSplashClickEyeListener(clickEyeHelper);
        clickEyeManager = ClickEyeManager.getInstance();
        //显示点睛的按钮
        clickEyeManager.show(splashAd, clickEye, activity.getWindow().getDecorView());
    }

    @Override
    public void showAd(Activity activity) {
        // Needs a rendered ad and a container; calling this before render success does nothing.
        if (splashAd == null || adConfig == null || adConfig.getView() == null) {
            return;
        }
        splashAd.showSplashView(adConfig.getView());
        if (useIcon) {
            Logger2.logVerbose(tag, StringDecoder.decode("", ""));
            // The ad's own splash view is passed as the click-eye view.
            setupClickEye(activity, splashAd, splashAd.getSplashView());
        } else {
            Logger2.logDebug(tag, StringDecoder.decode("", ""));
        }
    }

    public JSONObject buildExtraJson() throws Throwable {
        return loadTimedJson(splashAd);
    }

    @Override
    public String getBidRequestId() {
        // Uses the same slot as the load request; building it reads the container size at the time
        // of the call.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), true, 3);
    }

    @Override
    public Object getRawAdObject() {
        return splashAd;
    }

    @Override
    public Object getBidExtra() throws Throwable {
        return buildExtraJson();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * Receives the SDK's click-eye callbacks. The activity is held by a SoftReference, whose get()
     * may return null once the activity is cleared, so each use checks it first.
     */
    public static class SplashClickEye implements CSJSplashAd.SplashClickEyeListener {
        public static final String TAG = StringDecoder.decode("", "");
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View clickEyeView;
        public boolean fullScreen = false;

        public SplashClickEye(Activity activity, CSJSplashAd splashAd, ViewGroup viewGroup, View clickEye, boolean fullScreen) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = viewGroup;
            this.clickEyeView = clickEye;
            this.fullScreen = fullScreen;
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd csjSplashAd) {
            Logger2.logInfo(TAG, StringDecoder.decode("", ""));
            // The manager is marked ready before the view is shown.
            ClickEyeManager.getInstance().setReady(true);
            showClickEye(csjSplashAd);
        }

        @Override
        public void onSplashClickEyeClose() {
            // Closing the click-eye view always dismisses the manager's view.
            Logger2.logInfo(TAG, StringDecoder.decode("", ""));
            ClickEyeManager clickEyeManager = ClickEyeManager.getInstance();
            clickEyeManager.isShowing();
            clickEyeManager.dismiss();
        }

        @Override
        public void onSplashClickEyeClick() {
            Logger2.logInfo(TAG, StringDecoder.decode("", ""));
        }

        public final void showClickEye(CSJSplashAd csjSplashAd) {
            // Stops when the activity is gone or the ad or container is missing.
            if ((activityRef.get() == null) || (splashAd == null) || container == null) {
                return;
            }
            // Outside full screen, nothing is shown here even though the manager was marked ready.
            if (!fullScreen) {
                return;
            }
            ClickEyeManager.getInstance().showWithCallback(clickEyeView, container,
                    new ClickEyeManager.Callback() {
                        @Override
                        public void onShow() {
                            // Once the manager shows, the SDK's click-eye view goes into the
                            // container and the manager's own view is dismissed.
                            csjSplashAd.showSplashClickEyeView(container);
                            ClickEyeManager.getInstance().dismiss();
                        }

                        @Override
                        public void onFail(int reason) {
                        }
                    }
            );
        }

        /**
         * Does nothing if the activity has already been cleared from the soft reference.
         */
        public final void finishActivity() {
            if (activityRef.get() == null) {
                return;
            }
            activityRef.get().finish();
        }
    }
}
