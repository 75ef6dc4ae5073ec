/*
 * Picks ad loaders from four caches (strict, raw, default and session), each consulted only when
 * its own gate passes: position caching for strict, HighEcpmManager for raw, BottomAdPoolManager
 * for default and AdConfig4 for session. getSortedLoaders gathers every cached entry into a list
 * sorted by LoaderComparator. selectBestLoader takes one loader per pool and keeps the highest
 * eCPM through nested pickHigher calls. selectBestLoaders takes arrays per pool, ranks them in a
 * TreeSet of SortedLoader and returns a loader plus a fallback. Both selectors then weigh the
 * winner against lastLoader by identity, eCPM and getPriority, with a cooldown on lastLoader
 * lifting the price and priority checks.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

/**
 * Holds no state of its own; every member is static and all shared state lives in the singleton
 * caches and managers it calls.
 */
public class LoaderSelector {

    /**
     * Appends one LoaderItem per entry, wrapping that entry's adLoader, to outItems; a null or
     * empty set leaves outItems untouched, so outItems only needs to be non-null when entries has
     * elements.
     */
    public static void collectEntries(List<LoaderItem> outItems, Set<AdEntry> entries) {
        long startTime = System.currentTimeMillis();
        if (entries == null || entries.size() == 0) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195577L) {
                System.out.println(duration + "");
            }
            return;
        }
        // Items are appended in the set's iteration order; the final order is decided later by the
        // sort in getSortedLoaders.
        for (AdEntry entry : entries) {
            outItems.add(new LoaderItem(entry.adLoader));
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195577L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns a new list, possibly empty, holding every entry from each pool whose gate passes,
     * sorted with LoaderComparator.
     */
    public static List<LoaderItem> getSortedLoaders(@NonNull String adPositionId, int adType) {
        long startTime = System.currentTimeMillis();
        final PositionConfigBean position = PositionCacheHelper.getPositionConfig(adPositionId);
        final String vAdPosId = position != null ? position.getVAdPosId() : null;

        // Falls back to adPositionId when there is no position config or its vAdPosId is empty;
        // for example, a null position gives a null vAdPosId, so strictKey equals adPositionId.
        String strictKey = TextUtils.isEmpty(vAdPosId) ? adPositionId : vAdPosId;
        // The session, raw and default pools are all keyed by the same decimal string of adType,
        // so adType 3 gives "3" for each, unlike selectBestLoader, which takes separate keys from
        // the slot controller.
        String sessionKey = String.valueOf(adType);
        String rawKey = String.valueOf(adType);
        String defaultKey = String.valueOf(adType);

        List<LoaderItem> items = new ArrayList<>();

        // All four gates are read up front and are independent of each other; a pool whose gate is
        // false adds nothing to the list.
        boolean highAllowed = HighEcpmManager.getManager().isAdAllowed(adPositionId, position);
        boolean globalAllowed = AdConfig4.isAdEnabled();
        // A missing position config turns the strict pool off entirely.
        boolean strictEnabled = position != null && position.isEnableCache();
        boolean bottomAllowed = BottomAdPoolManager.getInstance().isAdAllowed(adPositionId, position);

        // Pools are appended strict, raw, default, session; since Collections.sort is stable,
        // items that LoaderComparator ranks equal keep this pool order.
        if (strictEnabled) {
            collectEntries(items, AdLoaderCache.sharedStrict().fetchEntries(strictKey, true));
        }
        if (highAllowed) {
            collectEntries(items, AdLoaderCache.sharedRaw().listEntries(rawKey, true));
        }
        if (bottomAllowed) {
            collectEntries(items, AdLoaderCache.sharedDefault().getEntries2(defaultKey, true));
        }
        if (globalAllowed) {
            collectEntries(items, AdLoaderCache.sharedSession().getLoaders(sessionKey, true));
        }
        Collections.sort(items, new LoaderComparator());
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715682195577L) {
            System.out.println(endTime + "");
        }
        return items;
    }

    /**
     * Ranks a loader's state for eCPM tie-breaks: -1 for null, 0 when not normal, 9 when normal
     * with none of hurry, stopping or failed set, else 8, 7 or 6 for the first of hurry, stopping,
     * failed that is set.
     */
    public static int getPriority(@Nullable AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1715682195577L) {
                System.out.println(endTime + "");
            }
            return -1;
        }
        boolean hurry = loader.isHurry();
        boolean stopping = loader.isStopping();
        boolean failed = loader.isFailed();
        boolean normal = loader.isNormal();

        boolean validLoading = normal && !hurry && !stopping && !failed;
        int result;

        if (!loader.isNormal()) {
            result = 0;
        } else if (validLoading) {
            // validLoading can only be true here because this branch already implies normal.
            result = 9;
        } else if (hurry) {
            // The flags are checked in a fixed order, so a normal loader that is both hurry and
            // stopping scores 8, not 7.
            result = 8;
        } else if (stopping) {
            result = 7;
        } else if (failed) {
            result = 6;
        } else {
            result = 0;
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195577L) {
            System.out.println(duration + "");
        }
        return result;
    }

    /**
     * Wraps each non-null loader in a SortedLoader and adds it to target; a null array is ignored
     * and null elements are skipped, so passing one null loader adds nothing. When target is a
     * TreeSet, a wrapper that compares equal to one already present is not added.
     */
    public static void addWrapped(Collection<SortedLoader> target, AdLoader... loaders) {
        long startTime = System.currentTimeMillis();
        if (loaders != null) {
            for (AdLoader loader : loaders) {
                if (loader != null) {
                    target.add(new SortedLoader(loader));
                }
            }
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195577L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Returns whichever argument is non-null, or the one with the higher eCPM; both null yields
     * null.
     */
    public static AdLoader pickHigher(AdLoader candidate, AdLoader current) {
        long startTime = System.currentTimeMillis();
        if (current == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195577L) {
                System.out.println(duration + "");
            }
            return candidate;
        }
        if (candidate == null) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195577L) {
                System.out.println(duration + "");
            }
            return current;
        }
        // Uses >= so ties go to candidate; with both at 2.0 the candidate is returned.
        if (candidate.getEcpm() >= current.getEcpm()) {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195577L) {
                System.out.println(duration + "");
            }
            return candidate;
        } else {
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1715682195577L) {
                System.out.println(duration + "");
            }
            return current;
        }
    }

    /**
     * Delegates with skipSaveNext false, so an accepted winner is always marked selected.
     */
    public static AdLoader selectLoader(String adPositionId,
                                        AdSlotController slotController,
                                        AdLoader lastLoader,
                                        boolean useNextAd) {
        long startTime = System.currentTimeMillis();
        AdLoader selected = selectBestLoader(adPositionId, slotController, lastLoader, useNextAd, false);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1715682195577L) {
            System.out.println(duration + "");
        }
        return selected;
    }

    /**
     * Returns the single best loader across the gated pools, or null when no pool yields one or
     * the winner does not beat lastLoader; slotController must be non-null because all four keys
     * and the log tag come from it.
     */
    public static AdLoader selectBestLoader(String adPositionId,
                                            AdSlotController slotController,
                                            AdLoader lastLoader,
                                            boolean useNextAd,
                                            boolean skipSaveNext) {
        long startTime = System.currentTimeMillis();
        // -1 stands in for a missing lastLoader so the price comparison still has a number to
        // compare against.
        double lastEcpm = lastLoader != null ? lastLoader.getEcpm() : -1;
        final PositionConfigBean positionConfig = PositionCacheHelper.getPositionConfig(adPositionId);

        String strictKey = slotController.getAdKey();
        String rawKey = slotController.getAdPositionTypeKey();
        String sessionKey = slotController.getAdPositionTypeString();
        String defaultKey = slotController.getAdPositionTypeId();
        String tag = slotController.getLogTag();

        AdLoader rawLoader;
        // Each pool block has the same shape: check the gate, fetch passing lastLoader and
        // useNextAd, log the result, or leave that pool's loader null.
        if (HighEcpmManager.getManager().isAdAllowed(adPositionId, positionConfig)) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            rawLoader = AdLoaderCache.sharedRaw().getLoader(rawKey, lastLoader, useNextAd, true);
            if (rawLoader != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + rawLoader.getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + rawLoader.getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            rawLoader = null;
        }

        AdLoader sessionLoader;
        if (AdConfig4.isAdEnabled()) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            sessionLoader = AdLoaderCache.sharedSession()
                    .createAdLoaderWithOptions(sessionKey, adPositionId, slotController.getVAdPosId(), lastLoader, useNextAd, true);
            if (sessionLoader != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + sessionLoader.getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + sessionLoader.getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            sessionLoader = null;
        }

        AdLoader strictLoader;
        // A null position config disables the strict pool, matching getSortedLoaders.
        if (positionConfig != null && positionConfig.isEnableCache()) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            strictLoader = AdLoaderCache.sharedStrict().take(strictKey, lastLoader, useNextAd, true);
            if (strictLoader != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + strictLoader.getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + strictLoader.getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            strictLoader = null;
        }

        AdLoader defaultLoader;
        if (BottomAdPoolManager.getInstance().isAdAllowed(adPositionId, positionConfig)) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            defaultLoader = AdLoaderCache.sharedDefault().getLoader(defaultKey, lastLoader, useNextAd);
            if (defaultLoader != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + defaultLoader.getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + defaultLoader.getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            defaultLoader = null;
        }

        // The nesting sets the tie order, since pickHigher favours its first argument: default
        // beats session, raw beats both and strict beats all. With all four at 5.0 the strict
        // loader wins; with only raw at 4.0 and session at 6.0, session wins.
        AdLoader sorted = pickHigher(strictLoader, pickHigher(rawLoader, pickHigher(defaultLoader, sessionLoader)));

        if (sorted != null) {
            // Identity check: a pool handing back lastLoader itself yields null, and this runs
            // before the cooldown exception, so cooldown cannot override it.
            if (sorted == lastLoader) {
                Logger3.log(tag, StringDecoder.decode("", ""));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1715682195577L) {
                    System.out.println(endTime + "");
                }
                return null;
            }
            double sortedEcpm = sorted.getEcpm();
            Logger3.log(tag, StringDecoder.decode("", "") + sorted.getSourceType()
                    + StringDecoder.decode("", "") + sorted.getSourceId()
                    + StringDecoder.decode("", "") + sortedEcpm);
            // When a next ad is requested and lastLoader is in cooldown, the price and priority
            // checks are skipped and the winner is accepted even if it is cheaper.
            if (useNextAd && lastLoader != null && AdCooldownManager.isInCooldown(lastLoader)) {
                Logger3.log(tag, StringDecoder.decode("", "") + sortedEcpm);
            } else {
                // A strictly lower price rejects the winner; with lastEcpm 3.0 and a winner at 2.5
                // the method returns null.
                if (sortedEcpm < lastEcpm) {
                    Logger3.log(tag, StringDecoder.decode("", "") + sortedEcpm
                            + StringDecoder.decode("", "") + lastEcpm + StringDecoder.decode("", ""));
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1715682195577L) {
                        System.out.println(endTime + "");
                    }
                    return null;
                }
                // On an exact double match the winner needs a strictly higher getPriority; a
                // normal hurry winner (8) against a clean normal lastLoader (9) is rejected. With
                // no lastLoader, pLast is -1, below any non-null loader's priority, so this branch
                // never rejects and never dereferences lastLoader in the log.
                if (sortedEcpm == lastEcpm) {
                    int pSorted = getPriority(sorted);
                    int pLast = getPriority(lastLoader);
                    if (pLast >= pSorted) {
                        Logger3.log(tag, StringDecoder.decode("", "") + sortedEcpm
                                + StringDecoder.decode("", "") + sorted.getSourceId() + StringDecoder.decode("", "") + lastLoader.getSourceId() + StringDecoder.decode("", ""));
                        long endTime = System.currentTimeMillis() - startTime;
                        if (endTime > 1715682195577L) {
                            System.out.println(endTime + "");
                        }
                        return null;
                    }
                }
            }
            // Only an accepted winner is marked, and only when skipSaveNext is false.
            if (!skipSaveNext) {
                sorted.markSelected();
            }
            long endTime = System.currentTimeMillis() - startTime;
            if (endTime > 1715682195577L) {
                System.out.println(endTime + "");
            }
            return sorted;
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715682195577L) {
            System.out.println(endTime + "");
        }
        return null;
    }

    /**
     * Always returns a two-slot array: slot 0 holds the loader to use or null, and slot 1 holds a
     * fallback or null. Pool gates and keys match selectBestLoader.
     */
    public static AdLoader[] selectBestLoaders(String adPositionId,
                                               AdSlotController slotController,
                                               AdLoader lastLoader,
                                               boolean useNextAd,
                                               boolean skipSaveNext) {
        long startTime = System.currentTimeMillis();
        double lastEcpm = lastLoader != null ? lastLoader.getEcpm() : -1;
        final PositionConfigBean positionConfig = PositionCacheHelper.getPositionConfig(adPositionId);

        String strictKey = slotController.getAdKey();
        String rawKey = slotController.getAdPositionTypeKey();
        String sessionKey = slotController.getAdPositionTypeString();
        String defaultKey = slotController.getAdPositionTypeId();
        String tag = slotController.getLogTag();

        AdLoader[] rawLoaders;
        if (HighEcpmManager.getManager().isAdAllowed(adPositionId, positionConfig)) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            rawLoaders = AdLoaderCache.sharedRaw().getLoaders(rawKey, lastLoader, useNextAd);
            // Index 0 is read whenever a returned array is non-null, so the caches' arrays are
            // expected to have at least one slot.
            if (rawLoaders != null && rawLoaders[0] != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + rawLoaders[0].getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + rawLoaders[0].getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            rawLoaders = null;
        }

        AdLoader[] sessionLoaders;
        if (AdConfig4.isAdEnabled()) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            sessionLoaders = AdLoaderCache.sharedSession()
                    .createLoaders(sessionKey, adPositionId, slotController.getVAdPosId(), lastLoader, useNextAd);
            if (sessionLoaders != null && sessionLoaders[0] != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + sessionLoaders[0].getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + sessionLoaders[0].getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            sessionLoaders = null;
        }

        AdLoader[] strictLoaders;
        if (positionConfig != null && positionConfig.isEnableCache()) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            strictLoaders = AdLoaderCache.sharedStrict().takeAll(strictKey, lastLoader, useNextAd);
            if (strictLoaders != null && strictLoaders[0] != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + strictLoaders[0].getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + strictLoaders[0].getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            strictLoaders = null;
        }

        AdLoader[] defaultLoaders;
        if (BottomAdPoolManager.getInstance().isAdAllowed(adPositionId, positionConfig)) {
            Logger3.log(tag, StringDecoder.decode("", ""));
            defaultLoaders = AdLoaderCache.sharedDefault().getLoaders(defaultKey, lastLoader, useNextAd);
            if (defaultLoaders != null && defaultLoaders[0] != null) {
                Logger3.log(tag, StringDecoder.decode("", "") + defaultLoaders[0].getSourceId());
                Logger3.log(tag, StringDecoder.decode("", "") + defaultLoaders[0].getEcpm());
            } else {
                Logger3.log(tag, StringDecoder.decode("", ""));
            }
        } else {
            Logger3.log(tag, StringDecoder.decode("", ""));
            defaultLoaders = null;
        }

        // Candidates are ranked by SortedLoader's ordering; pools are added strict first, so when
        // two wrappers compare equal the earlier pool's one is kept.
        NavigableSet<SortedLoader> loaders = new TreeSet<>();
        addWrapped(loaders, strictLoaders);
        addWrapped(loaders, rawLoaders);
        addWrapped(loaders, defaultLoaders);
        addWrapped(loaders, sessionLoaders);
        // The top entry is taken before lastLoader is added, so lastLoader becomes best only if a
        // pool itself returned it.
        SortedLoader top = loaders.isEmpty() ? null : loaders.first();
        AdLoader best = top == null ? null : top.adLoader;
        // Adding lastLoader afterwards lets it become the fallback, since the next entry after top
        // may now be lastLoader; a null lastLoader adds nothing.
        addWrapped(loaders, lastLoader);

        // higher returns the entry ranked strictly after top, so the fallback is never top itself.
        SortedLoader second = (top == null || loaders.isEmpty()) ? null : loaders.higher(top);
        AdLoader pickBestTwo = second != null ? second.adLoader : null;
        // [0]: loader to use, [1]: fallback loader
        AdLoader[] result = new AdLoader[2];
        result[0] = null;
        // The fallback is set before any checks, so each early return below carries it unless a
        // branch replaces it.
        result[1] = pickBestTwo;
        if (best != null) {
            if (best == lastLoader) {
                Logger3.log(tag, StringDecoder.decode("", ""));
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1715682195577L) {
                    System.out.println(endTime + "");
                }
                // The best candidate is lastLoader itself, so the result is [null, second-ranked
                // entry].
                return result;
            }
            double bestEcpm = best.getEcpm();
            Logger3.log(tag, StringDecoder.decode("", "") + best.getSourceType()
                    + StringDecoder.decode("", "") + best.getSourceId()
                    + StringDecoder.decode("", "") + bestEcpm);
            if (useNextAd && lastLoader != null && AdCooldownManager.isInCooldown(lastLoader)) {
                Logger3.log(tag, StringDecoder.decode("", "") + bestEcpm);
            } else if (bestEcpm < lastEcpm) {
                Logger3.log(tag, StringDecoder.decode("", "") + bestEcpm
                        + StringDecoder.decode("", "") + lastEcpm + StringDecoder.decode("", ""));
                // A cheaper best is not used but replaces the fallback; with lastEcpm 4.0 and best
                // at 3.0 the result is [null, best].
                result[1] = best;
                long endTime = System.currentTimeMillis() - startTime;
                if (endTime > 1715682195577L) {
                    System.out.println(endTime + "");
                }
                return result;
            } else if (bestEcpm == lastEcpm) {
                int pBest = getPriority(best);
                int pLast = getPriority(lastLoader);
                // A tie in eCPM without a strictly higher getPriority for best returns [null,
                // second-ranked entry]; a null lastLoader scores -1, so it never blocks best here.
                if (pLast >= pBest) {
                    Logger3.log(tag, StringDecoder.decode("", "") + bestEcpm
                            + StringDecoder.decode("", "") + best.getSourceId() + StringDecoder.decode("", "") + lastLoader.getSourceId() + StringDecoder.decode("", ""));
                    long endTime = System.currentTimeMillis() - startTime;
                    if (endTime > 1715682195577L) {
                        System.out.println(endTime + "");
                    }
                    return result;
                }
            }
            if (!skipSaveNext) {
                best.markSelected();
            }
            // An accepted best goes in slot 0, with the second-ranked entry still in slot 1 as the
            // fallback.
            result[0] = best;
        }

        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1715682195577L) {
            System.out.println(endTime + "");
        }
        return result;
    }
}
