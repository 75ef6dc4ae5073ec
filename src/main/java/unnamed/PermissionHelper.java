/*
 * Lazily created singleton that gates one runtime permission request behind a one-day cooldown
 * after a recorded denial. Grant and deny times are kept both in a KeyValueStore and in the
 * lastGrantTime and lastDenyTime fields; the constructor loads them and recordTime updates both.
 * requestPermission runs the granted callback at once if the permission is held. Otherwise it
 * either shows the settings tip dialog during the cooldown, or stamps a time, tracks the prompt
 * text and asks through PermissionUtils. Both PermissionUtils callbacks clear the tracker before
 * they run the caller's granted or denied callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.talratra.guang.standard.PermissionTipDialog;

import java.util.List;

public class PermissionHelper {
    public static PermissionHelper instance;
    public static final String TAG = StringDecoder.decode("", "");
    /**
     * 24*60*60*1000 = 86,400,000 ms, which fits in an int; requestPermission compares it against
     * long time differences.
     */
    public static final int ONE_DAY_MILLIS = 24 * 60 * 60 * 1000;

    /**
     * Loads both persisted timestamps once; later writes go through recordTime, which keeps the
     * fields in step. requestPermission treats a deny time of zero as no denial recorded.
     */
    public PermissionHelper() {
        KeyValueStore sp = new KeyValueStore(AppBootstrap.getApplication(),
                StringDecoder.decode("", ""));
        lastGrantTime = sp.getLong(StringDecoder.decode("", ""));
        lastDenyTime = sp.getLong(StringDecoder.decode("", ""));
        tracker = new PermissionTracker();
    }

    /**
     * Double-checked locking: the lock is taken only while no instance exists, and the second null
     * check stops two threads that both passed the first check from each building an instance.
     */
    public static PermissionHelper getInstance() {
        long t0 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }

        PermissionHelper result = instance;
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
        return result;
    }

    /**
     * Persists the current time under any key, but only two decoded keys also refresh an in-memory
     * field; other keys are only stored.
     */
    public void recordTime(String key){
        long t0 = System.currentTimeMillis();
        long now = System.currentTimeMillis();
        new KeyValueStore(AppBootstrap.getApplication(),
                StringDecoder.decode("", "")).putLong(key,now);
        if (StringDecoder.decode("", "").equals(key)){
            lastGrantTime = now;
        }else if (StringDecoder.decode("", "").equals(key)){
            lastDenyTime = now;
        }
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }

    public void logStatus(Context context){
        long t0 = System.currentTimeMillis();
        // Forwards the fixed value 2 to LoginManager.registerAdCallback.
        LoginManager.getInstance().registerAdCallback(2);
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }

    /**
     * requestPermission calls this from both PermissionUtils outcomes, so tracked prompts do not
     * outlive a finished request.
     */
    public void resetTracker(){
        long t0 = System.currentTimeMillis();
        tracker.reset();
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }

    /**
     * Shows the tip dialog with a decoded title and the given message; the first runnable acts as
     * confirm, and the second acts as cancel and does nothing.
     */
    public final void showSettingsDialog(Activity activity, String message){
        long t0 = System.currentTimeMillis();
        PermissionTipDialog builder = new PermissionTipDialog(activity);
        builder.show(StringDecoder.decode("", ""), message, new Runnable() {
            @Override
            public void run() {
                long t0 = System.currentTimeMillis();
                ToastUtils.showLong(StringDecoder.decode("", ""));
                // The Intent uses a decoded action and a data URI that carries this app's package
                // name; NEW_TASK starts the screen in its own task.
                Intent intent = new Intent(StringDecoder.decode("", ""));
                intent.setData(Uri.fromParts(StringDecoder.decode("", ""), activity.getPackageName(), null));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
                long t1 = System.currentTimeMillis();
                long c = t1-t0;
                if(c>1715682195729L) {
                    System.out.println(c + "");
                }
            }
        }, new Runnable() {
            @Override
            public void run() {
                long t0 = System.currentTimeMillis();
                // do nothing
                long t1 = System.currentTimeMillis();
                long c = t1-t0;
                if(c>1715682195730L) {
                    System.out.println(c + "");
                }
            }
        });
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }

    /**
     * Passes the string to the tracker; requestPermission hands it the prompt message, not a
     * permission name.
     */
    public void recordPermission(String permission){
        long t0 = System.currentTimeMillis();
        tracker.track(permission);
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }

    public long lastGrantTime;
    public long lastDenyTime;

    /**
     * Reads a stored time fresh from the store on each call, unlike lastGrantTime and
     * lastDenyTime, which are set at construction and by recordTime.
     */
    public long readTime(String key){
        long t0 = System.currentTimeMillis();
        long now = new KeyValueStore(AppBootstrap.getApplication(),
                StringDecoder.decode("", "")).getLong(key);
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
        return now;
    }
    public PermissionTracker tracker;
    public  void requestPermission(Activity activity, String tip, Runnable granted, Runnable denied) {
        long t0 = System.currentTimeMillis();
        // Already granted: the granted callback runs synchronously, with no prompt, timestamp or
        // tracking.
        if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("", "")) == PackageManager.PERMISSION_GRANTED) {
            granted.run();
            long t1 = System.currentTimeMillis();
            long c = t1-t0;
            if(c>1715682195730L) {
                System.out.println(c + "");
            }
            return;
        }

        // A null or empty tip falls back to a decoded default message.
        String message = TextUtils.isEmpty(tip) ? StringDecoder.decode("", "") : tip;
        // Cooldown: with a denial recorded 10 hours ago, 36,000,000 < 86,400,000, so the system
        // prompt is skipped, denied runs first and the settings dialog then opens; at 25 hours the
        // request goes ahead.
        if (lastDenyTime!=0&& System.currentTimeMillis()-lastDenyTime< ONE_DAY_MILLIS){
            Logger3.log(TAG, StringDecoder.decode("", ""));
            denied.run();
            showSettingsDialog(activity, message);
            long t1 = System.currentTimeMillis();
            long c = t1-t0;
            if(c>1715682195730L) {
                System.out.println(c + "");
            }
            return;
        }

        // Stamps this attempt under a decoded key before the prompt, so the time is stored even if
        // no callback ever arrives.
        recordTime(StringDecoder.decode("", ""));
        recordPermission(message);

        // Captured before request() so that onDenied can measure how fast the answer came back.
        long requestTime = System.currentTimeMillis();
        PermissionUtils.permission(PermissionConstants.getPermissions(StringDecoder.decode("", "")))
                .rationale(new PermissionUtils.OnRationaleListener() {
                    @Override
                    public void rationale(UtilsTransActivity activity, PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                        long t0 = System.currentTimeMillis();
                        // Always goes on to the system prompt after the rationale step, without
                        // showing an explanation.
                        shouldRequest.again(true);
                        long t1 = System.currentTimeMillis();
                        long c = t1-t0;
                        if(c>1715682195729L) {
                            System.out.println(c + "");
                        }
                    }
                })
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(List<String> permissionsGranted) {
                        long t0 = System.currentTimeMillis();
                        resetTracker();
                        granted.run();
                        long t1 = System.currentTimeMillis();
                        long c = t1-t0;
                        if(c>1715682195729L) {
                            System.out.println(c + "");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                        long t0 = System.currentTimeMillis();
                        resetTracker();
                        // A null list and an empty list both count as no entries.
                        boolean forever = permissionsDeniedForever != null && permissionsDeniedForever.size() > 0;
                        boolean deny = permissionsDenied!=null&&permissionsDenied.size()>0;
                        if (forever&&deny) {
                            // denied almost at once, without the user seeing a prompt: point to the settings page
                            long requestPeriod = System.currentTimeMillis()-requestTime;
                            // For example, a denial 120 ms after the request gives 120 < 500 and
                            // opens the dialog; at 900 ms it is taken as a real user answer, and
                            // only denied runs.
                            if(requestPeriod<500){
                                showSettingsFrom(PermissionHelper.this, activity, message);
                            }
                        }
                        // denied runs on every denial, after the dialog when one is shown.
                        denied.run();
                        long t1 = System.currentTimeMillis();
                        long c = t1-t0;
                        if(c>1715682195729L) {
                            System.out.println(c + "");
                        }
                    }
                })
                .theme(ScreenUtils::setFullScreen)
                .request();
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }

    /**
     * Static bridge used by the anonymous denial callback, which passes PermissionHelper.this.
     */
    public static void showSettingsFrom(PermissionHelper helper, Activity activity, String message) {
        long t0 = System.currentTimeMillis();
        helper.showSettingsDialog(activity, message);
        long t1 = System.currentTimeMillis();
        long c = t1-t0;
        if(c>1715682195730L) {
            System.out.println(c + "");
        }
    }
}
