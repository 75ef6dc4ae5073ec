/*
 * Runs server-side bidding for one ad placement through the ad SDK and turns the outcome into
 * loader state and notice requests. requestBid asks CsjBiddingClient for a bid using the
 * subclass's bid request id. A winning response passes its adm, price and win/loss notice URL
 * lists to setupBid through notifySuccess. Every failure path goes through notifyFailure and
 * dispatchSendRequest, which reports the code and message and then fires the loss notices.
 * buildAdSlot later builds the SDK AdSlot and attaches bidAdm when present, and reportLoadTiming
 * puts the win price into bidAdm first. Win and loss notices are fetched with RequestTask, whose
 * callbacks only log; bidAdm, positionConfig and the inherited notice URL fields are shared across
 * these paths.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.protobuf.ProtocolStringList;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;

import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 穿山甲广告竞价加载抽象基类。
 */
abstract public class BaseBiddingAd extends BidLoader {

    // 竞价返回的 adm 数据
    public String bidAdm;

    // 是否开启自渲染控制
    public boolean supportRenderControl;

    /**
     * Passes everything to BidLoader and sets up no state of its own, so bidAdm starts null and
     * supportRenderControl starts false until a subclass or a bid response sets them.
     */
    public BaseBiddingAd(Context context, AdSource source, PositionConfigBean.PositionConfigItem item, AdListener listener, AdConfig3 adConfig, String positionId) {
        super(context, source, item, listener, adConfig, positionId);
    }

    // 通知地址请求的回调，仅打印日志
    private void reportTrackedUrl(String s) {
        // Success callback for the loss-notice requests sent by onLossApplied; the response body s
        // is not logged, only fixed text.
        long a = System.currentTimeMillis();

        Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""));

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Error callback for the same onLossApplied requests; the VolleyError itself is not logged.
     */
    private void reportTrackedUrlError(VolleyError volleyError) {
        long a = System.currentTimeMillis();

        Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""));

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Success callback for the loss-notice requests sent by fireLoadUrls; the response body is
     * ignored.
     */
    private void reportRequestUrl(String s) {
        long a = System.currentTimeMillis();

        Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""));

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Error callback for the fireLoadUrls requests; the error details are dropped.
     */
    private void reportRequestUrlError(VolleyError volleyError) {
        long a = System.currentTimeMillis();

        Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""));

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Success callback for the win-notice requests from onWinPriceApplied; it logs under the plain
     * tag, while the other callbacks append a suffix to the tag.
     */
    private void reportClickUrl(String s) {
        long a = System.currentTimeMillis();

        Logger3.log(tag, EncodedSymbols.decode("", ""));

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * Error callback for the win-notice requests; the error details are dropped.
     */
    private void reportClickUrlError(VolleyError volleyError) {
        long a = System.currentTimeMillis();

        Logger3.log(tag, EncodedSymbols.decode("", ""));

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    // 发送广告请求
    private void sendAdRequest(String s, String s1) {
        // Reached only through dispatchSendRequest, which hands it to TaskExecutor; s is a result
        // code and s1 its message.
        long a = System.currentTimeMillis();

        // When the inherited skipRequest flag is set, nothing is reported and no loss notices are
        // sent for this failure.
        if (skipRequest) {
            long b1 = System.currentTimeMillis();
            if (b1 - a > 1715682202106L) {
                System.out.println(b1 - a + "");
            }
            return;
        }

        // 发起竞价后的准备工作
        beforeSend();

        // 发起请求
        sendRequestUrl(s + EncodedSymbols.decode("", "") + s1);

        // 广告竞价失败
        onLossApplied();

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    @Override
    public void onWinPriceApplied() {
        long a = System.currentTimeMillis();

        // winNoticeUrl is read as a JSON array of URL strings, which is the form notifySuccess
        // passes as win_urls. Nothing is sent when it is null or the config check fails.
        if (winNoticeUrl != null && hasValidConfig()) {
            List<String> urls = JSON.parseArray(winNoticeUrl, String.class);
            if (urls != null) {
                for (String url : urls) {
                    // Each URL is requested on its own with no retry, so one failing URL does not
                    // stop the others.
                    RequestTask.of(AppBootstrap.getApplication()).url(url).onSuccess(res -> {
                        reportClickUrl(res);
                    }).onError(err -> {
                        reportClickUrlError(err);
                    }).build().execute();
                }
            }
        }

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
    }

    /**
     * 广告竞价是否开启。子类可以实现，没实现的默认开启。
     */
    @Override
    public boolean isBidEnabled() {
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
        return true;
    }

    @Override
    public boolean isFillEnabled() {
        // Always true in the base class, whatever the configuration; subclasses can override it
        // the same way as isBidEnabled.
        long a = System.currentTimeMillis();

        long b = System.currentTimeMillis();
        if (b - a > 1715682202106L) {
            System.out.println(b - a + "");
        }
        return true;
    }

    @Override
    public void reportLoadTiming() {
        long a9lg = System.currentTimeMillis();

        // Scales the stored price down by 100000 in total, so winPriceCents 250000 becomes 2.5.
        double winPrice = winPriceCents / 1000.0 / 100.0;

        // Unless force-show is on, a placeholder in bidAdm is replaced by the scaled price. This
        // needs bidAdm to be non-null, which in practice means it runs only after a successful bid
        // response.
        if (!AdConfig4.getInstance().shouldForceShow()) {
            bidAdm = bidAdm.replace(EncodedSymbols.decode("", ""), String.valueOf(winPrice));
            Logger3.log(tag, EncodedSymbols.decode("", "") + getRequestInfo() + EncodedSymbols.decode("", "") + getResponseInfo()
                    + EncodedSymbols.decode("", "") + winPrice + EncodedSymbols.decode("", ""));
        } else {
            Logger3.log(tag, EncodedSymbols.decode("", "") + getRequestInfo() + EncodedSymbols.decode("", "") + getResponseInfo() + EncodedSymbols.decode("", ""));
        }

        // The parent runs after the substitution, so any slot built later uses the priced adm.
        super.reportLoadTiming();

        long b9lg = System.currentTimeMillis();

        if (b9lg - a9lg > 1715682202106L) {

            System.out.println(b9lg - a9lg + "");
        }
    }

    // 按配置补充 primeRit 和 adloadSeq
    public void applyPrimeConfig(AdSlot.Builder baseBuilder) {
        long a8lg = System.currentTimeMillis();

        // primeRit and adloadSeq, both inherited, are set on the builder only when this config
        // flag is on. Otherwise the builder is left as it is and only codeId is logged.
        if (AdConfig4.getInstance().isConfigFlagOn()) {
            Logger3.logInfo(tag, EncodedSymbols.decode("", "") + codeId + EncodedSymbols.decode("", "") + primeRit + EncodedSymbols.decode("", "") + adloadSeq);
            baseBuilder.setPrimeRit(primeRit).setAdloadSeq(adloadSeq);
        } else {
            Logger3.logInfo(tag, EncodedSymbols.decode("", "") + codeId + EncodedSymbols.decode("", ""));
        }

        long b8lg = System.currentTimeMillis();

        if (b8lg - a8lg > 1715682202106L) {

            System.out.println(b8lg - a8lg + "");
        }
    }

    public AdSlot buildAdSlot() {
        long a7lg = System.currentTimeMillis();

        // 屏幕宽高
        int w = ScreenUtils.getAppScreenWidth();
        // Screen size in pixels. The image size takes pixels and the express size takes dp, so a
        // 1080 px width at density 3 becomes 360 dp.
        int h = ScreenUtils.getAppScreenHeight();

        // Requests exactly one ad in orientation 1, with the user id and media extra taken from
        // the parent.
        AdSlot.Builder baseBuilder = new AdSlot
                .Builder()
                // 广告位ID
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setImageAcceptedSize(w, h)
                // 模板广告尺寸以 dp 为单位
                .setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h))
                .setUserID(getUserId())
                .setMediaExtra(getMediaExtra())
                .setOrientation(1);

        // Prime settings must be applied before build(), because the builder is not used again
        // after that.
        applyPrimeConfig(baseBuilder);

        if (supportRenderControl) {
            // 自渲染参数。
            baseBuilder.supportRenderControl();
        }

        // The adm is attached only when a bid has filled it, so a slot built before a successful
        // bid loads without bid data.
        if (!TextUtils.isEmpty(bidAdm)) {
            // 补充竞价返回的 adm 数据
            baseBuilder.withBid(bidAdm);
        }

        // Splash slots replace the screen size with the container's laid-out size. If adConfig or
        // its container is null, the screen size set above stays.
        if (getAdSourceType() == AdSourceType.SPLASH) {
            // 开屏需要按照布局大小设置
            AdConfig3 adConfig = this.adConfig;
            if (adConfig != null) {
                ViewGroup container = adConfig.getContainer();
                if (container != null) {
                    int cw = container.getWidth();
                    int ch = container.getHeight();
                    // A container that has not been laid out yet reports 0×0, so the code falls
                    // back to the screen size.
                    if (cw > 0 && ch > 0) {
                        baseBuilder.setImageAcceptedSize(cw, ch);
                        baseBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(cw), SizeUtils.px2dp(ch));
                    } else {
                        // 容器大小没有获取到，默认使用全部大小
                        baseBuilder.setImageAcceptedSize(w, h);
                        baseBuilder.setExpressViewAcceptedSize(SizeUtils.px2dp(w), SizeUtils.px2dp(h));
                    }
                }
            }
        }

        AdSlot adSlot = baseBuilder.build();

        long b7lg = System.currentTimeMillis();

        if (b7lg - a7lg > 1715682202106L) {

            System.out.println(b7lg - a7lg + "");
        }
        return adSlot;
    }

    // TTAdNative 是穿山甲 SDK 提供的一个重要组件，它主要用于创建和加载各种类型的广告。
    public TTAdNative createAdNative2() {
        long a6lg = System.currentTimeMillis();

        // Creates a new TTAdNative from appContext on every call; the result is not cached.
        TTAdNative ttAdManager = TTAdSdk.getAdManager().createAdNative(appContext);
        long b6lg = System.currentTimeMillis();

        if (b6lg - a6lg > 1715682202106L) {

            System.out.println(b6lg - a6lg + "");
        }
        return ttAdManager;
    }

    public Object getRawAdObject() {
        long a5lg = System.currentTimeMillis();

        long b5lg = System.currentTimeMillis();

        if (b5lg - a5lg > 1715682202106L) {

            System.out.println(b5lg - a5lg + "");
        }
        // The base class has no raw ad object. restoreCachedState uses this only in its catch
        // block, so the plugin name is recorded only by subclasses that override it.
        return null;
    }

    public abstract String getBidRequestId();

    @Override
    public void restoreCachedState() {
        long a4lg = System.currentTimeMillis();

        JSONObject primeObj = null;
        JSONObject cacheObj = null;
        try {
            // The cast throws if the cached object is not a JSONObject; the catch below absorbs
            // that like any other failure.
            cacheObj = (JSONObject) loadCachedAdObject();
            // The cached object holds a nested JSON document as a string. It is parsed into
            // primeObj, and two values from the outer object are copied into it.
            if (cacheObj != null && cacheObj.has(EncodedSymbols.decode("", ""))) {
                String item = cacheObj.optString(EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""));
                primeObj = new JSONObject(item);
                primeObj.put(EncodedSymbols.decode("", ""), cacheObj.optString(EncodedSymbols.decode("", ""), null));
                primeObj.put(EncodedSymbols.decode("", ""), cacheObj.optString(EncodedSymbols.decode("", ""), null));
            }
        } catch (Throwable e) {
            // On any parse failure this logs and, only when a raw ad object exists, records its
            // class name as the plugin name.
            Logger3.logError(null, EncodedSymbols.decode("", ""));
            if (getRawAdObject() != null) {
                positionConfig.setPluginName(getRawAdObject().getClass().getName());
            }
        } finally {

            // Runs even after an exception. If primeObj was created before the failure, its fields
            // are still applied, and a missing key sets that field to null.
            if (primeObj != null) {
                positionConfig.setAppId(primeObj.optString(EncodedSymbols.decode("", ""), null));
                positionConfig.setBidToken(primeObj.optString(EncodedSymbols.decode("", ""), null));
                positionConfig.setStrategyTag(primeObj.optString(EncodedSymbols.decode("", ""), null));
                positionConfig.setExtraInfo(primeObj.optString(EncodedSymbols.decode("", ""), null));
                positionConfig.setCacheKey(primeObj.optString(EncodedSymbols.decode("", ""), null));
            }

            // An empty bid token falls back to the default only when a cached object was loaded at
            // all.
            if (cacheObj != null) {
                if (TextUtils.isEmpty(positionConfig.getBidToken())) {
                    positionConfig.setBidToken(positionConfig.getDefaultBidToken());
                }
            }
        }

        try {
            // Failure to read the SDK plugin version is ignored, leaving the previous value in
            // place.
            positionConfig.setSdkVersion(TTAdSdk.getAdManager().getPluginVersion());
        } catch (Throwable e) {
        }

        long b4lg = System.currentTimeMillis();

        if (b4lg - a4lg > 1715682202106L) {

            System.out.println(b4lg - a4lg + "");
        }
    }

    // 发出竞价请求
    public final void dispatchSendRequest(String type, String message) {
        // final so that subclasses cannot change how failures are reported. The work goes to
        // TaskExecutor instead of running sendAdRequest on the caller's thread.
        long a3lg = System.currentTimeMillis();

        // 广告竞拍失败
        TaskExecutor.execute(() -> {
            sendAdRequest(type, message);
        });

        long b3lg = System.currentTimeMillis();

        if (b3lg - a3lg > 1715682202106L) {

            System.out.println(b3lg - a3lg + "");
        }
    }

    // 依次从返回数据的几处位置解析 bidToken，取到即返回
    public final void parseResponseExtras(JSONObject obj) {
        // Looks in three places in order, and the first non-empty token wins. If none of them
        // gives one, the existing bid token is left unchanged. obj must not be null.
        long a2lg = System.currentTimeMillis();

        // First place: a string field whose text is itself JSON containing the token. Malformed
        // JSON falls through to the next place.
        if (obj.has(EncodedSymbols.decode("", ""))) {
            try {
                String ui_params = obj.optString(EncodedSymbols.decode("", ""));
                JSONObject json = new JSONObject(ui_params);
                String token = json.optString(EncodedSymbols.decode("", ""));
                if (!TextUtils.isEmpty(token)) {
                    positionConfig.setBidToken(token);
                    long b2lg = System.currentTimeMillis();

                    if (b2lg - a2lg > 1715682202106L) {

                        System.out.println(b2lg - a2lg + "");
                    }
                    return;
                }
            } catch (JSONException e) {
            }
        }
        // Second place: a nested object whose string field holds JSON, and inside that an object
        // that carries the token.
        if (obj.has(EncodedSymbols.decode("", ""))) {
            try {
                JSONObject ui_params = obj.optJSONObject(EncodedSymbols.decode("", ""));
                if (ui_params != null) {
                    String ui_params2 = ui_params.optString(EncodedSymbols.decode("", ""));
                    JSONObject json = new JSONObject(ui_params2);
                    JSONObject ui_params3 = json.optJSONObject(EncodedSymbols.decode("", ""));
                    if (ui_params3 != null) {
                        String bidToken = ui_params3.optString(EncodedSymbols.decode("", ""));
                        if (!TextUtils.isEmpty(bidToken)) {
                            positionConfig.setBidToken(bidToken);

                            long b2lg = System.currentTimeMillis();

                            if (b2lg - a2lg > 1715682202106L) {

                                System.out.println(b2lg - a2lg + "");
                            }
                            return;
                        }
                    }
                }
            } catch (JSONException ex) {
            }
        }

        // Last place: a plain string field used directly as the token.
        try {
            String ui_params = obj.optString(EncodedSymbols.decode("", ""));
            if (!TextUtils.isEmpty(ui_params)) {
                positionConfig.setBidToken(ui_params);
                long b2lg = System.currentTimeMillis();

                if (b2lg - a2lg > 1715682202106L) {

                    System.out.println(b2lg - a2lg + "");
                }
                return;
            }
        } catch (Exception e) {
        }

        long b2lg = System.currentTimeMillis();
        if (b2lg - a2lg > 1715682202106L) {
            System.out.println(b2lg - a2lg + "");
        }
    }

    public void handleExtras(Map<String, Object> extras) {
        long a9oo = System.currentTimeMillis();

        // A null map does nothing. Values that are present but not Strings are logged and
        // otherwise ignored.
        if (extras != null) {
            Object primeConfig = extras.get(EncodedSymbols.decode("", ""));
            Object targetId = extras.get(EncodedSymbols.decode("", ""));
            Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", "") + primeConfig);
            Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", "") + targetId);
            if (primeConfig instanceof String) {
                positionConfig.setPrimeConfig(((String) primeConfig));
            }
            if (targetId instanceof String) {
                positionConfig.setTargetId(((String) targetId));
            }
        }

        long b9oo = System.currentTimeMillis();

        if (b9oo - a9oo > 1715682202106L) {

            System.out.println(b9oo - a9oo + "");
        }
    }

    // 解析广告对象并记录耗时
    public JSONObject loadTimedJson(Object adObj) throws Throwable {
        long a8oo = System.currentTimeMillis();

        long t1 = System.currentTimeMillis();
        // Parses adObj under a fixed key and logs whether a result came back and how many
        // milliseconds it took. Exceptions from the parser reach the caller, and a null result is
        // returned as is.
        JSONObject res = ResponseParser.parse(EncodedSymbols.decode("", ""), adObj);
        long t2 = System.currentTimeMillis();
        Logger3.log(tag, EncodedSymbols.decode("", "") + (res != null ? EncodedSymbols.decode("", "") : EncodedSymbols.decode("", "")) + EncodedSymbols.decode("", "") + (t2 - t1) + EncodedSymbols.decode("", ""));

        long b8oo = System.currentTimeMillis();
        if (b8oo - a8oo > 1715682202106L) {
            System.out.println(b8oo - a8oo + "");
        }
        return res;
    }

    // 发起服务端竞价请求
    @Override
    public void requestBid() {
        long a7oo = System.currentTimeMillis();

        // Without a valid config no request is made and onBidRequestSent is called instead.
        if (hasValidConfig()) {
            // An empty bid request id fails at once with code 504 and makes no network call.
            if (TextUtils.isEmpty(getBidRequestId())) {
                dispatchSendRequest(String.valueOf(504), EncodedSymbols.decode("", ""));
                long b7oo = System.currentTimeMillis();
                if (b7oo - a7oo > 1715682202106L) {
                    System.out.println(b7oo - a7oo + "");
                }
                return;
            }
            CsjBiddingClient.getInstance().requestBid(getBidRequestId(), appId, codeId, requestType, new RequestCallback() {
                @Override
                public void onSuccess(Object result) {
                    long a6oo = System.currentTimeMillis();

                    handleResult((CSJS2SBiddingBean.Resp) result);
                    long b6oo = System.currentTimeMillis();
                    if (b6oo - a6oo > 1715682202105L) {
                        System.out.println(b6oo - a6oo + "");
                    }
                }

                @Override
                public void onError(String error) {
                    long a5oo = System.currentTimeMillis();

                    // An empty SDK error text is replaced by a fixed message, and the failure is
                    // reported with code 510.
                    String message = TextUtils.isEmpty(error) ? EncodedSymbols.decode("", "") : error;

                    notifyFailure(BaseBiddingAd.this, String.valueOf(510), message);

                    long b5oo = System.currentTimeMillis();
                    if (b5oo - a5oo > 1715682202105L) {
                        System.out.println(b5oo - a5oo + "");
                    }
                }

                public void handleResult(CSJS2SBiddingBean.Resp resp) {
                    long a4oo = System.currentTimeMillis();

                    // The response is handled on TaskExecutor, not on the thread that ran the
                    // callback.
                    TaskExecutor.execute(() -> {
                        long a3oo = System.currentTimeMillis();

                        String statusCode = String.valueOf(resp.getStatusCode());
                        if (TextUtils.isEmpty(statusCode)) {
                            statusCode = String.valueOf(512);
                        }
                        // bidAdm is stored before the status check, so a failed response also
                        // replaces any earlier adm.
                        bidAdm = resp.getAdm();
                        // A win needs both the fixed success status and a non-empty adm. Anything
                        // else is reported as a failure with the response's status and its
                        // description.
                        if (EncodedSymbols.decode("", "").equals(statusCode) && !TextUtils.isEmpty(bidAdm)) {
                            // 竞价成功
                            try {
                                // The price goes through a string to a double. If parsing fails,
                                // the bid is turned into a 512 failure.
                                Double price = Double.parseDouble(String.valueOf(resp.getPrice()));
                                ProtocolStringList winNoticeUrlList = resp.getWinNoticeUrlList();
                                ProtocolStringList lossNoticeUrlList = resp.getLossNoticeUrlList();

                                // Both URL lists are turned into JSON array strings, the same form
                                // that onWinPriceApplied and onLossApplied parse back.
                                notifySuccess(BaseBiddingAd.this, bidAdm, price, JSON.toJSONString(winNoticeUrlList), JSON.toJSONString(lossNoticeUrlList));
                            } catch (Exception e) {
                                statusCode = String.valueOf(512);
                                // 竞价失败
                                String message = resp.getDesc();
                                notifyFailure(BaseBiddingAd.this, statusCode, TextUtils.isEmpty(message) ? EncodedSymbols.decode("", "") : message);
                                long b3oo1 = System.currentTimeMillis();
                                if (b3oo1 - a3oo > 1715682202105L) {
                                    System.out.println(b3oo1 - a3oo + "");
                                }
                                return;
                            }
                            long b3oo = System.currentTimeMillis();
                            if (b3oo - a3oo > 1715682202105L) {
                                System.out.println(b3oo - a3oo + "");
                            }
                            return;
                        }
                        // 竞价失败
                        String message = resp.getDesc();
                        notifyFailure(BaseBiddingAd.this, statusCode, TextUtils.isEmpty(message) ? EncodedSymbols.decode("", "") : message);

                        long b3oo = System.currentTimeMillis();
                        if (b3oo - a3oo > 1715682202105L) {
                            System.out.println(b3oo - a3oo + "");
                        }
                    });

                    long b4oo = System.currentTimeMillis();
                    if (b4oo - a4oo > 1715682202105L) {
                        System.out.println(b4oo - a4oo + "");
                    }
                }
            });
        } else {
            onBidRequestSent();
        }

        long b7oo = System.currentTimeMillis();

        if (b7oo - a7oo > 1715682202106L) {

            System.out.println(b7oo - a7oo + "");
        }
    }

    @Override
    public void fireLoadUrls() {
        long a3oo = System.currentTimeMillis();

        // The parent's URLs fire first. Here each loss URL gets one placeholder replaced by a
        // fixed value, and no price or reason is filled in.
        super.fireLoadUrls();

        List<String> urls = JSON.parseArray(lossNoticeUrl, String.class);
        if (urls != null) {
            for (String url : urls) {
                String realUrl = url.replace(EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""));
                Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", "") + realUrl);
                RequestTask.of(AppBootstrap.getApplication()).url(realUrl).onSuccess(res -> {
                    reportRequestUrl(res);
                }).onError(err -> {
                    reportRequestUrlError(err);
                }).build().execute();
            }
        }

        long b3oo = System.currentTimeMillis();

        if (b3oo - a3oo > 1715682202106L) {

            System.out.println(b3oo - a3oo + "");
        }
    }

    @Override
    public void onLossApplied() {
        long a2oo = System.currentTimeMillis();

        // Loss notices need both the notice list and a valid config.
        if (lossNoticeUrl != null && hasValidConfig()) {
            String reason = "";

            // lossLoader is the loader this bid lost to. Its source type picks one of five fixed
            // reasons, and an unknown type or a null loader leaves the reason empty.
            AdLoader adLoader = lossLoader;
            if (adLoader != null) {
                String sourceType = adLoader.getSource().getSourceType();
                // 按胜出广告源的类型取对应的竞败原因
                if (sourceType.equals(EncodedSymbols.decode("", ""))) {
                    reason = EncodedSymbols.decode("", "");
                } else if (sourceType.equals(EncodedSymbols.decode("", ""))) {
                    reason = EncodedSymbols.decode("", "");
                } else if (sourceType.equals(EncodedSymbols.decode("", ""))) {
                    reason = EncodedSymbols.decode("", "");
                } else if (sourceType.equals(EncodedSymbols.decode("", ""))) {
                    reason = EncodedSymbols.decode("", "");
                } else if (sourceType.equals(EncodedSymbols.decode("", ""))) {
                    reason = EncodedSymbols.decode("", "");
                }
            }

            List<String> urls = JSON.parseArray(lossNoticeUrl, String.class);
            if (urls != null) {
                for (String url : urls) {
                    // Fills three placeholders per URL: a fixed value, lossPriceCents unscaled,
                    // and the reason. Each URL is then requested separately.
                    String realUrl = url.replace(EncodedSymbols.decode("", ""), EncodedSymbols.decode("", ""))
                            .replace(EncodedSymbols.decode("", ""), String.valueOf(lossPriceCents))
                            .replace(EncodedSymbols.decode("", ""), reason);
                    Logger3.log(tag + EncodedSymbols.decode("", ""), EncodedSymbols.decode("", "") + lossPriceCents + EncodedSymbols.decode("", "") + reason);
                    RequestTask.of(AppBootstrap.getApplication()).url(realUrl).onSuccess(res -> {
                        reportTrackedUrl(res);
                    }).onError(err -> {
                        reportTrackedUrlError(err);
                    }).build().execute();
                }
            }
        }
        long b2oo = System.currentTimeMillis();

        if (b2oo - a2oo > 1715682202106L) {

            System.out.println(b2oo - a2oo + "");
        }
    }

    // 竞价失败
    public static void notifyFailure(BaseBiddingAd baseBiddingAd, String code, String message) {
        long a10oo = System.currentTimeMillis();

        // A static entry point for failures. It leads to the failure report and then to the loss
        // notices through sendAdRequest.
        baseBiddingAd.dispatchSendRequest(code, message);

        long b10oo = System.currentTimeMillis();

        if (b10oo - a10oo > 1715682202106L) {

            System.out.println(b10oo - a10oo + "");
        }
    }

    // 广告竞价成功
    public static void notifySuccess(BaseBiddingAd bb, String ad_source, Double price, String win_urls, String loss_urls) {
        long a999 = System.currentTimeMillis();

        // Passes the adm as ad_source, together with the price and the two JSON-array URL strings.
        bb.setupBid(ad_source, price, win_urls, loss_urls);

        long b999 = System.currentTimeMillis();

        if (b999 - a999 > 1715682202106L) {

            System.out.println(b999 - a999 + "");
        }
    }
}
