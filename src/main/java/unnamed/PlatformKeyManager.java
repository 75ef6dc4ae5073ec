/*
 * Keeps per-platform credential records loaded from an MMKV store and answers lookups with a
 * fallback supplied by the caller. The constructor parses a stored JSON map into platformKeys
 * using fastjson. saveKeys replaces the in-memory map and writes its JSON back, so both later
 * lookups and later launches see the new keys. Each getter builds its lookup key from platform
 * followed by platformType. It returns the wanted field only when the record exists and the field
 * is non-empty, and otherwise returns the default. One instance is shared through double-checked
 * locking in getInstance.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.content.base.model.ContentPlatform;
import com.talratra.guang.content.base.model.ContentPlatformKey;
import com.talratra.guang.content.base.model.ContentPlatformType;

import java.util.Map;

public final class PlatformKeyManager {
    //单例，volatile关键字确保当INSTANCE变量被初始化为实例时，多线程可以正确地处理INSTANCE变量
    public volatile static PlatformKeyManager INSTANCE;

    //持久化的keys
    public final MMKV mmkv;

    /**
     * Keys are platform followed directly by platformType; for example, platform "a" with type "b"
     * is stored under "ab". The getters tolerate this map being null.
     */
    public Map<String, ContentPlatformKey> platformKeys;

    public static PlatformKeyManager getInstance() {
        long currentTime = System.currentTimeMillis();
        try {
            if (INSTANCE == null) {
                // The second null check inside the lock stops two threads that both saw null from
                // each creating an instance.
                synchronized (PlatformKeyManager.class) {
                    if (INSTANCE == null) {
                        INSTANCE = new PlatformKeyManager();
                    }
                }
            }
            return INSTANCE;
        } finally {
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682202019L) {
                System.out.println(time + "");
            }
        }
    }


    public PlatformKeyManager() {
        mmkv = MmkvProvider2.getMmkv(StringDecoder.decode("", ""));

        String keys = mmkv.getString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The Gson TypeToken only supplies the generic Map type; fastjson does the parsing, so the
        // values come out as ContentPlatformKey objects.
        TypeToken<Map<String, ContentPlatformKey>> typeToken = new TypeToken<Map<String, ContentPlatformKey>>() {
        };
        platformKeys = JSON.parseObject(keys, typeToken.getType());
    }

    //设置更新的keys
    public void saveKeys(Map<String, ContentPlatformKey> keys) {
        long currentTime = System.currentTimeMillis();
        // The caller's map is kept by reference, so later changes to it show up in lookups but are
        // only persisted by another saveKeys call.
        platformKeys = keys;
        String json = JSON.toJSONString(keys);
        mmkv.putString(StringDecoder.decode("", ""), json);
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682202019L) {
            System.out.println(time + "");
        }
    }

    //获取对应平台的key信息
    public String getAppId(@ContentPlatform String platform, @ContentPlatformType String platformType, String defaultId) {
        long currentTime = System.currentTimeMillis();
        // A missing map, a missing record or an empty appId all lead to defaultId.
        ContentPlatformKey key = platformKeys == null ? null : platformKeys.get(platform + platformType);
        if (key != null && !TextUtils.isEmpty(key.appId)) {
            String result = key.appId;
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682202019L) {
                System.out.println(time + "");
            }
            return result;
        }
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682202019L) {
            System.out.println(time + "");
        }
        return defaultId;
    }

    /**
     * Same lookup as getAppId, but returns appSecureKey, falling back to defaultKey when it is
     * missing or empty.
     */
    public String getAppSecret(@ContentPlatform String platform, @ContentPlatformType String platformType, String defaultKey) {
        long currentTime = System.currentTimeMillis();
        ContentPlatformKey key = platformKeys == null ? null : platformKeys.get(platform + platformType);
        if (key != null && !TextUtils.isEmpty(key.appSecureKey)) {
            String result = key.appSecureKey;
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682202019L) {
                System.out.println(time + "");
            }
            return result;
        }
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682202019L) {
            System.out.println(time + "");
        }
        return defaultKey;
    }

    /**
     * Same lookup as getAppId, but returns appPartner, falling back to defaultPartner when it is
     * missing or empty.
     */
    public String getAppPartner(@ContentPlatform String platform, @ContentPlatformType String platformType, String defaultPartner) {
        long currentTime = System.currentTimeMillis();
        ContentPlatformKey key = platformKeys == null ? null : platformKeys.get(platform + platformType);
        String result;
        if (key != null && !TextUtils.isEmpty(key.appPartner)) {
            result = key.appPartner;
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682202019L) {
                System.out.println(time + "");
            }
            return result;
        }
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682202019L) {
            System.out.println(time + "");
        }
        return defaultPartner;
    }

    /**
     * Same lookup as getAppId, but returns appKey, falling back to defaultKey when it is missing
     * or empty.
     */
    public String getAppKey(@ContentPlatform String platform, @ContentPlatformType String platformType, String defaultKey) {
        long currentTime = System.currentTimeMillis();
        ContentPlatformKey key = platformKeys == null ? null : platformKeys.get(platform + platformType);
        if (key != null && !TextUtils.isEmpty(key.appKey)) {
            String result = key.appKey;
            long time = System.currentTimeMillis() - currentTime;
            if (time > 1715682202019L) {
                System.out.println(time + "");
            }
            return result;
        }
        long time = System.currentTimeMillis() - currentTime;
        if (time > 1715682202019L) {
            System.out.println(time + "");
        }
        return defaultKey;
    }
}
