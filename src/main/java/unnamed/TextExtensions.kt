package unnamed

import com.quaronia.weather.utils.DateTimeUtils
import kotlin.math.roundToInt

/** Whether the text is there and not empty. */
fun CharSequence?.notEmpty(): Boolean = !isNullOrEmpty()

fun CharSequence?.isNotNullAndEmpty(): Boolean = !isNullOrEmpty()

/** Whether the text is missing, empty or only white space. */
fun CharSequence?.isEmptyText(): Boolean = isNullOrBlank()

/** Whether the text can be a city's name: has text and is not the word "null". */
fun String?.isValidCityName(): Boolean = !isNullOrBlank() && !trim().equals("null", ignoreCase = true)

/** Whether a date text (yyyy-MM-dd, or milliseconds) is today. */
fun String?.isToday(): Boolean = DateTimeUtils.isToday(this)

/** A temperature rounded to whole degrees. */
fun Float.temp(): Int = if (isNaN()) 0 else roundToInt()
