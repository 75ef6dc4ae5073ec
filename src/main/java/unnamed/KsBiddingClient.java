/*
 * Builds server-to-server bid requests for one ad source and turns each reply into a protobuf
 * Resp, which it delivers through a RequestCallback. requestBid takes one of two paths depending
 * on AdConfig4. On the JSON path, requestBidWithJson posts an org.json body through a Volley
 * JsonObjectRequest and handleBidResponse parses the JSON reply. On the direct path,
 * requestBidDirect sends a protobuf Req through ProtoRequestFactory and hands the decoded Resp to
 * notifyBidSuccess. Failures on either path reach callback.onError through notifyBidError,
 * notifyVolleyError or a catch block. Most methods time themselves and print the elapsed
 * milliseconds only when that time exceeds a fixed threshold.
 */
package unnamed;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.googlecode.protobuf.format.JsonFormat;
import com.talratra.guang.adsource.kuaishousource.bidding.pb.KuaiShouS2SBiddingBean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class is responsible for handling both the initiation and the processing of responses for
 * Kuai Shou bids.
 */
public class KsBiddingClient extends BaseAdSource {
    /**
     * Handle bid response str.
     *
     * @param requestId the request id
     * @param callback  the callback
     * @param response  the response
     */
    public static void handleBidResponse(
            final String requestId,
            final RequestCallback callback,
            JSONObject response) {
        // Start of the timing window; the check at the end covers the logging, the parsing and the
        // callback.
        long startTime = System.currentTimeMillis();
        Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + requestId);
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + response.toString());
        Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        try {
            // Every field is read with an opt method, so a missing key gives the stated default
            // (-1 for numbers, an empty string for text) instead of throwing.
            long result = response.optLong(StringDecoder.decode("", ""), -1);
            String errorMsg = response.optString(StringDecoder.decode("", ""), "");
            long llsid = response.optLong(StringDecoder.decode("", ""), -1);
            String egid = response.optString(StringDecoder.decode("", ""), "");
            String cookie = response.optString(StringDecoder.decode("", ""), "");
            String impAdInfo = response.optString(StringDecoder.decode("", ""), "");
            String extra = response.optString(StringDecoder.decode("", ""), "");
            // The builder is kept unbuilt so that the bid entries found below can still be
            // appended before build is called.
            KuaiShouS2SBiddingBean.KsOriginResponse.Builder ksOriginResponseBuilder =
                    KuaiShouS2SBiddingBean.KsOriginResponse.newBuilder()
                            .setResult(result)
                            .setErrorMsg(errorMsg)
                            .setLlsid(llsid)
                            .setEgid(egid)
                            .setCookie(cookie)
                            .setImpAdInfo(impAdInfo)
                            .setExtra(extra);
            // If the key is missing or does not hold an array, optJSONArray returns null and the
            // response is built with no bid entries.
            JSONArray adBids = response.optJSONArray(StringDecoder.decode("", ""));
            if (adBids != null && adBids.length() > 0) {
                for (int i = 0; i < adBids.length(); i++) {
                    JSONObject adBid = adBids.optJSONObject(i);
                    // Elements that are not JSON objects are skipped, so the built list can be
                    // shorter than the JSON array, for example 2 entries from an array of 3 whose
                    // middle element is a number.
                    if (adBid != null) {
                        // Defaults for missing keys: the creative id becomes -1, both ecpm values
                        // become 0 and both notice URLs become empty strings.
                        KuaiShouS2SBiddingBean.AdBids ksAdBids = KuaiShouS2SBiddingBean.AdBids.newBuilder()
                                .setCreativeId(adBid.optLong(StringDecoder.decode("", ""), -1))
                                .setEcpm(adBid.optLong(StringDecoder.decode("", ""), 0))
                                .setBidEcpm(adBid.optLong(StringDecoder.decode("", ""), 0))
                                .setWinNoticeUrl(adBid.optString(StringDecoder.decode("", ""), ""))
                                .setLossNoticeUrl(adBid.optString(StringDecoder.decode("", ""), ""))
                                .build();
                        ksOriginResponseBuilder.addAdBids(ksAdBids);
                    }
                }
            }
            // The reply's request id is the llsid as text, not the requestId argument. An llsid of
            // 12345 becomes "12345", and a missing llsid becomes "-1".
            KuaiShouS2SBiddingBean.Resp resp = KuaiShouS2SBiddingBean.Resp.newBuilder()
                    .setRequestId("" + llsid)
                    .setKsOriginResponse(ksOriginResponseBuilder.build())
                    .build();
            // onSuccess runs inside the try, so an exception thrown by the callback itself is
            // caught below and the callback then also receives onError.
            callback.onSuccess(resp);
        } catch (Exception e) {
            //  失败
            callback.onError(e.getMessage());
        }

        // Nothing is printed unless the elapsed milliseconds exceed executeDfxTime.
        long endTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * INSTANCE is created when this holder class is first initialized, and the JVM makes that step
     * happen once. Because the constructor calls AppBootstrap.getApplication(), the application
     * must be available before the first access.
     */
    public static class SingletonHolder {
        public static final KsBiddingClient INSTANCE = new KsBiddingClient();

        public static KsBiddingClient get() {
            long startTime = System.currentTimeMillis();
            KsBiddingClient instance = INSTANCE;
            long endTime = System.currentTimeMillis();
            long executeDfxTime = 1715682199909L;
            if (endTime - startTime > executeDfxTime) {
                System.out.println((endTime - startTime) + "");
            }
            return instance;
        }
    }

    /**
     * The entry point for obtaining the singleton instance
     * @return the KsBiddingClient singleton instance
     */
    public static KsBiddingClient getInstance() {
        long startTime = System.currentTimeMillis();
        // Delegates to the holder, so the first call here is what creates the instance.
        KsBiddingClient instance = SingletonHolder.get();
        long endTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
        return instance;
    }

    @Override
    public String getSourceName() {
        long startTime = System.currentTimeMillis();
        String ret = StringDecoder.decode("", "");
        long endTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
        return ret;
    }

    @Override
    public String getAppKey() {
        long startTime = System.currentTimeMillis();
        // This is the same key that requestBidDirect passes to DeviceInfoUtil.makeSignString to
        // build its URL.
        String ret = DeviceInfoUtil.getSecretKey();
        long endTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
        return ret;
    }

    /**
     * Initiate a bid request
     *
     * @param sdkToken the sdk token
     * @param posId    the positon id
     * @param appKey   the app key
     * @param callback the callback
     */
    public final void requestBid(
            String sdkToken,
            String posId,
            String appKey,
            final RequestCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        // When the cache flag is on, the JSON path also sends AdConfig4's source name and the
        // given appKey. Otherwise the direct path is used and appKey is not sent.
        if (AdConfig4.getInstance().isCacheEnabled()) {
            requestBidWithJson(
                    sdkToken,
                    posId,
                    AdConfig4.getInstance().getSourceName(),
                    appKey,
                    callback);
        } else {
            requestBidDirect(sdkToken, posId, callback);
        }
        long endTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public final void requestBidWithJson(
            String sdkToken,
            String posId,
            String sourceName,
            String appKey,
            final RequestCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        long startTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        // This value serves both as the URL given to the JsonObjectRequest and as the id passed to
        // the response and error handlers for logging.
        final String requestId = StringDecoder.decode("", "");
        try {
            JSONObject jsonReq = new JSONObject();
            jsonReq.put(StringDecoder.decode("", ""), sourceName);
            jsonReq.put(StringDecoder.decode("", ""), appKey);
            jsonReq.put(StringDecoder.decode("", ""), sdkToken);
            // The impression list holds a single entry at index 0, which carries posId and a fixed
            // value of 1.
            JSONArray adImpInfo = new JSONArray();
            JSONObject imp = new JSONObject();
            imp.put(StringDecoder.decode("", ""), posId);
            imp.put(StringDecoder.decode("", ""), 1);
            adImpInfo.put(0, imp);
            jsonReq.put(StringDecoder.decode("", ""), adImpInfo);

            Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + requestId);
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + jsonReq.toString());
            Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            // The request is only queued here, so this method returns before any reply arrives.
            // The catch below covers only building the body and queuing it; network failures
            // arrive through the error listener instead.
            RequestQueues.getQueue(AppBootstrap.getApplication())
                    .add(
                            new com.android.volley.toolbox.JsonObjectRequest(
                                    Request.Method.POST,
                                    requestId,
                                    jsonReq,
                                    new Response.Listener<JSONObject>() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            // Successful HTTP replies go through the JSON parser,
                                            // which reports its own parse failures as onError.
                                            handleBidResponse(requestId, callback, response);
                                        }
                                    },
                                    new Response.ErrorListener() {
                                        @Override
                                        public void onErrorResponse(VolleyError error) {
                                            // Volley failures are logged with the request id
                                            // before the callback is told.
                                            notifyBidError(requestId, callback, error);
                                        }
                                    }));
        } catch (Exception e) {
            //  失败
            callback.onError(e.getMessage());
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public final void requestBidDirect(
            String sdkToken,
            String posId,
            final RequestCallback<KuaiShouS2SBiddingBean.Resp> callback) {
        // posId must parse as a long. Otherwise Long.parseLong throws a NumberFormatException, and
        // nothing here catches it, so it propagates out of requestBidDirect to the caller. The
        // timing covers only building and sending the request, not waiting for the reply.
        long startTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        ((ProtoRequestFactory) ProtoRequestFactory.newBuilder(
                        context,
                        KuaiShouS2SBiddingBean.Resp.getDefaultInstance())
                .setRequestData(
                        KuaiShouS2SBiddingBean.Req.newBuilder()
                                .setSdkToken(StringUtil.nonNull(sdkToken))
                                .addAdImpInfo(
                                        KuaiShouS2SBiddingBean.AdImpInfo.newBuilder()
                                                .setPosId(Long.parseLong(posId))
                                                .build())
                                .build())
                .setUrl(
                        DeviceInfoUtil.makeSignString(
                                DeviceInfoUtil.getSecretKey(),
                                StringDecoder.decode("", ""),
                                StringDecoder.decode("", "")
                        ))
                .setMethod(Request.Method.POST)
                .setSuccessListener(resp -> notifyBidSuccess(callback, (KuaiShouS2SBiddingBean.Resp) resp))
                .setErrorListener(
                        e -> notifyVolleyError(callback, e)
                )
                .build())
                .send();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }

    /**
     * The base class receives the application from AppBootstrap, so it must already be set up when
     * the singleton is first created.
     */
    public KsBiddingClient() {
        super(AppBootstrap.getApplication());
    }

    public static void notifyVolleyError(RequestCallback callback, VolleyError e) {

        long startTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        // Only the error's message is forwarded, so the callback never sees the VolleyError
        // itself.
        callback.onError(e.getMessage());
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public static void notifyBidError(String requestId, RequestCallback callback, VolleyError error) {
        long startTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;
        // This default message is used when no VolleyError object is supplied.
        String errMsg = StringDecoder.decode("", "");
        if (error != null) {
            errMsg = error.getMessage();
        }
        Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + requestId);
        Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + errMsg);
        Logger3.logInfo(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        callback.onError(errMsg);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }

    public static void notifyBidSuccess(RequestCallback callback, KuaiShouS2SBiddingBean.Resp resp) {
        long startTime = System.currentTimeMillis();
        long executeDfxTime = 1715682199909L;

        // The protobuf-to-JSON conversion runs only when debug logging is enabled, so it costs
        // nothing otherwise.
        if (Logger3.isDebugEnabled()) {
            Logger3.logDebug(StringDecoder.decode("", ""), StringDecoder.decode("", "") + new JsonFormat().printToString(resp));
        }
        // The callback receives the same Resp object that the request factory produced, without
        // any copying.
        callback.onSuccess(resp);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > executeDfxTime) {
            System.out.println((endTime - startTime) + "");
        }
    }
}
