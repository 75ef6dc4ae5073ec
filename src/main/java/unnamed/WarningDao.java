/*
 * Room DAO for life-index rows keyed by city code. It also implements MojiLifeIndexDao, so callers
 * of that interface reach this table too.
 */
package unnamed;

import androidx.room.Dao;

import com.quaronia.weather.model.db.weather.MojiLifeIndexDb;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * DAO of the life index table (MojiLifeIndexDb); generated implementation: MojiLifeIndexDaoImpl.
 */
@Dao
public interface WarningDao extends MojiLifeIndexDao {

    void insert(MojiLifeIndexDb mojiLifeIndex);

    void delete(MojiLifeIndexDb mojiLifeIndex);

    void update(MojiLifeIndexDb mojiLifeIndex);

    void deleteByCityCode(String cityCode);

    @Override
    List<MojiLifeIndexDb> getByCityCode(String cityCode);

    Flow<List<MojiLifeIndexDb>> observeByCityCode(String cityCode);

    void insertAll(List<MojiLifeIndexDb> mojiLifeIndexList);

    /**
     * Serves the parent interface's lookup by delegating to getByCityCode, so both names return
     * the same list.
     */
    @Override
    default List<MojiLifeIndexDb> findByCityCode(String cityCode) {
        return getByCityCode(cityCode);
    }
}
