/*
 * Wraps an ad loader together with its creation moment, decides whether that cached ad has
 * outlived its cache time, and ranks entries against each other. isExpired first picks a
 * time-to-live in minutes and compares the entry's age against it. For an expired loader that is
 * still unused, it asks the slot chain whether the loader is selected, and if so it judges again
 * using the loader's own cache time. compareTo hands off to compareEntries, so sorted collections
 * of entries follow the priority, price, state and level rules there. isLoaderExpired rebuilds a
 * throwaway entry from a loader's stored cache time to run the same check.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class AdEntry implements Comparable {


    public final AdLoader adLoader;
    /**
     * Compared against SystemClock.elapsedRealtime() in isExpired and getRemainingTime, so it must
     * come from that clock, as forLoader supplies it.
     */
    public final long creationTime;
    /**
     * Starts false and changes only through setLoading or direct field writes.
     */
    public boolean loading;

    public final String logTag;


    /**
     * The loader is given the same creation time, so the loader and its entry agree on when it was
     * created.
     */
    public AdEntry(AdLoader adLoader, long createdAt) {
        this.adLoader = adLoader;
        this.creationTime = createdAt;
        this.adLoader.setCreatedAt(createdAt);
        this.loading = false;
        this.logTag = StringDecoder.decode("", "") + adLoader.getName();
    }

    /**
     * Inspects the loader passed in, not this entry's field. It is true only for a non-null loader
     * whose state is exactly 0; a null loader counts as not unused.
     */
    public final boolean isUnused(AdLoader adLoader) {
        long startMillis = System.currentTimeMillis();
        try {
            return adLoader != null && adLoader.getState() == 0;
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    /**
     * The result can be changed a second time for expired, unused loaders, so a loader's own cache
     * time can override a shorter strategy TTL.
     */
    public boolean isExpired() {
        long startMillis = System.currentTimeMillis();
        try {
            boolean unused = isUnused(adLoader);
            int currentTtl;
            // The strategy's cacheMinutes applies only to an unused loader while force-show is on.
            // It also needs a strategy to exist; otherwise the loader's own cache minutes are
            // used.
            if (unused && AdConfig4.getInstance().shouldForceShow()) {
                if (AdStrategyHolder.getStrategy() != null) {
                    currentTtl = AdStrategyHolder.getStrategy().cacheMinutes;
                } else {
                    currentTtl = adLoader.getCacheMinutes();
                }
            } else {
                currentTtl = adLoader.getCacheMinutes();
            }

            long ageMs = SystemClock.elapsedRealtime() - creationTime;
            long ttlMs = TimeUnit.MINUTES.toMillis(currentTtl);
            // The comparison uses >=, so an age exactly equal to the TTL already counts as
            // expired. With 30 minutes, ttlMs is 1,800,000, and an age of 1,860,000 ms is expired.
            boolean expired = ageMs >= ttlMs;
            Logger2.log(logTag, StringDecoder.decode("", "") + adLoader.getName() + StringDecoder.decode("", "") + adLoader.getStatus()
                    + StringDecoder.decode("", "") + Integer.toHexString(hashCode()) + StringDecoder.decode("", "") + unused
                    + StringDecoder.decode("", "") + ageMs / 1000
                    + StringDecoder.decode("", "") + currentTtl
                    + StringDecoder.decode("", ""));

            AdSlotController slotController = adLoader.getSlotController();
            // Only an entry that is both expired and unused is reconsidered; a loader already used
            // keeps the first verdict.
            if (expired && unused) {
                // A missing controller or any of these modes means only the slot itself is asked
                boolean shouldCacheExpired = slotController == null
                        || slotController.isPreload()
                        || slotController.isCacheLoad()
                        || slotController.isStrategyLoad()
                        || slotController.isBidLoad()
                        || slotController.isCacheFirst()
                        || slotController.isPresetLoad();
                boolean isSelected = false;
                if (shouldCacheExpired) {
                    // On this branch only the slot is asked. If getSlot() is null the loader is
                    // never selected.
                    if (adLoader.getSlot() != null && adLoader.getSlot().isLoaderInChain(adLoader)) {
                        isSelected = true;
                    }
                    Logger2.log(logTag, StringDecoder.decode("", "") + isSelected);
                } else {
                    // Falls back to the slot controller when the loader has no slot, so a loader
                    // can still count as selected through its controller.
                    AdSlotController activeSlot = (adLoader.getSlot() != null ? adLoader.getSlot() : adLoader.getSlotController());
                    if (activeSlot != null && activeSlot.isLoaderInChain(adLoader)) {
                        isSelected = true;
                    }
                    Logger2.log(logTag, StringDecoder.decode("", "")
                            + isSelected);
                }
                if (isSelected) {
                    // Selected loaders fall back to the loader's own cache time
                    int cacheMinutes = adLoader.getCacheMinutes();
                    // Example: strategy TTL 10 minutes, loader cache 30 minutes, age 15 minutes.
                    // The first check gives 900,000 >= 600,000, so expired; this line gives
                    // 900,000 < 1,800,000, so not expired. When the first TTL was already the
                    // loader's own, the verdict is unchanged.
                    expired = ageMs >= TimeUnit.MINUTES.toMillis(cacheMinutes);
                    Logger2.log(logTag, StringDecoder.decode("", "") + adLoader.getName() + StringDecoder.decode("", "")
                            + adLoader.getStatus() + StringDecoder.decode("", "") + cacheMinutes
                            + StringDecoder.decode("", "") + expired);
                } else {
                    Logger2.log(logTag, StringDecoder.decode("", "") + adLoader.getName()
                            + StringDecoder.decode("", "") + adLoader.getStatus()
                            + StringDecoder.decode("", "") + currentTtl
                            + StringDecoder.decode("", ""));
                }
            } else if (expired) {
                Logger2.log(logTag, StringDecoder.decode("", "") + adLoader.getName()
                        + StringDecoder.decode("", "") + adLoader.getStatus()
                        + StringDecoder.decode("", "") + currentTtl
                        + StringDecoder.decode("", ""));
            }
            return expired;
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    /**
     * A null loader or a stored cache time of 0 is treated as never cached and reports not
     * expired, without building an entry.
     */
    public static boolean isLoaderExpired(AdLoader adLoader) {
        long startMillis = System.currentTimeMillis();
        try {
            if (adLoader == null || adLoader.getCacheTime() == 0) {
                return false;
            }
            AdEntry entry = AdEntry.create(adLoader, adLoader.getCacheTime());
            return entry.isExpired();
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }


    /**
     * Uses only the loader's cache minutes, never the strategy TTL that isExpired may choose. The
     * result is clamped at 0: with 5 minutes and 120,000 ms elapsed it returns 180,000; after 6
     * minutes it returns 0.
     */
    public long getRemainingTime() {
        long startMillis = System.currentTimeMillis();
        try {
            long elapsed = SystemClock.elapsedRealtime() - creationTime;
            long ttlMs = TimeUnit.MINUTES.toMillis(adLoader.getCacheMinutes());
            return Math.max(0, ttlMs - elapsed);
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    /**
     * A negative result sorts this entry first. Each rule below applies only when both loaders
     * share the property, so a pair where only one is high priority falls through to the later
     * rules.
     */
    public int compareEntries(AdEntry other) {
        long startMillis = System.currentTimeMillis();
        try {
            AdLoader thisLoader = this.adLoader;
            AdLoader otherLoader = other.adLoader;
            if (thisLoader == otherLoader) {
                return 0;
            }

            // Both high priority: the higher price comes first (3.0 before 2.0 returns -1), then
            // the older creation time, then hash codes.
            if (thisLoader.isHighPriority() && otherLoader.isHighPriority()) {
                if (thisLoader.getPrice() > otherLoader.getPrice()) return -1;
                if (thisLoader.getPrice() < otherLoader.getPrice()) return 1;
                if (this.creationTime != other.getCreationTime()) return this.creationTime < other.getCreationTime() ? -1 : 1;
                return Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
            }

            // Pairs that are both auto-refresh or both bid loaders use the same order as
            // high-priority pairs: price descending, older first, then hash codes.
            if ((thisLoader.isAutoRefresh() && otherLoader.isAutoRefresh()) ||
                    (thisLoader.isBidLoader() && otherLoader.isBidLoader())) {

                if (thisLoader.getPrice() > otherLoader.getPrice()) return -1;
                if (thisLoader.getPrice() < otherLoader.getPrice()) return 1;
                if (this.creationTime != other.getCreationTime()) return this.creationTime < other.getCreationTime() ? -1 : 1;
                return Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
            }

            // When neither loader is in state 0, the lower state sorts first and then the lower
            // level. Price is not considered here.
            if (!isUnused(thisLoader) && !isUnused(otherLoader)) {
                if (thisLoader.getState() < otherLoader.getState()) return -1;
                if (thisLoader.getState() > otherLoader.getState()) return 1;
                if (thisLoader.getLevel() < otherLoader.getLevel()) return -1;
                if (thisLoader.getLevel() > otherLoader.getLevel()) return 1;
                return Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
            }
            // In any remaining pair, at least one loader is in state 0, and only price and then
            // hash codes decide. Two distinct loaders with equal hash codes compare as 0.
            if (thisLoader.getPrice() != otherLoader.getPrice()) return thisLoader.getPrice() > otherLoader.getPrice() ? -1 : 1;
            return Integer.compare(thisLoader.hashCode(), otherLoader.hashCode());
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }


    /**
     * Dereferences getSource() without a check. A missing slot controller contributes an empty ad
     * key instead of failing.
     */
    @Override
    public String toString() {
        long startMillis = System.currentTimeMillis();
        try {
            return StringDecoder.decode("", "") + adLoader.getPosition() +
                    StringDecoder.decode("", "") + adLoader.getState() +
                    StringDecoder.decode("", "") + adLoader.getLevel() +
                    StringDecoder.decode("", "") + adLoader.getStatus() +
                    StringDecoder.decode("", "") + adLoader.getSource().getName() +
                    StringDecoder.decode("", "") + adLoader.getPrice() +
                    '}' +
                    StringDecoder.decode("", "") +
                    (adLoader.getSlotController() == null ? "" : adLoader.getSlotController().getAdKey()) +
                    StringDecoder.decode("", "");
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    public void setLoading(boolean loading) {
        long startMillis = System.currentTimeMillis();
        try {
            this.loading = loading;
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    /**
     * Stamps the entry with the current elapsedRealtime, the clock isExpired measures age against.
     */
    public static AdEntry forLoader(AdLoader adLoader) {
        long startMillis = System.currentTimeMillis();
        try {
            return create(adLoader, SystemClock.elapsedRealtime());
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    public static AdEntry create(AdLoader adLoader, long createdAt) {
        long startMillis = System.currentTimeMillis();
        try {
            return new AdEntry(adLoader, createdAt);
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    public long getCreationTime() {
        long startMillis = System.currentTimeMillis();
        try {
            return creationTime;
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    public boolean isLoading() {
        long startMillis = System.currentTimeMillis();
        try {
            return loading;
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }

    /**
     * Casting means comparing with anything that is not an AdEntry throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        long startMillis = System.currentTimeMillis();
        try {
            AdEntry that = (AdEntry) o;
            return compareEntries(that);
        } finally {
            long durationMillis = System.currentTimeMillis() - startMillis;
            if (durationMillis > 1715682195587L)
                System.out.println(durationMillis + "");
        }

    }
}
