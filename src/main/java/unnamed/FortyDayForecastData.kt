package unnamed

/** A cell of a 40-day calendar week row: the cells the view model builds. */
typealias FortyDayForecastData = FortyWeekDayItem
