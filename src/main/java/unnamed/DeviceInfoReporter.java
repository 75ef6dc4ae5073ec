/*
 * Builds a text record from DeviceInfoUtil's channel code and values from the AppConfig found
 * through ServiceLocator. The record is placed between two decoded strings and passed with the
 * given Context to SettingsWriter.write. The report methods differ only in the inner content. It
 * is either channel code, appId and app version, or a non-empty versionName or preset value in its
 * place, or channel code, appId and an encoded device id, or the channel code alone. No state is
 * kept between calls, and openAppDetailsSettings only opens the app's details settings screen
 * through AppUtils.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;

public class DeviceInfoReporter {

    /**
     * 拼接渠道码、appId 与版本号后写出。
     */
    public static void reportBasicInfo(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取应用配置信息
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // appId and appVersion are used without checks, so a null from AppConfig is concatenated
        // as the text "null".
        String appId = appConfig.getAppId();
        String appVersion = appConfig.getAppVersion();

        // 构建设备信息字符串
        String deviceInfo = DeviceInfoUtil.getChannelCode()
                + StringDecoder.decode("", "")
                + appId
                + StringDecoder.decode("", "")
                + appVersion;

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + deviceInfo + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        // This is timing only: elapsed milliseconds are printed above the fixed threshold, and the
        // written record is unaffected.
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 优先写出 versionName，为空时写出拼接的设备信息。
     */
    public static void reportWithVersionInfo(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取应用配置信息
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        String appId = appConfig.getAppId();
        String appVersion = appConfig.getAppVersion();
        String versionName = appConfig.getVersionName();

        // 构建设备信息字符串
        String deviceInfo = DeviceInfoUtil.getChannelCode()
                + StringDecoder.decode("", "")
                + appId
                + StringDecoder.decode("", "")
                + appVersion;

        // 设置版本号，如果版本号不为空则使用版本号，否则使用默认设备信息
        String versionInfo = versionName;
        // TextUtils.isEmpty treats null and "" alike, so either one falls back to deviceInfo. For
        // example, a versionName of "2.1" is written as-is, while a null versionName writes
        // channel code, appId and version joined by the decoded strings. deviceInfo is built even
        // when it is not used.
        if (TextUtils.isEmpty(versionName)) {
            versionInfo = deviceInfo;
        }

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + versionInfo + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 优先写出预设信息，为空时写出拼接的设备信息。
     */
    public static void reportWithPresetInfo(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取应用配置信息
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        String appId = appConfig.getAppId();
        String appVersion = appConfig.getAppVersion();
        String presetInfo = appConfig.getPresetInfo();

        // 构建默认设备信息字符串
        String defaultInfo = DeviceInfoUtil.getChannelCode()
                + StringDecoder.decode("", "")
                + appId
                + StringDecoder.decode("", "")
                + appVersion;

        // 预设信息不为空则使用预设信息，否则使用默认设备信息
        String finalInfo = presetInfo;
        // The fallback is the same as in reportWithVersionInfo but keyed on getPresetInfo(), and
        // defaultInfo is built even when the preset value wins.
        if (TextUtils.isEmpty(presetInfo)) {
            finalInfo = defaultInfo;
        }

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + finalInfo + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 拼接渠道码、appId 与编码后的设备ID 后写出。
     */
    public static void reportWithDeviceId(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取应用配置信息
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        String appId = appConfig.getAppId();
        // An empty default lets a record without a device id still carry channel code and appId.
        // getDeviceId() is called twice, once for the check and once for encoding.
        String encryptedDeviceId = "";

        // 编码设备ID
        if (!TextUtils.isEmpty(appConfig.getDeviceId())) {
            try {
                encryptedDeviceId = StringCodec.encode(appConfig.getDeviceId());
            } catch (Exception e) {
                // Any encoding failure is wrapped in a RuntimeException and rethrown after the
                // timing check, so nothing is written on that call.
                RuntimeException wrapped = new RuntimeException(e);
                long endNanos = System.currentTimeMillis();
                if (endNanos - startNanos > 1715682202935L) {
                    System.out.println(endNanos - startNanos + "");
                }
                throw wrapped;
            }
        }

        // 构建设备信息字符串
        String deviceInfo = DeviceInfoUtil.getChannelCode()
                + StringDecoder.decode("", "")
                + appId
                + StringDecoder.decode("", "")
                + encryptedDeviceId;

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + deviceInfo
                        + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 跳转到应用详情设置页面。
     */
    public static void openAppDetailsSettings() {
        long startNanos = System.currentTimeMillis();
        // This takes no Context and writes no record, and only this call runs between the two
        // timing reads.
        AppUtils.launchAppDetailsSettings();
        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 写出渠道码及其后缀。
     */
    public static void reportPrefixOnly(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取渠道码
        String KEY = DeviceInfoUtil.getChannelCode();

        // 构建设备信息字符串
        String deviceInfo = KEY + StringDecoder.decode("", "");

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + deviceInfo + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 拼接渠道码、appId 与版本号后写出。
     */
    public static void reportDefaultInfo(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取应用配置信息
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // The output is identical to reportBasicInfo and reportStandardInfo, but each builds its
        // own copy, so a layout change must be made in all three.
        String appId = appConfig.getAppId();
        String appVersion = appConfig.getAppVersion();

        // 构建设备信息字符串
        String deviceInfo = DeviceInfoUtil.getChannelCode()
                + StringDecoder.decode("", "")
                + appId
                + StringDecoder.decode("", "")
                + appVersion;

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + deviceInfo
                        + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 拼接渠道码、appId 与版本号后写出。
     */
    public static void reportStandardInfo(Context context) {
        long startNanos = System.currentTimeMillis();
        // 获取应用配置信息
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        // This is the third copy of the channel code, appId and version layout, matching
        // reportBasicInfo and reportDefaultInfo.
        String appId = appConfig.getAppId();
        String appVersion = appConfig.getAppVersion();

        // 构建设备信息字符串
        String deviceInfo = DeviceInfoUtil.getChannelCode()
                + StringDecoder.decode("", "")
                + appId
                + StringDecoder.decode("", "")
                + appVersion;

        // 写出设备信息
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + deviceInfo + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }

    /**
     * 仅写出渠道码。
     */
    public static void reportBaseOnly(Context context) {
        // The channel code is written with no suffix, unlike reportPrefixOnly, which appends one
        // decoded string after it.
        long startNanos = System.currentTimeMillis();
        // 写出渠道码
        SettingsWriter.write(context,
                StringDecoder.decode("", "") + DeviceInfoUtil.getChannelCode()
                        + StringDecoder.decode("", ""));

        long endNanos = System.currentTimeMillis();
        if (endNanos - startNanos > 1715682202935L) {
            System.out.println(endNanos - startNanos + "");
        }
    }
}
