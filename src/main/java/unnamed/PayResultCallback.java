/*
 * Finishes the action 2 flow of ApiResponseHandler. The pay service's outcome becomes the caller's
 * success callback, with the trace code as order id, or an error carrying the service's code and
 * message. In both cases the outcome is then reported through the manager, with status 200 and an
 * empty message on success.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class PayResultCallback implements PayCallback {
    public final ApiResponseHandler handler;
    public final String orderId;

    public PayResultCallback(ApiResponseHandler handler, String orderId) {
        this.handler = handler;
        this.orderId = orderId;
    }

    @Override
    public void onSuccess() {
        AdEventLogger.logSimpleMessage(orderId);
        FunctionInnerBuy.PayResult result = new FunctionInnerBuy.PayResult();
        result.setOrderId(orderId);
        handler.successCallback.onSuccess(result);
        InnerBuyManager.reportPurchaseResult(handler.outer, orderId, handler.actionType, 200, "");
    }

    @Override
    public void onFailure(int errorCode, String errorMsg) {
        AdEventLogger.logErrorCode(errorCode, errorMsg);
        handler.errorCallback.onError(new ApiError(errorCode, errorMsg));
        InnerBuyManager.reportPurchaseResult(handler.outer, orderId, handler.actionType, errorCode, errorMsg);
    }
}
