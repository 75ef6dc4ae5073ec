package unnamed;

import com.quaronia.weather.model.db.weather.Forecast40DayWeatherDb;

/**
 * One cell of the 40-day calendar: the day of month shown and, for days inside the forecast, that day's row.
 */
public class FortyWeekDayItem {
    private String day = "";
    private Forecast40DayWeatherDb forecast;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public Forecast40DayWeatherDb getForecast() {
        return forecast;
    }

    public void setForecast(Forecast40DayWeatherDb forecast) {
        this.forecast = forecast;
    }

    /** The text of the cell. */
    public String getDayText() {
        return day;
    }
}
