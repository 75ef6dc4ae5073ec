/*
 * Registers the app with the Heytap push service and reports results through a callback.
 * initialize starts the manager with the debug flag, registers pushCallback and asks for
 * notification permission. On successful registration the callback records the id in the app
 * context and the token store. The other callbacks write log lines, except onError, which does
 * nothing. Alias operations return false.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.quaronia.weather.AppContext;
import com.quaronia.weather.http.bean.PushId;

/*
 * Heytap Push service
 */
public class HeytapPushRegistrar implements PushChannel {

    public static final String POT_STR = null;
    public static final String POT_UNKNOWN = null;

    public ICallBackResultService pushCallback = new ICallBackResultService() {
        @Override
        public void onRegister(int code, String id) {

            // A code of 0 is treated as success, and only then is the id recorded, stored under
            // key 5 (the same number getType returns) and also written to the Android error log.
            if (code == 0) {
                android.util.Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + id);
                PushId pushId = new PushId(2, id);
                AppContext.instance.addPushId(pushId);
                PushTokenStore.saveToken(5, id);

                log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + id);
            } else {
                log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + id);
            }
        }

        @Override
        public void onUnRegister(int code) {
            if (code == 0) {
                log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code);
            } else {
                log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + code);
            }
        }

        @Override
        public void onGetPushStatus(final int code, int status) {
            // Both branches log the code and status, and the condition only selects which message
            // text is used.
            if (code == 0 && status == 0) {
                log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + status);
            } else {
                log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + status);
            }
        }

        @Override
        public void onGetNotificationStatus(final int code, final int status) {
            if (code == 0 && status == 0) {
                log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + status);
            } else {
                log(StringDecoder.decode("", ""),
                        StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + status);
            }
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onSetPushTime(final int code, final String result) {
            log(StringDecoder.decode("", ""),
                    StringDecoder.decode("", "") + code + StringDecoder.decode("", "") + result);
        }
    };

    @Override
    public void initialize(Application application) {
        // Catching Exception keeps a failure in the push SDK from propagating out of initialize,
        // so the error is printed and logged instead.
        try {
            HeytapPushManager.init(application, AppEnvironment.isDebug());
            HeytapPushManager.register(application, "", "", pushCallback);
            HeytapPushManager.requestNotificationPermission();
        } catch (Exception e) {
            e.printStackTrace();
            DebugLog.log(StringDecoder.decode("", ""));
        }
    }

    @Override
    public boolean setAlias(Context context, String alias) {
        // Always false, and the Context and alias are ignored, so this channel reports aliases as
        // unsupported.
        return false;
    }

    @Override
    public boolean unsetAlias(Context context, String alias) {
        return false;
    }

    @Override
    public int getType() {
        // Identifies this channel as type 5, matching the key used with PushTokenStore when a
        // token arrives.
        return 5;
    }

    public final void log(@Nullable String TAG, @NonNull String msg) {
        // String concatenation turns a null TAG into the text "null" rather than throwing, and the
        // separator between tag and message comes from StringDecoder.
        DebugLog.log(TAG + StringDecoder.decode("", "") + msg);
    }
}
