/*
 * Chooses one cached ad entry per type id from two cache views and hands the result to a refresh
 * callback or to a single-position fetch listener. Each entry passes through a chain of filters in
 * which every filter first asks the filter it wraps. Checks therefore run innermost first (expiry,
 * then price floor, then loader validity), and a rejection skips the outer checks. CompositeSource
 * asks the shared raw cache and then the session cache, each reducing its sorted sets to one pick
 * per type id, and merges those picks by price. refresh() merges in a state-checking mode that
 * drops type ids whose chosen entry is loading, while fetchAd() merges without that step and reads
 * one key.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

public class AdLoadManager {

    /**
     * Tag for the log lines written by fetchAd and logMap; the nested filters and sources pass
     * their own tags to Logger3.
     */
    public static final String LOG_TAG = StringDecoder.decode("", "");
    /**
     * May be null, in which case refresh() still loads and merges but reports the result to no
     * one.
     */
    public final LoadCallback callback;
    public final AdFilter filter;
    public final CacheSource source;
    /**
     * Lifetime ExpiryFilter falls back to when no strategy price config is available.
     */
    public static final int DEFAULT_TTL_MINUTES = 10;
    /**
     * Turns the TTL into milliseconds; the TTL is cast to long before multiplying, so large minute
     * counts do not overflow int.
     */
    public static final int MILLIS_PER_MINUTE = 60_000;
    /**
     * Used only to turn entry ages into whole seconds for log output.
     */
    public static final int MILLIS_PER_SECOND = 1_000;

    public AdLoadManager(LoadCallback callback) {
        this.callback = callback;
        // ValidityFilter.accept calls PriceFilter.accept, which calls ExpiryFilter.accept;
        // ExpiryFilter has no delegate, so it starts from true and its verdict flows outward.
        this.filter = new ValidityFilter(
                new PriceFilter(
                        new ExpiryFilter(null)
                )
        );
        // Sources are merged in this order, so with doFilter false a RealtimeSource entry of equal
        // price replaces a CachedSource pick only if it was created later.
        this.source = new CompositeSource(
                new CachedSource(),
                new RealtimeSource()
        );
    }

    /**
     * Decorator base: subclasses evaluate their delegate first and apply their own check only when
     * it accepts, and a null delegate counts as accepting.
     */
    public abstract static class BaseFilter implements AdFilter {
        public AdFilter delegate;

        public BaseFilter(AdFilter delegate) {
            this.delegate = delegate;
        }

        /**
         * Reads the strategy's price config from PositionCacheHelper on every call and returns
         * null when no strategy is loaded; nothing is cached, so a caller that calls it twice
         * reads the strategy twice.
         */
        public StrategyConfig.PriceConfig getConfig() {
            long startTime = System.currentTimeMillis();
            StrategyConfig.PriceConfig result = PositionCacheHelper.loadAdStrategy() != null ? PositionCacheHelper.loadAdStrategy().priceConfig : null;
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195438L) {
                System.out.println(durationMs + "");
            }
            return result;
        }
    }

    public interface CacheSource {

        /**
         * Returns one pick per loader type id; the boolean selects the mode in which loading
         * entries take precedence and are later evicted by the composite.
         */
        HashMap<Integer, AdEntry> load(AdFilter filter, boolean doFilter);

    }

    public interface AdFilter {

        /**
         * Returns true to keep the entry; every filter here dereferences entry.adLoader without a
         * null check, so each entry must carry a loader.
         */
        boolean accept(AdEntry entry);
    }

    public static final class ValidityFilter extends BaseFilter {
        public ValidityFilter(AdFilter delegate) {
            super(delegate);
        }

        @Override
        public boolean accept(AdEntry entry) {
            long startTime = System.currentTimeMillis();
            // The outer check runs only if every inner filter accepted.
            boolean res = delegate == null || delegate.accept(entry);
            if (res) {
                // Rejects loaders that report themselves invalid, after expiry and price have
                // already passed.
                boolean passed = !entry.adLoader.isInvalid();
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + entry.adLoader.getTypeId() + StringDecoder.decode("", "") + entry.adLoader.getDisplayName() + StringDecoder.decode("", "") + entry.adLoader.isInvalid() + StringDecoder.decode("", "") + StringDecoder.decode(passed ? "" : "", passed ? "" : "")
                );
                res = passed;
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195439L) {
                System.out.println(durationMs + "");
            }
            return res;
        }
    }

    public static final class ExpiryFilter extends BaseFilter {
        public ExpiryFilter(AdFilter delegate) {
            super(delegate);
        }

        @Override
        public boolean accept(AdEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean res = delegate == null || delegate.accept(entry);
            if (res) {
                // A configured TTL takes precedence over the default; for example, ttlMinutes 10
                // gives a limit of 600,000 ms.
                int ttlMinutes = getConfig() != null ? getConfig().ttlMinutes : DEFAULT_TTL_MINUTES;
                long creationTime = entry.getCreationTime();
                long currentTime = SystemClock.elapsedRealtime();
                // Age is elapsedRealtime minus the entry's creation time; an entry created 90,000
                // ms earlier is logged as 90 s.
                long ageMs = currentTime - creationTime;
                int typeId = entry.adLoader.getTypeId();
                String displayName = entry.adLoader.getDisplayName();
                // Entries flagged as expired are rejected whatever their measured age.
                if(entry.isExpired()){
                    res = false;
                    Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + displayName + StringDecoder.decode("", "") + (ageMs / MILLIS_PER_SECOND) + StringDecoder.decode("", ""));
                }else{
                    // passes only while the entry is younger than the configured number of minutes
                    boolean passed = ageMs < (long) ttlMinutes * MILLIS_PER_MINUTE;
                    Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + displayName + StringDecoder.decode("", "") + (ageMs / MILLIS_PER_SECOND) + StringDecoder.decode("", "") + ttlMinutes + StringDecoder.decode("", "") + StringDecoder.decode(passed ? "" : "", passed ? "" : "")
                    );
                    // The comparison is strict: with a 10-minute TTL an age of 599,999 ms passes
                    // and 600,000 ms fails.
                    res = passed;
                }
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195440L) {
                System.out.println(durationMs + "");
            }
            return res;
        }
    }

    public static final class PriceFilter extends BaseFilter {
        public PriceFilter(AdFilter delegate) {
            super(delegate);
        }

        @Override
        public boolean accept(AdEntry entry) {
            long startTime = System.currentTimeMillis();
            boolean res = delegate == null || delegate.accept(entry);
            if (res) {
                // passed stays false unless a matching tier is found, which is how an unlisted
                // type id ends up rejected.
                boolean passed = false;
                boolean found = false;
                AdLoader adLoader = entry.adLoader;
                int typeId = adLoader.getTypeId();
                double price = adLoader.getPrice();
                // With no config or no tier list, found stays false, so every entry is rejected.
                List<StrategyConfig.PriceTier> tiers = getConfig() != null ? getConfig().tiers : null;
                if (tiers != null) {
                    // Only the first tier with this type id counts; later tiers with the same type
                    // id are never read.
                    for (StrategyConfig.PriceTier p : tiers) {
                        if (typeId == p.typeId) {
                            // The price floor is inclusive: a price of 2.5 against a tier of 2.5
                            // passes, and 2.49 fails.
                            passed = price >= p.price;
                            found = true;
                            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + adLoader.getDisplayName() + StringDecoder.decode("", "") + price + StringDecoder.decode("", "") + p.price + StringDecoder.decode("", "") + StringDecoder.decode(passed ? "" : "", passed ? "" : "")
                            );
                            break;
                        }
                    }
                }
                // without a matching tier the entry is rejected
                if (!found) {
                    Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + adLoader.getDisplayName() + StringDecoder.decode("", "") + price + StringDecoder.decode("", "")
                    );
                }
                res = passed;
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195438L) {
                System.out.println(durationMs + "");
            }
            return res;
        }
    }

    public static final class CachedSource implements CacheSource {
        @Override
        public HashMap<Integer, AdEntry> load(AdFilter filter, boolean checkState) {
            long startTime = System.currentTimeMillis();
            // Each sorted set is walked in its own order, and the picks map keeps at most one
            // entry per type id across all sets.
            Collection<? extends SortedSet<AdEntry>> collection = AdLoaderCache.sharedRaw().allEntrySets();
            if (collection.size() == 0) {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            HashMap<Integer, AdEntry> picks = new HashMap<>();
            for (SortedSet<AdEntry> y : collection) {
                for (AdEntry z : y) {
                    // Entries rejected by the filter are skipped until the first accepted one,
                    // which ends the walk of this set.
                    if (filter.accept(z)) {
                        AdLoader loader = z.adLoader;
                        int tid = loader.getTypeId();
                        // In state-checking mode a loading entry overwrites any earlier pick for
                        // its type id, so the composite merge can later drop that type.
                        if (checkState && z.isLoading()) {
                            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loader.getTypeId() + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice() + StringDecoder.decode("", "")
                            );
                            picks.put(tid, z);
                            break;
                        } else if (picks.get(tid) == null) {
                            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loader.getTypeId() + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice()
                            );
                            picks.put(tid, z);
                        }
                        // only the first accepted entry of each set is considered
                        break;
                    }
                }
            }
            // Logs the final pick for each type id, or a single line when nothing passed.
            if (picks.size() > 0) {
                for (Integer typeId : picks.keySet()) {
                    AdLoader loader = picks.get(typeId) != null ? picks.get(typeId).adLoader : null;
                    if (loader != null) {
                        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice());
                    }
                }
            } else {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195439L) {
                System.out.println(durationMs + "");
            }
            return picks;
        }
    }

    public static final class RealtimeSource implements CacheSource {
        @Override
        public HashMap<Integer, AdEntry> load(AdFilter filter, boolean checkState) {
            long startTime = System.currentTimeMillis();
            // Applies the same per-set selection as CachedSource, but over the session cache's
            // loaders.
            Collection<? extends SortedSet<AdEntry>> collection = AdLoaderCache.sharedSession().getAllLoaders();
            if (collection.size() == 0) {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            HashMap<Integer, AdEntry> picks = new HashMap<>();
            for (SortedSet<AdEntry> y : collection) {
                for (AdEntry z : y) {
                    if (filter.accept(z)) {
                        AdLoader loader = z.adLoader;
                        int tid = loader.getTypeId();
                        // A loading entry overwrites any earlier pick here too, mirroring
                        // CachedSource.
                        if(checkState && z.isLoading()){
                            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loader.getTypeId() + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice() + StringDecoder.decode("", "")
                            );
                            picks.put(tid, z);
                            break;
                        }else if(picks.get(tid) == null){
                            Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + loader.getTypeId() + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice()
                            );
                            picks.put(tid, z);
                        }
                        // only the first accepted entry of each set is considered
                        break;
                    }
                }
            }
            if (picks.size() > 0) {
                for (Integer typeId : picks.keySet()) {
                    AdLoader loader = picks.get(typeId) != null ? picks.get(typeId).adLoader : null;
                    if (loader != null) {
                        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice());
                    }
                }
            } else {
                Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195440L) {
                System.out.println(durationMs + "");
            }
            return picks;
        }
    }

    public static final class CompositeSource implements CacheSource {
        /**
         * A fixed-size list backed by the constructor's array, queried in that order.
         */
        public final List<CacheSource> sources;

        public CompositeSource(CacheSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        @Override
        public HashMap<Integer, AdEntry> load(AdFilter filter, boolean doFilter) {
            long startTime = System.currentTimeMillis();
            HashMap<Integer, AdEntry> res = new HashMap<>();
            for (CacheSource s : sources) {
                // A null result from a source is skipped; each pick is merged into res by price
                // through putBest.
                HashMap<Integer, AdEntry> r = s.load(filter, doFilter);
                if (r != null) {
                    for (Map.Entry<Integer, AdEntry> x : r.entrySet()) {
                        putBest(res, x.getKey(), x.getValue(), doFilter);
                    }
                }
            }
            // Eviction runs only in state-checking mode and only after all sources are merged, so
            // a loading pick from either source removes its type id.
            if (doFilter) {
                evictFlagged(res);
            }
            logAll(res);
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195438L) {
                System.out.println(durationMs + "");
            }
            return res;
        }

        /**
         * Keeps the higher-priced entry per type id. On equal prices with doFilter, it keeps the
         * existing entry but marks it loading if either entry is loading. Otherwise it keeps the
         * entry with the later creation time.
         */
        public final void putBest(
                HashMap<Integer, AdEntry> map,
                Integer typeId,
                AdEntry loader,
                boolean doFilter) {
            long startTime = System.currentTimeMillis();
            if (!map.containsKey(typeId)) {
                map.put(typeId, loader);
                long durationMs = System.currentTimeMillis() - startTime;
                if (durationMs > 1715682195438L) {
                    System.out.println(durationMs + "");
                }
                return;
            }
            AdEntry lastRecord = map.get(typeId);
            // A missing record or loader counts as price 0, so any positive price replaces it.
            double lastPrice = lastRecord!= null && lastRecord.adLoader != null ? lastRecord.adLoader.getPrice() : 0;
            // For example, an existing 3.0 against a new 3.5 gives a positive result and the new
            // entry wins; against a new 2.0 the existing entry stays.
            int res = Double.compare(loader.adLoader.getPrice(), lastPrice);
            if (res > 0) {
                map.put(typeId, loader);
            } else if (res == 0) {
                if (doFilter) {
                    if(lastRecord.isLoading() || loader.isLoading()){
                        // Sets the flag on the stored entry object itself, so evictFlagged drops
                        // this type id and the object keeps the flag afterwards.
                        lastRecord.setLoading(true);
                    }
                } else {
                    // Equal creation times keep the existing entry.
                    if (lastRecord.getCreationTime() < loader.getCreationTime()) {
                        map.put(typeId, loader);
                    }
                }
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195438L) {
                System.out.println(durationMs + "");
            }
        }


        
        /**
         * Removes and logs every type id whose entry is loading; a null or empty map returns at
         * once.
         */
        public final void evictFlagged(HashMap<Integer, AdEntry> map) {
            long startTime = System.currentTimeMillis();
            if (map == null || map.size() <= 0) {
                long durationMs = System.currentTimeMillis() - startTime;
                if (durationMs > 1715682195438L) {
                    System.out.println(durationMs + "");
                }
                return;
            }
            // Keys are collected first and removed afterwards, because removing inside the
            // entrySet loop would throw ConcurrentModificationException.
            List<Integer> needLoadingTypeIds = new ArrayList<>();
            for (Map.Entry<Integer, AdEntry> x : map.entrySet()) {
                if (x.getValue().isLoading()) {
                    needLoadingTypeIds.add(x.getKey());
                }
            }
            if (needLoadingTypeIds.size() > 0) {
                for (Integer p : needLoadingTypeIds) {
                    AdEntry record = map.remove(p);
                    if (record != null) {
                        AdLoader loader = record.adLoader;
                        Logger3.log(StringDecoder.decode("", ""), StringDecoder.decode("", "") + StringDecoder.decode( "", loader.isPrimary() ? "" : (loader.isSecondary() ? "" : ""))
                                + StringDecoder.decode("", "") + p + StringDecoder.decode("", "") + loader.getSourceId() + StringDecoder.decode("", "") + loader.getDisplayName() + StringDecoder.decode("", "") + loader.getPrice()
                                + StringDecoder.decode("", ""));
                    }
                }
            }
            long durationMs = System.currentTimeMillis() - startTime;
            if (durationMs > 1715682195438L) {
                System.out.println(durationMs + "");
            }
        }

    }

    /**
     * Logs the merged result through logMap, which needs a non-null map since it calls size() on
     * it.
     */
    public static void logAll(HashMap<Integer, AdEntry> realMap) {
        long startTime = System.currentTimeMillis();
        logMap(realMap);
        long durationMs = System.currentTimeMillis() - startTime;
        if (durationMs > 1715682195440L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Loads without state checks, so loading entries are not evicted and equal-price ties go to
     * the newer entry, then reads the entry keyed by positionId. The listener is invoked through
     * TaskExecutor, with null when nothing matches.
     */
    @WorkerThread
    public void fetchAd(int positionId, FetchAdListener listener) {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, AdEntry> realMap = source.load(filter, false);
        AdEntry best = realMap.get(positionId);
        if (best == null) {
            Logger3.log(LOG_TAG, StringDecoder.decode("", "") + positionId + StringDecoder.decode("", ""));
            TaskExecutor.execute(()-> notifyEmpty(listener));
        } else {
            TaskExecutor.execute(()-> notifyLoaded(listener,best));
        }

        long durationMs = System.currentTimeMillis() - startTime;
        if (durationMs > 1715682195440L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Reports "no ad" by passing null to the listener.
     */
    public static void notifyEmpty(FetchAdListener listener) {
        long startTime = System.currentTimeMillis();
        listener.onResult(null );
        long durationMs = System.currentTimeMillis() - startTime;
        if (durationMs > 1715682195440L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Builds the result from the chosen entry's type id, price and remaining time.
     */
    public static void notifyLoaded(FetchAdListener listener,AdEntry best) {
        long startTime = System.currentTimeMillis();
        listener.onResult(new CachedAdResult(
                best.adLoader.getTypeId(),
                best.adLoader.getPrice(),
                best.getRemainingTime()
        ));
        long durationMs = System.currentTimeMillis() - startTime;
        if (durationMs > 1715682195440L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Loads in state-checking mode, so type ids whose pick is loading are absent from the map; the
     * callback gets an empty map rather than null.
     */
    @WorkerThread
    public void refresh() {
        long startTime = System.currentTimeMillis();
        HashMap<Integer, AdEntry> realMap = source.load(filter, true);
        if (callback != null) {
            if (realMap == null) {
                realMap = new HashMap<>();
            }
            callback.onRefresh(realMap);
        }
        long durationMs = System.currentTimeMillis() - startTime;
        if (durationMs > 1715682195440L) {
            System.out.println(durationMs + "");
        }
    }

    /**
     * Writes one log line per entry whose loader is non-null, or a single line when the map is
     * empty.
     */
    public static void logMap(HashMap<Integer, AdEntry> map) {
        long startTime = System.currentTimeMillis();
        if (map.size() > 0) {
            for (Integer typeId : map.keySet()) {
                AdLoader adLoader = map.get(typeId) != null ? map.get(typeId).adLoader : null;
                if (adLoader != null) {
                    Logger3.log(LOG_TAG, StringDecoder.decode("", "") + StringDecoder.decode("", adLoader.isPrimary() ? "" : (adLoader.isSecondary() ? "" :""))
                                    + StringDecoder.decode("", "") + typeId + StringDecoder.decode("", "") + adLoader.getSourceId() + StringDecoder.decode("", "") + adLoader.getDisplayName() + StringDecoder.decode("", "") + adLoader.getPrice()
                    );
                }
            }
        } else {
            Logger3.log(LOG_TAG, StringDecoder.decode("", ""));
        }
        long durationMs = System.currentTimeMillis() - startTime;
        if (durationMs > 1715682195440L) {
            System.out.println(durationMs + "");
        }
    }
}
