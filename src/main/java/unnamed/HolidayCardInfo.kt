package unnamed

/** The holiday card of today. */
data class HolidayCardInfo(
    val name: String,
    val title: String,
    val desc: String,
    val imgUrl: String,
    val extras: List<Any>
)
