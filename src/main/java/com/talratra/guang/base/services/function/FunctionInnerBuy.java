package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ApiError;
import unnamed.ApiRequestClient;
import unnamed.AppBootstrap;
import unnamed.BindStatus;
import unnamed.ErrorCallback;
import unnamed.OrderStatus;
import unnamed.PayParams;
import unnamed.SuccessCallback;

/**
 * In-app purchases of the framework: items, orders, the bound code and the time the purchase lasts.
 * Implemented by InnerBuyManager (AppBootstrap.getInnerBuy()).
 */
public interface FunctionInnerBuy {

    /**
     * A finished purchase: the order it belongs to.
     */
    public static class PayResult {
        public String orderId;

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    void setUserId(String userId);

    String getUserId();

    /** Binds a code to this device; answers the server's confirmation. */
    void bindCode(String boundCode, SuccessCallback<String> successCallback, ErrorCallback errorCallback);

    /** The items of one type (all items when the type is null). */
    void queryItems(String type, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryAllItems(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    /** The items the user bought. */
    void queryUserItems(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback);

    void quickPurchase(PayParams payParams, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    void queryOrderStatus(String orderId, SuccessCallback<OrderStatus> successCallback, ErrorCallback errorCallback);

    void purchaseFromTopActivity(PayParams payParams, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    /**
     * @param action 1 = signed through the pay service, 2 = paid in the pay app (0 counts as 1)
     */
    void purchase(Activity activity, int action, PayParams payParams, SuccessCallback<PayResult> successCallback, ErrorCallback errorCallback);

    /** The bound code and the time the purchase lasts (0 when nothing was bought). */
    void queryBindStatus(SuccessCallback<BindStatus> successCallback);

    /** Hands a token to the server (its token-submit request). */
    default void uploadToken(String token, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
        new ApiRequestClient(AppBootstrap.getApplication()).submitSingleField(token,
                response -> {
                    if (successCallback != null) {
                        successCallback.onSuccess(String.valueOf(response));
                    }
                },
                error -> {
                    if (errorCallback != null) {
                        errorCallback.onError(ApiError.fromVolleyError(error));
                    }
                });
    }
}
