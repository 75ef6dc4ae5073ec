/*
 * Fetches and posts settings over the network and keeps two values in MMKV: a token taken from
 * post responses and the elapsed-realtime stamp of the last successful fetch. A successful
 * requestData writes timeKey, which getRemainingSeconds reads to count down a window. A successful
 * postData caches the token under tokenKey, which getToken and hasToken read. Both failure paths
 * go through deliverError, and every callback may be null.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;

import org.json.JSONObject;

/**
 * 功能：编辑Token或其他参数到缓存的管理类
 */
public class SettingsStore {
    /**
     * Both keys are decoded once at class initialization and shared by the writers and readers
     * below.
     */
    public static final String tokenKey = StringDecoder.decode("", "");
    public static final String timeKey = StringDecoder.decode("", "");

    /**
     * The shared instance is created when this holder class is first used, which getSharedStore
     * triggers; the public constructor still allows other instances.
     */
    public static final class SettingsStoreHolder {
        public static final SettingsStore instance = new SettingsStore();

        public static SettingsStore getInstance() {
            return instance;
        }
    }

    public SettingsStore() {
    }

    public static SettingsStore getSharedStore() {
        return SettingsStoreHolder.getInstance();
    }

    public void requestData(String requestUrl, final StorageApi.Callback2 callback) {
        // Success goes to notifySuccess, which records the fetch time; failure goes to
        // deliverError.
        new SettingsRequest(AppBootstrap.getApplication()).fetch(requestUrl, response -> notifySuccess(callback, response), error -> onRequestError(callback, error));
    }

    public static void notifySuccess(StorageApi.Callback2 dispatcher, JSONObject obj) {
        // Stamps elapsedRealtime, not wall-clock time, before notifying; getRemainingSeconds
        // measures against this stamp.
        MmkvProvider.getMmkv(StringDecoder.decode("", "")).encode(timeKey, SystemClock.elapsedRealtime());
        if (dispatcher != null) {
            dispatcher.onComplete(true, StringDecoder.decode("", ""), StringDecoder.decode("", ""), obj);
        }
    }

    private void onRequestError(StorageApi.Callback2 callback, VolleyError error) {
        deliverError(error, callback);
    }

    public void postData(final String url, String uploadContent, final StorageApi.Callback2 callback) {
        new SettingsRequest(AppBootstrap.getApplication()).submit(url, uploadContent, response -> reportAndCache(response.optString(tokenKey), callback, response), error -> handleFailure(callback, error));
    }

    /**
     * Caches the token without waiting for the upload. If the response lacks tokenKey, optString
     * yields an empty string, so hasToken then returns false.
     */
    private void reportAndCache(String token, StorageApi.Callback2 callback, JSONObject response) {
        // The upload result is ignored.
        AppBootstrap.getInnerBuy().uploadToken(token, new SuccessCallback<String>() {
            @Override
            public void onSuccess(String result) {

            }
        }, new ErrorCallback() {
            @Override
            public void onError(ApiError error) {

            }
        });
        MmkvProvider.getMmkv(StringDecoder.decode("", "")).encode(tokenKey, token);
        if (callback != null) {
            callback.onComplete(true, StringDecoder.decode("", ""), StringDecoder.decode("", ""), response);
        }
    }

    private void handleFailure(StorageApi.Callback2 callback, VolleyError error) {
        deliverError(error, callback);
    }

    /**
     * Keeps the decoded default code and message unless the error is a YGServerError, whose
     * numeric code is turned into a string; the callback always gets false and an empty
     * JSONObject.
     */
    public final void deliverError(VolleyError error, StorageApi.Callback2 dispatcher) {
        String errorCode = StringDecoder.decode("", "");
        String errorMsg = StringDecoder.decode("", "");

        if (error instanceof YGServerError) {
            YGServerError serverError = (YGServerError) error;
            errorCode = String.valueOf(serverError.getErrorCode());
            errorMsg = serverError.getMessage();
        }

        if (dispatcher != null) {
            dispatcher.onComplete(false, errorCode, errorMsg, new JSONObject());
        }
    }

    public boolean hasToken() {
        return !TextUtils.isEmpty(this.getToken());
    }

    public String getToken() {
        String token = MmkvProvider.getMmkv(StringDecoder.decode("", "")).decodeString(tokenKey, "");
        return token;
    }

    /**
     * Seconds left in a 60-second window that starts at the last successful fetch.
     */
    public long getRemainingTime() {
        long secondsLeft = getRemainingSeconds(60L);
        return secondsLeft;
    }

    /**
     * @param duration 传入的统计时间（秒）
     * @return 时长秒数
     */
    public final long getRemainingSeconds(long duration) {
        // Non-positive durations fall back to 60 seconds.
        if (duration <= 0L) {
            duration = 60L;
        }

        long baseTime = MmkvProvider.getMmkv(StringDecoder.decode("", "")).decodeLong(timeKey, 0L);
        // 0 means no fetch has been stamped yet.
        if (baseTime == 0L) {
            return 0L;
        }

        long delta = SystemClock.elapsedRealtime() - baseTime;
        // elapsedRealtime restarts at boot, so a stamp from before a reboot can be larger than the
        // current value; that case counts as no time left.
        if (delta <= 0L) {
            return 0L;
        }

        // With duration 60 and delta 15500 ms, (60000 - 15500) / 1000 = 44.5, which rounds up to
        // 45; a delta of 70000 ms gives -10, which is clamped to 0.
        double seconds = (duration * 1000.0 - delta) / 1000.0;
        long secondsLeft = (long) Math.ceil(seconds);
        secondsLeft = secondsLeft >= 0L ? secondsLeft : 0L;

        return secondsLeft;
    }
}
