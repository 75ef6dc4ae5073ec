/*
 * Builds and posts the app's notifications through a lazily fetched NotificationManager: a plain
 * title-and-text notification, a custom-layout notification kept in the notification field, and a
 * download-progress view drawn on that same stored object. On API 26 and later the needed channel
 * is created before posting and the platform builder is used; earlier versions use
 * NotificationCompat or a raw Notification. showDownloadNotification needs showLayoutNotification
 * to have run first, and updateDownloadProgress does nothing until it has. Every post is also
 * reported to PushAutoTrackHelper.onNotify with the same manager, id and notification.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.AppUtils;
import com.quaronia.weather.AppContext;
import com.quaronia.weather.R;
import com.quaronia.weather.module.main.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class NotificationHelper extends ContextWrapper {
    /**
     * The notification built by showLayoutNotification; the download methods change its content
     * view in place and repost it, so all three share this one object.
     */
    public Notification notification;

    /**
     * Posts a one-off notification under the given id, replacing any earlier one with that id; on
     * API 26 and later the default channel is created first because the builder targets
     * APP_CHANNEL_ID and a post to a missing channel is not shown.
     */
    public void showNotification(PendingIntent pendingIntent, int notificationId, String title, String content,
                                 long when) {
        NotificationManager manager;
        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating a channel that already exists keeps the importance and alert settings it
            // already has, so calling this on every post does not reset them.
            createDefaultChannel();
            Notification.Builder builder = buildChannelBuilder(pendingIntent, title, content, when);
            notification = builder.build();
            manager = getNotificationManager();
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        } else {
            NotificationCompat.Builder builder = buildCompatBuilder(pendingIntent, title, content, when);
            notification = builder.build();
            manager = getNotificationManager();
            manager.notify(notificationId, notification);
            PushAutoTrackHelper.onNotify(manager, notificationId, notification);
        }
    }

    /**
     * Targets APP_CHANNEL_ID with the launcher icon as both small and large icon, default sound
     * and vibration, the given timestamp, and auto-cancel so a tap dismisses the notification and
     * fires pendingIntent.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public Notification.Builder buildChannelBuilder(PendingIntent pendingIntent, String title, String content,
                                                    long when) {
        return new Notification.Builder(getApplicationContext(), APP_CHANNEL_ID)
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.quaronia.base.R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), com.quaronia.base.R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setWhen(when)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setContentIntent(pendingIntent);
    }

    /**
     * Pre-26 counterpart of buildChannelBuilder with the same content, using the channel-less
     * NotificationCompat.Builder constructor because those versions have no channels.
     */
    public NotificationCompat.Builder buildCompatBuilder(PendingIntent pendingIntent, String title, String content,
                                                         long when) {
        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(com.quaronia.base.R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), com.quaronia.base.R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE)
                .setWhen(when)
                .setContentIntent(pendingIntent);
    }


    /**
     * Id of the custom-layout notification; updateDownloadProgress reposts under it and
     * showDownloadNotification cancels it.
     */
    public static final int NOTIFICATION_ID = 1000;
    /**
     * Id under which showDownloadNotification posts the full-progress download view.
     */
    public static final int DOWNLOAD_NOTIFICATION_ID = 1001;

    /**
     * 通知渠道的id
     */
    public static final String APP_CHANNEL_ID = StringDecoder.decode("", "");
    /**
     * 自定义通知栏ID
     */
    public static final String NOTIFICATION_CHANNEL_ID = StringDecoder.decode("", "");
    public static final String CHANNEL_NAME = StringDecoder.decode("", "");


    public NotificationHelper(Context base) {
        super(base);
    }

    /**
     * Tap action for the download notification, created on first use and reused afterwards unless
     * replaced through setContentPendingIntent.
     */
    public PendingIntent contentPendingIntent;

    /**
     * Reports the app-wide notification permission; a single blocked channel does not change this
     * answer.
     */
    public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);
        boolean isEnabled = manager.areNotificationsEnabled();
        return isEnabled;
    }

    /**
     * Starts MainActivity with the package name as an extra and, before API 26, also the app's
     * uid; FLAG_ACTIVITY_NEW_TASK is required because the context need not be an activity.
     */
    public static void openMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
        } else {
            intent.setAction(StringDecoder.decode("", ""));
            intent.putExtra(StringDecoder.decode("", ""), context.getPackageName());
            intent.putExtra(StringDecoder.decode("", ""), context.getApplicationInfo().uid);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Posts the custom-layout notification under NOTIFICATION_ID and stores it in the notification
     * field for the download methods to edit.
     */
    public void showLayoutNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High-importance channel with lights, vibration and sound switched off, so the
            // repeated reposts of progress updates do not alert.
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH);
            //指示灯
            notificationChannel.enableLights(false);
            //震动
            notificationChannel.enableVibration(false);
            notificationChannel.setSound(null, null);
            getNotificationManager().createNotificationChannel(notificationChannel);
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), NOTIFICATION_CHANNEL_ID);
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
            builder.setCustomContentView(remoteViews);
            builder.setSmallIcon(com.quaronia.base.R.mipmap.ic_launcher);
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY);
            notification = builder.build();
            NotificationManager manager = getNotificationManager();
            manager.notify(NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(manager, NOTIFICATION_ID, notification);
        } else {
            // Before API 26 the notification is filled field by field, with the layout assigned
            // directly as contentView.
            notification = new Notification();
            notification.tickerText = StringDecoder.decode("", "");
            notification.icon = com.quaronia.base.R.mipmap.ic_launcher;
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.layout_notification);
            notification.contentView = remoteViews;
            notification.defaults = 8;
            NotificationManager manager = getNotificationManager();
            manager.notify(NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(manager, NOTIFICATION_ID, notification);
        }
    }

    /**
     * Turns the stored layout notification into its full-progress download view and moves it from
     * NOTIFICATION_ID to DOWNLOAD_NOTIFICATION_ID; it reads notification.contentView directly, so
     * showLayoutNotification must have run first.
     */
    public synchronized void showDownloadNotification() {
        Intent intent = new Intent(this, MainActivity.class);
        if (contentPendingIntent == null) {
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added;
            // FLAG_UPDATE_CURRENT reuses one intent for request code 0 while refreshing its
            // extras, and the hook calls around getActivity receive the same arguments.
            if (Build.VERSION.SDK_INT >= 31) {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                PendingIntent pendingIntent_BroadcastImmutable = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent_BroadcastImmutable, this, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                contentPendingIntent = pendingIntent_BroadcastImmutable;
            }
            else {
                PushAutoTrackHelper.hookIntentGetActivity(this, 0, intent, 0);
                PendingIntent pendingIntent_Broadcast = PendingIntent.getActivity(this, 0, intent, 0);
                PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent_Broadcast, this, 0, intent, 0);
                contentPendingIntent = pendingIntent_Broadcast;
            }
        }
        notification.contentIntent = contentPendingIntent;
        notification.contentView.setTextViewText(R.id.tv_download_tip, StringDecoder.decode("", ""));
        notification.contentView.setTextViewText(R.id.tv_progress, StringDecoder.decode("", ""));
        notification.contentView.setProgressBar(R.id.pb_download, 100, 100, false);
        // Assigning FLAG_AUTO_CANCEL replaces every earlier flag, so a tap on the download
        // notification dismisses it.
        notification.flags = Notification.FLAG_AUTO_CANCEL;
        // The layout notification is cancelled before the repost so the same content does not
        // appear under two ids at once.
        cancelNotification(NOTIFICATION_ID);
        NotificationManager manager = getNotificationManager();
        manager.notify(DOWNLOAD_NOTIFICATION_ID, notification);
        PushAutoTrackHelper.onNotify(manager, DOWNLOAD_NOTIFICATION_ID, notification);
    }

    /**
     * Writes progress into the stored layout's text and bar against a maximum of 100 and reposts
     * under NOTIFICATION_ID; progress 40 fills the bar to 40 of 100. Does nothing while
     * notification is still null.
     */
    public synchronized void updateDownloadProgress(int progress) {
        if (notification != null) {
            AppLog.print(StringDecoder.decode("", "") + progress);
            notification.contentView.setTextViewText(R.id.tv_progress, progress + StringDecoder.decode("", ""));
            notification.contentView.setProgressBar(R.id.pb_download, 100, progress, false);
            NotificationManager manager = getNotificationManager();
            manager.notify(NOTIFICATION_ID, notification);
            PushAutoTrackHelper.onNotify(manager, NOTIFICATION_ID, notification);
        }
    }

    /**
     * Creates a channel from the given id, name and importance only if the lookup finds none, with
     * a description based on the app name, a badge, lights, vibration and a green light; any
     * exception is printed and otherwise ignored.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel2(String id, String channelName, int importance) {
        try {
            NotificationChannel channel = getNotificationManager().getNotificationChannel(StringDecoder.decode("", ""));
            if (channel == null) {
                channel = new NotificationChannel(id, channelName, importance);
                channel.setShowBadge(true);
                channel.setDescription(AppContext.instance.getString(com.qq.e.R.string.app_name)
                        + StringDecoder.decode("", ""));
                // 设置渠道指示灯
                channel.enableLights(true);
                // 设置渠道震动
                channel.enableVibration(true);
                channel.setShowBadge(true);
                channel.setLightColor(Color.GREEN);

                //最后在notificationmanager中创建该通知渠道
                getNotificationManager().createNotificationChannel(channel);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * The null check covers a system-service lookup that returned null, in which case nothing is
     * cancelled.
     */
    public void cancelNotification(int notificationId) {
        if (getNotificationManager() != null) {
            getNotificationManager().cancel(notificationId);
        }
    }

    /**
     * Registers APP_CHANNEL_ID at high importance, named after the app, so showNotification has a
     * channel to post on.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createDefaultChannel() {
        NotificationChannel defaultChannel = new NotificationChannel(APP_CHANNEL_ID,
                AppUtils.getAppName(), NotificationManager.IMPORTANCE_HIGH);
        getNotificationManager().createNotificationChannel(defaultChannel);
    }

    public NotificationManager notificationManager;

    /**
     * Caches the service after the first successful lookup; a null result is not cached, so the
     * lookup repeats on the next call.
     */
    public final NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(StringDecoder.decode("", ""));
        }
        return notificationManager;
    }

    public PendingIntent getContentPendingIntent() {
        return contentPendingIntent;
    }

    public void setContentPendingIntent(PendingIntent contentPendingIntent) {
        this.contentPendingIntent = contentPendingIntent;
    }
}
