/*
 * Handles callbacks from the push SDK's intent service. A clicked notification is tracked by the
 * analytics helper and its payload parsed from JSON into PushMessageInfo. That object goes into an
 * Intent that starts MainActivity in a new task, and the click feedback code is reported
 * afterwards. Pass-through data is stored through PushTokenStore, logged, and acknowledged with
 * the received code. A new client ID is added to AppContext and saved under push channel number 1;
 * the other receivers use 2 and 3.
 */
package com.quaronia.weather.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.quaronia.weather.AppContext;
import com.quaronia.weather.http.bean.PushId;
import com.quaronia.weather.http.bean.PushMessageInfo;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.utils.DateTimeUtils;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.AppLogger2;
import unnamed.PushTokenStore;
import unnamed.StringDecoder;

public class GAcceptService extends GTIntentService {

    /**
     * Passed to sendFeedbackMessage: 90010 acknowledges arrival of pass-through data, and 90011
     * reports a notification click.
     */
    public static final int FEEDBACK_RECEIVED_CODE = 90010;
    public static final int FEEDBACK_CLICKED_CODE = 90011;
    @Override
    public void onReceiveServicePid(Context context, int i) {

    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage gtCmdMessage) {
    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage gtNotificationMessage) {
        PushAutoTrackHelper.onGeTuiNotificationClicked(gtNotificationMessage);
        if (gtNotificationMessage != null && !TextUtils.isEmpty(gtNotificationMessage.getContent())) {
            String content = gtNotificationMessage.getContent();

            PushMessageInfo pushInfo = null;
            // Malformed content JSON only prints a stack trace; pushInfo then stays null, and
            // label and title keep their empty defaults.
            try {
                pushInfo = new Gson().fromJson(content, PushMessageInfo.class);
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
            }
            String label = "";
            String title = "";
            if (pushInfo != null) {
                label = pushInfo.getLabel();
                title = pushInfo.getTitle();
                String pushSource = pushInfo.getPushSource();
            }

            Intent _intent = new Intent();
            // The payload is parsed separately from the content. Any exception in this block,
            // including a null parse result that fails at getTitle, skips the launch and logs an
            // error.
            String payload = gtNotificationMessage.getPayload();
            try {
                PushMessageInfo pushMessageInfo = new Gson().fromJson(payload, PushMessageInfo.class);
                _intent.putExtra(StringDecoder.decode("", ""), pushMessageInfo);
                _intent.putExtra(StringDecoder.decode("", ""), pushMessageInfo.getTitle());
                _intent.putExtra(StringDecoder.decode("", ""), DateTimeUtils.getCurrentTime());
                _intent.putExtra(StringDecoder.decode("", ""), payload);
                _intent.setClass(context, MainActivity.class);
                _intent.setAction(StringDecoder.decode("", ""));
                // Required because the activity is started from a service context rather than from
                // an activity.
                _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                AppContext.instance.setFileLoggingEnabledFlag(false);
                context.startActivity(_intent);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        }

        // Click feedback is sent whether or not MainActivity was launched.
        PushManager.getInstance().sendFeedbackMessage(context, gtNotificationMessage.getTaskId(), gtNotificationMessage.getMessageId(), FEEDBACK_CLICKED_CODE);
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage gtTransmitMessage) {
        PushAutoTrackHelper.onGeTuiReceiveMessageData(gtTransmitMessage);
        // The bytes are stored with their message and task ids before logging; new String(bytes)
        // decodes them with the platform default charset.
        byte[] bytes = gtTransmitMessage.getPayload();

        AppContext.instance.setFileLoggingEnabledFlag(false);
        PushTokenStore.saveMessage(context, bytes, gtTransmitMessage.getMessageId(), gtTransmitMessage.getTaskId());

        AppLogger2.log(StringDecoder.decode("", "") + new String(bytes));

        PushManager.getInstance().sendFeedbackMessage(context, gtTransmitMessage.getTaskId(), gtTransmitMessage.getMessageId(), FEEDBACK_RECEIVED_CODE);

    }

    @Override
    public void onReceiveClientId(Context context, String s) {
        Log.e(TAG, StringDecoder.decode("", "") + s);
        // Channel number 1 identifies this SDK's client ID, both in AppContext's push id list and
        // in PushTokenStore.
        AppContext.instance.addPushId(new PushId(1, s));
        PushTokenStore.saveToken(1, s);
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean b) {
    }


    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage gtNotificationMessage) {
    }
}
