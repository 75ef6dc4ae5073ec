/*
 * Keeps a keyed pool of cached ad loaders, where each key maps to a concurrent sorted set of
 * AdEntry wrappers, and hands loaders back out to requests. Loaders enter through addLoader or
 * addEntries, which may call trimToLimit to cap the cheaper bid-type-0 entries. takeLoader and
 * takePair walk a set, drop expired or consumed entries, skip entries blocked by strict mode or
 * cooldown, and let selectBest swap in a same-price entry that better matches the requested
 * position or type. Removals go out through reportLoader and reportLoss, and notifyEmpty fires
 * when a purge leaves a set empty. The nested Pools2 holds the shared pool instances that the
 * static shared accessors return.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 广告加载器缓存池基类
 */
public abstract class AdLoaderCache {
    /**
     * Log tag for the instance's own logging calls; the String constructor extends it with the
     * pool name, while some trim and loss logs use a separate decoded tag.
     */
    public String tag = StringDecoder.decode("", "");
    /**
     * When true, trimToLimit returns at once, so sets under every key grow without the configured
     * cap.
     */
    public boolean disabled = false;
    /**
     * One sorted set per cache key, iterated in the order AdEntry defines. ConcurrentHashMap
     * rejects null keys, so most methods check the key for null before touching the map.
     */
    public final Map<String, ConcurrentSkipListSet<AdEntry>> entriesByKey = new ConcurrentHashMap<>();

    /**
     * Hook called with the group index of the last entry visited, when removeExpired or takeLoader
     * removes entries and leaves the set empty; it does nothing here, so only an overriding
     * subclass reacts.
     */
    public void notifyEmpty(int i) {
    }

    public AdLoaderCache() {

    }

    /**
     * Builds the tag from the default tag, a decoded separator and the given name.
     */
    public AdLoaderCache(String str) {
        this.tag = this.tag + StringDecoder.decode("", "") + str;
    }

    /**
     * 自定义比较器，优先比较posID和type，其次比较创建时间
     */
    public static int compareCandidates(String str, String str2, AdEntry adLoaderEntry, AdEntry adLoaderEntry2) {
        // Orders same-price candidates for selectBest in three tiers: position id equal to str
        // first, then VAdPosId equal to str2, then the rest, with the older creation time first
        // inside a tier. It never returns 0, so equal times place the first argument after the
        // second. Example: A and B both match str with times 100 and 50; compare(A, B) returns 1,
        // so B leads. An entry whose position id is null throws on equals.
        long currentTimeMillis = System.currentTimeMillis();
        boolean posId = adLoaderEntry.adLoader.getPositionId().equals(str);
        boolean posId2 = adLoaderEntry2.adLoader.getPositionId().equals(str);
        boolean typeMatch = adLoaderEntry.adLoader.getVAdPosId() != null && adLoaderEntry.adLoader.getVAdPosId().equals(str2);
        boolean typeMatch2 = adLoaderEntry2.adLoader.getVAdPosId() != null && adLoaderEntry2.adLoader.getVAdPosId().equals(str2);
        // Both entries share the top tier, so creation time alone decides.
        if (posId && posId2) {
            if (adLoaderEntry.getCreationTime() < adLoaderEntry2.getCreationTime()) {
                return -1;
            }
            return 1;
        } else if (posId) {
            return -1;
        } else {
            if (posId2) {
                return 1;
            }
            // Reached only when neither entry matches the position id, so the type tier is tried
            // next.
            if (typeMatch && typeMatch2) {
                if (adLoaderEntry.getCreationTime() < adLoaderEntry2.getCreationTime()) {
                    return -1;
                }
                return 1;
            } else if (typeMatch) {
                return -1;
            } else {
                if (typeMatch2) {
                    return 1;
                }
                // Neither entry matches position or type, so only age separates them.
                if (adLoaderEntry.getCreationTime() < adLoaderEntry2.getCreationTime()) {
                    return -1;
                }
                return 1;
            }
        }
    }

    /**
     * 自定义比较器，优先比较price
     */
    public static int compareByPrice(AdEntry adLoaderEntry, AdEntry adLoaderEntry2) {
        // Orders entries by ecpm from highest to lowest and, at equal ecpm, newest creation time
        // first; it returns 0 only when ecpm and creation time are both equal. Example: ecpm 30
        // against 20 returns -1, so the 30 entry sorts first. trimToLimit uses this to keep the
        // best-paying entries.
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoaderEntry.adLoader.getEcpm() > adLoaderEntry2.adLoader.getEcpm()) {
            return -1;
        }
        if (adLoaderEntry.adLoader.getEcpm() < adLoaderEntry2.adLoader.getEcpm()) {
            return 1;
        }
        if (adLoaderEntry.getCreationTime() > adLoaderEntry2.getCreationTime()) {
            return -1;
        }
        return adLoaderEntry.getCreationTime() < adLoaderEntry2.getCreationTime() ? 1 : 0;
    }

    public void clearKey(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null key returns before any map access.
        if (str == null) {
            return;
        }
        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", ""));
        if (this.entriesByKey.containsKey(str)) {
            ConcurrentSkipListSet<AdEntry> remove = this.entriesByKey.get(str);
            if (remove != null) {
                // Empties the set in place and leaves the key mapped to an empty set, so
                // containsKey stays true for later lookups.
                remove.clear();
                if (AppBootstrap.isAgreed()) {
                    Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + remove.toString());
                }
            }
        }
        System.currentTimeMillis();
    }

    /**
     * Removes an entry by loader identity; removeLoader calls it when removal by equality found
     * nothing. It copies the set into a list, drops the first entry whose loader is the same
     * instance as the given entry's loader, and maps the key to a fresh set built from that list,
     * even when nothing matched. A reference to the old set held by the caller keeps its old
     * contents.
     */
    public final void removeEntryFromKey(String str, ConcurrentSkipListSet<AdEntry> concurrentSkipListSet, AdEntry adLoaderEntry) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoaderEntry == null) {
            return;
        }
        Logger3.warn(this.tag, StringDecoder.decode("", "") + adLoaderEntry.adLoader.getSourceName());
        ArrayList arrayList = new ArrayList(concurrentSkipListSet);
        AdEntry adLoaderEntry2 = null;
        Iterator it = arrayList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            AdEntry adLoaderEntry3 = (AdEntry) it.next();
            // Compares loaders with ==, not equals, so only the very same loader instance matches.
            if (adLoaderEntry3.adLoader == adLoaderEntry.adLoader) {
                adLoaderEntry2 = adLoaderEntry3;
                break;
            }
        }
        if (adLoaderEntry2 != null) {
            arrayList.remove(adLoaderEntry2);
        }
        // Replaces the mapping instead of changing the passed set in place.
        this.entriesByKey.put(str, new ConcurrentSkipListSet<>(arrayList));
        System.currentTimeMillis();
    }

    /**
     * Dumps every key that does not start with the decoded prefix, each followed by its set
     * contents and a blank line; toPrefixedString dumps the other keys.
     */
    public String toDebugString() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode("", ""));
        for (String str : this.entriesByKey.keySet()) {
            if (!str.startsWith(StringDecoder.decode("", ""))) {
                ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
                if (concurrentSkipListSet != null) {
                    stringBuffer.append(str);
                    stringBuffer.append(StringDecoder.decode("", ""));
                    stringBuffer.append(concurrentSkipListSet.toString());
                    stringBuffer.append("\n");
                    stringBuffer.append("\n");
                }
            }
        }
        String stringBuffer2 = stringBuffer.toString();
        System.currentTimeMillis();
        return stringBuffer2;
    }

    /**
     * Finds the entry that reportLoss names as the winner over an expired entry in removeExpired.
     * Three keys come from the entry's controller: two decoded prefixes joined to the position
     * type key and type string, plus the pool key; without a controller all three are empty
     * strings. For every set under those keys, the first entry is compared by ecpm, the highest
     * wins and a tie keeps the earlier one. Returns null when no key matches or every matching set
     * is empty.
     */
    public final AdEntry findFallback(AdEntry adLoaderEntry) {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adLoaderEntry.adLoader.getController() != null ? StringDecoder.decode("", "") + adLoaderEntry.adLoader.getController().getAdPositionTypeKey() : "";
        String str2 = adLoaderEntry.adLoader.getController() != null ? StringDecoder.decode("", "") + adLoaderEntry.adLoader.getController().getAdPositionTypeString() : "";
        String poolKey = adLoaderEntry.adLoader.getController() != null ? adLoaderEntry.adLoader.getController().getPoolKey() : "";
        AdEntry adLoaderEntry2 = null;
        try {
            for (String str3 : this.entriesByKey.keySet()) {
                // Keys are compared by exact string equality; sets under all other keys are
                // ignored.
                if (str3.equals(str) || str3.equals(str2) || str3.equals(poolKey)) {
                    ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str3);
                    if (concurrentSkipListSet != null && concurrentSkipListSet.size() != 0) {
                        if (adLoaderEntry2 == null) {
                            adLoaderEntry2 = concurrentSkipListSet.first();
                        } else if (adLoaderEntry2.adLoader.getEcpm() < concurrentSkipListSet.first().adLoader.getEcpm()) {
                            adLoaderEntry2 = concurrentSkipListSet.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException unused) {
        }
        System.currentTimeMillis();
        return adLoaderEntry2;
    }

    /**
     * Returns one usable loader for the request's cache key, or null. The set is purged first and
     * then walked in order. The chosen entry stays in the set; unless the request is a peek, its
     * loader is only marked used. Its position config price is reset to -1 on every successful
     * return, peeks included.
     */
    public AdLoader takeLoader(AdRequest request) {
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKey = request.getCacheKey();
        boolean peek = request.isPeek();
        String positionId = request.getPositionId();
        String adType = request.getAdType();
        AdLoader currentLoader = request.getCurrentLoader();
        boolean checkCooldown = request.isCooldownCheck();
        boolean ignoreStrict = request.isIgnoreStrict();
        // An unknown key or an empty set returns null without notifying or reporting anything.
        if (!this.entriesByKey.containsKey(cacheKey)) {
            System.currentTimeMillis();
            return null;
        }
        ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(cacheKey);
        if (concurrentSkipListSet == null || concurrentSkipListSet.isEmpty()) {
            System.currentTimeMillis();
            return null;
        }
        // Purging can already fire reportLoader, reportLoss and notifyEmpty; the loop below still
        // checks expiry and consumption again for every entry it reaches.
        removeExpired(concurrentSkipListSet);
        if (concurrentSkipListSet.isEmpty()) {
            System.currentTimeMillis();
            return null;
        }
        boolean z = false;
        // Exempt mode applies when the key starts with the decoded prefix and the config marks the
        // request's position id exempt. Then only entries whose position id equals the request's,
        // or whose VAdPosId equals its ad type, are considered; the others are passed over and not
        // removed.
        if (cacheKey.startsWith(StringDecoder.decode("", "")) && AdConfig4.getInstance().isExempt(positionId)) {
            z = true;
        }
        Iterator<AdEntry> it = concurrentSkipListSet.iterator();
        // i keeps the group index of the last visited entry for notifyEmpty, z2 records that this
        // loop removed an entry, and z3 records that the request's current loader was skipped for
        // cooldown.
        int i = -1;
        boolean z2 = false;
        boolean z3 = false;
        while (it.hasNext()) {
            AdEntry next = it.next();
            AdLoader adLoader = next.adLoader;
            i = adLoader.getGroupIndex();
            // An entry with an empty position id can still qualify in exempt mode through its
            // VAdPosId.
            if (!z || ((!TextUtils.isEmpty(adLoader.getPositionId()) && adLoader.getPositionId().equals(positionId)) || (!TextUtils.isEmpty(adLoader.getVAdPosId()) && adLoader.getVAdPosId().equals(adType)))) {
                if (next.isExpired()) {
                    if (AppBootstrap.isAgreed()) {
                        if (peek) {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        } else {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        }
                    }
                    // Type 1 marks an expired loader in reportLoader; reportLoss gets no winner
                    // here.
                    reportLoader(adLoader, 1);
                    it.remove();
                    reportLoss(adLoader, null);
                } else if (adLoader.isConsumed()) {
                    if (AppBootstrap.isAgreed()) {
                        if (peek) {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        } else {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        }
                    }
                    // Type 2 marks a consumed loader; consumed loaders get no loss report.
                    reportLoader(adLoader, 2);
                    it.remove();
                } else {
                    Logger3.debug(this.tag, StringDecoder.decode("", "") + positionId + StringDecoder.decode("", "") + adType);
                    // In strict mode, unless the request ignores it, direct loaders (bid type 0
                    // without a ready price) are skipped but stay in the set.
                    if (!ignoreStrict && isStrictMode() && isDirectLoader(adLoader)) {
                        Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + adLoader.getPrice() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        continue;
                    }
                    // selectBest may return another entry with the same price that better matches
                    // position or type, so the cooldown check and the return apply to that loader,
                    // not necessarily to next.
                    AdLoader adLoader2 = selectBest(request, next, concurrentSkipListSet).adLoader;
                    if (checkCooldown && AdCooldownManager.isInCooldown(adLoader2)) {
                        Logger3.info(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + adLoader2.getGroupIndex() + StringDecoder.decode("", "") + adLoader2.getCodeId() + StringDecoder.decode("", ""));
                        // A current loader in cooldown gets no filtered report yet; z3 defers that
                        // report until some other loader is actually returned.
                        if (currentLoader != null && adLoader2 == currentLoader) {
                            z3 = true;
                            continue;
                        }
                        StatsReporter.reportFiltered(adLoader2.getPositionConfig(), 1);
                        continue;
                    }
                    // Another loader won while the current one sat in cooldown, so the current one
                    // is now reported as filtered. z3 is set only when currentLoader is non-null,
                    // so the dereference holds. Example: current C is blocked, then D is returned,
                    // and C is reported once.
                    if (z3 && adLoader2 != currentLoader) {
                        StatsReporter.reportFiltered(currentLoader.getPositionConfig(), 1);
                    }
                    if (AppBootstrap.isAgreed()) {
                        if (peek) {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        } else {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        }
                    }
                    if (AppBootstrap.isAgreed()) {
                        Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + concurrentSkipListSet.toString());
                    }
                    // A peek leaves the loader unmarked, so a later call can hand it out again.
                    if (!peek) {
                        adLoader2.markUsed();
                    }
                    adLoader2.getPositionConfig().setPrice(-1.0d);
                    System.currentTimeMillis();
                    return adLoader2;
                }
                // Reached only after an expired or consumed entry was removed, because every other
                // branch either returns or continues.
                z2 = true;
            }
        }
        // Notifies only when this loop removed something and emptied the set. If the earlier purge
        // emptied it, the method already returned null.
        if (z2 && concurrentSkipListSet.size() == 0) {
            notifyEmpty(i);
        }
        System.currentTimeMillis();
        return null;
    }

    /**
     * Builds a text snapshot of the set under a key: a decoded header, then the key, then each
     * entry's source name with a decoded separator, in set order. An unknown key yields only the
     * header. reportLoader stores this on the position config.
     */
    public String buildNameList(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
        if (concurrentSkipListSet != null) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(str);
            sb.append(StringDecoder.decode("", ""));
            for (AdEntry adLoaderEntry : concurrentSkipListSet) {
                sb.append(adLoaderEntry.adLoader.getSourceName());
                sb.append(StringDecoder.decode("", ""));
            }
        }
        String sb2 = sb.toString();
        System.currentTimeMillis();
        return sb2;
    }

    /**
     * Mode 1 accepts a loader that is rendered or rendering; every other mode accepts one that is
     * neither. findLoader uses this as its last filter.
     */
    public final boolean isReady(AdLoader adLoader, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (i == 1) {
            boolean z = adLoader.isRendered() || adLoader.isRendering();
            System.currentTimeMillis();
            return z;
        }
        boolean z2 = (adLoader.isRendered() || adLoader.isRendering()) ? false : true;
        System.currentTimeMillis();
        return z2;
    }

    /**
     * Returns the loader with the higher ecpm. A null side yields the other argument, and a tie
     * keeps the first.
     */
    public final AdLoader higherPriced(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            System.currentTimeMillis();
            return adLoader2;
        } else if (adLoader2 == null) {
            System.currentTimeMillis();
            return adLoader;
        } else {
            if (!(adLoader.getEcpm() >= adLoader2.getEcpm())) {
                adLoader = adLoader2;
            }
            System.currentTimeMillis();
            return adLoader;
        }
    }

    /**
     * Merges a batch of entries into the set under str. When set2 is given, consumed batch entries
     * are added to it, and every batch entry found in set2 is then skipped with a warning, whether
     * it got there in this pass or from the caller. With set2 null or empty, every entry is added,
     * consumed ones included. Afterwards the set is trimmed and the batch is cleared.
     */
    public void addEntriesFiltered(String str, Set<AdEntry> set, Set<AdEntry> set2) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", ""));
        // A null or empty batch returns early, which also guarantees that set.iterator().next()
        // below finds an element.
        if (set == null || set.isEmpty()) {
            Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", ""));
            System.currentTimeMillis();
            return;
        }
        for (AdEntry adLoaderEntry : set) {
            // Collection happens before the merge, so a consumed entry is skipped in the loop
            // below.
            if (set2 != null && adLoaderEntry != null && adLoaderEntry.adLoader.isConsumed()) {
                set2.add(adLoaderEntry);
            }
        }
        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + set.toString());
        ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
        // A set is created and mapped on the first use of a key.
        if (concurrentSkipListSet == null) {
            concurrentSkipListSet = new ConcurrentSkipListSet<>();
            this.entriesByKey.put(str, concurrentSkipListSet);
        }
        if (set2 == null || set2.size() == 0) {
            concurrentSkipListSet.addAll(set);
        } else {
            for (AdEntry adLoaderEntry2 : set) {
                if (!set2.contains(adLoaderEntry2)) {
                    concurrentSkipListSet.add(adLoaderEntry2);
                } else {
                    Logger3.warn(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + adLoaderEntry2.adLoader.getSourceName() + StringDecoder.decode("", ""));
                }
            }
        }
        // The batch's first loader, in the batch's iteration order, supplies the controller whose
        // chain protects entries from trimming.
        trimToLimit(concurrentSkipListSet, set.iterator().next().adLoader);
        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + concurrentSkipListSet.toString());
        // Clearing the argument leaves the caller's batch empty; the entries now live only in the
        // cache set.
        set.clear();
        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + set.toString());
        System.currentTimeMillis();
    }

    /**
     * 缓存集合超出配置上限时进行裁剪
     *
     * @param concurrentSkipListSet 缓存集合
     * @param adLoader              参照加载器，为空时取集合中的第一个
     */
    public final void trimToLimit(ConcurrentSkipListSet<AdEntry> concurrentSkipListSet, AdLoader adLoader) {
        // Caps cheap entries once the set holds more than AdConfig4's getMaxRetries value; smaller
        // sets are untouched. Non-trimmable entries, non-zero bid types and consumed loaders are
        // kept. Expired trimmable entries are removed and reported as losses. The remaining
        // bid-type-0 entries are sorted by compareByPrice, and only the top cap of them are kept.
        // The cap therefore limits that group, not the whole set.
        long currentTimeMillis = System.currentTimeMillis();
        if (disabled) {
            System.currentTimeMillis();
            return;
        }
        // A null or empty set has nothing to trim.
        if (concurrentSkipListSet != null && concurrentSkipListSet.size() >= 1) {
            if (adLoader == null) {
                // With no reference loader given, the first entry's loader supplies the controller
                // used for chain protection below.
                adLoader = concurrentSkipListSet.first().adLoader;
            }
            int maxRetries = AdConfig4.getInstance().getMaxRetries();
            if (concurrentSkipListSet.size() > maxRetries) {
                ConcurrentSkipListSet<AdEntry> concurrentSkipListSet2 = new ConcurrentSkipListSet<>();
                Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + maxRetries + StringDecoder.decode("", "") + concurrentSkipListSet.size());
                // first is read before any removal, so every loss reported in this pass names the
                // same winner.
                AdEntry first = concurrentSkipListSet.first();
                ArrayList<AdEntry> arrayList = new ArrayList<>();
                for (AdEntry adLoaderEntry : concurrentSkipListSet) {
                    AdLoader adLoader2 = adLoaderEntry.adLoader;
                    if (!adLoader2.isTrimmable()) {
                        concurrentSkipListSet2.add(adLoaderEntry);
                    } else if (adLoaderEntry.isExpired()) {
                        // ConcurrentSkipListSet iterators are weakly consistent, so removing from
                        // the set inside this loop does not throw ConcurrentModificationException.
                        boolean remove = concurrentSkipListSet.remove(adLoaderEntry);
                        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader2.getPositionId() + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + adLoader2.getPrice() + StringDecoder.decode("", "") + remove + StringDecoder.decode("", "") + Integer.toHexString(adLoaderEntry.hashCode()));
                        reportLoss(adLoader2, first.adLoader);
                    } else if (adLoader2.getBidType() != 0 || adLoader2.isConsumed()) {
                        concurrentSkipListSet2.add(adLoaderEntry);
                    } else {
                        arrayList.add(adLoaderEntry);
                    }
                }
                Collections.sort(arrayList, (left, right) -> compareByPrice(left, right));
                Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + arrayList.size());
                // Example: with a cap of 3 and candidates priced 50, 40, 30 and 20 after sorting,
                // the first three go into the kept set and 20 is removed unless it is protected.
                if (arrayList.size() > maxRetries) {
                    int i = 0;
                    Iterator<AdEntry> it = arrayList.iterator();
                    while (it.hasNext()) {
                        AdEntry adLoaderEntry2 = it.next();
                        i++;
                        if (i <= maxRetries) {
                            concurrentSkipListSet2.add(adLoaderEntry2);
                        } else {
                            AdLoader adLoader3 = adLoaderEntry2.adLoader;
                            // An over-cap entry is removed only when it is in neither the
                            // reference controller's chain nor its own backup controller's chain
                            // and has no pending count. Otherwise it is kept, so the result can
                            // still exceed the cap.
                            if (((adLoader.getController() == null || !adLoader.getController().isLoaderInChain(adLoader3)) && (adLoader3.getBackupController() == null || !adLoader3.getBackupController().isLoaderInChain(adLoader3))) && adLoader3.getPendingCount() <= 0) {
                                boolean remove2 = concurrentSkipListSet.remove(adLoaderEntry2);
                                Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader3.getPositionId() + StringDecoder.decode("", "") + adLoader3.getSourceName() + StringDecoder.decode("", "") + adLoader3.getPrice() + StringDecoder.decode("", "") + remove2 + StringDecoder.decode("", "") + Integer.toHexString(adLoaderEntry2.hashCode()));
                                reportLoss(adLoader3, first.adLoader);
                            } else {
                                concurrentSkipListSet2.add(adLoaderEntry2);
                                Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader3.getPositionId() + StringDecoder.decode("", "") + adLoader3.getSourceName() + StringDecoder.decode("", "") + adLoader3.getPrice() + StringDecoder.decode("", "") + Integer.toHexString(adLoaderEntry2.hashCode()));
                            }
                        }
                    }
                } else {
                    concurrentSkipListSet2.addAll(arrayList);
                }
                // Every visited entry was either removed from the set directly or added to the
                // kept set, so the sizes differ only when the set changed during the pass; in that
                // case the set is replaced by the kept entries.
                if (concurrentSkipListSet2.size() > 0 && concurrentSkipListSet2.size() != concurrentSkipListSet.size()) {
                    concurrentSkipListSet.clear();
                    concurrentSkipListSet.addAll(concurrentSkipListSet2);
                }
                // Dumps each remaining entry only when AppBootstrap.isAgreed() holds; the age
                // shown is elapsedRealtime minus creation time, divided by 1000.
                if (AppBootstrap.isAgreed()) {
                    for (AdEntry adLoaderEntry3 : concurrentSkipListSet) {
                        AdLoader adLoader4 = adLoaderEntry3.adLoader;
                        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader4.getPositionId() + StringDecoder.decode("", "") + adLoader4.getSourceName() + StringDecoder.decode("", "") + Integer.toHexString(adLoaderEntry3.hashCode()) + StringDecoder.decode("", "") + (adLoader4.getBidType() == 0) + StringDecoder.decode("", "") + ((SystemClock.elapsedRealtime() - adLoaderEntry3.getCreationTime()) / 1000) + StringDecoder.decode("", "") + adLoader4.getEcpm());
                    }
                }
            }
            System.currentTimeMillis();
            return;
        }
        System.currentTimeMillis();
    }

    /**
     * Merges with no filter set, so consumed entries in the batch are added too; the call still
     * clears the batch.
     */
    public void addEntries(String str, Set<AdEntry> set) {
        long currentTimeMillis = System.currentTimeMillis();
        addEntriesFiltered(str, set, null);
        System.currentTimeMillis();
    }

    /**
     * 在与当前条目同价位的候选中，按位置和类型挑选最优条目
     */
    public final AdEntry selectBest(AdRequest request, AdEntry adLoaderEntry, ConcurrentSkipListSet<AdEntry> concurrentSkipListSet) {
        // Among entries priced exactly like adLoaderEntry, lets compareCandidates choose: a
        // position-id match first, then an ad-type match, then the oldest. The given entry comes
        // back unchanged when the request has neither position id nor ad type, or when no other
        // usable same-price entry is found before the scan stops.
        AdEntry result = adLoaderEntry;
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKey = request.getCacheKey();
        String positionId = request.getPositionId();
        String adType = request.getAdType();
        boolean ignoreStrict = request.isIgnoreStrict();
        boolean checkCooldown = request.isCooldownCheck();
        if (!TextUtils.isEmpty(positionId) || !TextUtils.isEmpty(adType)) {
            ArrayList<AdEntry> arrayList = new ArrayList<>();
            double f = adLoaderEntry.adLoader.getPrice();
            Iterator<AdEntry> it = concurrentSkipListSet.iterator();
            while (true) {
                if (it.hasNext()) {
                    AdEntry next = it.next();
                    AdLoader adLoader = next.adLoader;
                    // Skips expired or consumed entries and the given entry itself; the given
                    // entry joins the list once, together with the first same-price match.
                    if (adLoader == null || next.isExpired() || adLoader.isConsumed() || next == adLoaderEntry) {
                        continue;
                    }
                    // The same strict-mode and cooldown skips as takeLoader, so a swapped-in entry
                    // passes the rules its caller applies.
                    if (!ignoreStrict && isStrictMode() && isDirectLoader(adLoader)) {
                        Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                        continue;
                    }
                    if (checkCooldown && AdCooldownManager.isInCooldown(adLoader)) {
                        continue;
                    }
                    // Prices are compared with ==, so only exactly equal doubles qualify.
                    if (f == adLoader.getPrice()) {
                        if (arrayList.size() == 0) {
                            arrayList.add(adLoaderEntry);
                        }
                        arrayList.add(next);
                        continue;
                    }
                }
                // The first usable entry with a different price, or the end of the set, ends the
                // scan, so same-price entries behind a differing one are never seen. Example:
                // given entry at 10 and set order E1(10), E2(8), E3(10): the list is [given, E1]
                // and E3 is not reached.
                if (arrayList.size() > 0) {
                    // The list holds at least two entries here, and its head after sorting is the
                    // result.
                    Collections.sort(arrayList, (left, right) -> compareCandidates(positionId, adType, left, right));
                    logSortedList(arrayList, cacheKey, positionId, adType);
                    result = arrayList.get(0);
                    Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + result.adLoader.getPositionId() + StringDecoder.decode("", "") + result.adLoader.getSourceName());
                    break;
                }
                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoaderEntry.adLoader.getSourceName());
                break;
            }
        }
        System.currentTimeMillis();
        return result;
    }

    /**
     * 获取缓存池中最优的2个加载器
     */
    public AdLoader[] takePair(AdRequest request) {
        // Returns a two-slot array holding up to two loaders for the cache key, with null in
        // unused slots. Entries are taken in set order under takeLoader's exempt, expiry,
        // consumption and cooldown rules. Strict mode is not checked here, and removed entries do
        // not go to reportLoader. Each loader picked in the loop has its position config price set
        // to -1. Unless the request is a peek, every loader left in the result is marked used.
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKey = request.getCacheKey();
        boolean peek = request.isPeek();
        String positionId = request.getPositionId();
        String adType = request.getAdType();
        AdLoader currentLoader = request.getCurrentLoader();
        boolean checkCooldown = request.isCooldownCheck();
        AdLoader[] adLoaderArr = new AdLoader[2];
        if (!this.entriesByKey.containsKey(cacheKey)) {
            System.currentTimeMillis();
            return adLoaderArr;
        }
        ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(cacheKey);
        int i = 0;
        AdEntry lastEntry = null;
        if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
            removeExpired(concurrentSkipListSet);
            // If the purge emptied the set, the array comes back with both slots null.
            if (concurrentSkipListSet.isEmpty()) {
                System.currentTimeMillis();
                return adLoaderArr;
            }
            Iterator<AdEntry> it = concurrentSkipListSet.iterator();
            Logger3.debug(this.tag, StringDecoder.decode("", ""));
            // Same exempt-mode filter as takeLoader.
            boolean z2 = cacheKey.startsWith(StringDecoder.decode("", "")) && AdConfig4.getInstance().isExempt(positionId);
            // The walk stops after two picks, so later entries are neither checked nor removed.
            while (it.hasNext() && i < 2) {
                Logger3.debug(this.tag, StringDecoder.decode("", "") + i);
                AdEntry next = it.next();
                AdLoader adLoader2 = next.adLoader;
                if (!z2 || ((!TextUtils.isEmpty(adLoader2.getPositionId()) && adLoader2.getPositionId().equals(positionId)) || (!TextUtils.isEmpty(adLoader2.getVAdPosId()) && adLoader2.getVAdPosId().equals(adType)))) {
                    if (next.isExpired()) {
                        if (AppBootstrap.isAgreed()) {
                            if (peek) {
                                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                            } else {
                                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                            }
                        }
                        it.remove();
                        // An expired entry is reported as a loss with no winner.
                        reportLoss(adLoader2, null);
                    } else if (adLoader2.isConsumed()) {
                        if (AppBootstrap.isAgreed()) {
                            if (peek) {
                                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                            } else {
                                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                            }
                        }
                        it.remove();
                    } else if (!checkCooldown || !AdCooldownManager.isInCooldown(adLoader2)) {
                        if (AppBootstrap.isAgreed()) {
                            if (peek) {
                                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                            } else {
                                Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + (adLoader2.getController() == null ? "" : adLoader2.getController().getPoolKey()) + StringDecoder.decode("", ""));
                            }
                        }
                        if (AppBootstrap.isAgreed()) {
                            Logger3.debug(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + concurrentSkipListSet.toString());
                        }
                        adLoader2.getPositionConfig().setPrice(-1.0d);
                        i++;
                        // i counts picks, and the pick fills slot i-1; lastEntry keeps the most
                        // recent pick for selectBest below.
                        adLoaderArr[i - 1] = adLoader2;
                        lastEntry = next;
                    } else {
                        Logger3.info(this.tag, StringDecoder.decode("", "") + cacheKey + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", "") + adLoader2.getGroupIndex() + StringDecoder.decode("", "") + adLoader2.getCodeId() + StringDecoder.decode("", ""));
                        // The request's current loader in cooldown is only logged; any other
                        // blocked loader is reported as filtered, and the walk moves on.
                        if (currentLoader != null && adLoader2 == currentLoader) {
                            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader2.getPositionId() + StringDecoder.decode("", "") + adLoader2.getSourceName() + StringDecoder.decode("", ""));
                        } else {
                            StatsReporter.reportFiltered(adLoader2.getPositionConfig(), 1);
                        }
                    }
                }
            }
        }
        // selectBest runs on the last pick, and its result rearranges the slots.
        if (i > 0 && (!TextUtils.isEmpty(positionId) || !TextUtils.isEmpty(adType))) {
            AdLoader adLoader3 = selectBest(request, lastEntry, concurrentSkipListSet).adLoader;
            if (i == 2) {
                AdLoader adLoader4 = adLoaderArr[0];
                AdLoader adLoader5 = adLoaderArr[1];
                // If the best entry is neither pick and the two picks share a price, it takes slot
                // 0 and the old first moves to slot 1, dropping the old second; otherwise it
                // replaces slot 1. Example: picks A(5) and B(5) with best C give [C, A]; picks
                // A(6) and B(5) give [A, C].
                if (adLoader3 != adLoader4 && adLoader3 != adLoader5) {
                    if (adLoader4.getPrice() == adLoader5.getPrice()) {
                        adLoaderArr[0] = adLoader3;
                        adLoaderArr[1] = adLoader4;
                    } else {
                        adLoaderArr[1] = adLoader3;
                    }
                } else if (adLoader4.getPrice() == adLoader5.getPrice() && adLoader5 == adLoader3) {
                    AdLoader adLoader6 = adLoaderArr[0];
                    adLoaderArr[0] = adLoaderArr[1];
                    adLoaderArr[1] = adLoader6;
                }
            } else {
                // With a single pick, the best entry replaces it.
                adLoaderArr[0] = adLoader3;
            }
        }
        // Marking runs after the rearranging, so it applies to the loaders actually returned.
        if (!peek) {
            for (int i2 = 0; i2 < 2; i2++) {
                if (adLoaderArr[i2] != null) {
                    adLoaderArr[i2].markUsed();
                }
            }
        }
        System.currentTimeMillis();
        return adLoaderArr;
    }

    /**
     * Returns the map's own set for the key, not a copy, so changes by the caller reach the cache;
     * a null or unknown key gives null. With z true, expired and consumed entries are purged
     * first.
     */
    public Set<AdEntry> getEntries(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            System.currentTimeMillis();
            return null;
        } else if (!this.entriesByKey.containsKey(str)) {
            System.currentTimeMillis();
            return null;
        } else {
            ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
            if (!z || concurrentSkipListSet == null || concurrentSkipListSet.size() <= 0) {
                System.currentTimeMillis();
            } else {
                removeExpired(concurrentSkipListSet);
                System.currentTimeMillis();
            }
            return concurrentSkipListSet;
        }
    }

    /**
     * Counts loaders under the key after purging expired and consumed entries. With z false,
     * direct loaders (bid type 0 without a ready price) are left out. A null or unknown key gives
     * 0.
     */
    public int countEntries(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            System.currentTimeMillis();
            return 0;
        } else if (!this.entriesByKey.containsKey(str)) {
            System.currentTimeMillis();
            return 0;
        } else {
            ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
            if (concurrentSkipListSet != null && !concurrentSkipListSet.isEmpty()) {
                removeExpired(concurrentSkipListSet);
            }
            ArrayList arrayList = new ArrayList();
            if (concurrentSkipListSet != null) {
                Iterator<AdEntry> it = concurrentSkipListSet.iterator();
                while (it.hasNext()) {
                    AdLoader adLoader = it.next().adLoader;
                    if (adLoader != null) {
                        if (z) {
                            arrayList.add(adLoader);
                        } else if (!isDirectLoader(adLoader)) {
                            arrayList.add(adLoader);
                        }
                    }
                }
            }
            int size = arrayList.size();
            System.currentTimeMillis();
            return size;
        }
    }

    /**
     * Passes !isStrictMode as the include-all flag, so in strict mode the non-exempt path counts
     * only loaders with a bid type above 0.
     */
    public boolean hasLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasLoaderWith = hasMatchingLoader(str, null, null, !isStrictMode());
        System.currentTimeMillis();
        return hasLoaderWith;
    }

    /**
     * Same check as hasLoader, with the caller choosing the include-all flag.
     */
    public boolean hasLoaderWith(String str, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasMatchingLoader = hasMatchingLoader(str, null, null, z);
        System.currentTimeMillis();
        return hasMatchingLoader;
    }

    /**
     * Position and type matching with the include-all flag taken from strict mode, as in
     * hasLoader.
     */
    public boolean hasMatchingLoader(String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasMatchingLoader = hasMatchingLoader(str, str2, str3, !isStrictMode());
        System.currentTimeMillis();
        return hasMatchingLoader;
    }

    /**
     * Tells whether the key still holds a usable loader after purging. For a key with the decoded
     * prefix and an exempt position, a loader must match the position id or the ad type, and with
     * z false direct loaders are ignored. Otherwise z true accepts any remaining entry, while z
     * false needs a bid type above 0; a bid-type-0 loader with a ready price therefore does not
     * count.
     */
    public boolean hasMatchingLoader(String str, String str2, String str3, boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            System.currentTimeMillis();
            return false;
        }
        if (this.entriesByKey.containsKey(str)) {
            ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
            if (!(concurrentSkipListSet == null || concurrentSkipListSet.isEmpty())) {
                removeExpired(concurrentSkipListSet);
            }
            if (!(concurrentSkipListSet == null || concurrentSkipListSet.isEmpty())) {
                if (str.startsWith(StringDecoder.decode("", "")) && AdConfig4.getInstance().isExempt(str2)) {
                    for (AdEntry adLoaderEntry : concurrentSkipListSet) {
                        AdLoader adLoader = adLoaderEntry.adLoader;
                        if (z || !isDirectLoader(adLoader)) {
                            if ((!TextUtils.isEmpty(adLoader.getPositionId()) && adLoader.getPositionId().equals(str2)) || (!TextUtils.isEmpty(adLoader.getVAdPosId()) && adLoader.getVAdPosId().equals(str3))) {
                                System.currentTimeMillis();
                                return true;
                            }
                        }
                    }
                } else if (z) {
                    System.currentTimeMillis();
                    return true;
                } else {
                    for (AdEntry adLoaderEntry2 : concurrentSkipListSet) {
                        // Bid type above 0 is the only test here, so an empty set or one holding
                        // only bid-type-0 loaders gives false.
                        if (adLoaderEntry2.adLoader.getBidType() > 0) {
                            System.currentTimeMillis();
                            return true;
                        }
                    }
                }
            }
        }
        System.currentTimeMillis();
        return false;
    }

    /**
     * True when, after purging, some loader under the key has a bid type above 0; false for a null
     * or unknown key.
     */
    public final boolean hasPositiveLoader(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str == null) {
            System.currentTimeMillis();
            return false;
        }
        if (this.entriesByKey.containsKey(str)) {
            ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
            if (!(concurrentSkipListSet == null || concurrentSkipListSet.isEmpty())) {
                removeExpired(concurrentSkipListSet);
            }
            ArrayList arrayList = new ArrayList();
            if (concurrentSkipListSet != null) {
                for (AdEntry adLoaderEntry : concurrentSkipListSet) {
                    AdLoader adLoader = adLoaderEntry.adLoader;
                    if (adLoader != null && adLoader.getBidType() > 0) {
                        arrayList.add(adLoader);
                    }
                }
            }
            boolean z = !arrayList.isEmpty();
            System.currentTimeMillis();
            return z;
        }
        System.currentTimeMillis();
        return false;
    }

    /**
     * Dumps only keys that start with the decoded prefix, in the same format as toDebugString.
     */
    public String toPrefixedString() {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuffer stringBuffer = new StringBuffer(StringDecoder.decode("", ""));
        for (String str : this.entriesByKey.keySet()) {
            if (str.startsWith(StringDecoder.decode("", ""))) {
                ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
                if (concurrentSkipListSet != null) {
                    stringBuffer.append(str);
                    stringBuffer.append(StringDecoder.decode("", ""));
                    stringBuffer.append(concurrentSkipListSet.toString());
                    stringBuffer.append("\n");
                    stringBuffer.append("\n");
                }
            }
        }
        String stringBuffer2 = stringBuffer.toString();
        System.currentTimeMillis();
        return stringBuffer2;
    }

    /**
     * Finds the first loader under key str whose code id equals str2, that is neither expired nor
     * consumed, and that is in the render state isReady requires for mode i. Nothing is purged. A
     * null str2 returns null, but a null str reaches containsKey, which ConcurrentHashMap rejects
     * with NullPointerException.
     */
    public AdLoader findLoader(String str, String str2, int i) {
        long currentTimeMillis = System.currentTimeMillis();
        if (str2 == null) {
            System.currentTimeMillis();
            return null;
        } else if (!this.entriesByKey.containsKey(str)) {
            System.currentTimeMillis();
            return null;
        } else {
            ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
            if (concurrentSkipListSet == null) {
                System.currentTimeMillis();
                return null;
            }
            for (AdEntry adLoaderEntry : concurrentSkipListSet) {
                if (!adLoaderEntry.isExpired()) {
                    AdLoader adLoader = adLoaderEntry.adLoader;
                    if (adLoader != null && !adLoader.isConsumed() && str2.equals(adLoader.getCodeId()) && isReady(adLoader, i)) {
                        System.currentTimeMillis();
                        return adLoader;
                    }
                }
            }
            System.currentTimeMillis();
            return null;
        }
    }

    /**
     * Logs selectBest's sorted candidates, one block per entry with position id, ad type, source
     * names, ecpm and creation time; every entry needs a non-null getSourceInfo().
     */
    public final void logSortedList(List<AdEntry> list, String str, String str2, String str3) {
        long currentTimeMillis = System.currentTimeMillis();
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("", ""));
        sb.append(str);
        sb.append(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        sb.append(str2);
        sb.append(StringDecoder.decode("", ""));
        sb.append(str3);
        sb.append(StringDecoder.decode("", ""));
        sb.append(StringDecoder.decode("", ""));
        new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
        for (AdEntry adLoaderEntry : list) {
            sb.append(StringDecoder.decode("", ""));
            sb.append(StringDecoder.decode("", ""));
            sb.append(adLoaderEntry.adLoader.getPositionId());
            sb.append(StringDecoder.decode("", ""));
            sb.append(adLoaderEntry.adLoader.getAdType());
            sb.append(StringDecoder.decode("", ""));
            sb.append(adLoaderEntry.adLoader.getSourceName());
            sb.append(StringDecoder.decode("", ""));
            sb.append(adLoaderEntry.adLoader.getSourceInfo().getName());
            sb.append(StringDecoder.decode("", ""));
            sb.append(adLoaderEntry.adLoader.getEcpm());
            sb.append(StringDecoder.decode("", ""));
            sb.append(adLoaderEntry.getCreationTime());
            sb.append(StringDecoder.decode("", ""));
            sb.append(StringDecoder.decode("", ""));
        }
        sb.append(StringDecoder.decode("", ""));
        Logger3.debug(this.tag, sb.toString());
        System.currentTimeMillis();
    }

    /**
     * Removes the given loader's entry from the set under str. It first removes by equality
     * against a fresh AdEntry.forLoader wrapper; if that finds nothing, removeEntryFromKey retries
     * by loader identity and replaces the mapped set.
     */
    public void removeLoader(String str, AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        Logger3.debug(this.tag, StringDecoder.decode("", "") + str);
        if (str == null) {
            System.currentTimeMillis();
            return;
        }
        if (this.entriesByKey.containsKey(str)) {
            ConcurrentSkipListSet<AdEntry> concurrentSkipListSet = this.entriesByKey.get(str);
            if (AppBootstrap.isAgreed()) {
                Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + concurrentSkipListSet.toString());
            }
            // An empty set has nothing to remove.
            if (!concurrentSkipListSet.isEmpty()) {
                AdEntry forLoader = AdEntry.forLoader(adLoader);
                boolean remove = concurrentSkipListSet.remove(forLoader);
                Logger3.debug(this.tag, StringDecoder.decode("", "") + remove);
                if (!remove) {
                    removeEntryFromKey(str, concurrentSkipListSet, forLoader);
                    if (AppBootstrap.isAgreed()) {
                        // Reads the map again because removeEntryFromKey has replaced the set.
                        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + this.entriesByKey.get(str).toString());
                    }
                } else {
                    Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
                    if (AppBootstrap.isAgreed()) {
                        Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + concurrentSkipListSet.toString());
                    }
                }
            }
        }
        System.currentTimeMillis();
    }

    /**
     * 按集合顺序为加载器依次设置索引
     */
    public final void assignPositions(ConcurrentSkipListSet<AdEntry> concurrentSkipListSet, int i) {
        // Numbers loaders in set iteration order, starting at i, through setCacheIndex. Example:
        // starting at 1 over three entries gives 1, 2 and 3. addLoader starts at 1 when a
        // companion exists in normal mode, otherwise at 0.
        long currentTimeMillis = System.currentTimeMillis();
        if (concurrentSkipListSet == null) {
            System.currentTimeMillis();
            return;
        }
        int i2 = i;
        for (AdEntry adLoaderEntry : concurrentSkipListSet) {
            adLoaderEntry.adLoader.setCacheIndex(i2);
            i2++;
        }
        System.currentTimeMillis();
    }

    /**
     * Reports a loader dropped from the pool, with adLoader2 as the entry that beat it, which may
     * be null. When AdConfig4.shouldForceShow() is false, the method only logs. Otherwise a
     * bid-type-0 loader with a controller goes to ChainHelper.handleLoss, one without a controller
     * logs a warning, and other bid types are only logged.
     */
    public final void reportLoss(AdLoader adLoader, AdLoader adLoader2) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!AdConfig4.getInstance().shouldForceShow()) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader.getSourceInfo().getName() + StringDecoder.decode("", "") + adLoader.getPositionId() + " " + adLoader.getSourceName() + " " + adLoader.getPrice() + StringDecoder.decode("", ""));
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader.getPositionId() + " " + adLoader.getSourceName() + StringDecoder.decode("", ""));
            System.currentTimeMillis();
            return;
        }
        Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (adLoader == null || adLoader.getBidType() != 0) {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader.getSourceInfo().getName() + StringDecoder.decode("", "") + adLoader.getPositionId() + " " + adLoader.getSourceName() + " " + adLoader.getPrice() + StringDecoder.decode("", ""));
            System.currentTimeMillis();
        } else {
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader.getSourceInfo().getName() + StringDecoder.decode("", "") + adLoader.getPositionId() + " " + adLoader.getSourceName() + " " + adLoader.getPrice() + StringDecoder.decode("", ""));
            if (adLoader.getController() != null) {
                ChainHelper.handleLoss(adLoader, adLoader2);
            } else {
                Logger3.warn(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
            Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader.getSourceInfo().getName() + StringDecoder.decode("", "") + adLoader.getPositionId() + " " + adLoader.getSourceName() + " " + adLoader.getPrice() + StringDecoder.decode("", ""));
            System.currentTimeMillis();
        }
    }

    /**
     * Purges expired and consumed entries from the set in place. Expired ones go to reportLoader
     * with type 1 and then to reportLoss with the entry findFallback picks. Consumed ones go only
     * to reportLoader with type 2. When something was removed and the set ends up empty,
     * notifyEmpty gets the group index of the last entry visited.
     */
    public void removeExpired(ConcurrentSkipListSet<AdEntry> concurrentSkipListSet) {
        long currentTimeMillis = System.currentTimeMillis();
        if (concurrentSkipListSet == null) {
            System.currentTimeMillis();
            return;
        }
        int i = -1;
        boolean z = false;
        for (AdEntry adLoaderEntry : concurrentSkipListSet) {
            AdLoader adLoader = adLoaderEntry.adLoader;
            i = adLoader.getGroupIndex();
            if (adLoaderEntry.isExpired()) {
                reportLoader(adLoader, 1);
                // findFallback runs before the removal, so the expired entry is still in its set
                // and can itself be picked when its key matches.
                AdEntry findFallback = findFallback(adLoaderEntry);
                boolean remove = concurrentSkipListSet.remove(adLoaderEntry);
                Logger3.info(StringDecoder.decode("", ""), StringDecoder.decode("", "") + adLoader.getPositionId() + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + adLoader.getPrice() + StringDecoder.decode("", "") + remove);
                reportLoss(adLoaderEntry.adLoader, findFallback != null ? findFallback.adLoader : null);
                z = true;
            } else if (adLoader.isConsumed()) {
                reportLoader(adLoader, 2);
                concurrentSkipListSet.remove(adLoaderEntry);
                z = true;
            }
        }
        // notifyEmpty fires only if this pass removed something, so an already-empty set produces
        // no call.
        if (z && concurrentSkipListSet.size() == 0) {
            notifyEmpty(i);
        }
        System.currentTimeMillis();
    }

    /**
     * Stores a loaded, unconsumed loader under key str; unloaded or consumed loaders are only
     * logged. The controller decides how the loader is marked and whether trimming runs. No
     * controller, preload or cache load, and any other mode trim; cache-first and strategy loads
     * skip trimming. The set then gets renumbered and mapped back under the key.
     */
    public void addLoader(String str, AdLoader adLoader) {
        int i;
        ConcurrentSkipListSet<AdEntry> concurrentSkipListSet;
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            System.currentTimeMillis();
            return;
        }
        boolean z = false;
        if (!adLoader.isLoaded()) {
            if (AppBootstrap.isAgreed()) {
                Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
            }
            System.currentTimeMillis();
        } else if (adLoader.isConsumed()) {
            if (AppBootstrap.isAgreed()) {
                Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + adLoader.getSourceName() + StringDecoder.decode("", "") + (adLoader.getController() == null ? "" : adLoader.getController().getPoolKey()) + StringDecoder.decode("", ""));
            }
            System.currentTimeMillis();
        } else {
            AdSlotController controller = adLoader.getController();
            if (controller == null) {
                i = 1;
            } else if (controller.isPreload() || controller.isCacheLoad()) {
                adLoader.markPreloaded();
                i = 1;
            } else if (controller.isCacheFirst()) {
                adLoader.markCacheFirst();
                i = 0;
            } else if (controller.isStrategyLoad()) {
                adLoader.markWaterfall();
                i = 0;
            } else {
                i = 1;
            }
            // The new entry wraps the loader from copyForCache, which is what later lookups find
            // in the set; the argument itself serves as the trim reference.
            AdLoader copy = adLoader.copyForCache();
            if (this.entriesByKey.containsKey(str)) {
                concurrentSkipListSet = this.entriesByKey.get(str);
                if (concurrentSkipListSet == null) {
                    concurrentSkipListSet = new ConcurrentSkipListSet<>();
                }
            } else {
                ConcurrentSkipListSet<AdEntry> concurrentSkipListSet2 = new ConcurrentSkipListSet<>();
                this.entriesByKey.put(str, concurrentSkipListSet2);
                concurrentSkipListSet = concurrentSkipListSet2;
            }
            concurrentSkipListSet.add(AdEntry.forLoader(copy));
            if (AppBootstrap.isAgreed()) {
                Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + copy.getSourceName() + StringDecoder.decode("", "") + copy.getPrice() + StringDecoder.decode("", "") + (copy.getController() == null ? "" : copy.getController().getPoolKey()) + StringDecoder.decode("", ""));
            }
            if (i != 0) {
                trimToLimit(concurrentSkipListSet, adLoader);
            }
            // Positions start at 1 only in normal mode with a companion present.
            if (controller != null && controller.isNormalMode() && adLoader.getCompanion() != null) {
                z = true;
            }
            assignPositions(concurrentSkipListSet, z ? 1 : 0);
            // Maps the key to the set just filled, including one created when the lookup returned
            // null.
            this.entriesByKey.put(str, concurrentSkipListSet);
            if (AppBootstrap.isAgreed()) {
                Logger3.debug(this.tag, StringDecoder.decode("", "") + str + StringDecoder.decode("", "") + concurrentSkipListSet.toString());
            }
            System.currentTimeMillis();
        }
    }

    /**
     * 上报被移除的加载器，type 为 1 表示过期，为 2 表示已被使用
     */
    public final void reportLoader(AdLoader adLoader, int i) {
        // Reports a removed loader to StatsReporter.reportError with the given type. When the
        // controller's current ad key is non-empty, a snapshot of the pool under that key is first
        // attached to the position config; without a controller the key passed is null.
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null) {
            System.currentTimeMillis();
            return;
        }
        AdPositionConfig positionConfig = adLoader.getPositionConfig();
        String str = adLoader.getController() != null ? adLoader.getController().getCurrentAdKey() : null;
        if (!TextUtils.isEmpty(str)) {
            positionConfig.setPoolSnapshot(buildNameList(str));
        }
        StatsReporter.reportError(positionConfig, str, i, adLoader.getSourceName());
        System.currentTimeMillis();
    }

    /**
     * Each call builds a new DefaultPool with a decoded prefix on its name, unlike sharedDefault,
     * which returns the single instance held by Pools2.
     */
    public static AdManager newDefaultPool(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        DefaultPool adLoaderManager2 = new DefaultPool(StringDecoder.decode("", "") + str);
        System.currentTimeMillis();
        return adLoaderManager2;
    }

    /**
     * Each call builds a new StrictPool with the name as given.
     */
    public static StrictPoolContract newStrictPool(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        StrictPool adLoaderManager4 = new StrictPool(str, true);
        System.currentTimeMillis();
        return adLoaderManager4;
    }

    /**
     * Each call builds a new AdLoaderRegistry with a decoded prefix on its name.
     */
    public static RawPoolContract newRawPool(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderRegistry adLoaderRegistry = new AdLoaderRegistry(StringDecoder.decode("", "") + str);
        System.currentTimeMillis();
        return adLoaderRegistry;
    }

    /**
     * The shared accessors all return the single instances held in Pools2.
     */
    public static AdManager sharedDefault() {
        long currentTimeMillis = System.currentTimeMillis();
        AdManager defaultPool = Pools2.getDefaultPool();
        System.currentTimeMillis();
        return defaultPool;
    }

    public static AdLoaderCacheApi sharedSession() {
        long currentTimeMillis = System.currentTimeMillis();
        AdLoaderCacheApi sessionPool = Pools2.getSessionPool();
        System.currentTimeMillis();
        return sessionPool;
    }

    public static RawPoolContract sharedRaw() {
        long currentTimeMillis = System.currentTimeMillis();
        RawPoolContract rawPool = Pools2.getRawPool();
        System.currentTimeMillis();
        return rawPool;
    }

    public static StrictPoolContract sharedStrict() {
        long currentTimeMillis = System.currentTimeMillis();
        StrictPoolContract strictPool = Pools2.getStrictPool();
        System.currentTimeMillis();
        return strictPool;
    }

    /**
     * Holds one shared instance of each pool kind. The JVM creates them when Pools2 is first
     * initialized, on the first access to it, not when AdLoaderCache loads.
     */
    public static class Pools2 {
        public static final RawPoolContract rawPool = new AdLoaderRegistry();
        public static final StrictPoolContract strictPool = new StrictPool();
        public static final AdLoaderCacheApi sessionPool = new AdLoaderManager();
        public static final AdManager defaultPool = new DefaultPool();

        public static AdManager getDefaultPool() {
            long currentTimeMillis = System.currentTimeMillis();
            AdManager adManager = defaultPool;
            System.currentTimeMillis();
            return adManager;
        }

        public static AdLoaderCacheApi getSessionPool() {
            long currentTimeMillis = System.currentTimeMillis();
            AdLoaderCacheApi adLoaderCacheApi = sessionPool;
            System.currentTimeMillis();
            return adLoaderCacheApi;
        }

        public static StrictPoolContract getStrictPool() {
            long currentTimeMillis = System.currentTimeMillis();
            StrictPoolContract strictPoolContract = strictPool;
            System.currentTimeMillis();
            return strictPoolContract;
        }

        public static RawPoolContract getRawPool() {
            long currentTimeMillis = System.currentTimeMillis();
            RawPoolContract adLoaderManager = rawPool;
            System.currentTimeMillis();
            return adLoaderManager;
        }
    }

    /**
     * Returns the map's live values view, so sets mapped or removed later show up in it.
     */
    public Collection<? extends SortedSet<AdEntry>> getAllSets() {
        long currentTimeMillis = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<AdEntry>> values = this.entriesByKey.values();
        System.currentTimeMillis();
        return values;
    }

    /**
     * Strict mode mirrors AdConfig4.shouldForceShow(), the same flag that decides whether
     * reportLoss acts.
     */
    public boolean isStrictMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean shouldForceShow = AdConfig4.getInstance().shouldForceShow();
        System.currentTimeMillis();
        return shouldForceShow;
    }

    /**
     * Lookup without a purge, so expired or consumed entries may still be present.
     */
    public Set<AdEntry> getEntriesFor(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        Set<AdEntry> entries = getEntries(str, false);
        System.currentTimeMillis();
        return entries;
    }

    /**
     * A direct loader has bid type 0 and no ready price; null never counts as direct.
     */
    public boolean isDirectLoader(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = adLoader != null && adLoader.getBidType() == 0 && !adLoader.isPriceReady();
        System.currentTimeMillis();
        return z;
    }
}
