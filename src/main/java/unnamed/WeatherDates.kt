/*
 * Splits the response date by a decoded separator and joins its second and third parts, using
 * empty text for any missing part.
 */
package unnamed

import com.quaronia.weather.module.main.main.bean.WeatherSubResponse

val WeatherSubResponse.monthDay: String
    get() = "${this.splitDate().getOrElse(1) { "" }}${this.splitDate().getOrElse(2) { "" }}"

fun WeatherSubResponse.splitDate(): List<String> {
    return date?.split(StringDecoder.decode("", "")) ?: ArrayList()
}
