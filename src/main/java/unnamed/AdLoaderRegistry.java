/*
 * Maps position-based calls from RawPoolContract onto the inherited AdLoaderCache operations. Most
 * methods put the same decoded prefix in front of the position to form a cache key. The lookups
 * build an AdRequest whose strict, check, allow and loader settings are interpreted by takeLoader
 * or takePair, while the writes go through addLoader, addEntries, clearKey and removeLoader. Each
 * overriding method times itself with System.currentTimeMillis and prints the elapsed milliseconds
 * only when they exceed one fixed constant.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderRegistry extends AdLoaderCache implements RawPoolContract {

    public AdLoaderRegistry() {
        // Adds a decoded suffix to the inherited tag, which notifyEmpty later passes to
        // Logger3.log; the keyPrefix constructor leaves tag alone and hands its argument to the
        // superclass instead.
        tag = tag + StringCodec.decode("", "");
    }

    public AdLoaderRegistry(String keyPrefix) {
        super(keyPrefix);
    }

    @Override
    public AdLoader getLoader(String position, @Nullable AdLoader loader, boolean isCheck, boolean isAllow) {
        long now = System.currentTimeMillis();
        // Strict request carrying the caller's loader and both flags. It differs from
        // getLoader(String), which sends strict false, no loader, check false and leaves allow at
        // whatever the builder defaults to.
        AdRequest request = AdRequest.RequestBuilder.withKey(StringCodec.decode("", "") + position)
                .setStrict(true)
                .setLoader(loader)
                .setCheck(isCheck)
                .setAllow(isAllow).build();
        AdLoader result = takeLoader(request);
        long take = System.currentTimeMillis() - now;
        // The elapsed time is printed only when it is above this constant; the result is returned
        // unchanged either way, and every method below repeats the same pattern.
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public AdLoader[] getLoaders(String position, @Nullable AdLoader loader, boolean isCheck) {
        long now = System.currentTimeMillis();
        // Primary and secondary are cleared explicitly and allow is forced to true, so callers
        // control only loader and check for this pair lookup; the shape of the returned array is
        // decided by takePair.
        AdRequest req = AdRequest.RequestBuilder.withKey(StringCodec.decode("", "") + position)
                .setStrict(true)
                .setPrimary(null)
                .setSecondary(null)
                .setLoader(loader)
                .setCheck(isCheck)
                .setAllow(true)
                .build();
        AdLoader[] result = takePair(req);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public AdLoader getLoader(String position) {
        long now = System.currentTimeMillis();
        AdRequest req = AdRequest.RequestBuilder.withKey(StringCodec.decode("", "") + position)
                .setStrict(false)
                .setLoader(null)
                .setCheck(false).build();
        AdLoader result = takeLoader(req);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public void putLoader(String position, AdLoader adl) {
        long now = System.currentTimeMillis();
        // The loader is notified before addLoader sees it, so the callback runs first whatever the
        // insertion does; a null adl throws NullPointerException here before anything is added.
        adl.onAddedToCache();
        addLoader(StringCodec.decode("", "") + position, adl);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
    }

    @Override
    public AdLoader peekLoader(String position, boolean isCheck) {
        long now = System.currentTimeMillis();
        // Check is always false here and the isCheck argument is passed as allow instead; strict
        // is true and no loader is supplied, and this goes through takeLoader like the getters.
        AdRequest req = AdRequest.RequestBuilder.withKey(StringCodec.decode("", "") + position)
                .setStrict(true)
                .setLoader(null)
                .setCheck(false)
                .setAllow(isCheck)
                .build();
        AdLoader result = takeLoader(req);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public String buildNameList(String position) {
        long now = System.currentTimeMillis();
        String key = StringCodec.decode("", "") + position;
        StringBuilder sb = new StringBuilder(StringCodec.decode("", ""));
        // Reads the inherited map directly. With no set for the key, only the decoded header is
        // returned; otherwise the key and each loader's describe() text follow, each entry
        // followed by a separator, in the skip-list's sorted order. Iteration is weakly
        // consistent, so concurrent adds or removals may or may not appear and never throw
        // ConcurrentModificationException.
        ConcurrentSkipListSet<AdEntry> left = entriesByKey.get(key);
        if (left != null) {
            sb.append(StringCodec.decode("", ""));sb.append(key);sb.append(StringCodec.decode("", ""));
            for (AdEntry p : left) {
                sb.append(p.adLoader.describe()).append(StringCodec.decode("", ""));
            }
        }
        String result = sb.toString();
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public void getLoaders(String position, AdLoaderCache other) {
        long now = System.currentTimeMillis();
        // The other cache is queried with the bare position, while its entries are added here
        // under the prefixed key. Nothing is returned, and a null other throws before anything is
        // added.
        Set<AdEntry> entries = other.getEntriesFor(position);
        addEntries(StringCodec.decode("", "") + position, entries);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
    }

    @Override
    public void storeLoader(String position, AdLoader adl) {
        long now = System.currentTimeMillis();
        // All work happens in putLoader, including prefixing and onAddedToCache, so the time
        // measured here includes putLoader's own timing and possible print.
        putLoader(position, adl);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
    }

    @Override
    public void clearLoaders(String position) {
        long now = System.currentTimeMillis();
        clearKey(StringCodec.decode("", "") + position);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
    }

    @Override
    public void unregisterLoader(String position, AdLoader adl) {
        long now = System.currentTimeMillis();
        removeLoader(StringCodec.decode("", "") + position, adl);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
    }

    @Override
    public void notifyEmpty(int position) {
        long now = System.currentTimeMillis();
        // Only positive positions log and request from HighEcpmManager; zero and negative values
        // do nothing but the timing. The int is sent as its decimal text, so 12 becomes "12", with
        // no prefix added.
        if (position > 0) {
            Logger3.log(tag,
                    StringCodec.decode("", "") + position
                    + StringCodec.decode("",
                    ""));
            HighEcpmManager.getManager().requestPosition(String.valueOf(position), "");
        }
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
    }

    @Override
    public boolean containsKey(String position) {
        long now = System.currentTimeMillis();
        boolean result = hasLoader(StringCodec.decode("", "") + position);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public int countLoaders(String key, boolean requireMatch) {
        long now = System.currentTimeMillis();
        int result = countEntries(StringCodec.decode("", "") + key, requireMatch);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public Set<AdEntry> listEntries(String position, boolean isCheck) {
        long now = System.currentTimeMillis();
        Set<AdEntry> result = getEntries(StringCodec.decode("", "") + position, isCheck);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<AdEntry>> allEntrySets() {
        long now = System.currentTimeMillis();
        // No key is built here; the raw collection from getAllSets is returned unchecked as the
        // declared collection of sorted sets.
        Collection result = getAllSets();
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public AdLoader getLoaderAt(String listId, String key, int idx) {
        long now = System.currentTimeMillis();
        // Only listId receives the prefix; key and idx reach findLoader unchanged.
        AdLoader result = findLoader(StringCodec.decode("", "") + listId, key, idx);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }

    @Override
    public Set<AdEntry> getEntrySet(String key) {
        long now = System.currentTimeMillis();
        // Prefixes the key before getEntriesFor, whereas getLoaders(String, AdLoaderCache) asks
        // the other cache with the bare position.
        Set<AdEntry> result = getEntriesFor(StringCodec.decode("", "") + key);
        long take = System.currentTimeMillis() - now;
        if (take > 1715682195586L) {
            System.out.println(take + "");
        }
        return result;
    }


}
