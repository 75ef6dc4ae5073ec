// Stand-in for the old Huawei (HMS) push receiver (not served): the app's subclass, declared in the manifest,
// gets the token, messages and events that the static deliver... entries (called by a test or start command)
// hand on.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import standin.StandInPush;

public class PushReceiver extends BroadcastReceiver {
    public enum Event {
        NOTIFICATION_OPENED,
        NOTIFICATION_CLICK_BTN,
        PLUGINRSP
    }

    /**
     * onReceive ignores every intent here. Huawei's PushReceiver parses the push service's
     * broadcasts into onToken, onPushMsg and onEvent calls; in this stub those calls come only
     * through the static deliver methods.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
    }

    public void onToken(Context context, String token, Bundle extras) {
    }

    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        return false;
    }

    public void onEvent(Context context, Event event, Bundle extras) {
    }

    public void onPushState(Context context, boolean pushState) {
    }

    public static void deliverToken(final Context context, final String token) {
        StandInPush.deliver(context, PushReceiver.class, true, new StandInPush.Call<PushReceiver>() {
            @Override
            public void on(PushReceiver receiver) {
                receiver.onToken(context, token, new Bundle());
            }
        });
    }

    public static void deliverMessage(final Context context, final byte[] msg, final Bundle bundle) {
        StandInPush.deliver(context, PushReceiver.class, true, new StandInPush.Call<PushReceiver>() {
            @Override
            public void on(PushReceiver receiver) {
                receiver.onPushMsg(context, msg, bundle != null ? bundle : new Bundle());
            }
        });
    }

    public static void deliverEvent(final Context context, final Event event, final Bundle extras) {
        StandInPush.deliver(context, PushReceiver.class, true, new StandInPush.Call<PushReceiver>() {
            @Override
            public void on(PushReceiver receiver) {
                receiver.onEvent(context, event, extras != null ? extras : new Bundle());
            }
        });
    }

    public static void deliverPushState(final Context context, final boolean pushState) {
        StandInPush.deliver(context, PushReceiver.class, true, new StandInPush.Call<PushReceiver>() {
            @Override
            public void on(PushReceiver receiver) {
                receiver.onPushState(context, pushState);
            }
        });
    }
}
