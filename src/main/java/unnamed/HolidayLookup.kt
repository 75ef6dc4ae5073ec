/*
 * Maps date strings to holiday names and finds a date's entry by formatting the date with a fixed
 * pattern. Both keys and names come from StringDecoder.decode when the object is initialized. A
 * lookup succeeds only when the formatted date exactly equals a key.
 */
package unnamed

import org.joda.time.LocalDate
import java.text.SimpleDateFormat
import java.util.Locale

object HolidayLookup {

    private val compactDateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)
    /**
     * getHoliday uses this pattern to build lookup keys, so its output must match the map keys
     * character for character.
     */
    private val dateFormat = SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA)

    /**
     * Built once on first access of the object; if a key appears twice, only its last value is
     * kept.
     */
    val holidays: Map<String, String> = hashMapOf(
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")),
            Pair(StringDecoder.decode("", ""), StringDecoder.decode("", "")))

    fun getHoliday(localDate: LocalDate): String? {
        // toDate gives midnight in the default time zone, and .time turns it into epoch
        // milliseconds, which SimpleDateFormat.format accepts as a Number. Returns null when no
        // key matches.
        return holidays[dateFormat.format(localDate.toDate().time)]
    }
}
