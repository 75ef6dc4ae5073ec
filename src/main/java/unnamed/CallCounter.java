/*
 * Keeps daily show counters in three lazily loaded stats objects from PositionCacheHelper: counts
 * per ad position name, counts per integer ad type (today, today without one source, and an
 * all-time total), and counts per source name. Each getter loads its object on first use. When
 * TimeUtil.isSameDay says the object's creationTime is not today, the getter stamps the current
 * time and replaces only the daily maps with empty ones. The writers, incrementCount and
 * recordAdLoad, go through those getters, start a missing count at 1, log it through Logger3 and
 * pass the whole stats object to a PositionCacheHelper save method. The readers return 0 for an
 * absent key.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

public class CallCounter {
    /**
     * Per-source stats; null until getAdStats loads it, so read it through that getter rather than
     * directly.
     */
    public PositionCacheHelper.SourceShowStats adStats;
    /**
     * Per-type stats; null until getDayStats loads it. Its total map is never cleared by the day
     * check, unlike the two today maps.
     */
    public PositionCacheHelper.TypeShowStats dayStats;
    /**
     * Per-position-name stats; null until getCountMap loads it.
     */
    public PositionCacheHelper.PositionShowStats countStats = null;

    /**
     * Returns the one instance held by SingletonHolder. The public constructor still allows
     * separate instances, each with its own lazily loaded stats.
     */
    public static CallCounter getInstance() {
        long startTime = System.currentTimeMillis();
        CallCounter result = CallCounter.SingletonHolder.getInstance();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    public CallCounter() {
    }

    /**
     * Builds one entry per position with a non-null count, each followed by two newlines: for
     * counts {a=2} the text is a, the StringDecoder separator, 2 and two newlines. It goes through
     * getCountMap, so after a day change it returns an empty string. ConcurrentHashMap iteration
     * order is unspecified, so the order of entries can vary between calls.
     */
    public String dumpCounts() {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        ConcurrentHashMap<String, Integer> adPositionCurrentShowCountMap = this
                .getCountMap();
        for (String key : adPositionCurrentShowCountMap.keySet()) {
            Integer value = adPositionCurrentShowCountMap.get(key);
            if (value != null) {
                String splitter = StringDecoder.decode("", "");
                builder.append(key).append(splitter).append(value)
                        .append("\n").append("\n");
            }
        }
        String result = builder.toString();
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return result;
    }

    /**
     * Reads the all-time per-type total, which survives day changes because getDayStats replaces
     * only the today maps. An absent type or a null value gives 0.
     */
    public int getCountOfId(int type) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> currentShowCountMap = this
                .getDayStats().totalTypeShowCountMap;
        if (!currentShowCountMap.isEmpty()
                && currentShowCountMap.containsKey(type)) {
            Integer value = currentShowCountMap.get(type);
            if (value != null) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1715682195560L) {
                    System.out.println(elapsed + "");
                }
                return value;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    /**
     * Returns today's count for the type from todayTypeShowCountMap, so the first call on a new
     * day triggers the reset in getDayStats and then returns 0.
     */
    public int getImpressionCount(int type) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> currentShowCountMap = this
                .getDayStats().todayTypeShowCountMap;
        int ret = 0;
        if (!currentShowCountMap.isEmpty()
                && currentShowCountMap.containsKey(type)) {
            Integer integer = currentShowCountMap.get(type);
            if (null != integer) {
                ret = integer;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    /**
     * Returns today's count from the second per-type map, which recordAdLoad skips when the load's
     * source name equals the StringDecoder constant. An absent type gives 0.
     */
    public int getCountForId(int type) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> currentShowCountMap = this
                .getDayStats().todayTypeShowCountMapExcludeBingomobi;
        if (!currentShowCountMap.isEmpty()
                && currentShowCountMap.containsKey(type)) {
            Integer value = currentShowCountMap.get(type);
            if (value != null) {
                long endTime = System.currentTimeMillis();
                long elapsed = endTime - startTime;
                if (elapsed > 1715682195560L) {
                    System.out.println(elapsed + "");
                }
                return value;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return 0;
    }

    /**
     * Adds one show for a position name in today's map: an absent name is stored as 1, and an
     * existing 4 becomes 5. A null name returns without any change, which also keeps null out of
     * ConcurrentHashMap, where put would throw NullPointerException.
     */
    public void incrementCount(String adPositionName) {
        long startTime = System.currentTimeMillis();
        if (adPositionName == null) {
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1715682195560L) {
                System.out.println(elapsed + "");
            }
            return;
        }
        ConcurrentHashMap<String, Integer> currentShowCountMap = this
                .getCountMap();
        int i = 1;
        if (!currentShowCountMap.isEmpty()
                && currentShowCountMap.containsKey(adPositionName)) {
            Integer showCount = currentShowCountMap.get(adPositionName);
            if (showCount != null) {
                i = 1 + showCount;
            }
        }
        currentShowCountMap.put(adPositionName, i);
        Logger3.log(StringDecoder.decode("", ""),
                adPositionName
                        + StringDecoder.decode("", "") + i);
        // countStats is non-null here because getCountMap above loaded it. The whole stats object,
        // not just this entry, is handed over for saving.
        PositionCacheHelper.asyncSavePositionShowStats(countStats);
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
    }

    /**
     * Returns today's count for a position name, or 0 when it is absent. A null key returns 0
     * while the map is empty, but on a non-empty map ConcurrentHashMap.containsKey throws
     * NullPointerException.
     */
    public int getCountForKey(String key) {
        long startTime = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> currentShowCountMap = this
                .getCountMap();
        int j = 0;
        if (!currentShowCountMap.isEmpty() && currentShowCountMap.containsKey(key)) {
            Integer showCount = currentShowCountMap.get(key);
            if (showCount != null) {
                j = showCount;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return j;
    }

    /**
     * Returns today's show count for a source name from getAdStats, or 0 when it is absent or
     * null. The same map also holds the aggregate entry that recordAdLoad keeps under a
     * StringDecoder key.
     */
    public int getStringCount(String adSourceName) {
        long startTime = System.currentTimeMillis();
        PositionCacheHelper.SourceShowStats adStats = this.getAdStats();
        ConcurrentHashMap<String, Integer> todaySourcesShowCountMap = adStats.todaySourcesShowCountMap;
        int showCount1 = 0;
        if (!todaySourcesShowCountMap.isEmpty()
                && todaySourcesShowCountMap.containsKey(adSourceName)) {
            Integer sourcesShowCountMap = todaySourcesShowCountMap
                    .get(adSourceName);
            if (sourcesShowCountMap != null) {
                showCount1 = sourcesShowCountMap;
            }
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return showCount1;
    }

    /**
     * Lazily loads the per-type stats and rolls them over on a new day: creationTime is set to now
     * and both today maps are replaced, while totalTypeShowCountMap keeps its values. This method
     * does not save the reset; within this class only recordAdLoad passes dayStats to
     * asyncSaveTypeStats.
     */
    public final PositionCacheHelper.TypeShowStats getDayStats() {
        long startTime = System.currentTimeMillis();
        if (dayStats == null) {
            dayStats = PositionCacheHelper.loadTypeShowStats();
        }

        long creationTime = dayStats.creationTime;
        // The check runs on every call, so the first access on a new day, whether a read or a
        // write, performs the reset.
        if (!TimeUtil.isSameDay(System.currentTimeMillis(),
                creationTime)) {
            dayStats.creationTime = System.currentTimeMillis();
            dayStats.todayTypeShowCountMap = new ConcurrentHashMap<>();
            dayStats.todayTypeShowCountMapExcludeBingomobi = new ConcurrentHashMap<>();
            Logger3.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("",
                            ""));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return dayStats;
    }

    @NonNull
    public final ConcurrentHashMap<String, Integer> getCountMap() {
        long startTime = System.currentTimeMillis();
        if (countStats == null) {
            countStats = PositionCacheHelper.loadPositionShowStats();
        }
        long creationTime = countStats.creationTime;
        if (!TimeUtil.isSameDay(System.currentTimeMillis(),
                creationTime)) {
            countStats.creationTime = System.currentTimeMillis();
            countStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
            Logger3.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("",
                            ""));
        }

        // Covers a loaded object whose map is null on the same day, which the reset branch above
        // would not replace. This backs the @NonNull promise, so callers never need a null check.
        if (countStats.adPositionCurrentShowCountMap == null) {
            countStats.adPositionCurrentShowCountMap = new ConcurrentHashMap<>();
        }
        ConcurrentHashMap<String, Integer> ret = countStats.adPositionCurrentShowCountMap;
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return ret;
    }

    /**
     * Lazily loads and daily resets the per-source stats. On a new day the whole source map,
     * aggregate entry included, is replaced with an empty one.
     */
    public final PositionCacheHelper.SourceShowStats getAdStats() {
        long startTime = System.currentTimeMillis();
        if (adStats == null) {
            adStats = PositionCacheHelper.loadSourceShowStats();
        }
        long creationTime = adStats.creationTime;
        if (!TimeUtil.isSameDay(System.currentTimeMillis(),
                creationTime)) {
            adStats.creationTime = System.currentTimeMillis();
            adStats.todaySourcesShowCountMap = new ConcurrentHashMap<>();
            Logger3.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("",
                            ""));
        }
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return adStats;
    }

    /**
     * Returns today's per-source count for a fixed key obtained from StringDecoder, via
     * getStringCount, so it shares that method's day reset and its 0 default.
     */
    public int getDefaultCount() {
        long startTime = System.currentTimeMillis();
        int count = this.getStringCount(StringDecoder.decode("",
                ""));
        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
        return count;
    }

    /**
     * Holds the shared instance. INSTANCE is created when the JVM initializes this holder class,
     * which happens once, on first access.
     */
    public static class SingletonHolder {
        public static final CallCounter INSTANCE = new CallCounter();

        public static CallCounter getInstance() {
            long startTime = System.currentTimeMillis();
            CallCounter result = SingletonHolder.INSTANCE;
            long endTime = System.currentTimeMillis();
            long elapsed = endTime - startTime;
            if (elapsed > 1715682195560L) {
                System.out.println(elapsed + "");
            }
            return result;
        }
    }

    /**
     * Records one ad load for the loader's type and, when the loader has a request, for its
     * source. Per type it bumps today's count, the all-time total and, unless the request's source
     * name equals the StringDecoder constant, the second today map; then it hands dayStats to
     * asyncSaveTypeStats. For example, type 3 with today 2 and total 10 ends at today 3 and total
     * 11. A null request still counts per type and in the second map but skips the source part.
     */
    public void recordAdLoad(final AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        int adPosition = adLoader.getAdType();
        PositionCacheHelper.TypeShowStats dayStats = this.getDayStats();
        ConcurrentHashMap<Integer, Integer> currentShowCountMap = dayStats.todayTypeShowCountMap;
        ConcurrentHashMap<Integer, Integer> currentShowCountMapExcludeSource = dayStats.todayTypeShowCountMapExcludeBingomobi;
        int currentShowCountNew = 1;
        if (!currentShowCountMap.isEmpty() && currentShowCountMap.containsKey(adPosition)) {
            Integer currentAdShowCount = currentShowCountMap.get(adPosition);
            if (currentAdShowCount != null) {
                currentShowCountNew = 1 + currentAdShowCount;
            }
        }
        currentShowCountMap.put(adPosition, currentShowCountNew);

        // A null request or any other source name counts in the second map, including a null name
        // since equals(null) is false. Only an exact match of the StringDecoder constant is left
        // out.
        if (adLoader.getAdRequest() == null || !StringDecoder.decode("",
                "").equals(adLoader.getAdRequest().getSourceName())) {
            int currentShowCountNew2 = 1;
            if (!currentShowCountMapExcludeSource.isEmpty() && currentShowCountMapExcludeSource.containsKey(adPosition)) {
                Integer currentAdShowCount2 = currentShowCountMapExcludeSource.get(adPosition);
                if (currentAdShowCount2 != null) {
                    currentShowCountNew2 = 1 + currentAdShowCount2;
                }
            }
            currentShowCountMapExcludeSource.put(adPosition, currentShowCountNew2);
        }

        // Totals are bumped for every load, so after a day change they keep growing while the
        // today maps restart at 1.
        ConcurrentHashMap<Integer, Integer> totalShowCountMap = dayStats.totalTypeShowCountMap;

        int totalTypeCount = 1;
        if(!totalShowCountMap.isEmpty() && totalShowCountMap.containsKey(adPosition)) {
            Integer totalCount = totalShowCountMap.get(adPosition);
            if(totalCount != null) {
                totalTypeCount = 1 + totalCount;
            }
        }
        totalShowCountMap.put(adPosition, totalTypeCount);
        Logger3.log(StringDecoder.decode("", ""),
                StringDecoder.decode("",
                        "") + adPosition
                        + StringDecoder.decode("", "") + currentShowCountNew);
        Logger3.log(StringDecoder.decode("",
                ""),
                StringDecoder.decode("",
                        "") + adPosition
                        + StringDecoder.decode("", "") + totalTypeCount);
        // Saved only after all three type maps are updated, so one save covers them.
        PositionCacheHelper.asyncSaveTypeStats(dayStats);

        AdPlatformSdk request3 = adLoader.getAdRequest();
        if(request3 != null) {
            // The source name becomes a map key. With a request present it must be non-null, since
            // ConcurrentHashMap.put rejects null keys.
            String impSourceKey = request3.getSourceName();

            PositionCacheHelper.SourceShowStats  sourceShowStats = this.getAdStats();
            ConcurrentHashMap<String, Integer> currentSourceShowCountMap = sourceShowStats.todaySourcesShowCountMap;


            int currentSourcesTotalCount = 1;
            int currentCountNum = 1;

            // On an empty map, as after a day reset, both counts stay at 1.
            if (!currentSourceShowCountMap.isEmpty()) {
                if (currentSourceShowCountMap.containsKey(impSourceKey)) {
                    Integer currentShowCount = currentSourceShowCountMap.get(impSourceKey);
                    if (currentShowCount != null) {
                        currentCountNum = 1 + currentShowCount;
                    }
                }

                // The aggregate entry under the StringDecoder key counts every load that has a
                // request, whatever its source. For example, aggregate 7 and source count 2 become
                // 8 and 3.
                if (currentSourceShowCountMap.containsKey(StringDecoder.decode("", ""))) {
                    Integer currentSourcesTotalShowCount = currentSourceShowCountMap.get(StringDecoder.decode("", ""));
                    if (currentSourcesTotalShowCount != null) {
                        currentSourcesTotalCount = 1 + currentSourcesTotalShowCount;
                    }
                }
            }

            currentSourceShowCountMap.put(StringDecoder.decode("", ""), currentSourcesTotalCount);
            currentSourceShowCountMap.put(impSourceKey, currentCountNum);

            Logger3.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("",
                            "") + currentSourcesTotalCount);
            Logger3.log(StringDecoder.decode("", ""),
                    StringDecoder.decode("",
                            "") + impSourceKey
                            + StringDecoder.decode("", "") + currentCountNum);
            // Saves the source stats once, after both entries are written.
            PositionCacheHelper.asyncSaveSourceStats(sourceShowStats);
        }

        long endTime = System.currentTimeMillis();
        long elapsed = endTime - startTime;
        if (elapsed > 1715682195560L) {
            System.out.println(elapsed + "");
        }
    }
}
