/*
 * Sends a server-side bidding request: the placement, app, buyer id and SDK info go out as a
 * protobuf POST, and either the parsed response or the error message goes to the caller's
 * callback.
 */
package unnamed;

import com.android.volley.Request;
import com.talratra.guang.adsource.gdtsource.bidding.pb.GDTS2SBiddingBean;

/**
 * 广点通的服务端竞价：把广告位、应用和 SDK 给出的 buyer id、sdk info 发给框架服务器，
 * 应答（GDTS2SBiddingBean.Resp）交给回调。地址 = 服务器地址 + 签名的接口路径。
 */
public class BidManager extends BaseAdSource {

    /**
     * Created lazily by the synchronized getInstance, so concurrent first calls still share one
     * instance.
     */
    private static BidManager instance;

    public static synchronized BidManager getInstance() {
        if (instance == null) {
            instance = new BidManager();
        }
        return instance;
    }

    public BidManager() {
        super(AppBootstrap.getApplication());
    }

    /**
     * Each argument goes through StringUtil.nonNull before the request is built. A null error, or
     * one without a message, reaches callback.onError as null, and callback itself is used without
     * a null check.
     */
    public void requestBid(String placementId, String appId, String buyerId, String sdkInfo,
                           final RequestCallback callback) {
        ((ProtoRequestFactory) ProtoRequestFactory.newBuilder(context, GDTS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestData(GDTS2SBiddingBean.Req.newBuilder()
                        .setPlacementId(StringUtil.nonNull(placementId))
                        .setAppId(StringUtil.nonNull(appId))
                        .setBuyerId(StringUtil.nonNull(buyerId))
                        .setSdkInfo(StringUtil.nonNull(sdkInfo))
                        .build())
                .setUrl(DeviceInfoUtil.makeSignString(DeviceInfoUtil.getSecretKey(),
                        StringDecoder.decode("", ""), StringDecoder.decode("", "")))
                .setMethod(Request.Method.POST)
                .setSuccessListener(resp -> callback.onSuccess(resp))
                .setErrorListener(error -> callback.onError(error != null ? error.getMessage() : null))
                .build())
                .send();
    }
}
