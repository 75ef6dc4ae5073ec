/*
 * Sends bid requests for an ad slot, built as protobuf messages, and always hands the caller a
 * CSJS2SBiddingBean.Resp. requestBid uses the AdConfig4 cache flag to choose between two formats.
 * The legacy format returns a Resp that is passed through unchanged. The custom format returns a
 * BidResponse that convertBidResponse maps into a Resp. In both paths, failures reach the callback
 * only as the VolleyError message. One shared instance is reached through getInstance, which gets
 * it from InstanceHolder.
 */
package unnamed;

import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingBean;
import com.talratra.guang.adsource.csjsource.bidding.pb.CSJS2SBiddingCustomBean;

public final class CsjBiddingClient extends BaseAdSource {

    public CsjBiddingClient() {
        // The application object from AppBootstrap goes to BaseAdSource, and the request builders
        // later read it back through the inherited context field.
        super(AppBootstrap.getApplication());
    }

    @Override
    public String getPlatformName() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
        // Returns null whatever the state of the object.
        return null;
    }

    public static CsjBiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        // InstanceHolder is initialised on first use, so the client is created lazily, and JVM
        // class initialisation creates it exactly once even across threads.
        CsjBiddingClient instance = InstanceHolder.getInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
        return instance;
    }

    public void requestBid(String token, String positionCode, String positionId, String bid, RequestCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // When the cache flag is on, the custom format is sent, which carries the bid value and a
        // request id. Otherwise the legacy format is sent, and it drops the bid argument.
        if (AdConfig4.getInstance().isCacheEnabled()) {
            requestBidProtobuf(token, positionCode, positionId, bid, callback);
        } else {
            requestBidLegacy(token, positionCode, positionId, callback);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The request carries the token and a single slot id. The slot id joins the channel id,
     * positionCode and positionId with EncodedStrings pieces between them. The URL is signed with
     * the key from DeviceInfoUtil.
     */
    public final void requestBidLegacy(String token, String positionCode, String positionId, RequestCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtoRequestFactory) ProtoRequestFactory.newBuilder(context, CSJS2SBiddingBean.Resp.getDefaultInstance())
                        .requestBody(CSJS2SBiddingBean.Req.newBuilder()
                                .setToken(TimingUtils.nonNullWithTiming(token))
                                .addAdsLots(EncodedStrings.decode("", "") + AppBootstrap.getChannelId() + EncodedStrings.decode("", "") + positionCode + EncodedStrings.decode("", "") + positionId)
                                .build())
                        .url(DeviceInfoUtil.makeSignString(DeviceInfoUtil.getSecretKey(), EncodedStrings.decode("", ""), EncodedStrings.decode("", "")))
                        .method(1)
                        .successListener(response -> deliverBidResponse(callback, (CSJS2SBiddingBean.Resp) response))
                        .errorListener(e -> notifyError(callback, e))
                        .build())
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The builder is switched to customProtocol and then sent to a fixed URL. The slot id has the
     * same shape as in the legacy request. The request id comes from StatsReporter.getContext().
     */
    public final void requestBidProtobuf(String token, String positionCode, String positionId, String bid, RequestCallback<CSJS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        ((ProtoRequestFactory) ProtoRequestFactory.newBuilder(context, CSJS2SBiddingCustomBean.BidResponse.getDefaultInstance())
                        .customProtocol()
                        .requestBody(CSJS2SBiddingCustomBean.BidRequest.newBuilder()
                                .setRequestId(TimingUtils.nonNullWithTiming(StatsReporter.getContext()))
                                .setAdxName(EncodedStrings.decode("", ""))
                                .setIp(TimingUtils.nonNullWithTiming(bid))
                                .addAdslots(CSJS2SBiddingCustomBean.BidRequest.AdSlot.newBuilder()
                                        .setId(EncodedStrings.decode("", "") + AppBootstrap.getChannelId() + EncodedStrings.decode("", "") + positionCode + EncodedStrings.decode("", "") + positionId)
                                        .build())
                                .setSdkToken(TimingUtils.nonNullWithTiming(token))
                                .build())
                        .url(EncodedStrings.decode("", ""))
                        .method(1)
                        .successListener(response -> convertBidResponse(callback, (CSJS2SBiddingCustomBean.BidResponse) response))
                        .errorListener(e -> notifyFailure(callback, e))
                        .build())
                .send();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Only the error message reaches the callback, and it is null when the VolleyError has no
     * message. The status and body of the error are lost.
     */
    public static void notifyError(RequestCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        callback.onError(error.getMessage());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Behaves the same as notifyError and serves the custom-format path.
     */
    public static void notifyFailure(RequestCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        callback.onError(error.getMessage());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Maps a custom BidResponse into the legacy Resp so that callers handle one type. onSuccess
     * runs even when the status code or an empty ad list means no bid, so callers must check the
     * status fields.
     */
    public static void convertBidResponse(RequestCallback callback, CSJS2SBiddingCustomBean.BidResponse response) {
        long startTime = System.currentTimeMillis();
        // The JSON text is built on every call here, whereas deliverBidResponse builds it only
        // when Logger3.isEnabled() is true.
        Logger3.log(EncodedStrings.decode("", ""), EncodedStrings.decode("", "") + new JsonFormat().printToString(response));
        CSJS2SBiddingBean.Resp.Builder builder = CSJS2SBiddingBean.Resp.newBuilder()
                .setStatusCode(response.getStatusCode())
                .setReason(response.getReason())
                .setDesc(response.getDesc());
        // Only the first ad is read. With no ads, the Resp holds just the status code, reason and
        // description, and has no price.
        if (response.getAdsCount() > 0) {
            // The price is divided by 100 into a double, so a price of 1250 becomes 12.5.
            builder.setPrice(response.getAds(0).getPrice() / 100.0D);

            CSJS2SBiddingCustomBean.BidResponse.Ad.MaterialMeta material = response.getAds(0).getCreative();
            // adm and the notice URLs are copied only when the creative has at least one win or
            // loss notice URL. A creative with adm but no notice URLs sends no adm.
            if (material.getWinNoticeUrlCount() > 0 || material.getLossNoticeUrlCount() > 0) {
                builder.setAdm(material.getAdm());
                for (String winNoticeUrl : material.getWinNoticeUrlList()) {
                    builder.addWinNoticeUrl(winNoticeUrl);
                }
                for (String lossNoticeUrl : material.getLossNoticeUrlList()) {
                    builder.addLossNoticeUrl(lossNoticeUrl);
                }
            }
        }
        callback.onSuccess(builder.build());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * The legacy response already has the caller's type, so it is logged when enabled and then
     * passed on as is.
     */
    public static void deliverBidResponse(RequestCallback callback, CSJS2SBiddingBean.Resp response) {
        long startTime = System.currentTimeMillis();
        if (Logger3.isEnabled()) {
            Logger3.log(EncodedStrings.decode("", ""), EncodedStrings.decode("", "") + new JsonFormat().printToString(response));
        }
        callback.onSuccess(response);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1715682202118L) {
            System.out.println(elapsed + "");
        }
    }

    public static class InstanceHolder {
        public static final CsjBiddingClient INSTANCE = new CsjBiddingClient();

        public static CsjBiddingClient getInstance() {
            long startTime = System.currentTimeMillis();
            CsjBiddingClient instance = INSTANCE;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1715682202118L) {
                System.out.println(elapsed + "");
            }
            return instance;
        }
    }
}
