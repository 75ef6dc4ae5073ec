/*
 * Initializes an ad SDK through TTAdSdk one init at a time, reporting the outcome to the caller's
 * callback and to any callbacks that arrived while an init was running. initSdk claims initStarted
 * with compareAndSet, resolves an app id from the placement config, builds the SDK config with a
 * custom device-info controller and starts the SDK; each init that passes the guard ends in
 * notifyCallbacks, which clears initStarted and drains pendingCallbacks. Separately,
 * updatePrivacyConfig pushes a JSON flag built by buildConfigJson, and onActivityResumed asks for
 * runtime permissions when the inherited needPermissions flag is set.
 */
package unnamed;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 穿山甲SDK初始化器
 * 1. 统一初始化回调管理
 * 2. 防重复初始化
 */
public class PangleSdkInitializer extends AdPlatformSdk {
    /**
     * Callbacks from calls made while an init was running; a set keeps each callback object once,
     * and all access locks on the set itself.
     */
    public final Set<InitCallback> pendingCallbacks = new HashSet<>();
    /**
     * True from a winning initSdk call until notifyCallbacks resets it after success or failure.
     */
    public final AtomicBoolean initStarted = new AtomicBoolean(false);

    @Override
    public boolean isFatalCode(int code) {
            return code == 2 || code == 5;
        }

    @Override
    public boolean isRetryableCode(int code) {
            // Code 2 counts as both fatal and retryable here.
            return code == 2 || code == 4 || code == 6 || code == 8 || code == 12;
        }

    @Override
    public boolean isAdAllowed() {
                // 永远允许广告
                return true;
    }

    @Override
    public String getSdkName() {
        // Also serves as the key for the app id lookup and as the prefix of the privacy log line.
        return StringDecoder.decode("", "");
    }

    @Override
    public void initSdk(Context context, AdPlacementConfig adConf, final InitCallback callback) {
        // 防重入
        if (!initStarted.compareAndSet(false, true)) {
            // Losing callers never start a second init: they are answered at once if the SDK
            // reports itself initialized, otherwise queued for notifyCallbacks; a null callback is
            // simply dropped.
            if (callback != null) {
                if (isInitialized()) {
                    callback.onResult(true, null);
                    Logger3.info(null, StringDecoder.decode("", ""));
                } else {
                    synchronized (pendingCallbacks) {
                        pendingCallbacks.add(callback);
                    }
                    Logger3.info(null, StringDecoder.decode("", ""));
                }
            }
            return;
        }

        Logger3.info(null, StringDecoder.decode("", ""));

				String companyId = StringDecoder.decode("", "");
        // The app id is looked up by SDK name first, then falls back to the first entry of the
        // extra list under a second key.
        String appId = adConf.resolveAppValue(null, getSdkName(), 0);
        if (TextUtils.isEmpty(appId)) {
            List<String> appIdList = adConf.getExtraList(companyId);
            if (appIdList != null && appIdList.size() > 0) {
                appId = appIdList.get(0);
            }
        }
        // Without an app id the init ends through notifyCallbacks, which also releases initStarted
        // and fails any queued callbacks.
        if (TextUtils.isEmpty(appId)) {
            StringDecoder.decode("", "");
            Logger3.error(null, StringDecoder.decode("", ""));
            notifyCallbacks(false, StringDecoder.decode("", ""), callback);
            return;
        }

        // 初始化配置
        TTAdConfig.Builder builder = new TTAdConfig.Builder()
                .appId(appId)
                .useTextureView(true)
                .appName(adConf.getDesc())
                .titleBarTheme(1)
                .allowShowNotify(true)
                .debug(adConf.isEnabled())
                .directDownloadNetworkType(4, 3, 5, 2)
                .supportMultiProcess(true);
        // The controller supplies device identifiers to the SDK.
        builder.customController(new PangleCustomController(context));

        // start runs after init; its callback decides the result, and onSdkReady runs before any
        // callback is told of success.
        TTAdSdk.init(context, builder.build());
        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                onSdkReady();
                Logger3.info(null, StringDecoder.decode("", ""));
                notifyCallbacks(true, null, callback);
            }

            @Override
            public void fail(int code, String msg) {
                // Error text is formatted with Locale.CHINA from the SDK's code and message and
                // passed on as the failure reason.
                String error = String.format(Locale.CHINA, StringDecoder.decode("", ""), code, msg);
                Logger3.error(null, error);
                notifyCallbacks(false, error, callback);
            }
        });
    }

    // 穿山甲自定义控制器
    public static final class PangleCustomController extends TTCustomController {
        /**
         * Held as the application context so the controller keeps no Activity alive.
         */
        public Context appContext;
        public PangleCustomController(Context context) {
            appContext = context.getApplicationContext();
        }
        @Override
        public boolean isCanUsePhoneState() {
            // The SDK is told it may not read phone state itself; identifiers come instead from
            // getDevImei and getDevOaid.
            return false;
        }
        @Override
        public String getDevImei() {
            return DeviceInfo.getImei(appContext);
        }
        @Override
        public String getDevOaid() {
            return DeviceConfig.getDefaultStorage().getOaid();
        }
        @Override
        public boolean alist() {
            return false;
        }
    }

    /**
     * Builds a one-element JSON array holding one object with two decoded keys, the second value
     * chosen by open; if a put throws, the trace is printed and "[]" is returned, since the item
     * is only added after both puts.
     */
    public final String buildConfigJson(boolean open) {
        JSONArray data = new JSONArray();
        try {
            JSONObject item = new JSONObject();
            item.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            item.put(StringDecoder.decode("", ""),
                    open ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            data.put(item);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return data.toString();
    }

    public final void notifyCallbacks(boolean success, String error, InitCallback callback) {
        // Reset comes first so a later initSdk call can start a fresh init, even while the
        // callbacks below run.
        initStarted.set(false); // 重置初始化状态

        if (callback != null) callback.onResult(success, error);

        // Queued callbacks run while holding the lock and the set is cleared afterwards, so each
        // is notified once.
        synchronized (pendingCallbacks) {
            if (pendingCallbacks.size() > 0) {
                for (InitCallback cb : pendingCallbacks) {
                    cb.onResult(success, error);
                }
                pendingCallbacks.clear();
            }
        }
    }

    // 动态权限请求（Android 6.0+）
    @TargetApi(Build.VERSION_CODES.M)
    public final void requestPermissions(Activity activity) {
        // Gathers up to four permissions not yet granted and requests them in one call with
        // request code 1025; nothing is requested when all are granted.
        List<String> permissions = new ArrayList<>();
        if (activity.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }
        if (activity.checkSelfPermission(StringDecoder.decode("", "")) != PackageManager.PERMISSION_GRANTED) {
            permissions.add(StringDecoder.decode("", ""));
        }

        if (permissions.size() > 0) {
            String[] array = new String[permissions.size()];
            permissions.toArray(array);
            activity.requestPermissions(array, 1025);
        }
    }

    /**
     * 根据开关更新穿山甲的配置数据
     */
    @Override
    public void updatePrivacyConfig(boolean privacyAgreed) {
        String configJson = buildConfigJson(privacyAgreed);
        // updateAdConfig receives a config carrying only this data field.
        TTAdSdk.updateAdConfig(new TTAdConfig.Builder().data(configJson).build());

        Logger3.debug(null, getSdkName() + StringDecoder.decode("", "") + privacyAgreed);
    }

    @Override
    public void initSdkWithoutCallback(Context context, AdPlacementConfig adConf) {
        Logger3.info(null, StringDecoder.decode("", ""));
        // With a null callback the result reaches only callbacks queued by other initSdk calls.
        initSdk(context, adConf, null);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        super.onActivityResumed(activity);
        // needPermissions is cleared after the first resumed activity whether or not it was set,
        // so one setting triggers at most one request.
        if (needPermissions) {
            requestPermissions(activity);
        }
        needPermissions = false;
    }
}
