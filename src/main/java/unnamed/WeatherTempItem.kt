package unnamed

/** The feedback page builds its temperature rows under this name: a [WeatherFeedbackTemp]. */
typealias WeatherTempItem = WeatherFeedbackTemp
