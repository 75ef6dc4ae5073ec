// Stand-in for the GeTui push SDK (not served): initialize keeps the context; the client id and messages come
// only through the static deliver... entries a test (or start command) calls, which hand them to the app's
// GTIntentService declared in the manifest.
package com.igexin.sdk;

import android.content.Context;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import standin.StandInPush;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Context appContext;
    private String alias;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * Only keeps the application context; unlike the GeTui SDK, no push service starts and no
     * client id comes unless deliverClientId is called.
     */
    public void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Whether the request went out: only once initialized. */
    public boolean bindAlias(Context context, String alias) {
        if (appContext == null) {
            return false;
        }
        // Kept only in this object; GeTui sends the bind to its server and reports through
        // onReceiveCommandResult, which this stub never calls.
        this.alias = alias;
        return true;
    }

    public boolean unBindAlias(Context context, String alias, boolean isSelf) {
        if (appContext == null) {
            return false;
        }
        if (alias != null && alias.equals(this.alias)) {
            this.alias = null;
        }
        return true;
    }

    public boolean sendFeedbackMessage(Context context, String taskId, String messageId, int actionId) {
        return appContext != null;
    }

    public static void deliverClientId(final Context context, final String clientId) {
        StandInPush.deliver(context, GTIntentService.class, false, new StandInPush.Call<GTIntentService>() {
            @Override
            public void on(GTIntentService service) {
                service.onReceiveClientId(context, clientId);
            }
        });
    }

    public static void deliverMessageData(final Context context, final GTTransmitMessage message) {
        StandInPush.deliver(context, GTIntentService.class, false, new StandInPush.Call<GTIntentService>() {
            @Override
            public void on(GTIntentService service) {
                service.onReceiveMessageData(context, message);
            }
        });
    }

    public static void deliverNotificationArrived(final Context context, final GTNotificationMessage message) {
        StandInPush.deliver(context, GTIntentService.class, false, new StandInPush.Call<GTIntentService>() {
            @Override
            public void on(GTIntentService service) {
                service.onNotificationMessageArrived(context, message);
            }
        });
    }

    public static void deliverNotificationClicked(final Context context, final GTNotificationMessage message) {
        StandInPush.deliver(context, GTIntentService.class, false, new StandInPush.Call<GTIntentService>() {
            @Override
            public void on(GTIntentService service) {
                service.onNotificationMessageClicked(context, message);
            }
        });
    }
}
