/*
 * Contract of a loader cache keyed by position string: put and store loaders, fetch one or an
 * array, count them, list their AdEntry sets, and clear or unregister them. Most calls take a
 * position key. notifyEmpty takes an int instead, and getLoaderAt takes a list id, a key and an
 * index.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 高价缓存池（AdLoaderRegistry）：按广告位类型 key 存取加载器
 */
public interface RawPoolContract {

    /**
     * The loader argument is nullable, and the two flags are passed through to the implementation.
     */
    AdLoader getLoader(String position, @Nullable AdLoader loader, boolean isCheck, boolean isAllow);

    AdLoader[] getLoaders(String position, @Nullable AdLoader loader, boolean isCheck);

    AdLoader getLoader(String position);

    void putLoader(String position, AdLoader adl);

    AdLoader peekLoader(String position, boolean isCheck);

    String buildNameList(String position);

    void getLoaders(String position, AdLoaderCache other);

    void storeLoader(String position, AdLoader adl);

    void clearLoaders(String position);

    void unregisterLoader(String position, AdLoader adl);

    void notifyEmpty(int position);

    boolean containsKey(String position);

    int countLoaders(String key, boolean requireMatch);

    Set<AdEntry> listEntries(String position, boolean isCheck);

    Collection<? extends SortedSet<AdEntry>> allEntrySets();

    AdLoader getLoaderAt(String listId, String key, int idx);

    Set<AdEntry> getEntrySet(String key);
}
