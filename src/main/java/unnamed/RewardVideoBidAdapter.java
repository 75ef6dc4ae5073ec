/*
 * Base adapter for rewarded-video ads that runs server-side bidding, sends win and loss notices,
 * and builds `RewardVideoAD` instances for subclasses. When the adapter is in the bidding state
 * and `bidMode` is 1, `requestBid` gets a buyer id from `GDTAdSdk` and asks `BidManager` for a
 * bid. The first bid of the first seat becomes the price and notice URLs through `setupBid`; any
 * other outcome becomes an error report plus a loss notice. `onWinPriceApplied` and
 * `onLossApplied` later fill placeholders in those URLs and send them with `RequestTask`.
 * Subclasses supply `refreshAd` and `notifyBidResult`, which the loader callbacks run only outside
 * bidding mode.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.rewardvideo.ServerSideVerificationOptions;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.status.SDKStatus;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public abstract class RewardVideoBidAdapter extends BidLoader {

    /**
     * Tokens searched for in the win and loss notice URLs and replaced by price, param and code
     * values before a notice is sent.
     */
    public static final String PLACEHOLDER_PRICE = StringDecoder.decode("", "");
    public static final String PLACEHOLDER_PARAM = StringDecoder.decode("", "");
    public static final String PLACEHOLDER_INDEX = StringDecoder.decode("", "");

    /**
     * Held weakly so the adapter does not keep a finished `Activity` alive; `getActivity` refills
     * it when it is null or cleared.
     */
    public WeakReference<Activity> activityRef;
    /**
     * Read once at construction; the value 1 switches on server-side bidding, and every bid, price
     * and notice path in this class checks it.
     */
    public final int bidMode = AdConfig4.getInstance().getBidType();

    public RewardVideoBidAdapter(Context context, AdPlatformSdk adRequest, PositionConfigBean.PositionConfigItem positionConfig, AdListener listener, AdConfig3 adConfig, String log) {
        super(context, adRequest, positionConfig, listener, adConfig, log);
        // Resolves the `Activity` at once so `activityRef` is filled before the first
        // `hasActivity` check.
        getActivity();
    }

    /**
     * Sends the loss notice only when a loss URL exists, the state is `STATE_BIDDING` and
     * `bidMode` is 1. A price of 0 puts an empty value into the URL instead of "0"; 1250 becomes
     * "1250". The filled URL is stored back into `lossNoticeUrl`, so a second call finds its
     * placeholders already replaced.
     */
    public void sendBidResult(String param, int bidResult, int unifiedCode) {
        if (lossNoticeUrl != null && state == AdState.STATE_BIDDING && bidMode == 1) {
            lossNoticeUrl = lossNoticeUrl.replace(PLACEHOLDER_PRICE, bidResult == 0 ? "" : String.valueOf(bidResult))
                    .replace(PLACEHOLDER_PARAM, param)
                    .replace(PLACEHOLDER_INDEX, String.valueOf(unifiedCode));

            Logger3.log(tag + StringDecoder.decode("", ""), StringDecoder.decode("", "") + lossNoticeUrl);
            RequestTask.create(AppBootstrap.getApplication())
                    .setUrl(lossNoticeUrl)
                    .onSuccess(RewardVideoBidAdapter.this::logSendSuccess)
                    .onError(RewardVideoBidAdapter.this::logSendError)
                    .build()
                    .execute();
        }
    }

    @Override
    public void onLossApplied() {
        // Reports the loss with the MD5 of the winning loader's source name as the param and code
        // 1, so `lossLoader` must be set before this runs.
        sendBidResult(Md5Utils.md5(lossLoader.getSource().getSourceName()), lossPriceCents, 1);
    }

    @Override
    public void onWinPriceApplied() {
        // Only the price placeholder is filled here, under the same three conditions as the loss
        // notice. For example, `winPriceCents` 300 gives "300", and 0 leaves the value empty.
        if (winNoticeUrl != null && state == AdState.STATE_BIDDING && bidMode == 1) {
            winNoticeUrl = winNoticeUrl.replace(PLACEHOLDER_PRICE, winPriceCents == 0 ? "" : String.valueOf(winPriceCents));
            RequestTask.create(AppBootstrap.getApplication())
                    .setUrl(winNoticeUrl)
                    .onSuccess(RewardVideoBidAdapter.this::logReportSuccess)
                    .onError(RewardVideoBidAdapter.this::logReportError)
                    .build()
                    .execute();
        }
    }

    /**
     * The four notice callbacks only write a log line; a failed notice is not sent again by this
     * class.
     */
    private void logSendSuccess(String response) {
        Logger3.log(tag + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void logSendError(VolleyError volleyError) {
        Logger3.log(tag + StringDecoder.decode("", ""), StringDecoder.decode("", ""));
    }

    private void logReportSuccess(String response) {
        Logger3.log(tag, StringDecoder.decode("", ""));
    }

    private void logReportError(VolleyError volleyError) {
        Logger3.log(tag, StringDecoder.decode("", ""));
    }

    /**
     * Times `ResponseParser.parse` and logs the elapsed milliseconds along with one of two result
     * texts. A null parse result returns null. A non-null result must be a `JSONObject`, or the
     * cast throws to the caller.
     */
    public JSONObject parseResponse(Object value) throws Throwable {
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        long startTime = System.currentTimeMillis();
        Object parsedResponse = ResponseParser.parse(StringDecoder.decode("", ""), value);
        long currentTime = System.currentTimeMillis();
        JSONObject responseJson = null;
        if (parsedResponse != null) {
            responseJson = (JSONObject) parsedResponse;
        }
        String resultText;
        String resultKey;
        if (parsedResponse != null) {
            resultText = "";
            resultKey = "";
        } else {
            resultText = "";
            resultKey = "";
        }
        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + StringDecoder.decode(resultText, resultKey)
                + StringDecoder.decode("", "") + (currentTime - startTime) + StringDecoder.decode("", ""));
        return responseJson;
    }

    @Override
    public void restoreCachedState() {
        // Builds a new JSON object from the cached ad object, reading some keys from the top level
        // and others from a nested JSON string. The setters run in `finally`, so fields gathered
        // before an exception are still applied, and keys that were never put are set to null.
        JSONObject jsonConfig = null;
        try {
            // The cast throws if the cached object is not a `JSONObject`; the catch below logs it,
            // and `jsonConfig` stays null, so `positionConfig` is left untouched.
            JSONObject responseJson = (JSONObject) loadCachedAdObject();
            if (responseJson != null) {
                jsonConfig = new JSONObject();
                String appId = responseJson.optString(StringDecoder.decode("", ""), null);
                jsonConfig.put(StringDecoder.decode("", ""), responseJson.optString(StringDecoder.decode("", ""), null));
                jsonConfig.put(StringDecoder.decode("", ""), responseJson.optString(StringDecoder.decode("", ""), null));
                // A nested string that is not valid JSON throws here, after two keys are already
                // put. Only those two then reach `positionConfig`; the rest, including the app id,
                // become null.
                JSONObject extraJsonObject = new JSONObject(responseJson.optString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                jsonConfig.put(StringDecoder.decode("", ""), extraJsonObject.optString(StringDecoder.decode("", ""), null));
                jsonConfig.put(StringDecoder.decode("", ""), extraJsonObject.optString(StringDecoder.decode("", ""), null));
                // An app id missing from the top level is taken from a child object inside the
                // nested JSON. If that child is absent, the empty or null value is kept.
                if (TextUtils.isEmpty(appId)) {
                    // 顶层没有时从 extra 的子对象中读取
                    JSONObject defaultPosTopJson = extraJsonObject.optJSONObject(StringDecoder.decode("", ""));
                    if (defaultPosTopJson != null) {
                        appId = defaultPosTopJson.optString(StringDecoder.decode("", ""));
                    }
                }
                jsonConfig.put(StringDecoder.decode("", ""), appId);
            }

            // The config is written to the debug log only after `AppBootstrap.isAgreed()` returns
            // true.
            if (AppBootstrap.isAgreed()) {
                Logger3.debug(tag, StringDecoder.decode("", "") + (jsonConfig != null ? jsonConfig.toString() : StringDecoder.decode("", "")));
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            Logger3.error(null, StringDecoder.decode("", ""));
        } finally {
            if (jsonConfig != null) {
                positionConfig.setAppId(jsonConfig.optString(StringDecoder.decode("", ""), null));
                positionConfig.setPosId(jsonConfig.optString(StringDecoder.decode("", ""), null));
                positionConfig.setAdType(jsonConfig.optString(StringDecoder.decode("", ""), null));
                positionConfig.setSourceName(jsonConfig.optString(StringDecoder.decode("", ""), null));
                positionConfig.setExtra(jsonConfig.optString(StringDecoder.decode("", ""), null));
            }
        }
        // Kept in its own try, so a failing SDK status call cannot undo the config already applied
        // above.
        try {
            positionConfig.setPluginVersion(String.valueOf(SDKStatus.getPluginVersion()));
        } catch (Throwable ignored) {
        }
    }

    /**
     * Tries the `Activity` behind `context` first, then the top `Activity`. If both are null, it
     * stores a reference to null and returns null, so `hasActivity` is false and the next call
     * tries again.
     */
    public Activity getActivity() {
        if (activityRef == null || activityRef.get() == null) {
            Activity simple = ActivityUtils.getActivityByContext(context);
            if (simple == null) {
                simple = ActivityUtils.getTopActivity();
            }
            activityRef = new WeakReference<>(simple);
        }
        return activityRef.get();
    }

    /**
     * Listeners of type `AdCallbackImpl` receive the code and message as an `AdFailure`; others
     * receive only the message. With a null listener the error is dropped.
     */
    public void notifyError(int code, String msg) {
        if (listener != null) {
            if (listener instanceof AdCallbackImpl) {
                ((AdCallbackImpl) listener).onError(new AdFailure(code, msg));
            } else {
                listener.onAdFailed(msg);
            }
        }
    }

    /**
     * In bidding mode 1 the arguments are ignored and the stored `bidPrice` from the server bid is
     * applied if present. In any other bidding mode, `price` is in cents and -1 means none, so 450
     * applies 4.5. Outside the bidding state, `bidToken` is parsed as a number, and a null or
     * non-numeric token is ignored.
     */
    public void notifyPrice(int price, String bidToken) {
        if (state == AdState.STATE_BIDDING) {
            if (this.bidMode == 1) {
                if (bidPrice != null) {
                    applyPrice(bidPrice);
                }
            } else {
                if (price != -1) {
                    applyPrice(price / 100d);
                }
            }
        } else {
            try {
                applyPrice(Double.valueOf(bidToken));
            } catch (Exception ignored) {
            }

        }
    }

    /**
     * Called from `onLoaderResult` with one of two codes and `lossPriceCents`.
     */
    public abstract void notifyBidResult(String loserTrackingUrl, int price);

    @Override
    public boolean isActivityRequired() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return getActivity() != null;
    }

    public abstract void refreshAd();

    /**
     * Values compared with `state`; `STATE_BIDDING` is the only one this class tests.
     */
    public interface AdState {

        int STATE_UNKNOWN = -1;

        int STATE_READY = 1;

        int STATE_PENDING = 2;

        int STATE_CACHED = 3;

        int STATE_LOADED = 4;

        int STATE_BIDDING = 5;
    }

    /**
     * Stores the value under the extras key only when it is a `String`; other types and a null map
     * are ignored.
     */
    public void applyExtras(Map<String, Object> extras) {
        if (extras != null) {
            Object exceptInfo = extras.get(StringDecoder.decode("", ""));
            if (exceptInfo instanceof String) {
                positionConfig.setExtraParam((String) exceptInfo);
            }
        }
    }

    @Override
    public boolean isBidding() {
        return bidMode == 1;
    }

    @Override
    public void requestBid() {
        // There are three outcomes. In the bidding state with mode 1, the server bid path runs. In
        // any other mode or state, the old position id and bid price are cleared before
        // `onBidRequestSent`.
        if (state == AdState.STATE_BIDDING) {
            if (this.bidMode == 1) {
                String splashToken = GDTAdSdk.getGDTAdManger().getBuyerId(new HashMap<String, Object>());
                // Without a buyer id no bid request is made; a failure is reported and
                // `beforeSend` runs at once.
                if (TextUtils.isEmpty(splashToken)) {
                    sendRequestUrl(StringDecoder.decode("", ""));
                    beforeSend();
                } else {
                    BidManager.getInstance().requestBid(
                            getPlacementId(), appId, splashToken, token,
                            new RequestCallback() {

                                @Override
                                public void onSuccess(Object response) {
                                    // The response is cast to `GDTS2SBiddingBean.Resp` and handled
                                    // on `TaskExecutor`, not on the callback's thread.
                                    dispatchResponse((GDTS2SBiddingBean.Resp) response);
                                }

                                @Override
                                public void onError(String msg) {
                                    // A request error is reported with code 510.
                                    dispatchResult(String.valueOf(510), msg);
                                }

                                // Only the first bid of the first seat is used, and its price is
                                // in cents. For example, 1250 becomes 12.5, which is passed to
                                // `setupBid` with the token and the win and loss URLs; the early
                                // return then skips the failure path.
                                private void handleResponse(GDTS2SBiddingBean.Resp response) {
                                    String token = response.getToken();
                                    List<GDTS2SBiddingBean.SeatBid> seatbidList = response.getSeatbidList();
                                    if (!seatbidList.isEmpty()) {
                                        List<GDTS2SBiddingBean.Bid> bidList = seatbidList.get(0).getBidList();
                                        if (!bidList.isEmpty()) {
                                            GDTS2SBiddingBean.Bid bidInfo = bidList.get(0);
                                            String price = String.valueOf(bidInfo.getPrice());
                                            if (price != null) {
                                                try {
                                                    Double priceD = bidInfo.getPrice() / 100d;
                                                    setupBid(token, priceD, bidInfo.getNurl(), bidInfo.getLurl());
                                                    return;
                                                } catch (Exception ignored) {
                                                }
                                            }
                                        }
                                    }
                                    // Without a usable bid the code is 512. A non-empty `getNbr()`
                                    // value replaces the code, and a recognised value adds text to
                                    // the message; an unrecognised one keeps the base message.
                                    String errCode = String.valueOf(512);
                                    String errMsg = StringDecoder.decode("", "");
                                    if (!TextUtils.isEmpty(response.getNbr())) {
                                        errCode = response.getNbr();
                                        if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        } else if (StringDecoder.decode("", "").equals(errCode)) {
                                            errMsg += StringDecoder.decode("", "");
                                        }
                                    }
                                    // Runs `handleResult` on `TaskExecutor`, like the success
                                    // path.
                                    dispatchResult(errCode, errMsg);
                                }

                                public void dispatchResponse(GDTS2SBiddingBean.Resp response) {
                                    TaskExecutor.execute(() -> handleResponse(response));
                                }

                                // Calls `beforeSend` first, then reports "code + separator +
                                // message". The loss notice follows with an empty param, price 0
                                // (left empty in the URL) and code 4.
                                private void handleResult(String errCode, String errMsg) {
                                    beforeSend();
                                    sendRequestUrl(errCode + StringDecoder.decode("", "") + errMsg);
                                    sendBidResult("", 0, 4);
                                }

                                public final void dispatchResult(String errCode, String errMsg) {
                                    TaskExecutor.execute(() -> handleResult(errCode, errMsg));
                                }
                            });
                }
            } else {
                // Mode is not 1: the previous bid values are cleared so `notifyPrice` and later
                // steps do not see them.
                positionId = null;
                bidPrice = null;
                onBidRequestSent();
            }
        } else {
            positionId = null;
            bidPrice = null;
            onBidRequestSent();
        }
    }

    public String getPlacementId() {
        return super.getPlacementId();
    }

    @Override
    public AdSourceType getAdSourceType() {
        // The type is looked up by `AdSourceTypeMapper` from this adapter rather than fixed here.
        return AdSourceTypeMapper.getAdSourceType(this);
    }

    @Override
    public BidNotifier wrapAdapter(BidNotifier loader) {
        // Each loader and callback handed in is wrapped, so the wrapper classes sit between this
        // adapter and the caller.
        return new LoaderWrapper(loader);
    }

    @Override
    public AdInfo2 wrapCallback(AdInfo2 callback) {
        return new CallbackWrapper(callback);
    }

    /**
     * 创建广点通激励视频广告
     *
     * @param context    上下文
     * @param positionId 广点通广告位ID
     * @param listener   广告监听器
     * @param customData 附加参数，可为空
     * @return 广点通激励视频广告
     */
    public RewardVideoAD createRewardVideoAd(Context context, String positionId, RewardVideoADListener listener, String customData) {
        RewardVideoAD rewardAd;
        Boolean posFlag = null;
        // `muteMode` 0 passes no flag, 1 passes false and any other value passes true. With custom
        // data and mode 0, true is passed, because the constructor that takes custom data also
        // needs the flag.
        if (muteMode == 0) {
            // 为 0 时不传入该参数
        } else if (muteMode == 1) {
            posFlag = false;
        } else {
            posFlag = true;
        }
        if (TextUtils.isEmpty(customData)) {
            if (posFlag == null) {
                rewardAd = new RewardVideoAD(context, positionId, listener);
            } else {
                rewardAd = new RewardVideoAD(context, positionId, listener, posFlag);
            }
        } else {
            if (posFlag != null) {
                rewardAd = new RewardVideoAD(context, positionId, listener, posFlag, customData);
            } else {
                rewardAd = new RewardVideoAD(context, positionId, listener, true, customData);
            }
        }
        // Verification options always use `getUserId` and `getMediaExtra`, whatever `customData`
        // was given.
        rewardAd.setServerSideVerificationOptions(new ServerSideVerificationOptions.Builder()
                .setUserId(getUserId())
                .setCustomData(getMediaExtra())
                .build());
        return rewardAd;
    }

    @Override
    public void onLoaderAttached(AdLoader nativeAdLoader) {
        super.onLoaderAttached(nativeAdLoader);
        // The ad is refreshed on attach only when it is refreshable and not in server-side bidding
        // mode.
        if (isRefreshable() && !isBidding()) {
            refreshAd();
        }
    }

    @Override
    public void onLoaderResult(final AdLoader loader) {
        super.onLoaderResult(loader);
        if (isRefreshable() && !isBidding()) {
            // One of two codes is chosen by whether the winning loader's source name equals a
            // fixed name, and the result goes to the subclass with `lossPriceCents`.
            String errCode = loader.getSource().getSourceName().equals(StringDecoder.decode("", ""))
                    ? StringDecoder.decode("", "")
                    : StringDecoder.decode("", "");
            notifyBidResult(errCode, lossPriceCents);
        }
    }
}
