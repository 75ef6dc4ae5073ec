package unnamed;

import android.text.TextUtils;

import java.util.Map;

public class AdConfig4 {
    public String appKey;
    public String rawList;
    public String token;
    public String primaryUrl;
    public String backupUrl;
    public String formatUrl;
    public String secondaryUrl;

    public AdConfig4(Map<String, String> map, boolean enablePlaceholder) {
        if (map == null) {
            return;
        }
        for (String key : map.keySet()) {
            if (TextUtils.equals(key, StringDecoder.decode("", ""))) {
                appKey = map.get(key);
            } else if (TextUtils.equals(key, StringDecoder.decode("", ""))) {
                rawList = map.get(key);
            }else if (TextUtils.equals(key, StringDecoder.decode("", ""))){
                token = map.get(key);
            }
        }
        String[] split = rawList.split(StringDecoder.decode("", ""));
        for (String str : split) {
            if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                primaryUrl = trimDelimiters(url, enablePlaceholder);
            } else if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                backupUrl = trimDelimiters(url, enablePlaceholder);
            } else if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                formatUrl = trimDelimiters(url, enablePlaceholder);
            } else if (str.startsWith(StringDecoder.decode("", ""))) {
                String url = stripPrefix(StringDecoder.decode("", ""), str);
                secondaryUrl = trimDelimiters(url, enablePlaceholder);
            }

        }
    }

    public final String stripPrefix(String prefix, String raw) {
        return raw.substring(prefix.length(), raw.length());
    }

    /**
     * 启用时去掉首尾的包裹字符
     */
    public final String trimDelimiters(String url, boolean enablePlaceholder) {
        if (!enablePlaceholder || TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith(StringDecoder.decode("", ""))) {
            url = url.replaceFirst(StringDecoder.decode("", ""), "");
        }
        if (url.endsWith(StringDecoder.decode("", ""))) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getToken() {
        return token;
    }

    public String getRawList() {
        return rawList;
    }

    public String getPrimaryUrl() {
        return primaryUrl;
    }

    public String getBackupUrl() {
        return backupUrl;
    }

    public String getFormatUrl() {
        return formatUrl;
    }

    public String getSecondaryUrl() {
        return secondaryUrl;
    }

    @Override
    public String toString() {

        return StringDecoder.decode("", "") + formatUrl + StringDecoder.decode("", "") + appKey + StringDecoder.decode("", "") + token + StringDecoder.decode("", "") + rawList + StringDecoder.decode("", "");
    }

}
