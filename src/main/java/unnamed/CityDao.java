package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.CityResponseDb;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the city table (CityResponseDb); generated implementation: CityDaoImpl.
 * The suspending queries take the continuation last, as the generated code has them.
 * The default methods are the blocking forms the city manager uses.
 */
@Dao
public interface CityDao {

    Object insertCity(CityResponseDb city, Continuation<? super Unit> continuation);

    Object insertCities(List<CityResponseDb> cities, Continuation<? super Unit> continuation);

    Object updateCity(CityResponseDb city, Continuation<? super Unit> continuation);

    Object clearAll(Continuation<? super Integer> continuation);

    List<CityResponseDb> getAllCities();

    Flow<List<CityResponseDb>> observeAllCities();

    Object findCitiesByAddress(String address, String city,
            Continuation<? super List<CityResponseDb>> continuation);

    int deleteByAddress(String address, String city);

    List<CityResponseDb> loadAllCities();

    default void insert(CityResponseDb city) {
        await(c -> insertCity(city, c));
    }

    default void update(CityResponseDb city) {
        await(c -> updateCity(city, c));
    }

    default List<CityResponseDb> getAll() {
        return getAllCities();
    }

    default Flow<List<CityResponseDb>> getAllFlow() {
        return observeAllCities();
    }

    default List<CityResponseDb> findCityByAddress(String address, String city) {
        return await(c -> findCitiesByAddress(address, city, c));
    }

    /** The cities chosen for the weather reminder (setWarn = 1). */
    default List<CityResponseDb> getWarnCities() {
        List<CityResponseDb> result = new ArrayList<>();
        for (CityResponseDb city : getAllCities()) {
            if (city.getSetWarn() == 1) {
                result.add(city);
            }
        }
        return result;
    }

    /** Stores the detailed address of the city with this code. */
    default void setDetailPlace(String addressDetail, String cityCode) {
        for (CityResponseDb city : getAllCities()) {
            if (city.getCityCode().equals(cityCode)) {
                update(new CityResponseDb(city.getAreaName(), city.getCityName(), city.getProvince(),
                        city.getCityCode(), city.getId(), city.getSetWarn(), city.getMaxTemperature(),
                        city.getMinTemperature(), city.getWeatherCustomDesc(), city.getWeatherType(),
                        city.getLng(), city.getLat(), addressDetail == null ? "" : addressDetail,
                        city.isAuto(), city.getCityOrder(), city.getDbId()));
            }
        }
    }

    /** Runs a suspending query of this DAO and waits for its result. */
    @SuppressWarnings("unchecked")
    static <T> T await(Function1<Continuation<? super T>, Object> query) {
        try {
            return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> query.invoke((Continuation<? super T>) continuation));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
