/*
 * Contract for a pool that keeps ad loaders under string keys, with a sorted set of AdEntry for
 * each key. Loaders come out through get, find and several take forms. Callers put or add loaders,
 * release them back, purge a key, apply a rate from an AdLoaderCache, or drop expired entries from
 * a set.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 严格缓存池（StrictPool）：按广告位 key 存取加载器
 */
public interface StrictPoolContract {

    AdLoader get(String key);

    Set<AdEntry> fetchEntries(String key, boolean o);

    void purgeKey(String key);

    Collection<? extends SortedSet<AdEntry>> allSets();

    AdLoader find(String k, String h, int i);

    boolean contains(String key);

    AdLoader takeAny(String k, boolean strict);

    AdLoader[] takeAll(String k, @Nullable AdLoader al, boolean x);

    AdLoader take(String k, @Nullable AdLoader al, boolean x, boolean xx);

    void put(String k, AdLoader a);

    void release(String k, AdLoader loader);

    void add(String key, AdLoader a);

    Set<AdEntry> entriesFor(String key);

    void removeExpired(ConcurrentSkipListSet<AdEntry> scl);

    void applyRate(String key, AdLoaderCache aC);
}
