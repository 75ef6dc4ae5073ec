/*
 * Implements the purchase interface on top of ApiRequestClient's Volley requests, turning each
 * JSON reply into a call on the caller's success or error callback. Binding and expiry state lives
 * both in fields and in an MMKV store: the constructor loads it, bindCode, saveExpireTime and
 * queryBindStatus write it, and queryBindStatus reads it to skip network calls. purchase hands its
 * reply to ApiResponseHandler, whose callbacks come back through the static helpers at the end. A
 * device id saved with the cache lets a changed device clear it.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * {@link FunctionInnerBuy} 的实现
 */
public class InnerBuyManager implements FunctionInnerBuy {
    /**
     * Store name and key names; saveExpireTime and clearCache use these constants, while other
     * methods decode their keys inline.
     */
    public static final String cacheFileName = StringDecoder.decode("", "");
    public static final String expireTimeKey = StringDecoder.decode("", "");
    public static final String tokenKey = StringDecoder.decode("", "");
    public static final String userIdKey = StringDecoder.decode("", "");
    public static final String deviceIdKey = StringDecoder.decode("", "");
    public Application application;
    public ApiRequestClient httpApi;
    public String userId;
    /**
     * Zero or less means no cached expiry, which sends queryBindStatus on to its time check and
     * the network.
     */
    public long expireTime;
    /**
     * Time in milliseconds of the last successful fetchDefaults reply; zero means never checked.
     */
    public long lastCheckTime;
    public String boundCode;
    /**
     * Device id read from the store at construction and not updated afterwards by this class.
     */
    public String savedDeviceId;

    /**
     * Loads cached state so queryBindStatus can answer without a request; missing expiry and bound
     * code default to 0 and "", and a missing device id leaves savedDeviceId null, which
     * TextUtils.isEmpty treats as empty.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        this.httpApi = new ApiRequestClient(application);
        MMKV storage = MmkvProvider.open(StringDecoder.decode("", ""));
        this.expireTime = storage.decodeLong(StringDecoder.decode("", ""), 0);
        this.lastCheckTime = storage.decodeLong(StringDecoder.decode("", ""));
        this.boundCode = storage.decodeString(StringDecoder.decode("", ""), "");
        this.savedDeviceId = storage.decodeString(StringDecoder.decode("", ""));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void bindCode(String boundCode, SuccessCallback<String> successCallback, ErrorCallback errorCallback) {
        // Empty or null input fails with code -1, and it is the only branch that checks
        // errorCallback for null.
        if (TextUtils.isEmpty(boundCode)) {
            if (errorCallback != null) {
                errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
            }
            return;
        }
        // 已绑定过时只在本地比对
        if (!TextUtils.isEmpty(this.boundCode)) {
            if (this.boundCode.equals(boundCode)) {
                successCallback.onSuccess(StringDecoder.decode("", ""));
            } else {
                errorCallback.onError(new ApiError(2, StringDecoder.decode("", "")));
            }
            return;
        }
        // First binding goes to the server; reply code 1 keeps the code in memory and in the
        // store, codes 2 and 3 become errors with the same code, anything else becomes code 0.
        httpApi.submitSingleField(boundCode, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                switch (response.optInt(StringDecoder.decode("", ""))) {
                    case 1:
                        setBoundCode(boundCode);
                        MmkvProvider.open(StringDecoder.decode("", ""))
                                .encode(StringDecoder.decode("", ""), boundCode);
                        successCallback.onSuccess(StringDecoder.decode("", ""));
                        break;
                    case 2:
                        errorCallback.onError(new ApiError(2, StringDecoder.decode("", "")));
                        break;
                    case 3:
                        errorCallback.onError(new ApiError(3, StringDecoder.decode("", "")));
                        break;
                    default:
                        errorCallback.onError(new ApiError(0, StringDecoder.decode("", "")));
                        break;
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network failures map to code 500 with Volley's message.
                errorCallback.onError(new ApiError(500, error.getMessage()));
            }
        });
    }

    @Override
    public void queryItems(String type, SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        httpApi.queryOptionalStatus(type, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray arr = response.optJSONArray(StringDecoder.decode("", ""));
                if (arr != null) {
                    successCallback.onSuccess(arr);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void queryAllItems(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        queryItems(null, successCallback, errorCallback);
    }

    /**
     * resultState receives the action type from the result callbacks. A failed put is only
     * printed, and the event is still sent with whatever fields were set.
     */
    public final void reportPurchaseEvent(String traceCode, int resultState, int statusCode, String statusMsg) {
        JSONObject details = new JSONObject();
        try {
            details.put(StringDecoder.decode("", ""), traceCode);
            details.put(StringDecoder.decode("", ""), resultState);
            details.put(StringDecoder.decode("", ""), statusCode);
            details.put(StringDecoder.decode("", ""), statusMsg);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ServiceLocator.get(AppConfig.class).reportEvent(StringDecoder.decode("", ""), details);
    }

    @Override
    public void quickPurchase(final PayParams payParams,
                              final SuccessCallback<PayResult> successCallback,
                              final ErrorCallback errorCallback) {
        // Fails with -1 before any request when the required package is absent.
        if (!AppUtils2.isPackageInstalled(application, StringDecoder.decode("", ""))) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
            return;
        }
        // Uploads with action 2 and needs no activity: on reply the expiry is saved first, the
        // token is decoded and saved through the AuthCallback service, and the trace code is
        // returned as the order id.
        httpApi.uploadRecord(userId, payParams.getItemId(), 2, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                if (response == null) {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
                    return;
                }
                String resultToken = response.optString(StringDecoder.decode("", ""));
                String traceCode = response.optString(StringDecoder.decode("", ""));
                long expireTime = response.optLong(StringDecoder.decode("", ""));
                saveExpireTime(expireTime);
                try {
                    resultToken = StringCodec.decode(resultToken);
                    ServiceLocator.get(AuthCallback.class).saveToken(AppBootstrap.getApplication(), resultToken);
                    PayResult result = new PayResult();
                    result.setOrderId(traceCode);
                    successCallback.onSuccess(result);
                } catch (Exception e) {
                    e.printStackTrace();
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void queryUserItems(SuccessCallback<JSONArray> successCallback, ErrorCallback errorCallback) {
        // Same reply handling as queryItems, but filtered by the current userId.
        httpApi.fetchOptionalInfo(userId, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                JSONArray arr = response.optJSONArray(StringDecoder.decode("", ""));
                if (arr != null) {
                    successCallback.onSuccess(arr);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    /**
     * Besides the expiry, writes the current device id, so a later queryBindStatus on the same
     * device keeps the cache; lastCheckTime and savedDeviceId are left untouched.
     */
    public final void saveExpireTime(long expireTime) {
        this.expireTime = expireTime;
        MMKV storage = MmkvProvider.open(cacheFileName);
        storage.encode(expireTimeKey, expireTime);
        storage.encode(deviceIdKey, buildDeviceId());
    }

    @Override
    public void queryOrderStatus(String traceCode, final SuccessCallback<OrderStatus> successCallback, final ErrorCallback errorCallback) {
        httpApi.queryByToken(traceCode, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String str = response.toString();
                // fastjson maps the whole reply onto OrderStatus; a null result fails with -1.
                OrderStatus status = JSON.parseObject(str, OrderStatus.class);
                if (status != null) {
                    successCallback.onSuccess(status);
                } else {
                    errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                errorCallback.onError(ApiError.fromVolleyError(error));
            }
        });
    }

    @Override
    public void purchaseFromTopActivity(final PayParams payParams,
                                        final SuccessCallback<PayResult> successCallback,
                                        final ErrorCallback errorCallback) {
        // Uses action 1, whose auth path in ApiResponseHandler takes the application rather than
        // the activity.
        purchase(ActivityUtils.getTopActivity(), 1, payParams, successCallback, errorCallback);
    }

    @Override
    public void purchase(Activity activity,
                         int action,
                         final PayParams payParams,
                         final SuccessCallback<PayResult> successCallback,
                         final ErrorCallback errorCallback) {
        if (action != 0 &&
                action != 1 &&
                action != 2) {
            errorCallback.onError(new ApiError(-1, StringDecoder.decode("", "")));
            return;
        }
        // 0 按 1 处理
        if (action == 0) {
            action = 1;
        }
        // ApiResponseHandler receives the normalized action, so it only ever sees 1 or 2 from
        // here.
        httpApi.uploadDetailedRecord(userId, payParams.getItemId(), payParams.getItemName(), action,
                payParams.getExtra(),
                new ApiResponseHandler(this, errorCallback, action, successCallback, activity),
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        ApiError apiError = ApiError.fromVolleyError(error);
                        // Logs the error with a fixed prefix before passing the same ApiError to
                        // the caller.
                        AdEventLogger.logErrorCode(apiError.getCode(), StringDecoder.decode("", "") + apiError.getMessage());
                        errorCallback.onError(apiError);
                    }
                });
    }

    /**
     * Checks run in order: device change, cached expiry, recent check, network. Example:
     * savedDeviceId was built from one device and buildDeviceId now differs, so the store is
     * cleared and expireTime and lastCheckTime become 0, skipping both cache checks and reaching
     * fetchDefaults.
     */
    @Override
    public void queryBindStatus(final SuccessCallback<BindStatus> successCallback) {
        // 设备信息变化时清除本地缓存
        if (!TextUtils.isEmpty(savedDeviceId) && !buildDeviceId().equals(savedDeviceId)) {
            clearCache();
            this.expireTime = 0;
            this.boundCode = "";
            this.lastCheckTime = 0;
        }
        // Any positive cached expiry is returned as is, without comparing it to the current time.
        if (this.expireTime > 0) {
            BindStatus status = new BindStatus();
            status.setExpireTime(this.expireTime);
            status.setBoundCode(this.boundCode);
            successCallback.onSuccess(status);
            return;
        }
        // Here expireTime is zero or less, so a check still inside TimeUtil's period returns that
        // value with the cached bound code instead of asking again.
        if (lastCheckTime > 0 && TimeUtil.isWithinPeriod(System.currentTimeMillis(), lastCheckTime)) {
            BindStatus status = new BindStatus();
            status.setExpireTime(this.expireTime);
            status.setBoundCode(this.boundCode);
            successCallback.onSuccess(status);
            return;
        }
        this.httpApi.fetchDefaults(new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                String boundCode = response.optString(StringDecoder.decode("", ""));
                long serverTime = response.optLong(StringDecoder.decode("", ""));
                // A bound code equal to the decoded marker value is treated as unbound and
                // replaced with "".
                if (StringDecoder.decode("", "").equals(boundCode)) {
                    boundCode = "";
                }
                BindStatus status = new BindStatus();
                status.setExpireTime(serverTime);
                status.setBoundCode(boundCode);
                setExpireTime(serverTime);
                setBoundCode(boundCode);
                setLastCheckTime(System.currentTimeMillis());
                MMKV storage = MmkvProvider.open(StringDecoder.decode("", ""));
                // expireTime and lastCheckTime here are the fields just set above, while boundCode
                // is the local value after the marker check.
                storage.encode(StringDecoder.decode("", ""), expireTime);
                storage.encode(StringDecoder.decode("", ""), boundCode);
                storage.encode(StringDecoder.decode("", ""), lastCheckTime);
                storage.encode(StringDecoder.decode("", ""), getDeviceId());
                successCallback.onSuccess(status);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request still reports success, with expiry 0 and an empty code; nothing
                // is cached and lastCheckTime stays unchanged, so the next call tries the network
                // again.
                BindStatus status = new BindStatus();
                status.setExpireTime(0);
                status.setBoundCode("");
                successCallback.onSuccess(status);
            }
        });
    }

    public final void clearCache() {
        // Removes every key in the cacheFileName store, not only the expiry and device id.
        MmkvProvider.open(cacheFileName).clearAll();
    }

    private String getDeviceId() {
        return buildDeviceId();
    }

    /**
     * Joins one device-info field with the channel id and ad key; a change in any part produces a
     * new id and triggers the cache reset in queryBindStatus.
     */
    public final String buildDeviceId() {
        JSONObject deviceJson = DeviceInfoUtil.buildDeviceInfoJson(application);
        return deviceJson.optString(StringDecoder.decode("", "")) + AppBootstrap.getChannelId() + AppBootstrap.getConfig().resolveAdKey();
    }

    /**
     * These setters return the assigned value and are called from the anonymous listeners above.
     */
    private long setExpireTime(long expireTime) {
        return this.expireTime = expireTime;
    }

    private String setBoundCode(String boundCode) {
        return this.boundCode = boundCode;
    }

    private long setLastCheckTime(long lastCheckTime) {
        return this.lastCheckTime = lastCheckTime;
    }

    /**
     * Static bridges used by ApiResponseHandler and the result callbacks to reach this instance.
     */
    public static void storeExpireTime(InnerBuyManager manager, long expireTime) {
        manager.saveExpireTime(expireTime);
    }

    public static Application getApplication(InnerBuyManager manager) {
        return manager.application;
    }

    public static void reportPurchaseResult(InnerBuyManager manager, String traceCode, int resultState, int statusCode, String statusMsg) {
        manager.reportPurchaseEvent(traceCode, resultState, statusCode, statusMsg);
    }

}
