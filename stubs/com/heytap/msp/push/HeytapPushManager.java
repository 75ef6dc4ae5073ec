// Stand-in for the OPPO (Heytap) push SDK (not served): supported only where the system push service package
// is installed; register keeps the callback, and the register result and messages come only through the
// deliver... entries a test (or start command) calls.
package com.heytap.msp.push;

import android.content.Context;

import java.util.List;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.mode.DataMessage;
import com.heytap.msp.push.mode.MessageStat;
import com.heytap.msp.push.service.DataMessageCallbackService;

import standin.StandInPush;

public final class HeytapPushManager {
    private static Context appContext;
    private static ICallBackResultService callback;
    private static String registerId;

    private HeytapPushManager() {
    }

    public static void init(Context context, boolean debug) {
        appContext = context.getApplicationContext();
    }

    public static boolean isSupportPush(Context context) {
        return StandInPush.installed(context, "com.heytap.mcs", "com.coloros.mcs");
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService resultService) {
        appContext = context.getApplicationContext();
        callback = resultService;
    }

    public static void requestNotificationPermission() {
    }

    public static String getRegisterID() {
        return registerId;
    }

    /** Message statistics for the push service; the stand-in keeps nothing (no push service to tell). */
    public static void statisticMessage(Context context, List<MessageStat> messageStats) {
    }

    /** Reports the result of register to the callback given there, as the push service does. */
    public static void deliverRegister(final int responseCode, final String registerID) {
        StandInPush.onMain(new Runnable() {
            @Override
            public void run() {
                if (responseCode == 0) {
                    registerId = registerID;
                }
                if (callback != null) {
                    callback.onRegister(responseCode, registerID);
                }
            }
        });
    }

    /** Hands a data message to the app's DataMessageCallbackService declared in the manifest. */
    public static void deliverMessage(final Context context, final DataMessage message) {
        StandInPush.deliver(context, DataMessageCallbackService.class, false,
                new StandInPush.Call<DataMessageCallbackService>() {
                    @Override
                    public void on(DataMessageCallbackService service) {
                        service.processMessage(context, message);
                    }
                });
    }
}
