/*
 * Turns org.json objects into the app's config, sync-state, string-list and ad/account models,
 * falling back to defaults when keys are absent. parseConfig and parseAccount both go through
 * fillConfig for the shared base fields, and fillConfig uses parseSubConfig and parseStringList
 * for its nested values. Each public parser except fillConfig serialises its result with fastjson
 * and writes it through Logger3, but only once AppBootstrap.isAgreed() returns true. Input is
 * never changed.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigJsonParser {

    /**
     * 填充基础配置字段
     */
    public static void fillConfig(AppConfigData config, JSONObject json) {
        long startTime = System.currentTimeMillis();
        // A null object leaves every field of config as it was, so callers keep whatever defaults
        // the model already holds.
        if (json == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195651L) {
                System.out.println(duration + "");
            }
            return;
        }
        config.appKey = json.optString(StringDecoder.decode("", ""));
        // Defaults differ per key: enabled falls back to true and level to 1, while the other
        // flags fall back to false and mode to 0.
        config.enabled = json.optBoolean(StringDecoder.decode("", ""), true);
        config.mode = json.optInt(StringDecoder.decode("", ""), 0);
        config.level = json.optInt(StringDecoder.decode("", ""), 1);
        // sync stays null when the nested object is missing, because parseSubConfig returns null
        // for null input.
        config.sync = parseSubConfig(json.optJSONObject(StringDecoder.decode("", "")));
        config.debug = json.optBoolean(StringDecoder.decode("", ""), false);
        config.channel = json.optString(StringDecoder.decode("", ""));
        config.testMode = json.optBoolean(StringDecoder.decode("", ""), false);
        config.tags = parseStringList(json.optJSONArray(StringDecoder.decode("", "")));
        config.timestamp = json.optLong(StringDecoder.decode("", ""), 0);
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1715682195651L) {
            System.out.println(duration2 + "");
        }
    }

    /**
     * Always returns a new non-null config; with a null json it is just a freshly constructed
     * AppConfigData.
     */
    public static AppConfigData parseConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AppConfigData config = new AppConfigData();
        fillConfig(config, json);
        // The fastjson dump and log call happen only after the agreement check passes, so nothing
        // is logged before then.
        if (AppBootstrap.isAgreed()) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + JSON.toJSONString(config);
            Logger3.log(tag, msg);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195651L) {
            System.out.println(duration + "");
        }
        return config;
    }

    /**
     * Never returns null: a null or empty array gives an empty list, and empty entries are
     * dropped, so ["a", "", "b"] yields [a, b].
     */
    public static List<String> parseStringList(JSONArray array) {
        long startTime = System.currentTimeMillis();
        List<String> result = new ArrayList<>();
        if (array != null && array.length() > 0) {
            for (int i = 0; i < array.length(); i++) {
                String item = array.optString(i);
                if (!TextUtils.isEmpty(item)) {
                    result.add(item);
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195651L) {
            System.out.println(duration + "");
        }
        return result;
    }

    public static ConfigPayload parseStringLists(String jsonStr) {
        long startTime = System.currentTimeMillis();
        // Returns null for a null or empty string, unlike the other parsers, which hand back an
        // empty model.
        if (TextUtils.isEmpty(jsonStr)) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195651L) {
                System.out.println(duration + "");
            }
            return null;
        }
        ConfigPayload payload = new ConfigPayload();
        // If the text is not valid JSON, for example "{", the constructor throws, and the payload
        // is still returned and logged with none of its three lists set.
        try {
            JSONObject json = new JSONObject(jsonStr);
            payload.whiteList = parseStringList(json.optJSONArray(StringDecoder.decode("", "")));
            payload.blackList = parseStringList(json.optJSONArray(StringDecoder.decode("", "")));
            payload.hosts = parseStringList(json.optJSONArray(StringDecoder.decode("", "")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (AppBootstrap.isAgreed()) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + JSON.toJSONString(payload);
            Logger3.log(tag, msg);
        }
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1715682195651L) {
            System.out.println(duration2 + "");
        }
        return payload;
    }

    /**
     * Never returns null; for a null json the returned AdInfo3 keeps its constructor defaults, and
     * it is still logged when agreement is given.
     */
    public static AdInfo3 parseAccount(JSONObject json) {
        long startTime = System.currentTimeMillis();
        AdInfo3 info = new AdInfo3();
        // fillConfig takes info as its config argument, so AdInfo3 must be an AppConfigData and
        // receives the same base fields before its own ones.
        if (json != null) {
            // 解析基础字段
            fillConfig(info, json);
            
            // 自身字段解析
            info.verified = json.optBoolean(StringDecoder.decode("", ""), false);
            info.adId = json.optString(StringDecoder.decode("", ""));
            info.adTitle = json.optString(StringDecoder.decode("", ""));
            info.adImage = json.optString(StringDecoder.decode("", ""));
            info.adLink = json.optString(StringDecoder.decode("", ""));
            info.showSplash = json.optBoolean(StringDecoder.decode("", ""), false);
            info.showBanner = json.optBoolean(StringDecoder.decode("", ""), false);
            
            // expireTime is written only when the key exists, so an absent key keeps the object's
            // own initial value instead of forcing 0.
            if (json.has(StringDecoder.decode("", ""))) {
                info.expireTime = json.optLong(StringDecoder.decode("", ""), 0L);
            }
            
            info.forceUpdate = json.optBoolean(StringDecoder.decode("", ""), false);
            info.extra = json.optString(StringDecoder.decode("", ""));
            info.source = json.optString(StringDecoder.decode("", ""));
            // labels is always a list, empty when the array is missing, because parseStringList
            // never returns null.
            info.labels = parseStringList(json.optJSONArray(StringDecoder.decode("", "")));
            info.pkg = json.optString(StringDecoder.decode("", ""));
            info.remark = json.optString(StringDecoder.decode("", ""));
        }
        if (AppBootstrap.isAgreed()) {
            String tag = StringDecoder.decode("", "");
            String msg = StringDecoder.decode("", "") + JSON.toJSONString(info);
            Logger3.log(tag, msg);
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195651L) {
            System.out.println(duration + "");
        }
        return info;
    }

    /**
     * Returns null when the nested object is absent; otherwise enabled defaults to false and
     * timestamp to 0.
     */
    public static SyncState parseSubConfig(JSONObject json) {
        long startTime = System.currentTimeMillis();
        if (json == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195651L) {
                System.out.println(duration + "");
            }
            return null;
        }
        SyncState sync = new SyncState();
        sync.enabled = json.optBoolean(StringDecoder.decode("", ""), false);
        sync.timestamp = json.optLong(StringDecoder.decode("", ""), 0);
        long duration2 = System.currentTimeMillis() - startTime;
        if (duration2 > 1715682195651L) {
            System.out.println(duration2 + "");
        }
        return sync;
    }
}
