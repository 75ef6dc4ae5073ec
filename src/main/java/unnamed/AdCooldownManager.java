/*
 * Tracks when each ad loader last showed and decides whether it is still inside a configured
 * cooldown. loadConfig rebuilds the static configs table from an AdConfig3, and getCooldownSeconds
 * looks up a loader's placement and slot in that table; hasConfig and isInCooldown both build on
 * that lookup. recordShown stamps shownTimes with SystemClock.elapsedRealtime, and isInCooldown
 * measures the time since that stamp against the looked-up cooldown. Both maps are static and
 * shared by every caller, so loadConfig has to run before lookups can find anything, and
 * recordShown has to run before isInCooldown can report true.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdCooldownManager {
    public static final String logTag = StringDecoder.decode("", "");
    // loader id -> elapsed realtime of the last show
    public static final Map<String, Long> shownTimes = new HashMap<>();
    // placement id -> (slot id -> slot config)
    public static final Map<String, Map<String, AdConfig3.Slot>> configs = new HashMap<>();

    /**
     * Returns false for a loader with no recorded show. Otherwise the cooldown is turned into
     * milliseconds and compared inclusively with the time since the show: with 30 s configured, a
     * show 10000 ms ago gives 10000 <= 30000, so true, and exactly 30000 ms is still true. With no
     * cooldown found, cooldownMs is 0, so the loader counts as cooling down only within the same
     * millisecond as its show.
     */
    public static boolean isInCooldown(AdLoader loader) {
        final long entryTime = System.currentTimeMillis();
        String id = loader.getLoaderId();
        Long timestamp = shownTimes.get(id);
        if (timestamp == null) {
            Logger2.log(logTag, StringDecoder.decode("", "") + loader.getLoaderName() + StringDecoder.decode("", "") + loader.getLoaderId() + StringDecoder.decode("", "") + loader.getPlacementId() + StringDecoder.decode("", ""));
            long duration = System.currentTimeMillis() - entryTime;
            if (duration > 1715682195561L) {
                System.out.println(duration + "");
            }
            return false;
        }
        Integer cooldownSeconds = getCooldownSeconds(loader, true);
        // Multiplying by 1000L makes the product a long, so large second counts cannot overflow
        // int.
        long cooldownMs = cooldownSeconds != null ? cooldownSeconds * 1000L : 0L;
        // Both the stamp and now come from elapsedRealtime, so changes to the wall clock do not
        // shift the result.
        long elapsed = SystemClock.elapsedRealtime() - timestamp;
        boolean inCooldown = elapsed <= cooldownMs;
        Logger2.log(logTag, StringDecoder.decode("", "") + loader.getLoaderName() + StringDecoder.decode("", "") + loader.getLoaderId() + StringDecoder.decode("", "") + loader.getPlacementId() + StringDecoder.decode("", "") + elapsed + StringDecoder.decode("", "") + cooldownMs + StringDecoder.decode("", "") + inCooldown);
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195561L) {
            System.out.println(duration + "");
        }
        return inCooldown;
    }

    /**
     * Clearing first replaces the whole table, so a null config or null group list leaves configs
     * empty and every lookup then returns null. A repeated slot id inside a group keeps the last
     * slot, and a repeated group id replaces the earlier group's map.
     */
    public static void loadConfig(AdConfig3 cfg) {
        final long entryTime = System.currentTimeMillis();
        Logger2.log(logTag, StringDecoder.decode("", ""));
        configs.clear();
        if (cfg != null) {
            List<AdConfig3.Group> groups = cfg.groups;
            if (groups != null) {
                for (AdConfig3.Group group : groups) {
                    Map<String, AdConfig3.Slot> slots = new HashMap<>();
                    for (AdConfig3.Slot slot : group.slots) {
                        slots.put(slot.id, slot);
                    }
                    Logger2.log(logTag, StringDecoder.decode("", "") + group.id);
                    configs.put(group.id, slots);
                }
            }
        }
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195561L) {
            System.out.println(duration + "");
        }
    }

    /**
     * True only when getCooldownSeconds finds a non-null cooldown; the lookup runs with logging
     * off.
     */
    public static boolean hasConfig(AdLoader loader) {
        final long entryTime = System.currentTimeMillis();
        boolean hasConfig = getCooldownSeconds(loader, false) != null;
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195561L) {
            System.out.println(duration + "");
        }
        return hasConfig;
    }

    /**
     * Runs four checks in order and returns null at the first that fails: table empty, no or empty
     * slot map for the placement, no slot for the loader's slot id, and a slot not allowed while
     * the loader is interstitial or splash. Otherwise it returns the slot's cooldownSeconds. The
     * log flag only switches the diagnostic lines and never changes the result.
     */
    public static Integer getCooldownSeconds(AdLoader loader, boolean log) {
        final long entryTime = System.currentTimeMillis();
        if (isConfigEmpty()) {
            if (log) {
                Logger2.log(logTag, StringDecoder.decode("", "") + loader.getLoaderName() + StringDecoder.decode("", "") + loader.getLoaderId());
            }
            long duration = System.currentTimeMillis() - entryTime;
            if (duration > 1715682195561L) {
                System.out.println(duration + "");
            }
            return null;
        }
        // The table is keyed by group id strings, so the placement id goes through String.valueOf
        // before the lookup.
        String placementId = String.valueOf(loader.getPlacementId());
        String slotId = loader.getSlotId();
        boolean isInterstitialOrSplash = loader.isInterstitial() || loader.isSplash();
        Map<String, AdConfig3.Slot> slots = configs.get(placementId);
        if (slots == null || slots.size() == 0) {
            if (log) {
                Logger2.log(logTag, StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + loader.getLoaderName() + StringDecoder.decode("", "") + loader.getLoaderId());
            }
            long duration = System.currentTimeMillis() - entryTime;
            if (duration > 1715682195561L) {
                System.out.println(duration + "");
            }
            return null;
        }
        AdConfig3.Slot slot = slots.get(slotId);
        if (slot == null) {
            if (log) {
                Logger2.log(logTag, StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + loader.getLoaderName() + StringDecoder.decode("", "") + loader.getLoaderId());
            }
            long duration = System.currentTimeMillis() - entryTime;
            if (duration > 1715682195561L) {
                System.out.println(duration + "");
            }
            return null;
        }
        // The allowed flag only blocks interstitial and splash loaders; other loaders still get
        // the slot's cooldown when it is false.
        if (!slot.allowed && isInterstitialOrSplash) {
            if (log) {
                Logger2.log(logTag, StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + loader.getLoaderName() + StringDecoder.decode("", "") + loader.getLoaderId());
            }
            long duration = System.currentTimeMillis() - entryTime;
            if (duration > 1715682195561L) {
                System.out.println(duration + "");
            }
            return null;
        }
        if (log) {
            Logger2.log(logTag, StringDecoder.decode("", "") + placementId + StringDecoder.decode("", "") + slotId + StringDecoder.decode("", "") + slot.cooldownSeconds + StringDecoder.decode("", "") + loader.getLoaderName());
        }
        Integer cooldownSeconds = slot.cooldownSeconds;
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195561L) {
            System.out.println(duration + "");
        }
        return cooldownSeconds;
    }

    /**
     * Overwrites any earlier stamp, so the cooldown runs from the latest show; loaders sharing a
     * loader id share one stamp.
     */
    public static void recordShown(AdLoader loader) {
        final long entryTime = System.currentTimeMillis();
        String id = loader.getLoaderId();
        shownTimes.put(id, SystemClock.elapsedRealtime());
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195561L) {
            System.out.println(duration + "");
        }
    }

    /**
     * Counts placements, not slots: a placement with an empty slot map still makes this false,
     * which is why getCooldownSeconds also checks slots.size.
     */
    public static boolean isConfigEmpty() {
        final long entryTime = System.currentTimeMillis();
        boolean isEmpty = configs.size() == 0;
        long duration = System.currentTimeMillis() - entryTime;
        if (duration > 1715682195561L) {
            System.out.println(duration + "");
        }
        return isEmpty;
    }
}
