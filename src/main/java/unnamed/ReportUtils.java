/*
 * Helpers for building analytics payloads. Two methods gather the channel id, the device
 * identifier, the app version or name and the SDK level into a JSONObject and pass it to
 * EventTracker, either merged into its storage or logged as an event. Two more copy fields between
 * JSON objects, one of them replacing keys that differ only in case. The rest are small helpers
 * that normalise the manufacturer name, choose between two ints by a strategy value, read the ROM
 * display string and convert screen sizes to natural orientation.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.Surface;

import com.blankj.utilcode.util.AppUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportUtils {

    /**
     * 收集设备与应用版本信息，并合并到事件存储
     */
    public static void reportDeviceInfo() {
        long zzStartTm = System.currentTimeMillis();
        JSONObject device = new JSONObject();

        try {
            // Keys come from StringDecoder at run time. A JSONException on any put skips the
            // remaining puts.
            device.put(StringDecoder.decode("", ""), AppBootstrap.getChannelId());
            device.put(StringDecoder.decode("", ""), AppBootstrap.getChannelId());
            device.put(StringDecoder.decode("", ""), AppBootstrap.getDeviceIdentifier());
            device.put(StringDecoder.decode("", ""), AppBootstrap.getDeviceIdentifier());
            device.put(StringDecoder.decode("", ""), AppUtils.getAppVersionCode());
            device.put(StringDecoder.decode("", ""), Build.VERSION.SDK_INT);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The merge runs even when building the object failed part way, so a partly filled object
        // can be stored.
        EventTracker.getInstance().mergeIntoStorage(device);
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
    }

    /**
     * 将 source 的所有字段复制到 target
     */
    public static void copyJsonFields(JSONObject source, JSONObject target) {
        long zzStartTm = System.currentTimeMillis();
        // A null source means there is nothing to copy, and target is left as it is.
        if (source == null) {
            long zzEndTm = System.currentTimeMillis();
            long zzCost = zzEndTm - zzStartTm;
            if (zzCost > 1715682195723L) {
                System.out.println(zzCost + "");
            }
            return;
        }
        try {
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                // A field in target with the same name is overwritten. A failure stops the copy,
                // and fields already written stay in target.
                target.put(key, source.get(key));
            }
        } catch (Exception e) {
            // ignored
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
    }

    /**
     * 上报应用信息
     */
    public static void reportAppInfo() {
        long zzStartTm = System.currentTimeMillis();
        try {
            JSONObject appInfo = new JSONObject();
            appInfo.put(StringDecoder.decode("", ""), AppBootstrap.getChannelId());
            appInfo.put(StringDecoder.decode("", ""), AppBootstrap.getDeviceIdentifier());
            appInfo.put(StringDecoder.decode("", ""), AppUtils.getAppName());
            // The event is logged only if all three puts succeed, and a JSONException skips
            // logging entirely.
            EventTracker.getInstance().logEventData(appInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
    }

    /**
     * 将额外的 Json 合并到事件存储
     **/
    public static void reportJson(JSONObject extReport) {
        long zzStartTm = System.currentTimeMillis();
        // The object is passed on as given, including null.
        EventTracker.getInstance().mergeIntoStorage(extReport);
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
    }

    /**
     * 品牌信息
     * */
    public static String getBrand() {
        long zzStartTm = System.currentTimeMillis();
        String brand = Build.MANUFACTURER;
        // A null manufacturer is replaced by a decoded default. Otherwise the surrounding spaces
        // are trimmed before the comparisons.
        if (brand == null) {
            brand = StringDecoder.decode("", "");
        } else {
            brand = brand.trim();
        }
        try {
            if (!TextUtils.isEmpty(brand)) {
                // Case-insensitive comparisons against decoded names map certain manufacturer
                // spellings to a replacement. A brand that matches none of them is returned
                // trimmed but otherwise unchanged.
                if (StringDecoder.decode("", "").equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode("", "");
                } else if (StringDecoder.decode("", "").equalsIgnoreCase(brand)) {
                    brand = StringDecoder.decode("", "");
                } else if (StringDecoder.decode("", "").equalsIgnoreCase(brand)){
                    brand = StringDecoder.decode("", "");
                }
            }
        } catch (Exception e) {
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
        return brand;
    }

    /**
     * 将 commonParams 的所有字段写入 info；info 中与之忽略大小写同名的字段会先被移除
     *
     * @param commonParams：公共参数。
     * @param info：合并的目标
     * */
    public static void mergeJsonIgnoreCase(JSONObject commonParams, JSONObject info) {
        long zzStartTm = System.currentTimeMillis();
        try {
            Iterator<String> commonParamsKeys = commonParams.keys();
            while (commonParamsKeys.hasNext()) {
                String keyStr = commonParamsKeys.next();
                Iterator<String> infoKeys = info.keys();
                // Example: commonParams {"UID":1} and info {"uid":0,"x":2} leave info as
                // {"x":2,"UID":1}.
                while (infoKeys.hasNext()) {
                    String infoKeyStr = infoKeys.next();
                    if (!TextUtils.isEmpty(keyStr) && keyStr.toLowerCase().equals(infoKeyStr.toLowerCase())) {
                        // The break right after remove stops the key iterator from advancing after
                        // info changed. Only the first key that differs just in case is removed
                        // for each common key.
                        info.remove(infoKeyStr);
                        break;
                    }
                }
                // The put runs whether or not a match was found, and an empty key skips the
                // removal but is still put. A null commonParams throws at keys(), and the catch
                // leaves info unchanged.
                info.put(keyStr, commonParams.get(keyStr));
            }
        } catch (Exception e) {
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
    }

    /**
     * strategyA 不为 0、2 时返回 codeNumber，否则返回 strategyB。
     */
    public static int selectIfNotZeroOrTwo(int strategyA, int strategyB, int codeNumber) {
        long zzStartTm = System.currentTimeMillis();
        // Example: (1, 5, 9) returns 9 and (2, 5, 9) returns 5.
        if (strategyA != 0 && strategyA != 2) {
            strategyB = codeNumber;
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
        return strategyB;
    }

    /**
     * strategyA 为 0、2 时返回 codeNumber，否则返回 strategyB。
     */
    public static int selectIfZeroOrTwo(int strategyA, int strategyB, int codeNumber) {
        long zzStartTm = System.currentTimeMillis();
        // The opposite test to the method above: (0, 5, 9) returns 9 and (3, 5, 9) returns 5.
        if (strategyA == 0 || strategyA == 2) {
            strategyB = codeNumber;
        }
        long zzEndTm = System.currentTimeMillis();
        long zzCost = zzEndTm - zzStartTm;
        if (zzCost > 1715682195723L) {
            System.out.println(zzCost + "");
        }
        return strategyB;
    }

    /**
     * 系统 ROM 版本（构建显示号）
     */
    public static String getRomVersion() {
        // Returns an empty string instead of null.
        return Build.DISPLAY == null ? "" : Build.DISPLAY;
    }

    /**
     * 自然方向下的屏幕宽度：横屏（旋转 90、270 度）时取高
     */
    public static int getScreenWidth(int rotation, int widthPixels, int heightPixels) {
        // Example: ROTATION_90 with 1920 by 1080 returns 1080, while ROTATION_0 returns 1920.
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? widthPixels : heightPixels;
    }

    /**
     * 自然方向下的屏幕高度：横屏（旋转 90、270 度）时取宽
     */
    public static int getScreenHeight(int rotation, int widthPixels, int heightPixels) {
        // Same rotation test with the two values swapped, so ROTATION_90 with 1920 by 1080 returns
        // 1920.
        return rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180 ? heightPixels : widthPixels;
    }

}
