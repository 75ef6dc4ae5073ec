/*
 * Declares a loader pool keyed by string name, with add, store, lookup, count and removal
 * operations. It also offers a static shortcut that returns the AdShowTracker singleton, so
 * callers can reach that tracker through this interface.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;

/**
 * 默认缓存池（DefaultPool）：按广告位类型 id 存取加载器
 */
public interface AdManager {

    /** 激励视频的展示跟踪 */
    public static AdShowTracker getInstance() { return AdShowTracker.getInstance(); }

    void addLoader3(String name, AdLoader loader);

    String buildNameList(String name);

    boolean isStrictMode();

    void putConfig(String name, AdLoaderCache cache);

    void removeKey(String name);

    AdLoader getFirstLoader(String name);

    void putLoader(String name, AdLoader loader);

    void registerLoader(String name, AdLoader loader);

    /**
     * Returns an int count for the name; the boolean parameter is shared with hasLoader and
     * getEntries2.
     */
    int countLoaders(String name, boolean onlyValid);

    Set<AdEntry> getEntries2(String name, boolean onlyValid);

    Collection<? extends SortedSet<AdEntry>> getAllSets2();

    /**
     * excludeLoader may be null; this variant returns one loader, while getLoaders takes the same
     * arguments and returns an array.
     */
    AdLoader getLoader(String name, @Nullable AdLoader excludeLoader, boolean allowWaterfall);

    /**
     * Picks by name, type and an int index rather than by exclusion.
     */
    AdLoader getLoaderByType(String name, String type, int index);

    AdLoader getCachedLoader(String name);

    boolean hasLoader(String name, boolean onlyValid);

    AdLoader[] getLoaders(String name, @Nullable AdLoader excludeLoader, boolean allowWaterfall);

    /**
     * Takes only a result code and no name, so the call is not tied to one key.
     */
    void notifyEmpty(int resultCode);

    Set<AdEntry> getSetForKey(String name);
}
