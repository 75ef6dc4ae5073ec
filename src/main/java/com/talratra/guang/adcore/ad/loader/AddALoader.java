/*
 * Holds one static, thread-safe record per ad unit id, carrying that unit's minimum ecpm.
 * Registering an id again replaces the old record, and getRecord returns null for a null or
 * unknown id.
 */
package com.talratra.guang.adcore.ad.loader;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按广告位 id 登记的加载记录：记下该广告位要求的最低 ecpm（AdRequest 加载前比较）。
 */
public final class AddALoader {

    /** 一个广告位的记录 */
    public static class AdRecord {
        public final String adUnitId;
        public final int minEcpm;

        public AdRecord(String adUnitId, int minEcpm) {
            this.adUnitId = adUnitId;
            this.minEcpm = minEcpm;
        }

        public int getMinEcpm() { return minEcpm; }
    }

    private static final Map<String, AdRecord> records = new ConcurrentHashMap<>();

    public static void register(AdRecord record) {
        // A null record, or one with a null adUnitId, throws here because ConcurrentHashMap
        // rejects null keys.
        records.put(record.adUnitId, record);
    }

    public static AddALoader.AdRecord getRecord(String adUnitId) { return adUnitId == null ? null : records.get(adUnitId); }
}
