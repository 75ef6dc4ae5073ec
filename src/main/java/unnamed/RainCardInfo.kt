package unnamed

/** The minute-rain card: whether rain comes and the precipitation of the next two hours. */
data class RainCardInfo(
    val isRain: Boolean,
    val precipitation: List<Double>
)
