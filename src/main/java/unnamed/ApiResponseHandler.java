/*
 * Parses the server reply to the upload that InnerBuyManager.purchase starts. It stores the
 * returned expiry through the manager, decodes the returned token, and passes it with the trace
 * code to an auth service for action 1 or a pay service for action 2. AuthResultCallback and
 * PayResultCallback finish the flow by reading this handler's public fields.
 */
package unnamed;

import android.app.Activity;

import com.android.volley.Response;

import org.json.JSONObject;

public class ApiResponseHandler implements Response.Listener<JSONObject> {
    public final ErrorCallback errorCallback;
    /**
     * Set by purchase to 1 or 2; any other value gets no service call and no callback.
     */
    public final int actionType;
    public final SuccessCallback successCallback;
    public final Activity activity;

    public ApiResponseHandler(InnerBuyManager outer, ErrorCallback errorCallback, int action, SuccessCallback successCallback, Activity activity) {
        this.outer = outer;
        this.errorCallback = errorCallback;
        this.actionType = action;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {
        if (response == null) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
            return;
        }
        String traceCode = response.optString(StringDecoder.decode("", ""));
        String tokenCipher = response.optString(StringDecoder.decode("", ""));
        long timestamp = response.optLong(StringDecoder.decode("", ""));
        // Stored before the token is decoded, so the expiry is kept even when decoding fails
        // below.
        InnerBuyManager.storeExpireTime(outer, timestamp);
        try {
            String token = StringCodec.decode(tokenCipher);
            if (actionType == 1) {
                ServiceLocator.get(AuthService.class).requestAuth(InnerBuyManager.getApplication(outer), token, new AuthResultCallback(this, traceCode));
            } else if (actionType == 2) {
                ServiceLocator.get(AuthCallback.class).pay(activity, token, traceCode, new PayResultCallback(this, traceCode));
            }
        } catch (Exception e) {
            // A failure to decode or dispatch ends the flow with code -1, and neither result
            // callback is created.
            AdEventLogger.logErrorCode(-1, StringDecoder.decode("", ""));
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
        }
    }

    public final InnerBuyManager outer;
}
