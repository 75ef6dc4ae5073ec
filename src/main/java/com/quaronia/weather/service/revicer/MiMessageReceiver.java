/*
 * Handles MiPush receiver callbacks and keeps their results in instance fields. Pass-through and
 * arrived messages record their content and the first non-empty value among topic, alias and user
 * account. Only pass-through content is saved through PushTokenStore. A clicked message is parsed
 * into PushMessageInfo and starts MainActivity with a foreground/background type extra. A
 * successful registration adds the id to AppContext and saves it under channel number 2, and
 * command results update the id, alias, topic or start/end time fields.
 */
package com.quaronia.weather.service.revicer;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.quaronia.weather.AppContext;
import com.quaronia.weather.http.bean.PushId;
import com.quaronia.weather.http.bean.PushMessageInfo;
import com.quaronia.weather.module.main.main.MainActivity;
import com.quaronia.weather.utils.DateTimeUtils;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

import unnamed.AppLogger2;
import unnamed.AppState;
import unnamed.LogUtils;
import unnamed.PushTokenStore;
import unnamed.StringDecoder;

public class MiMessageReceiver extends PushMessageReceiver {
    private String mRegId;
    private long mResultCode = -1;
    private String mReason;
    private String mCommand;
    private String mMessage;
    private String mTopic;
    private String mAlias;
    private String mUserAccount;
    private String mStartTime;
    private String mEndTime;

    private final static String TAG = StringDecoder.decode("", "");

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // The else-if chain keeps only the first non-empty of topic, alias and user account, in
        // that order.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        // Content is stored as platform-charset bytes with an empty task id.
        PushTokenStore.saveMessage(context, mMessage.getBytes(), message.getMessageId(), "");
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        AppLogger2.log(StringDecoder.decode("", "") + message.toString());
        Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + message.getContent());
        Intent _intent = new Intent();
        // Empty content skips the launch entirely. A parse failure still launches MainActivity,
        // only without the message, title and time extras.
        if (!TextUtils.isEmpty(message.getContent())) {
            try {
                PushMessageInfo pushMessageInfo = new Gson().fromJson(message.getContent(), PushMessageInfo.class);
                _intent.putExtra(StringDecoder.decode("", ""), pushMessageInfo);
                _intent.putExtra(StringDecoder.decode("", ""), pushMessageInfo.getTitle());
                _intent.putExtra(StringDecoder.decode("", ""), DateTimeUtils.getCurrentTime());
                AppLogger2.log(StringDecoder.decode("", "") + pushMessageInfo);
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger2.log(TAG, StringDecoder.decode("", "") + e.getMessage());
            }
            AppContext.instance.setFileLoggingEnabledFlag(false);
            _intent.putExtra(StringDecoder.decode("", ""), true);
            _intent.setAction(StringDecoder.decode("", ""));
            _intent.setClass(context, MainActivity.class);
            // 1 when the app is in the foreground, 2 otherwise.
            int type = 1;
            if (!AppState.INSTANCE.isForeground()) {
                type = 2;
            }
            _intent.putExtra(StringDecoder.decode("", ""), type);

            // CLEAR_TOP brings an existing MainActivity to the front by finishing activities above
            // it; NEW_TASK is needed from a receiver context.
            _intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(_intent);

        }
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        mMessage = message.getContent();
        // Same topic, alias and user account precedence as for pass-through messages; here the
        // content is only logged, not stored.
        if (!TextUtils.isEmpty(message.getTopic())) {
            mTopic = message.getTopic();
        } else if (!TextUtils.isEmpty(message.getAlias())) {
            mAlias = message.getAlias();
        } else if (!TextUtils.isEmpty(message.getUserAccount())) {
            mUserAccount = message.getUserAccount();
        }
        LogUtils logUtils = LogUtils.INSTANCE;
        String TAG = StringDecoder.decode("", "");
        logUtils.log(TAG, StringDecoder.decode("", "") + mMessage);
    }

    /**
     * onReceiveRegisterResult方法，进行消息推送的设备在小米推送的服务的注册中的相关信息
     *
     * @param context 上下文
     * @param message 注册返回结果
     */
    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // Null when the command has no arguments, so a successful result with no arguments records
        // a null id.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if (StringDecoder.decode("", "").equals(command)) {
            // A non-zero result code leaves the id unset and sends nothing to AppContext or
            // PushTokenStore.
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
                AppLogger2.log(StringDecoder.decode("", "") + mRegId);
                Log.e(StringDecoder.decode("", ""), StringDecoder.decode("", "") + mRegId);
                // Channel number 2 identifies this SDK's registration id.
                AppContext.instance.addPushId(new PushId(2, mRegId));
                PushTokenStore.saveToken(2, mRegId);
            }
        }
    }

    /**
     * 生命周期函数，进行命令响应结果的处理
     *
     * @param context 上下文
     * @param message 命令响应结果
     */
    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        String cmdArg2 = ((arguments != null && arguments.size() > 1) ? arguments.get(1) : null);
        // The first branch whose decoded name equals the command runs, and each branch changes
        // state only when the result code is 0. Two branches write mAlias and two write mTopic.
        if (StringDecoder.decode("", "").equals(command)) {
            if (message.getResultCode() == 0L) {
                mRegId = cmdArg1;
            }
        } else if (StringDecoder.decode("", "").equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if (StringDecoder.decode("", "").equals(command)) {
            if (message.getResultCode() == 0L) {
                mAlias = cmdArg1;
            }
        } else if (StringDecoder.decode("", "").equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if (StringDecoder.decode("", "").equals(command)) {
            if (message.getResultCode() == 0L) {
                mTopic = cmdArg1;
            }
        } else if (StringDecoder.decode("", "").equals(command)) {
            // Takes the first two arguments; cmdArg2 is null when fewer than two were given.
            if (message.getResultCode() == 0L) {
                mStartTime = cmdArg1;
                mEndTime = cmdArg2;
            }
        }
    }
}
