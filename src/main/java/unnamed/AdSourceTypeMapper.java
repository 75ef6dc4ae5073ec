/*
 * Maps an ad loader to an AdSourceType through a two-level table. The ad source's key selects a
 * per-source map, and the loader's integer ad type code selects the type within that map. The
 * table is filled once in the static initializer, one block per source, and getAdSourceType is the
 * only reader here. Any lookup that finds nothing, including one for a fallback source, falls
 * through to OTHER, so the method never returns null.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

/**
 * 广告加载源映射
 */
public class AdSourceTypeMapper {

    // source key -> (ad type code -> AdSourceType)
    public static final Map<String, Map<Integer, AdSourceType>> sourceMaps = new HashMap<>();

    static {
        {
            {
                // Each block builds one source's code table and registers it under a key from
                // StringDecoder.decode. If two blocks' keys decode equal, the later put replaces
                // the earlier map in sourceMaps.
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                // Codes are specific to each source: here 3, 5 and 7 all mean FEED, while in the
                // next block 1 means INTERACTION and in the block after that 2 means SPLASH.
                sourceMap.put(3, AdSourceType.FEED);
                sourceMap.put(5, AdSourceType.FEED);
                sourceMap.put(6, AdSourceType.REWARD_VIDEO);
                sourceMap.put(7, AdSourceType.FEED);
                sourceMap.put(8, AdSourceType.SPLASH);
                sourceMap.put(9, AdSourceType.INTERACTION);
                sourceMap.put(10,AdSourceType.BANNER);
                sourceMap.put(11,AdSourceType.INTERACTION);
                sourceMap.put(12,AdSourceType.FULL_VIDEO);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.INTERACTION);
                sourceMap.put(2, AdSourceType.REWARD_VIDEO);
                sourceMap.put(4, AdSourceType.FEED);
                sourceMap.put(5, AdSourceType.FULL_VIDEO);
                sourceMap.put(6, AdSourceType.INTERACTION);
                sourceMap.put(7, AdSourceType.SPLASH);
                sourceMap.put(8, AdSourceType.FEED);
                sourceMap.put(12, AdSourceType.INTERACTION);
                sourceMap.put(15, AdSourceType.INTERACTION);
                sourceMap.put(16, AdSourceType.FEED);
                sourceMap.put(17, AdSourceType.FEED);
                sourceMap.put(20, AdSourceType.BANNER);
                sourceMap.put(21, AdSourceType.BANNER);
                sourceMap.put(23, AdSourceType.BANNER);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(2, AdSourceType.SPLASH);
                sourceMap.put(3, AdSourceType.FEED);
                sourceMap.put(9, AdSourceType.FEED);
                // Entries need not be in code order, since a HashMap lookup depends only on the
                // key.
                sourceMap.put(4, AdSourceType.FEED);
                sourceMap.put(5, AdSourceType.FEED);
                sourceMap.put(6, AdSourceType.REWARD_VIDEO);
                sourceMap.put(7, AdSourceType.BANNER);
                sourceMap.put(8, AdSourceType.INTERACTION);
                sourceMap.put(10, AdSourceType.INTERACTION);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.REWARD_VIDEO);
                sourceMap.put(2, AdSourceType.FEED);
                sourceMap.put(3, AdSourceType.INTERACTION);
                sourceMap.put(4, AdSourceType.BANNER);
                sourceMap.put(5, AdSourceType.FULL_VIDEO);
                sourceMap.put(6, AdSourceType.SPLASH);
                sourceMap.put(7, AdSourceType.INTERACTION);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.FEED);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.FEED);
                sourceMap.put(2, AdSourceType.INTERACTION);
                sourceMap.put(3, AdSourceType.FEED);
                sourceMap.put(4, AdSourceType.SPLASH);
                sourceMap.put(5, AdSourceType.REWARD_VIDEO);
                sourceMap.put(6, AdSourceType.FULL_VIDEO);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.REWARD_VIDEO);
                sourceMap.put(2, AdSourceType.FULL_VIDEO);
                sourceMap.put(3, AdSourceType.FEED);
                sourceMap.put(4, AdSourceType.FEED);
                sourceMap.put(5, AdSourceType.FEED);
                // An explicit OTHER here gives the same result that an unmapped code gets through
                // the fallback.
                sourceMap.put(6, AdSourceType.OTHER);
                sourceMap.put(7, AdSourceType.SPLASH);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.REWARD_VIDEO);
                sourceMap.put(2, AdSourceType.INTERACTION);
                sourceMap.put(3, AdSourceType.FEED);
                sourceMap.put(4, AdSourceType.INTERACTION);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.SPLASH);
                sourceMap.put(2, AdSourceType.REWARD_VIDEO);
                sourceMap.put(3, AdSourceType.FULL_VIDEO);
                sourceMap.put(5, AdSourceType.INTERACTION);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.SPLASH);
                sourceMap.put(2, AdSourceType.REWARD_VIDEO);
                sourceMap.put(3, AdSourceType.FULL_VIDEO);
                sourceMap.put(4, AdSourceType.INTERACTION);
                sourceMap.put(5, AdSourceType.BANNER);
                sourceMap.put(6, AdSourceType.FEED);
                sourceMap.put(7, AdSourceType.INTERACTION);
            }

            {
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
                sourceMap.put(1, AdSourceType.SPLASH);
                sourceMap.put(2, AdSourceType.REWARD_VIDEO);
                sourceMap.put(4, AdSourceType.INTERACTION);
                sourceMap.put(5, AdSourceType.BANNER);
                sourceMap.put(8, AdSourceType.FEED);
            }

            {
                // This source gets an empty table, so its key is found, yet every code it reports
                // resolves to OTHER.
                Map<Integer, AdSourceType> sourceMap = new HashMap<>();
                sourceMaps.put(StringDecoder.decode("", ""), sourceMap);
            }
        }
    }

    /**
     * Resolves a loader to its ad type. The loader must be non-null, because getAdSource is called
     * on it without a check. Example: a loader whose source key matches the first block and whose
     * ad type is 8 gets SPLASH, while ad type 4 has no entry in that block and gets OTHER.
     */
    static public AdSourceType getAdSourceType(AdLoader loader) {
        final long startTime = System.currentTimeMillis();
        AdSourceType sourceType = null;

        // A null source or a FallbackRequest source skips the lookup entirely and ends as OTHER.
        if (loader.getAdSource() != null
                && !(loader.getAdSource() instanceof FallbackRequest)) {
            // A source key absent from sourceMaps yields a null map and leaves sourceType null.
            Map<Integer, AdSourceType> sourceMap = sourceMaps.get(loader.getAdSource().getSourceKey());
            if (sourceMap != null) {
                sourceType = sourceMap.get(loader.getAdType());
            }
        }

        // Collapses every miss into OTHER so callers need no null check.
        if (sourceType == null) {
            sourceType = AdSourceType.OTHER;
        }

        long endTime = System.currentTimeMillis();
        // The elapsed time is printed only when it exceeds this fixed threshold; the returned type
        // is unaffected.
        if (endTime - startTime > 1715682195562L) {
            System.out.println((endTime - startTime) + "");
        }
        return sourceType;
    }
}
