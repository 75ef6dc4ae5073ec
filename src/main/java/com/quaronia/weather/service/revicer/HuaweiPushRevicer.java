/*
 * Handles the HMS push receiver callbacks. When a notification is opened or its button is clicked,
 * the shown notification is cancelled by id. The first element of a JSON array extra is then
 * parsed into PushMessageInfo, and MainActivity starts with a type extra of 1 in the foreground or
 * 2 in the background. Tokens are added to AppContext and saved under channel number 3.
 * Pass-through messages are only logged, and onPushMsg returns false.
 */
package com.quaronia.weather.service.revicer;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.huawei.hms.support.api.push.PushReceiver;
import com.quaronia.weather.AppContext;
import com.quaronia.weather.http.bean.PushId;
import com.quaronia.weather.http.bean.PushMessageInfo;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.utils.DateTimeUtils;

import org.json.JSONArray;
import org.json.JSONException;

import unnamed.AppLogger2;
import unnamed.AppState;
import unnamed.LogUtils;
import unnamed.PushTokenStore;
import unnamed.StringDecoder;

public class HuaweiPushRevicer extends PushReceiver {
    public static final String LOG_TAG = StringDecoder.decode("", "");
    public static final String FIRST_STRING_CONSTANT = StringDecoder.decode("", "");
    public static final String SECOND_STRING_CONSTANT = StringDecoder.decode("", "");
    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        // Opened and button-click events go through the same launch path; every other event goes
        // straight to the superclass.
        if(Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)){
            LogUtils.INSTANCE.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            int notifyId = extras.getInt(StringDecoder.decode("", ""), 0); // 通知栏的Notification ID，可以根据该ID取消通知
            // The extra defaults to 0 when absent, and in that case no cancel is attempted.
            if (0 != notifyId) {
                NotificationManager manager = (NotificationManager) context.getSystemService(StringDecoder.decode("", ""));
                if (null != manager) {
                    manager.cancel(notifyId);
                }
            }

            String extMessageStr = extras.getString(StringDecoder.decode("", ""));
            try {
                JSONArray extMessageArray = new JSONArray(extMessageStr);
                // An empty array makes get(0) throw JSONException, which skips the launch and
                // reaches the superclass call at the end.
                if (extMessageArray.get(0) == null){
                    LogUtils.INSTANCE.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    super.onEvent(context, event, extras);
                    return;
                }
                Intent intent = new Intent();
                // A parse failure here still starts MainActivity, only without the message, title
                // and time extras.
                try {
                    PushMessageInfo pushMessageInfo = new Gson().fromJson(extMessageArray.get(0).toString(), PushMessageInfo.class);
                    intent.putExtra(StringDecoder.decode("", ""), pushMessageInfo);
                    intent.putExtra(StringDecoder.decode("", ""), pushMessageInfo.getTitle());
                    intent.putExtra(StringDecoder.decode("", ""), DateTimeUtils.getCurrentTime());
                }catch (Exception ex) {
                    ex.printStackTrace();
                    AppLogger2.log(LOG_TAG, StringDecoder.decode("", "") + ex.getMessage());
                }
                AppLogger2.log(StringDecoder.decode("", "") + extMessageArray.get(0));
                intent.setClass(context, MainActivity.class);
                // 1 when the app is in the foreground, 2 otherwise, read by MainActivity through
                // the type extra.
                int type = 1;
                if (!AppState.INSTANCE.isForeground()) {
                    type = 2;
                }
                AppContext.instance.setFileLoggingEnabledFlag(false);
                intent.putExtra(StringDecoder.decode("", ""), type);
                // CLEAR_TOP reuses a running MainActivity by finishing the activities above it;
                // NEW_TASK is needed because this starts from a receiver context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Runs for every event, so the superclass sees each one after any launch done above.
        super.onEvent(context, event, extras);
    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            // The bytes are decoded with a charset named by a decoded string; an unsupported name
            // throws and is only printed.
            String content = StringDecoder.decode("", "")
                    + new String(msg, StringDecoder.decode("", ""));
            Log.w(LOG_TAG, content);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        AppLogger2.log(StringDecoder.decode("", "") + token);
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + token);
        // Channel number 3 marks this token in AppContext and in PushTokenStore.
        AppContext.instance.addPushId(new PushId(3, token));
        PushTokenStore.saveToken(3, token);
    }

    @Override
    public void onPushState(Context context, boolean pushState) {

    }
}
