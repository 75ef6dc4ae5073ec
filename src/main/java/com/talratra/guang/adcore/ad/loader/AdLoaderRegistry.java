/*
 * Keeps two thread-safe static tables of platform records, one for the integrated version and one
 * for the latest required version. Both are keyed by the upper-cased platform key, so lookups
 * ignore case. get and getLatestRecord return null for a null key.
 */
package com.talratra.guang.adcore.ad.loader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告平台（广告源）的版本登记：每个平台登记当前接入的版本和要求的最新版本（名称 + 版本号）。
 * AdPlatformSdkManager 检查接入版本是否低于最新版本，AdEventLogger 打印平台名称。
 */
public final class AdLoaderRegistry {

    /** 一个广告平台的一条版本记录 */
    public static class AdRecord {
        public final String name;
        public final int version;

        public AdRecord(String name, int version) {
            this.name = name;
            this.version = version;
        }

        public String getName() { return name; }
        public int getVersion() { return version; }
    }

    private static final Map<String, AdRecord> records = new ConcurrentHashMap<>();
    private static final Map<String, AdRecord> latestRecords = new ConcurrentHashMap<>();

    /** 登记平台当前接入的版本 */
    public static void register(String key, AdRecord record) {
        // Upper-casing here and in every lookup makes "abc" and "ABC" one entry. Registering the
        // same key again replaces the earlier record, and a null key throws.
        records.put(key.toUpperCase(), record);
    }

    /** 登记平台要求的最新版本 */
    public static void registerLatest(String key, AdRecord record) {
        latestRecords.put(key.toUpperCase(), record);
    }

    public static AdLoaderRegistry.AdRecord get(String key) { return key == null ? null : records.get(key.toUpperCase()); }
    public static AdLoaderRegistry.AdRecord getRecord(String key) { return get(key); }
    public static AdLoaderRegistry.AdRecord getLatestRecord(String key) {
        if (key == null) {
            return null;
        }
        AdRecord latest = latestRecords.get(key.toUpperCase());
        // Falls back to the integrated record when no latest one was registered, so null comes
        // back only when neither table has the key.
        return latest != null ? latest : records.get(key.toUpperCase());
    }
}
