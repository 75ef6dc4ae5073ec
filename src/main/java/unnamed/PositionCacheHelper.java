/*
 * Stores ad-related state as JSON strings in MMKV stores obtained through MmkvProvider, and keeps
 * two small in-memory tables beside them. Each load method reads one key, parses it with fastjson,
 * and then either falls back to a fresh object or returns null; most loaders report parse failures
 * through StatsReporter. Each save method serializes and writes, and drops any exception it hits.
 * The show-count stats, the ad strategy and the high-eCPM config share the store named by cacheId,
 * while per-position configs live in the store named by positionCacheId, and the catalog calls go
 * straight to CatalogStore. Every method also times itself and prints the elapsed milliseconds
 * when they exceed a fixed long constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * All members are static, so the class holds no instance state. Its shared state is the two
 * in-memory collections below plus whatever the MMKV stores hold.
 */
public class PositionCacheHelper {

    /**
     * positionCacheId, cacheId and cacheMapKey are passed to MmkvProvider.get as store ids. The
     * other keys used in this class are entry keys inside the store named by cacheId, and
     * cacheMapKey serves as both store id and entry key in saveCacheMap and loadCacheMap.
     */
    public static final String positionCacheId = StringCipher.decrypt("", "");
    public static final String cacheId = StringCipher.decrypt("", "");
    public static final String sourceStatsKey = StringCipher.decrypt("", "");
    public static final String updateTimeKey = StringCipher.decrypt("", "");
    public static final String cacheMapKey = StringCipher.decrypt("", "");
    public static final String adSourceIdsKey = StringCipher.decrypt("",
            "");
    public static final String positionConfigKey = StringCipher.decrypt("", "");


    public static final String sourceShowStatsKey = StringCipher.decrypt("", "");
    public static final String typeShowStatsKey = StringCipher.decrypt("", "");
    public static final String positionShowStatsKey = StringCipher.decrypt("", "");

    public static final String kcConfigKey = StringCipher.decrypt("", "");
    public static final String adBlockConfigKey = StringCipher.decrypt("", "");


    /**
     * Held only in memory: ids added through addSourceId are never written to MMKV, so the set
     * starts empty in each process.
     */
    public static final Set<String> sourceIdSet = new HashSet<>();
    /**
     * Fallback for getPositionConfig, consulted only when the persisted config for a position
     * cannot be loaded. Entries put here are never written to MMKV.
     */
    public static final Map<String, PositionConfigBean> positionConfigMemory = new HashMap<>();


    /**
     * Always returns a non-null object with all three maps present. A parse failure is reported
     * with the raw JSON attached. A missing or unparseable entry yields fresh empty maps stamped
     * with the current time, while a stored object keeps its stored creationTime and only has its
     * missing maps replaced.
     */
    public static TypeShowStats loadTypeShowStats() {
        long st = System.currentTimeMillis();
        TypeShowStats stats = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            json = mmkv.decodeString(typeShowStatsKey);
            stats = JSON.parseObject(json, TypeShowStats.class);
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        if(stats == null) {
            stats = new TypeShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            stats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            stats.totalTypeShowCountMap =  new ConcurrentHashMap<>();
        }
        // JSON saved without one of the maps, for example holding only totalTypeShowCountMap,
        // parses with the other maps null. Each map is therefore filled on its own instead of
        // discarding the stored totals.
        if(stats.todayTypeShowCountMap == null) {
            stats.todayTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if(stats.totalTypeShowCountMap == null) {
            stats.totalTypeShowCountMap = new ConcurrentHashMap<>();
        }
        if(stats.todayTypeShowCountMapExcludeBingomobi == null) {
            stats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return stats;
    }

    /**
     * Writes under the same key that loadTypeShowStats reads. Any serialization or write failure
     * is silently dropped, so the caller cannot tell whether the counts were saved.
     */
    public static void saveTypeShowStats(TypeShowStats stats) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            String json = JSON.toJSONString(stats);
            mmkv.encode(typeShowStatsKey, json);
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Returns before the write happens. The stats object is captured by reference and serialized
     * only when MainExecutor runs the task, so changes made to it in between are included in what
     * gets saved.
     */
    public static void asyncSaveTypeStats(final TypeShowStats stats) {
        long st = System.currentTimeMillis();
        MainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                saveTypeShowStats(stats);
            }
        });
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * The JSONField names fix the stored JSON property names, so renaming a Java field keeps
     * previously saved data readable. Changing one of the name strings would stop that field from
     * loading.
     */
    public static class TypeShowStats{
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMap;
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountMapExcludeBingomobi;
    }


    /**
     * Null or empty input is ignored, which leaves the previous value in place. The input goes
     * through DataDecoder.decode before storage, so the stored text is the decoded form, and
     * loadAdSourceIdConfigs parses that form as a JSON array.
     */
    public static void saveAdSourceIds(String ids) {
        long st = System.currentTimeMillis();
        if(!TextUtils.isEmpty(ids)) {
            try {
                MMKV mmkv = MmkvProvider.get(cacheId);
                String data = DataDecoder.decode(ids);
                mmkv.encode(adSourceIdsKey, data);
            } catch (Exception e) {
            }
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Never returns null: a missing entry, a parse failure or an empty array all give an empty
     * map, and no error is reported. Entries are keyed by the upper-cased platform, and entries
     * with no platform are skipped. Two entries whose platforms differ only in case, such as "abc"
     * and "ABC", both map to "ABC", and the later one in the array is kept.
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceIdConfigs() {
        long st = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> result = new HashMap<>();
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            String json = mmkv.decodeString(adSourceIdsKey);
            List<AdSourceIDConfig> adSourceIDConfigs = JSON.parseArray(json, AdSourceIDConfig.class);
            if(adSourceIDConfigs != null) {
                for(AdSourceIDConfig config : adSourceIDConfigs) {
                    if(config.platform != null) {
                        result.put(config.platform.toUpperCase(), config);
                    }
                }
            }
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return result;
    }
    //Store source show times
    public static class SourceShowStats{
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    //Store position show times
    public static class PositionShowStats {
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap;
        @JSONField(name = "creationTime")
        public long creationTime;
    }

    /**
     * Writes under positionShowStatsKey, the same key loadSourceShowStats reads, so both methods
     * must change together if that key does. Failures are dropped silently.
     */
    public static void saveSourceShowStats(SourceShowStats stats) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            String json = JSON.toJSONString(stats);
            mmkv.encode(positionShowStatsKey, json);
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Same deferred pattern as asyncSaveTypeStats: the object is serialized when the executor runs
     * the task, not at the call.
     */
    public static void asyncSaveSourceStats(final SourceShowStats stats) {
        long st = System.currentTimeMillis();
        MainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                saveSourceShowStats(stats);
            }
        });

        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Like loadTypeShowStats, always returns an object with a non-null map. A stored object
     * missing the map gets an empty one but keeps its stored creationTime.
     */
    public static SourceShowStats loadSourceShowStats() {
        long st = System.currentTimeMillis();
        SourceShowStats stats = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            json = mmkv.decodeString(positionShowStatsKey);
            stats = JSON.parseObject(json, SourceShowStats.class);
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        if(stats == null) {
            stats = new SourceShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        if(stats.todaySourcesShowCountMap == null) {
            stats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return stats;
    }

    /**
     * Reads sourceShowStatsKey, the key savePositionShowStats writes. An empty string is skipped
     * before parsing, so only malformed non-empty JSON reaches the error report. Either way the
     * result is never null, which matches the NonNull annotation.
     */
    @NonNull
    public static PositionShowStats loadPositionShowStats() {
        long st = System.currentTimeMillis();
        PositionShowStats stats = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            json = mmkv.decodeString(sourceShowStatsKey);
            if(!TextUtils.isEmpty(json)) {
                stats = JSON.parseObject(json, PositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        if(stats == null) {
            stats = new PositionShowStats();
            stats.creationTime = System.currentTimeMillis();
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        if(stats.adPositionCurrentShowCountMap == null) {
            stats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return stats;
    }

    /**
     * Pairs with loadPositionShowStats through sourceShowStatsKey. Serialization or write failures
     * are dropped silently.
     */
    public static void savePositionShowStats(PositionShowStats stats) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            String json = JSON.toJSONString(stats);
            mmkv.encode(sourceShowStatsKey, json);
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * The object is serialized inside the executor task, so this returns before anything is
     * written.
     */
    public static void asyncSavePositionShowStats(final PositionShowStats stats) {
        long st = System.currentTimeMillis();
        MainExecutor.execute(new Runnable() {
            @Override
            public void run() {
                savePositionShowStats(stats);
            }
        });
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Returns the time in milliseconds that saveAdStrategy last stored. MMKV's decodeLong yields 0
     * for an absent key, so 0 means no strategy has been saved. Unlike the other loaders this has
     * no try block, so an exception from MmkvProvider or MMKV reaches the caller.
     */
    public static long loadUpdateTime() {
        long st = System.currentTimeMillis();
        MMKV mmkv = MmkvProvider.get(cacheId);
        long result = mmkv.decodeLong(updateTimeKey);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return result;
    }

    /**
     * A null config, or one whose strategyItems is null or empty, is ignored, so an empty strategy
     * never overwrites a stored one. The strategy is written before the timestamp, so if the first
     * encode throws, loadUpdateTime keeps returning the older time.
     */
    public static void saveAdStrategy(final UserAdStrategy mAdConfig) {
        long st = System.currentTimeMillis();
        if(mAdConfig != null && mAdConfig.strategyItems != null && !mAdConfig.strategyItems.isEmpty()){
            try {
                MMKV mmkv = MmkvProvider.get(cacheId);
                String json = JSON.toJSONString(mAdConfig);
                mmkv.encode(sourceStatsKey, json);
                mmkv.encode(updateTimeKey, System.currentTimeMillis());
            } catch (Exception e) {
            }
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Returns null when nothing is stored or parsing fails. Failures are reported with the raw
     * JSON, whereas loadAdStrategyWithLog reads the same key but only logs.
     */
    public static UserAdStrategy loadAdStrategy() {
        long st = System.currentTimeMillis();
        UserAdStrategy adConfig2 = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            json = mmkv.decodeString(sourceStatsKey, null);
            adConfig2 = JSON.parseObject(json, UserAdStrategy.class);
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return adConfig2;
    }

    /**
     * Same read as loadAdStrategy, but a failure produces only a stack trace and a log line, and
     * only when Logger3 is in debug mode. Nothing is sent to StatsReporter, and the method returns
     * null.
     */
    public static UserAdStrategy loadAdStrategyWithLog() {
        long st = System.currentTimeMillis();
        UserAdStrategy adConfig2 = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            String json = mmkv.decodeString(sourceStatsKey, null);
            adConfig2 = JSON.parseObject(json, UserAdStrategy.class);
        } catch (Exception e) {
            if(Logger3.isDebug()) {
                e.printStackTrace();
                Logger3.error(StringCipher.decrypt("", ""),
                        StringCipher.decrypt("", "") + e.getMessage());
            }
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return adConfig2;
    }

    /**
     * Position configs live in their own store, each under the position string itself as the key,
     * so positions never collide with the fixed keys of the cacheId store. The JSON is logged at
     * debug level before the write.
     */
    public static void savePositionConfig(String position, PositionConfigBean config) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(positionCacheId);
            String json = JSON.toJSONString(config);
            Logger3.debug(StringCipher.decrypt("", ""),
                    StringCipher.decrypt("", "") + json);
            mmkv.encode(position, json);
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * The callback is posted in finally, so it runs even when serialization or the write fails;
     * its running does not prove the config was saved. The parameters are config first, then
     * position, the reverse of asyncSaveConfigAndNotify.
     */
    public static void saveConfigAndNotify(final PositionConfigBean config, final String position, Runnable onApplySucceed) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(positionCacheId);
            mmkv.encode(position, JSON.toJSONString(config));
        } catch (Exception e) {
        }finally {
            TaskExecutor.post(onApplySucceed);
            long et = System.currentTimeMillis();
            if(et - st > 1715682195587L) {
                System.out.println((et -st) + "");
            }
        }
    }


    /**
     * Takes the key first and the config second, then swaps them when calling saveConfigAndNotify.
     * Both the write and the callback post happen inside the task given to TaskExecutor.runAsync,
     * so this returns before either.
     */
    public static void asyncSaveConfigAndNotify(final String keyName,final PositionConfigBean config,final Runnable onApplySucceed) {
        long st = System.currentTimeMillis();
        TaskExecutor.runAsync(new Runnable() {
            @Override
            public void run() {
                saveConfigAndNotify(config,keyName,onApplySucceed);
            }
        });
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }



    /**
     * Returns null when the position has no entry or its JSON fails to parse. A parse failure is
     * reported with both the position and the raw JSON. Any non-null result is flagged through
     * setConfigFromCache(true) before it is returned, including when getPositionConfig or
     * getStgIdByPosition call this.
     */
    public static PositionConfigBean loadPositionConfig(String position) {
        long st = System.currentTimeMillis();
        PositionConfigBean positionConfigBean = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(positionCacheId);

            json = mmkv.decodeString(position, null);
            if(json != null){
                positionConfigBean = JSON.parseObject(json, PositionConfigBean.class);
            }
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.key = position;
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        if(positionConfigBean != null){
            positionConfigBean.setConfigFromCache(true);
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return positionConfigBean;

    }


    /**
     * Stored as one entry under positionConfigKey in the shared store, not per position as
     * savePositionConfig does. Failures are dropped silently.
     */
    public static void saveHighEcpmConfig(final HighEcpmPositionConfigBean config) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            mmkv.encode(positionConfigKey, JSON.toJSONString(config));
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Returns null for a missing entry or any failure, without reporting anything and without
     * timing the call.
     */
    public static AdBlockConfig loadAdBlockConfig() {
        try {
            String json = MmkvProvider.get(cacheId).decodeString(adBlockConfigKey, null);
            return json == null ? null : JSON.parseObject(json, AdBlockConfig.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null when nothing is stored or parsing fails. A failure is reported with the raw
     * JSON.
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long st = System.currentTimeMillis();
        HighEcpmPositionConfigBean positionConfigBean = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheId);
            json = mmkv.decodeString(positionConfigKey, null);
            positionConfigBean = JSON.parseObject(json, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return positionConfigBean;
    }

    /**
     * The persisted config takes priority: memory is consulted only when loadPositionConfig
     * returns null. For example, if position "p1" is both stored and put in memory, the stored
     * bean is returned, flagged as coming from cache, and the memory entry stays hidden until the
     * stored one is missing or unparseable.
     */
    public static PositionConfigBean getPositionConfig(String position) {
        long st = System.currentTimeMillis();
        PositionConfigBean result = loadPositionConfig(position);
        if(result != null) {
            long et = System.currentTimeMillis();
            if(et - st > 1715682195587L) {
                System.out.println((et -st) + "");
            }
            return result;
        }
        result = positionConfigMemory.get(position);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return result;
    }

    /**
     * A null config may be put here; getPositionConfig then treats that position as having no
     * config in memory.
     */
    public static void putPositionConfigInMemory(String position, PositionConfigBean config) {
        long st = System.currentTimeMillis();
        positionConfigMemory.put(position, config);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * cacheMapKey names both the store and the entry within it. Failures are dropped silently.
     */
    public static void saveCacheMap(final Map<String, String> map) {
        long st = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvProvider.get(cacheMapKey);
            mmkv.encode(cacheMapKey, JSON.toJSONString(map));
        } catch (Exception e) {
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Returns null when no entry exists or parsing fails. The TypeReference keeps the generic
     * type, so the result is a HashMap with String keys and String values.
     */
    public static Map<String, String> loadCacheMap() {
        long st = System.currentTimeMillis();
        Map<String, String> map = null;
        String json = null;
        try {
            MMKV mmkv = MmkvProvider.get(cacheMapKey);
            json = mmkv.decodeString(cacheMapKey, null);
            map = JSON.parseObject(json, new TypeReference<HashMap<String, String>>(){});
        } catch (Exception e) {
            ErrorReport err = new ErrorReport();
            err.value = json;
            err.message = StringCipher.decrypt("", "");
            StatsReporter.reportObject(err);
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return map;
    }

    /**
     * Checks the in-memory set only, so after a process restart every id returns false until
     * addSourceId adds it again.
     */
    public static boolean containsSourceId(String sourceId) {
        long st = System.currentTimeMillis();
        boolean b = sourceIdSet.contains(sourceId);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return b;
    }


    /**
     * Duplicates are ignored by the set. Nothing is persisted.
     */
    public static void addSourceId(String sourceId) {
        long st = System.currentTimeMillis();
        sourceIdSet.add(sourceId);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }


    /**
     * Reads only the persisted config, not the in-memory fallback. It returns stgId only when
     * limitStg is empty: a config with stgId "s1" and empty limitStg yields "s1", while the same
     * config with limitStg "x" yields null, and so does a position with nothing stored.
     */
    public static String getStgIdByPosition(String position) {
        long st = System.currentTimeMillis();
        String result = null;
        PositionConfigBean cache = loadPositionConfig(position);
        if (cache != null && TextUtils.isEmpty(cache.getLimitStg())) {
            result = cache.getStgId();
        }
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return result;
    }

    /**
     * Delegates to CatalogStore. This method, and the catalog methods below, add nothing but the
     * timing print.
     */
    public static void saveAdRequestConfig(Catalog response) {
        long st = System.currentTimeMillis();
        CatalogStore.saveCatalog(response);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * The enabled flag comes entirely from CatalogStore.isCatalogEnabled.
     */
    public static boolean isAdEnabled() {
        long st = System.currentTimeMillis();
        boolean enalbed = CatalogStore.isCatalogEnabled();
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return enalbed;
    }

    /**
     * Returns whatever CatalogStore.loadCatalog returns, with no fallback or error handling here.
     */
    public static Catalog loadKcConfig() {
        long st = System.currentTimeMillis();
        Catalog result =  CatalogStore.loadCatalog();
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
        return result;
    }

    /**
     * Writes a single entry through CatalogStore.saveEntry rather than replacing the whole
     * catalog.
     */
    public static void saveCatalogEntry(Catalog.Entry entry) {
        long st = System.currentTimeMillis();
        CatalogStore.saveEntry(entry);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

    /**
     * Passes the entry to CatalogStore.updateEntry. Any exception it throws reaches the caller,
     * since there is no try block here.
     */
    public static void updateCatalogEntry(Catalog.Entry entry) {
        long st = System.currentTimeMillis();
        CatalogStore.updateEntry(entry);
        long et = System.currentTimeMillis();
        if(et - st > 1715682195587L) {
            System.out.println((et -st) + "");
        }
    }

}
