package unnamed;

import com.quaronia.weather.model.db.weather.MojiLifeIndexDb;

import java.util.List;

/**
 * Read access to the life index table, as the screens use it (see WarningDao).
 */
public interface MojiLifeIndexDao {

    List<MojiLifeIndexDb> getByCityCode(String cityCode);

    List<MojiLifeIndexDb> findByCityCode(String cityCode);
}
