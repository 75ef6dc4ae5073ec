/*
 * Runs a server-to-server bid for a Kuaishou ad slot and sends the win or loss notice that
 * follows. requestBid checks the slot configuration, gets a bid token from the Kuaishou SDK load
 * manager and sends it through KsBiddingClient. The first returned bid is stored as a JSON
 * bidResponse and handed to setupBid; every failure goes through postReport with a numeric code.
 * After a successful bid, createSceneBuilder attaches bidResponse to each scene it builds. The
 * notice methods fill placeholders in inherited notice URLs and fire them as HTTP requests whose
 * outcome is only logged.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 快手S2S竞价广告基类
 */
public abstract class KuaiShouBiddingAd extends BidLoader {
    
    /**
     * Values for the source placeholder in the loss notice: primary when the winning loader
     * matches one particular source name, secondary otherwise.
     */
    public static final int MODE_PRIMARY = 1;
    public static final int MODE_SECONDARY = 2;
    /** 竞价响应数据 */
    public String bidResponse;

    /**
     * 构造函数
     * @param context 上下文
     * @param adRequest 广告请求
     * @param spec 广告位配置
     * @param adListener 广告监听器
     * @param warehouse 广告配置
     * @param sourceType 广告来源类型
     */
    public KuaiShouBiddingAd(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem spec, AdListener adListener, AdConfig3 warehouse, String sourceType) {
        super(context, adRequest, spec, adListener, warehouse, sourceType);
    }

    /**
     * 检查是否启用竞价模式
     * @return 总是返回true
     */
    @Override
    public boolean isBidEnabled() {
        // Bidding is always on for this source, whatever the slot configuration says.
        return true;
    }

    /**
     * 检查广告是否准备就绪
     * @return 如果请求有效则返回true，否则返回false
     */
    @Override
    public boolean isReady() {
        // Readiness depends only on the configuration check, not on whether a bid response has
        // arrived.
        return hasValidConfig();
    }

    /**
     * 启动竞价流程
     * 1. 检查请求是否有效
     * 2. 获取竞价请求令牌
     * 3. 发送竞价请求
     * 4. 处理竞价响应
     */
    @Override
    public void requestBid() {
        // With an invalid configuration the SDK is never contacted and no error code is reported;
        // only onBidRequestSent is signalled.
        if (!hasValidConfig()) {
            onBidRequestSent();
            return;
        }
        String token = this.getBidRequestToken2();
        // TextUtils.isEmpty covers both a null token (SDK not initialised) and an empty one, and
        // both are reported as code 504.
        if (TextUtils.isEmpty(token)) {
            // 构建失败
            postReport(String.valueOf(504), StringDecoder.decode("", ""));
            return;
        }
        
        // 发送竞价请求
        KsBiddingClient.getInstance().requestBid(token, posId, appId, new RequestCallback() {
            // A transport or request failure is reported as code 510 with the client's message.
            @Override
            public void onError(String message) {
                // 请求失败，上报错误信息
                KuaiShouBiddingAd.reportFailure(KuaiShouBiddingAd.this, String.valueOf(510), message);
            }

            /**
             * 处理竞价响应结果
             * @param resp 竞价响应结果
             */
            public void handleResponse(KuaiShouS2SBiddingBean.Resp resp) {
                // Defaults to the response's own result code and error message, which are reported
                // unless a usable bid is found below.
                KuaiShouS2SBiddingBean.KsOriginResponse ksResponse = resp.getKsOriginResponse();
                // 默认使用响应中的结果码和错误信息
                String code = String.valueOf(ksResponse.getResult());
                String msg = ksResponse.getErrorMsg();
                List<KuaiShouS2SBiddingBean.AdBids> adBidsList = ksResponse.getAdBidsList();
                // A bid is accepted only when the result is 1 and at least one bid is present;
                // only the first bid is used.
                if (ksResponse.getResult() == 1 && !adBidsList.isEmpty()) {
                    KuaiShouS2SBiddingBean.AdBids adBids = adBidsList.get(0);
                    if (!TextUtils.isEmpty(String.valueOf(adBids.getBidEcpm()))) {
                        // 竞价成功，获取为了上报的胜利通知地址
                        String winNoticeUrl = adBids.getWinNoticeUrl();
                        // 获取广告价格，单位：分
                        long ecPM = adBids.getEcpm();
                        // The price placeholder in the win URL is filled with the ecpm in cents,
                        // for example 1234, and only when a URL is present.
                        if (!TextUtils.isEmpty(winNoticeUrl)) {
                            // 将真实的广告价格替换
                            winNoticeUrl = winNoticeUrl.replace(StringDecoder.decode("", ""), String.valueOf(ecPM));
                        }
                        // The rebuilt response copies the first bid with its bid ecpm set to the
                        // ecpm and its updated win URL; any exception while building or
                        // serialising turns into code 512.
                        try {
                            // 创建响应对象，并更新广告价格和胜利通知地址
                            KuaiShouS2SBiddingBean.KsOriginResponse originResponse = ksResponse.toBuilder()
                                    .setAdBids(0, ksResponse.getAdBids(0).toBuilder().setBidEcpm(ecPM).setWinNoticeUrl(winNoticeUrl).build())
                                    .build();
                            // 保存响应JSON字符串
                            bidResponse = new JsonFormat().printToString(originResponse);
                            // 将分转换为元
                            Double price = adBids.getEcpm() / 100.0;
                            // 上报竞价结果
                            KuaiShouBiddingAd.reportWinResult(KuaiShouBiddingAd.this, bidResponse, price, winNoticeUrl, adBids.getLossNoticeUrl());
                            // Returning here keeps a successful bid from also reaching the failure
                            // report below.
                            return;
                        } catch (Exception e) {
                            code = String.valueOf(512);
                            msg = StringDecoder.decode("", "");
                        }
                    }
                }
                // An empty message falls back to a decoded default, and an empty code falls back
                // to 512.
                final String finalMsg = TextUtils.isEmpty(msg) ? StringDecoder.decode("", "") : msg;
                final String finalCode = TextUtils.isEmpty(code) ? String.valueOf(512) : code;
                KuaiShouBiddingAd.reportFailure(KuaiShouBiddingAd.this, finalCode, finalMsg);
            }

            /**
             * 竞价请求成功的回调
             * @param result 快手响应对象
             */
            @Override
            public void onSuccess(Object result) {
                // The result is cast directly, so a result of any other type throws
                // ClassCastException.
                KuaiShouS2SBiddingBean.Resp ksOriginResponse = (KuaiShouS2SBiddingBean.Resp) result;
                handleResponse(ksOriginResponse);
            }
        });
    }

    /**
     * 获取竞价请求令牌
     * @return 竞价请求令牌
     */
    public final String getBidRequestToken2() {
        // 检查快手广告SDK是否初始化
        if (KsAdSDK.getLoadManager() == null) {
            // A null return means the SDK has no load manager yet; requestBid reports this as code
            // 504.
            return null;
        }
        
        // 构造快手广告请求
        KsScene ksScene = createSceneBuilder().build();
        // 获取竞价请求令牌
        String token = KsAdSDK.getLoadManager().getBidRequestToken(ksScene);
        return token;
    }

    /**
     * 上报竞价结果
     */
    public static void reportWinResult(KuaiShouBiddingAd ksBiddingAd, String bidResponse, Double price, String winNoticeUrl, String lossNoticeUrl) {
        // 调用父类方法处理竞价结果
        ksBiddingAd.setupBid(bidResponse, price, winNoticeUrl, lossNoticeUrl);
    }

    // ==================== 上报、错误原因 ==================== //
    /**
     * 上报竞价失败
     */
    public final void postReport(String errorCode, String errorMsg) {
        // The check and the report run inside the task, so skipRequest is read when the task runs,
        // not when postReport is called.
        TaskExecutor.execute(() -> {
            // 已结束时不再处理
            if (skipRequest) {
                return;
            }
            // The error text is the code, a decoded separator and the message; afterwards the loss
            // notice is sent if a loss URL is set.
            beforeSend();
            reportError(errorCode + StringDecoder.decode("", "") + errorMsg);
            // 发送竞价失败通知
            onLossApplied();
        });
    }

    /**
     * Static entry point used by the anonymous callback to reach postReport on the given ad.
     */
    public static void reportFailure(KuaiShouBiddingAd ksBiddingAd, String errorCode, String errorMsg) {
        ksBiddingAd.postReport(errorCode, errorMsg);
    }

    /**
     * 确保Runnable在快手SDK初始化后运行
     *
     * @param runnable 需要运行的逻辑
     */
    public void runWhenSdkReady(Runnable runnable) {
        // When the SDK has no load manager the runnable is dropped and an error is reported
        // instead of it running later.
        if (KsAdSDK.getLoadManager() == null) {
            beforeSend();
            reportError(StringDecoder.decode("", ""));
        } else {
            runnable.run();
        }
    }

    /**
     * 创建广告场景构建器
     * @return 广告场景构建器
     */
    public KsScene.Builder createSceneBuilder() {
        // 构造快手广告场景构建器
        KsScene.Builder builder = new KsScene.Builder(Long.parseLong(posId));
        // 添加回调参数
        Map<String, String> map = new HashMap<>();
        // The user id and task id go into the reward callback extra data under decoded keys.
        map.put(StringDecoder.decode("", ""), this.getUserId());
        map.put(StringDecoder.decode("", ""), this.getTaskId());
        // 设置回调参数
        builder.rewardCallbackExtraData(map);
        // 如果竞价响应不为空，设置竞价响应
        if (!TextUtils.isEmpty(bidResponse)) {
            // A bidResponse saved by a successful bid is attached, so a scene built after the bid
            // carries the bid result.
            builder.setBidResponse(bidResponse);
        }
        return builder;
    }

    // 应用报告数据
    public void applyReportMap(Map<String, Object> reportData) {
        // A null map is ignored, and the extra is stored only when the decoded key has a value,
        // using its toString.
        if (reportData != null) {
            Object showIdObj = reportData.get(StringDecoder.decode("", ""));
            if (showIdObj != null) {
                AdInfoStore.setExtra(showIdObj.toString());
            }
        }
    }

    /**
     * Reads the bid extra as AdInfo and copies its base info into AdInfoStore.
     */
    @Override
    public void restoreCachedState() {
        /* 解析广告数据，并存储到 AdInfoStore 中 */
        AdInfo adInfo;
        // A failed read or cast is logged and ends the method, so AdInfoStore keeps whatever it
        // held before.
        try {
            adInfo = (AdInfo) getBidExtra();
        } catch (Throwable t) {
            t.printStackTrace();
            Logger3.logError(null, StringDecoder.decode("", ""));
            return;
        }
        if (adInfo != null && adInfo.adBaseInfo != null) {
            // With an app name, the app name, corporation name and package name are stored;
            // otherwise only the product name is stored as the app name, leaving corporation and
            // package unchanged.
            if (!TextUtils.isEmpty(adInfo.adBaseInfo.appName)) {
                AdInfoStore.setAppName(adInfo.adBaseInfo.appName);
                AdInfoStore.setCorporationName(adInfo.adBaseInfo.corporationName);
                AdInfoStore.setAppPackageName(adInfo.adBaseInfo.appPackageName);
            } else {
                AdInfoStore.setAppName(adInfo.adBaseInfo.productName);
            }
            // The description is stored whenever base info exists, in either branch.
            AdInfoStore.setDescription(adInfo.adBaseInfo.adDescription);
        }
    }

    /**
     * 竞价成功后发送胜出通知
     */
    @Override
    public void onWinPriceApplied() {
        // Without a win URL, no notice is sent.
        if (winNoticeUrl == null) {
            return;
        }
        // 输出调试信息
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", "") + getEcpm());
        // 替换胜出通知地址中的参数
        String finalWinNoticeUrl = winNoticeUrl.replace(StringDecoder.decode("", ""), String.valueOf(getEcpm()))
                .replace(StringDecoder.decode("", ""), String.valueOf(winPriceCents));
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", "") + finalWinNoticeUrl);
        // The notice is a fire-and-forget request; success and error only reach the log handlers.
        RequestTask task = RequestTask.create(AppBootstrap.getApplication())
                .setUrl(finalWinNoticeUrl)
                .onSuccess((data) -> {
                    reportBidSuccess(data);
                })
                .onError((error) -> {
                    reportBidError(error);
                })
                .build();
        task.execute();
    }

    /**
     * 竞价失败后发送失败通知
     */
    @Override
    public void onLossApplied() {
        // Without a loss URL, no notice is sent.
        if (lossNoticeUrl == null) {
            return;
        }

        AdLoader loader = lossLoader;
        int source = MODE_SECONDARY;
        // With no lossLoader the source name is empty, which matches none of the decoded names, so
        // the secondary mode and the last default adId are used.
        String adnId = loader != null ? loader.getSpec().getSourceName() : "";
        String adId = StringDecoder.decode("", "");

        // 根据数据源确定source和adId
        if (adnId.equals(StringDecoder.decode("", ""))) {
            // For this source the adId keeps its decoded default.
            source = MODE_PRIMARY;
        } else {
            // Other source names pick a decoded adId; an unknown name gets the final default.
            if (adnId.equals(StringDecoder.decode("", ""))) {
                adId = StringDecoder.decode("", "");
            } else if (adnId.equals(StringDecoder.decode("", ""))) {
                adId = StringDecoder.decode("", "");
            } else if (adnId.equals(StringDecoder.decode("", ""))) {
                adId = StringDecoder.decode("", "");
            } else {
                adId = StringDecoder.decode("", "");
            }
        }

        // 替换参数
        String finalLossNoticeUrl = lossNoticeUrl;
        // Fills the loss price in cents, the source mode and the adId, for example 800, 2 and the
        // chosen id.
        finalLossNoticeUrl = finalLossNoticeUrl.replace(StringDecoder.decode("", ""), String.valueOf(lossPriceCents));
        finalLossNoticeUrl = finalLossNoticeUrl.replace(StringDecoder.decode("", ""), String.valueOf(source));
        finalLossNoticeUrl = finalLossNoticeUrl.replace(StringDecoder.decode("", ""), adId);

        // Logs both the raw and the filled URL so the substitutions can be compared.
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", "") + lossNoticeUrl);
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", "") + finalLossNoticeUrl);
        // Sent in the same fire-and-forget way as the win notice, with log-only callbacks.
        final RequestTask requestTask = RequestTask.create(AppBootstrap.getApplication())
                .setUrl(finalLossNoticeUrl)
                .onSuccess((data) -> {
                    reportLoadSuccess(data);
                })
                .onError((error) -> {
                    reportLoadError(error);
                })
                .build();
        requestTask.execute();
    }

    // ============== 广告上报 ============== start
    private void reportLoadSuccess(String data) {
        // Log-only handlers: the response data and the error object are not used.
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void reportLoadError(VolleyError error) {
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void reportBidSuccess(String data) {
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void reportBidError(VolleyError error) {
        Logger3.log(logTag + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }
    // ============== 广告上报 ============== end
}
