/*
 * Wraps a full-screen video ad from the TTAdSdk library for the bidding flow run by BaseBiddingAd.
 * getBidRequestId asks the SDK ad manager for a bidding token for the slot from buildAdSlot, and
 * onBidRequestSent loads the ad through createAdNative2. When the load succeeds, the callback
 * stores the ad in fullScreenAd and builds interactionListener. That listener forwards clicks,
 * closes, impressions, skips and completions to the AdListener and records shows and completions
 * in VideoAdShowStats. The callback then reports onAdLoaded. showAd, loadAdInfo and getBidExtra
 * read the stored fullScreenAd, so they depend on the load callback having run first; before that,
 * showAd does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class PangleFullScreenVideoAd2 extends BaseBiddingAd {
    /**
     * Null until onFullScreenVideoAdLoad assigns it, and replaced on every later successful load.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built anew on each successful load and attached to the ad twice: once in the load callback
     * and again in showAd.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener; // 交互监听器

    // 显示广告
    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        TTFullScreenVideoAd fullScreenAd = this.fullScreenAd;
        // Showing needs both a loaded ad and an Activity; if either is null the method returns
        // without showing anything.
        if (fullScreenAd != null && activity != null) {
            // Re-attaching here makes the callbacks during display go to the listener built at the
            // most recent load.
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            this.fullScreenAd.showFullScreenVideoAd(activity);
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202115L) {
            System.out.println(l + "");
        }
    }

    // 构造函数
    public PangleFullScreenVideoAd2(Context context, AdPlatformSdk request, PositionConfigBean.PositionConfigItem slotConfig, AdListener listener, AdConfig3 config, String tag) {
        // All setup is passed to BaseBiddingAd; fullScreenAd and interactionListener stay unset
        // until a load completes.
        super(context, request, slotConfig, listener, config, tag);
    }

    public JSONObject loadAdInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The JSON comes from loadTimedJson applied to whatever fullScreenAd holds now, which is
        // null if no load has succeeded yet.
        JSONObject adInfo = loadTimedJson(fullScreenAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202115L) {
            System.out.println(l + "");
        }
        return adInfo;
    }

    // 获取竞价请求ID
    @Override
    public String getBidRequestId() {
        long currentTimeMillis = System.currentTimeMillis();
        // The token covers the slot from buildAdSlot; the flag true and the value 8 are passed to
        // getBiddingToken unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 8);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202115L) {
            System.out.println(l + "");
        }
        return biddingToken;
    }

    // 获取竞价额外信息
    @Override
    public Object getBidExtra() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // The bid extra is exactly the JSONObject built by loadAdInfo, returned without change.
        JSONObject adInfo = loadAdInfo();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202115L) {
            System.out.println(l + "");
        }
        return adInfo;
    }

    // 请求广告
    @Override
    public void onBidRequestSent() {
        long currentTimeMillis = System.currentTimeMillis();
        // The load runs asynchronously and its result arrives through one of the callbacks below,
        // so this method returns before any ad is available.
        createAdNative2().loadFullScreenVideoAd(buildAdSlot(), new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error log joins the code id, ad name, SDK error code and message under tag.
                Logger3.error(tag, this.toString() + StringDecoder.decode("", "") + codeId + StringDecoder.decode("", "") + adName + StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + message);
                // beforeSend runs before reportError, which receives the error code and message
                // joined into one string.
                beforeSend();
                reportError(code + StringDecoder.decode("", "") + message);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202115L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long currentTimeMillis1 = System.currentTimeMillis();
                Logger3.info(tag, this.toString() + StringDecoder.decode("", "") + codeId + StringDecoder.decode("", "") + adName);
                // The ad is stored first so that handleExtras, the download listener, showAd and
                // loadAdInfo all work on this same instance.
                fullScreenAd = ad;
                // 记录广告信息
                handleExtras(fullScreenAd.getMediaExtraInfo());
                // 设置下载监听器
                fullScreenAd.setDownloadListener(new AdDownloadListener(PangleFullScreenVideoAd2.this));

                // 设置交互监听器
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdVideoBarClick() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(tag, StringDecoder.decode("", ""));
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202115L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(tag, StringDecoder.decode("", ""));
                        if (listener != null) {
                            // On close the listener gets onAdPreloaded first and then onAdClosed,
                            // in that order.
                            listener.onAdPreloaded();
                            listener.onAdClosed();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202115L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onAdShow() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(tag, StringDecoder.decode("", "") + codeId + StringDecoder.decode("", "") + adName);
                        if (listener != null) {
                            listener.onAdImpressed();
                        }
                        // 使用埋点工具记录展示
                        VideoAdShowStats.getInstance(application).recordShow(String.valueOf(getPrice()));
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202115L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(tag, StringDecoder.decode("", ""));
                        if (listener != null) {
                            listener.onSkippedVideo();
                        }
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202115L) {
                            System.out.println(l + "");
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long currentTimeMillis = System.currentTimeMillis();
                        Logger3.info(tag, StringDecoder.decode("", ""));
                        if (listener != null) {
                            listener.onVideoComplete();
                        }
                        // The completion is counted after the listener is notified, and it is
                        // counted whether or not a listener exists.
                        VideoAdShowStats.getInstance(application).recordVideoComplete();
                        long l = System.currentTimeMillis() - currentTimeMillis;
                        if (l > 1715682202115L) {
                            System.out.println(l + "");
                        }
                    }
                };
                // 设置交互监听器
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // 通知加载成功
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - currentTimeMillis1;
                if (l1 > 1715682202115L) {
                    System.out.println(l1 + "");
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long currentTimeMillis = System.currentTimeMillis();
                // This cache notification only writes a log line and changes no state.
                Logger3.info(tag, this.toString() + StringDecoder.decode("", ""));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202115L) {
                    System.out.println(l + "");
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1715682202115L) {
                    System.out.println(l + "");
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202115L) {
            System.out.println(l + "");
        }
    }

    // 该类型广告始终返回 true
    @Override
    public boolean isBidEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1715682202115L) {
            System.out.println(l + "");
        }
        // The result depends on no field and no argument, so slotConfig and config have no effect
        // on it.
        return true;
    }

}
