package unnamed;

/**
 * The interface Forecast40DayWeatherDaoImpl implements: the 40-day DAO (members in CityDao2).
 */
public interface Forecast40DayWeatherDao extends CityDao2 {
}
