// Stand-in for the Xiaomi push SDK receiver (not served): the app's subclass, declared in the manifest, gets
// what the static deliver... entries (called by a test or start command) hand on.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import standin.StandInPush;

public abstract class PushMessageReceiver extends BroadcastReceiver {
    /**
     * This stub's onReceive ignores every broadcast. The real receiver turns the push service's
     * intents into calls of the callbacks below. Here only the static deliver methods reach those
     * callbacks.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public static void deliverPassThroughMessage(final Context context, final MiPushMessage message) {
        StandInPush.deliver(context, PushMessageReceiver.class, true, new StandInPush.Call<PushMessageReceiver>() {
            @Override
            public void on(PushMessageReceiver receiver) {
                receiver.onReceivePassThroughMessage(context, message);
            }
        });
    }

    public static void deliverNotificationArrived(final Context context, final MiPushMessage message) {
        StandInPush.deliver(context, PushMessageReceiver.class, true, new StandInPush.Call<PushMessageReceiver>() {
            @Override
            public void on(PushMessageReceiver receiver) {
                receiver.onNotificationMessageArrived(context, message);
            }
        });
    }

    public static void deliverNotificationClicked(final Context context, final MiPushMessage message) {
        StandInPush.deliver(context, PushMessageReceiver.class, true, new StandInPush.Call<PushMessageReceiver>() {
            @Override
            public void on(PushMessageReceiver receiver) {
                receiver.onNotificationMessageClicked(context, message);
            }
        });
    }

    public static void deliverRegisterResult(final Context context, final MiPushCommandMessage message) {
        StandInPush.deliver(context, PushMessageReceiver.class, true, new StandInPush.Call<PushMessageReceiver>() {
            @Override
            public void on(PushMessageReceiver receiver) {
                receiver.onReceiveRegisterResult(context, message);
            }
        });
    }

    public static void deliverCommandResult(final Context context, final MiPushCommandMessage message) {
        StandInPush.deliver(context, PushMessageReceiver.class, true, new StandInPush.Call<PushMessageReceiver>() {
            @Override
            public void on(PushMessageReceiver receiver) {
                receiver.onCommandResult(context, message);
            }
        });
    }
}
