/*
 * Adapts the AdManager calls onto the key-based store inherited from AdLoaderCache. Methods that
 * take a name build this pool's key by putting a StringDecoder result before the name, then hand
 * off to a superclass method such as addLoader, countEntries, takeLoader, takePair or findLoader.
 * Lookups that pick loaders are described by an AdRequest built with AdRequest.RequestBuilder,
 * which carries the key and the strict, exclusion and check settings. Every method also reads the
 * clock before and after its work and prints the elapsed milliseconds only when they exceed one
 * fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class DefaultPool extends AdLoaderCache implements AdManager {

    /**
     * The no-argument form appends a decoded piece to the tag the superclass set up; the named
     * form below leaves the tag as the superclass constructor sets it.
     */
    public DefaultPool() {
        tag += StringDecoder.decode("", "");
    }

    public DefaultPool(String name) {
        super(name);
    }

    /**
     * Tells the loader it is joining the pool before storing it, then calls super.addLoader
     * directly under the prefixed key.
     */
    @Override
    public void addLoader3(String name, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        loader.onAddToPool();
        super.addLoader(StringDecoder.decode("", "") + name, loader);
        long d = System.currentTimeMillis() - t0;
        // The elapsed time is printed only past this fixed limit; the same check ends each method
        // below.
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
    }

    /**
     * With no set stored for the key the result is only the opening piece; otherwise a header, the
     * key and a separator follow, then each entry's describe() text with a separator after it.
     * Iterating the ConcurrentSkipListSet walks entries in the set's sort order and does not throw
     * if other threads change the set meanwhile.
     */
    @Override
    public String buildNameList(String name) {
        long t0 = System.currentTimeMillis();
        String key = StringDecoder.decode("", "") + name;
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        ConcurrentSkipListSet<AdEntry> set = entriesByKey.get(key);
        if (set != null) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(key);
            sb.append(StringDecoder.decode("", ""));
            for (AdEntry entry : set) {
                sb.append(entry.adLoader.describe());
                sb.append(StringDecoder.decode("", ""));
            }
        }
        String result = sb.toString();
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return result;
    }

    /**
     * Answers false on every call.
     */
    @Override
    public boolean isStrictMode() {
        long t0 = System.currentTimeMillis();
        boolean result = false;
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return result;
    }

    /**
     * Reads the other cache's entries under the bare name but stores them in this pool under the
     * prefixed key.
     */
    @Override
    public void putConfig(String name, AdLoaderCache cache) {
        long t0 = System.currentTimeMillis();
        addEntries(StringDecoder.decode("", "") + name, cache.getEntriesFor(name));
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
    }

    @Override
    public void removeKey(String name) {
        long t0 = System.currentTimeMillis();
        clearKey(StringDecoder.decode("", "") + name);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
    }

    /**
     * Same as getLoader with no excluded loader and the check flag off, so it also makes a strict
     * request.
     */
    @Override
    public AdLoader getFirstLoader(String name) {
        long t0 = System.currentTimeMillis();
        AdLoader loader = getLoader(name, null, false);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return loader;
    }

    /**
     * Unlike registerLoader, this goes straight to addLoader and never calls onAddToPool on the
     * loader.
     */
    @Override
    public void putLoader(String name, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        addLoader(StringDecoder.decode("", "") + name, loader);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
    }

    /**
     * Goes through addLoader3, so the loader's onAddToPool runs before the loader is stored.
     */
    @Override
    public void registerLoader(String name, AdLoader loader) {
        long t0 = System.currentTimeMillis();
        addLoader3(name, loader);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
    }

    @Override
    public int countLoaders(String name, boolean onlyValid) {
        long t0 = System.currentTimeMillis();
        int count = countEntries(StringDecoder.decode("", "") + name, onlyValid);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return count;
    }

    @Override
    public Set<AdEntry> getEntries2(String name, boolean onlyValid) {
        long t0 = System.currentTimeMillis();
        Set<AdEntry> set = getEntries(StringDecoder.decode("", "") + name, onlyValid);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return set;
    }

    @Override
    public Collection<? extends SortedSet<AdEntry>> getAllSets2() {
        long t0 = System.currentTimeMillis();
        Collection<? extends SortedSet<AdEntry>> all = getAllSets();
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return all;
    }

    /**
     * Builds a strict request for the prefixed key, passing the excluded loader and the
     * allowWaterfall flag through setLoader and setCheck, and returns whatever takeLoader yields.
     */
    @Override
    public AdLoader getLoader(String name, @Nullable AdLoader excludeLoader, boolean allowWaterfall) {
        long t0 = System.currentTimeMillis();
        AdLoader loader = takeLoader(AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "") + name).setStrict(true).setLoader(excludeLoader).setCheck(allowWaterfall).build());
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return loader;
    }

    @Override
    public AdLoader getLoaderByType(String name, String type, int index) {
        long t0 = System.currentTimeMillis();
        AdLoader loader = findLoader(StringDecoder.decode("", "") + name, type, index);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return loader;
    }

    /**
     * Like getLoader but with strict set to false and neither an excluded loader nor a check flag
     * set on the request.
     */
    @Override
    public AdLoader getCachedLoader(String name) {
        long t0 = System.currentTimeMillis();
        AdLoader loader = takeLoader(AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "") + name).setStrict(false).build());
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return loader;
    }

    @Override
    public boolean hasLoader(String name, boolean onlyValid) {
        long t0 = System.currentTimeMillis();
        boolean has = hasLoaderWith(StringDecoder.decode("", "") + name, onlyValid);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return has;
    }

    /**
     * Asks takePair for an array of loaders from one strict request with primary and secondary
     * left null, allow set to true, and the excluded loader and check flag passed through.
     */
    @Override
    public AdLoader[] getLoaders(String name, @Nullable AdLoader excludeLoader, boolean allowWaterfall) {
        long t0 = System.currentTimeMillis();
        AdLoader[] loaders = takePair(AdRequest.RequestBuilder.withKey(StringDecoder.decode("", "") + name).setStrict(true).setPrimary(null).setSecondary(null).setLoader(excludeLoader).setCheck(allowWaterfall).setAllow(true).build());
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return loaders;
    }

    /**
     * Logs under this pool's tag and asks the BottomAdPoolManager singleton to refresh its config,
     * whatever code is passed.
     */
    @Override
    public void notifyEmpty(int resultCode) {
        long t0 = System.currentTimeMillis();
        Logger3.log(tag, StringDecoder.decode("", ""));
        BottomAdPoolManager.getInstance().refreshConfig();
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
    }

    /**
     * Returns the set stored under the prefixed key, as getEntriesFor yields it.
     */
    @Override
    public Set<AdEntry> getSetForKey(String name) {
        long t0 = System.currentTimeMillis();
        Set<AdEntry> set = getEntriesFor(StringDecoder.decode("", "") + name);
        long d = System.currentTimeMillis() - t0;
        if (d > 1715682195585L) {
            System.out.println(d + "");
        }
        return set;
    }
}
