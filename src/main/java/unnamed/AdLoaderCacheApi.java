/*
 * Declares a loader pool keyed by string, with create, store, lookup, existence checks and removal
 * operations. The create methods take an optional ad type and request id, so callers may pass null
 * for both.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 竞价缓存池（AdLoaderManager）：按广告位类型、广告位 id、虚拟广告位 id 存取加载器
 */
public interface AdLoaderCacheApi {

    /**
     * Takes the same arguments as createLoaders plus a cacheEnabled flag, but returns a single
     * loader instead of an array.
     */
    AdLoader createAdLoaderWithOptions(String slot, @Nullable String adType, @Nullable String requestId,
                                       @Nullable AdLoader loader, boolean noMemCache, boolean cacheEnabled);

    String buildNameList(String slot);

    void addLoaderToCache(String ad, AdLoader adLoader);

    void putAdsFromProvider(String adId, AdLoaderCache ac);

    void addLoader2(String ad, AdLoader adLoader);

    boolean hasLoader(String ad, String adKey);

    void storeLoader(String ad, AdLoader adLoader);

    void removeLoaders(String ad);

    AdLoader createLoader(String ad, @Nullable String adType, @Nullable String requestId);

    /**
     * Returns an array, so several loaders can come back for one key in a single call; the loader
     * argument may be null.
     */
    AdLoader[] createLoaders(String ad, @Nullable String adType, @Nullable String requestId,
                             @Nullable AdLoader loader, boolean noMemCache);

    AdLoader createLoaderWithVideoFlag(String ad, @Nullable String adType, @Nullable String requestId, boolean cacheEnabled);

    boolean hasCachedAd(String ad, @Nullable String adType, @Nullable String requestId);

    /**
     * The boolean narrows the returned entry set; getLoaderSet takes the key alone.
     */
    Set<AdEntry> getLoaders(String ad, boolean videosOnly);

    /**
     * Returns one sorted set of entries per stored key, gathered into a collection.
     */
    Collection<? extends SortedSet<AdEntry>> getAllLoaders();

    AdLoader createLoaderByIndex(String ad, String adType, int index);

    Set<AdEntry> getLoaderSet(String ad);
}
