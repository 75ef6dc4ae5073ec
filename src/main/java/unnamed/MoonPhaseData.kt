/*
 * Supplies three read-only, string-keyed lookup tables: string-to-string aliases, string-to-string
 * phase names, and string-to-drawable-ID icons. Each entry comes from PairFactory.create applied
 * to results of StringDecoder.decode, so the decoder and the factory must work before any of these
 * properties is first read. The three maps never refer to each other, and any link between them
 * depends on callers passing matching keys. Looking up an absent key with Map.get returns null
 * instead of throwing.
 */
package unnamed

import com.quaronia.weather.R

// Lookup tables for moon phases; keys and values are decoded when the object loads.
object MoonPhaseData {
    @JvmStatic
    val moonNameAliases: Map<String, String> = mapOf(
        PairFactory.create("", StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
        PairFactory.create(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
    )

    /**
     * Eight pairs, with each key and each value decoded by its own call. As in the alias table,
     * equal decoded keys would merge into one entry that keeps the last value, so the map holds at
     * most eight entries.
     */
    @JvmStatic
    val moonPhaseNames: Map<String, String> = mapOf(
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        ),
        PairFactory.create(
            StringDecoder.decode("", ""),
            StringDecoder.decode("", "")
        )
    )

    /**
     * Values are Android R.drawable resource IDs, which are ints fixed at build time rather than
     * loaded images. Callers must pass them to a resource-loading API to show an icon. A key
     * missing here yields null from get, so callers need a fallback before using the ID. Keys come
     * from the same decoder as the phase-name keys, but this code does not guarantee that the two
     * key sets match.
     */
    @JvmStatic
    val moonPhaseIcons: Map<String, Int> = mapOf(
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_xinyue),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_emei2),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_shangxian),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_yingtu),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_manyue),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_kuitu),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_xiaxian),
        PairFactory.create(StringDecoder.decode("", ""), R.drawable.moon_canyue)
    )
}
