/*
 * Static helpers that fill a ReportData.Builder with key/value pairs for reporting: scene fields,
 * content fields, and a broad set of device and app fields, plus a hashed unique id. Each fill
 * method writes into the caller's builder and returns nothing, so several fills can target one
 * builder. Every method times itself with System.currentTimeMillis and prints the elapsed time
 * only past a fixed threshold. All keys come from StringDecoder.decode calls.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Point;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.talratra.guang.content.base.model.ContentConfig;
import com.talratra.guang.content.base.model.SceneConfig;

import java.util.UUID;

public final class ReportParams {
    /**
     * 不允许创建实例
     */
    public ReportParams() {
        // Throws on every call, so no instance can ever be made and the class is only usable
        // through its static methods.
        throw new RuntimeException(ReportParams.class.getSimpleName() + StringDecoder.decode("", ""));
    }

    /**
     * 填充sceneConfig相关信息
     */
    public static void fillSceneParams(ReportData.Builder params, SceneConfig sceneConfig) {
        long startTime = System.currentTimeMillis();
        // sceneConfig must be non-null because its getters are called directly. Its six values are
        // put in this order.
        params.put(StringDecoder.decode("", ""), sceneConfig.getId())
                .put(StringDecoder.decode("", ""), sceneConfig.getSceneId())
                .put(StringDecoder.decode("", ""), sceneConfig.getPlaceId())
                .put(StringDecoder.decode("", ""), sceneConfig.getAdId())
                .put(StringDecoder.decode("", ""), sceneConfig.getAdInsertId())
                .put(StringDecoder.decode("", ""), sceneConfig.getPlatformName());
        long end = System.currentTimeMillis() - startTime;
        if (end > 1715682202031L) {
            System.out.println(end + "");
        }
    }

    /**
     * 填充contentConfig相关信息
     */
    public static void fillContentParams(ReportData.Builder params, ContentConfig contentConfig) {
        long startTime = System.currentTimeMillis();
        params.put(StringDecoder.decode("", ""), contentConfig.contentPosId)
                .put(StringDecoder.decode("", ""), contentConfig.contentPosName)
                .put(StringDecoder.decode("", ""), contentConfig.type)
                .put(StringDecoder.decode("", ""), contentConfig.stgId)
                .put(StringDecoder.decode("", ""), contentConfig.platform)
                .put(StringDecoder.decode("", ""), contentConfig.sourceId)
                .put(StringDecoder.decode("", ""), String.valueOf(contentConfig.getChannelId()))
                .put(StringDecoder.decode("", ""), contentConfig.adPosId)
                .put(StringDecoder.decode("", ""), contentConfig.getSessionId());
        long end = System.currentTimeMillis() - startTime;
        if (end > 1715682202031L) {
            System.out.println(end + "");
        }
    }

    /**
     * 生成唯一id
     */
    public static String generateUniqueId() {
        long startTime = System.currentTimeMillis();
        // Concatenates the Android ID, a random UUID, wall-clock millis and elapsed-realtime
        // nanos, then MD5-hashes the result. The random and time parts make repeated calls on one
        // device produce different ids.
        String md5 = Md5Utils.md5(DeviceInfo.getAndroidId(AppBootstrap.getApplication())
                + UUID.randomUUID()
                + System.currentTimeMillis()
                + SystemClock.elapsedRealtimeNanos());
        long end = System.currentTimeMillis() - startTime;
        if (end > 1715682202031L) {
            System.out.println(end + "");
        }
        return md5;
    }

    /**
     * 填充通用数据
     */
    public static void fillDeviceInfo(ReportData.Builder params) {
        long startTime = System.currentTimeMillis();
        Context context = AppBootstrap.getApplication();
        params.put(StringDecoder.decode("", ""), AppBootstrap.getChannelId());
        params.put(StringDecoder.decode("", ""), ServiceLocator.get(InfoService.class).getValue());
        params.put(StringDecoder.decode("", ""), 3002);
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // TextUtils.isEmpty treats null and "" alike, so a missing release or model falls back to
        // a decoded default. Otherwise the value is trimmed before being stored.
        params.put(StringDecoder.decode("", ""), TextUtils.isEmpty(Build.VERSION.RELEASE) ? StringDecoder.decode("", "") : Build.VERSION.RELEASE.trim());
        params.put(StringDecoder.decode("", ""), TextUtils.isEmpty(Build.MODEL) ? StringDecoder.decode("", "") : Build.MODEL.trim());
        params.put(StringDecoder.decode("", ""), NetworkInfoProvider.describeNetwork(context));
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.put(StringDecoder.decode("", ""), 3002);
        params.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        params.put(StringDecoder.decode("", ""), Boolean.TRUE);
        params.put(StringDecoder.decode("", ""), ReportUtils.getBrand());
        // A failure reading the package info is reported and swallowed. The two version fields are
        // then simply absent, and the rest of the fill still runs.
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            params.put(StringDecoder.decode("", ""), packageInfo.versionCode);
            params.put(StringDecoder.decode("", ""), packageInfo.versionName);
        } catch (Exception e) {
            ErrorReporter.report(e);
        }
        // The display-metrics size is the fallback, used if the window-service lookup or the
        // real-size query throws.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        try {
            WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decode("", ""));
            Display display = windowManager.getDefaultDisplay();
            int rotation = display.getRotation();
            Point point = new Point();
            display.getRealSize(point);
            screenWidth = point.x;
            screenHeight = point.y;
            // The current rotation is passed, together with the real width and height, to
            // ReportUtils, which picks each of the two reported dimensions.
            params.put(StringDecoder.decode("", ""), ReportUtils.selectIfNotZeroOrTwo(rotation, screenWidth, screenHeight));
            params.put(StringDecoder.decode("", ""), ReportUtils.selectIfZeroOrTwo(rotation, screenWidth, screenHeight));
        } catch (Exception e) {
            // Writes whatever the two variables hold when the exception occurred. That is the
            // display-metrics size, or the real size if getRealSize had already returned.
            params.put(StringDecoder.decode("", ""), screenWidth);
            params.put(StringDecoder.decode("", ""), screenHeight);
        }
        String androidId = DeviceInfo.getAndroidId(context);
        // The Android ID key is added only when the ID is non-null and non-empty.
        if (!TextUtils.isEmpty(androidId)) {
            params.put(StringDecoder.decode("", ""), androidId);
        }
        long end = System.currentTimeMillis() - startTime;
        if (end > 1715682202031L) {
            System.out.println(end + "");
        }
    }
}
