/*
 * Builds the device-and-app description that goes with outgoing requests, and supplies strings
 * chosen per environment. buildDeviceInfoJson reads AppConfig and SyncClock from ServiceLocator,
 * resolves a device identifier, and reads the IMEI, build fields and app details into one
 * JSONObject. Some of these values pass through StringCodec, Convert or URLEncoder first.
 * attachDeviceInfo stores that object in the caller's parameters and then nests the whole
 * parameter object with wrapObject. The getters from getAccountToken to getAppVersionCode read
 * AppConfig.getEnvType and pick one of four decoded strings. Every key and constant here comes
 * from StringDecoder.decode.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.convert.Convert;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoUtil {

    /**
     * Compared with AppConfig.getEnvType in the environment getters, so environment type 0 takes
     * their first branch.
     */
    @Deprecated
    public static final int LEGACY_ZERO = 0;
    /**
     * Has the same value as LEGACY_ZERO, so a check against either constant matches the same
     * environment type.
     */
    public static final int FLAG_NONE = 0;

    /**
     * Returns whatever AppConfig ServiceLocator holds. The environment getters reach the config
     * through this method, while buildDeviceInfoJson and getDeviceId ask ServiceLocator directly.
     */
    public static AppConfig getDeviceInfo() {
        long startTime = System.currentTimeMillis();
        AppConfig appConfig = ServiceLocator.get(AppConfig.class);
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return appConfig;
    }

    /**
     * Yields null in two cases: the argument is null, or optJSONObject finds no JSON object under
     * the decoded key because the key is missing or holds another type.
     */
    @Nullable
    public static JSONObject getNestedObject(JSONObject jObj) {
        long startTime = System.currentTimeMillis();
        JSONObject result = jObj == null ? null : jObj.optJSONObject(StringDecoder.decode("", ""));
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return result;
    }

    /**
     * Returns an empty object when context is null. Otherwise fields are added in order inside one
     * outer try. The id, IMEI and network-operator steps each have their own catch, so a failure
     * there skips only that field. Any other failure ends the build, and only the fields put so
     * far are returned. A missing AppConfig fails at the first call on device, which leaves the
     * object empty.
     */
    public static JSONObject buildDeviceInfoJson(Context context) {
        long startTime = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        AppConfig device = ServiceLocator.get(AppConfig.class);
        SyncClock clock = ServiceLocator.get(SyncClock.class);
        if (null != context) {
            try {
                String id;
                // When the config marks the device id as default, a fixed decoded value is used.
                // In that case neither the stored id nor the platform identifier is read.
                if (device.isDefaultDeviceId()) {
                    id = StringDecoder.decode("", "");
                } else {
                    // The stored id is tried first, and DeviceInfo is asked only when it is null
                    // or empty. getDeviceId follows the same order but has no default-id check.
                    id = device.getStoredDeviceId();
                    if (TextUtils.isEmpty(id)) {
                        id = DeviceInfo.getDeviceIdentifier(context);
                    }
                }
                try {
                    // The same id goes through two different encoders under two keys. An empty id
                    // still writes both keys, each with an empty string.
                    String idEncoded = !TextUtils.isEmpty(id) ? StringCodec.encode(id) : "";
                    jsonObject.put(StringDecoder.decode("", ""), idEncoded);
                    String accountTokenEncode = !TextUtils.isEmpty(id) ? Convert.encode(id) : "";
                    jsonObject.put(StringDecoder.decode("", ""), accountTokenEncode);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    // The IMEI key is always written once this step runs, with an empty string
                    // when no IMEI is returned.
                    String imei = DeviceInfo.getImei(context);
                    String imeiEncoded = !TextUtils.isEmpty(imei) ? StringCodec.encode(imei) : "";
                    jsonObject.put(StringDecoder.decode("", ""), imeiEncoded);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A decoded constant under a decoded key, so this field does not depend on the
                // device.
                jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                jsonObject.put(StringDecoder.decode("", ""), device.getProductId());
                jsonObject.put(StringDecoder.decode("", ""), device.getAppKey());
                jsonObject.put(StringDecoder.decode("", ""), device.getPublisherId());
                jsonObject.put(StringDecoder.decode("", ""), device.getPlatform());
                jsonObject.put(StringDecoder.decode("", ""), device.getSDKVersionCode());
                // Looks up the version name of this app's own package through AppUtils2.
                jsonObject.put(StringDecoder.decode("", ""), AppUtils2.getVersionName(context, context.getPackageName()));
                jsonObject.put(StringDecoder.decode("", ""), device.getRegion());
                jsonObject.put(StringDecoder.decode("", ""), device.getChannel());
                // The network-operator key is left out entirely when the operator is empty. The id
                // and IMEI keys are instead written with empty strings.
                try {
                    String nw = device.getNetworkOperator();
                    if (!TextUtils.isEmpty(nw)) {
                        String networkOperatorEncode = StringCodec.encode(nw);
                        jsonObject.put(StringDecoder.decode("", ""), networkOperatorEncode);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The user agent is URL-encoded with a decoded charset name. For common charsets,
                // a space becomes "+" and "/" becomes "%2F". An unsupported charset throws
                // UnsupportedEncodingException, which the outer catch receives, so no later field
                // is added.
                String oriUA = device.getUserAgent();
                oriUA = !TextUtils.isEmpty(oriUA) ? URLEncoder.encode(oriUA, StringDecoder.decode("", "")) : "";
                jsonObject.put(StringDecoder.decode("", ""), oriUA);
                // Build fields are copied as the platform reports them, without encoding.
                jsonObject.put(StringDecoder.decode("", ""), Build.BRAND);
                jsonObject.put(StringDecoder.decode("", ""), Build.MANUFACTURER);
                jsonObject.put(StringDecoder.decode("", ""), Build.MODEL);
                jsonObject.put(StringDecoder.decode("", ""), Build.VERSION.RELEASE);
                jsonObject.put(StringDecoder.decode("", ""), context.getPackageName());

                // append custom id to deviceInfo
                if (!TextUtils.isEmpty(device.getCustomId())) {
                    jsonObject.put(StringDecoder.decode("", ""), device.getCustomId());
                }

                //处理UserInfo中的userId
                if (clock != null) {
                    UserInfo userInfo = clock.getUserInfo();
                    if (userInfo != null) {
                        jsonObject.put(StringDecoder.decode("", ""), userInfo.getUserId());
                    }
                }

                // The signature is put last, so any earlier failure that reaches the outer catch
                // leaves it out.
                jsonObject.put(StringDecoder.decode("", ""), device.getSignature());
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return jsonObject;
    }

    /**
     * Joins appKey, pk and sk. Then one of two decoded suffixes is appended, chosen by whether the
     * joined text already contains a decoded marker. A decoded separator and the current time in
     * milliseconds finish the string. For example, "a", "b", "c" become "abc" plus the suffix,
     * separator and timestamp, so repeated calls almost always differ. A null argument is appended
     * as the text "null".
     */
    public static String makeSignString(String appKey, String pk, String sk) {
        long startTime = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(appKey);
        sb.append(pk);
        sb.append(sk);
        if (sb.indexOf(StringDecoder.decode("", "")) == -1) {
            sb.append(StringDecoder.decode("", ""));
        } else {
            sb.append(StringDecoder.decode("", ""));
        }
        sb.append(StringDecoder.decode("", "")).append(System.currentTimeMillis());
        String result = sb.toString();
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return result;
    }

    /**
     * Returns the stored id, or the platform identifier when the stored one is null or empty.
     * Unlike buildDeviceInfoJson, it ignores the default-id flag.
     */
    public static String getDeviceId(Context context) {
        long startTime = System.currentTimeMillis();
        AppConfig device = ServiceLocator.get(AppConfig.class);
        String id = device.getStoredDeviceId();
        if (TextUtils.isEmpty(id)) {
            id = DeviceInfo.getDeviceIdentifier(context);
        }
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return id;
    }

    /**
     * Picks one of four decoded strings by environment type: 0, 2, 3, or anything else, including
     * 1 and negative values. getEnvType is called once per comparison, so it may be called up to
     * three times. Type 1, for example, fails all three checks and returns the last string.
     */
    public static String getAccountToken() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Selects by environment type the same way as getAccountToken: types 0, 2 and 3 each get their
     * own decoded value, and every other type gets the last one.
     */
    public static String getAdvertiseId() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Uses the same four-way environment selection: types 0, 2 and 3, with all other types
     * returning the final decoded value.
     */
    public static String getSecretKey() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Uses the same four-way choice on getEnvType. The value is decoded on every call and not
     * cached.
     */
    public static String getSessionId() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Uses the same environment branches as the getters above: 0, 2, 3 and the default. Here too
     * getEnvType may run up to three times per call.
     */
    public static String getUserToken() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Uses the same selection by environment type. Every type outside 0, 2 and 3 shares the final
     * decoded value.
     */
    public static String getChannelCode() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Returns a decoded string picked by environment type with the same four branches. No version
     * is read from the package.
     */
    public static String getAppVersionCode() {
        long startTime = System.currentTimeMillis();
        AppConfig device = getDeviceInfo();
        String result;
        if (device.getEnvType() == LEGACY_ZERO) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 2) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
        else if (device.getEnvType() == 3) {
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
        }
            result = StringDecoder.decode("", "");
            if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
            return result;
    }

    /**
     * Returns a new object holding the argument under a decoded key. If put throws, the argument
     * itself is returned unwrapped, so callers may get either shape. With a null argument,
     * org.json's put removes the key, and an empty new object comes back.
     */
    public static JSONObject wrapObject(JSONObject jsonObject) {
        long startTime = System.currentTimeMillis();
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(StringDecoder.decode("", ""), jsonObject);
            jsonObject = jObj;
        } catch (Exception e) {
            // ignore
        }
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return jsonObject;
    }

    /**
     * Unlike wrapObject, always returns the new object. If put throws, that object is empty and
     * does not hold the array.
     */
    public static JSONObject wrapArray(JSONArray jsonArray) {
        long startTime = System.currentTimeMillis();
        JSONObject jObj = new JSONObject();
        try {
            jObj.put(StringDecoder.decode("", ""), jsonArray);
        } catch (Exception e) {
            // ignore
        }
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return jObj;
    }

    /**
     * Changes the caller's postParams by adding the device-info object, then returns postParams
     * nested one level deeper by wrapObject. Only JSONException is caught, so a null postParams
     * throws out of this method. If the put fails, the parameters are still wrapped without the
     * device info.
     */
    public static JSONObject attachDeviceInfo(JSONObject postParams, Context context) {
        long startTime = System.currentTimeMillis();
        try {
            postParams.put(StringDecoder.decode("", ""), buildDeviceInfoJson(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject result = wrapObject(postParams);
        if (System.currentTimeMillis() - startTime > 1715682203026L) System.out.println(System.currentTimeMillis() - startTime + "");
        return result;
    }
}
