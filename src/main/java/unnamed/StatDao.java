package unnamed;

import androidx.room.Dao;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/**
 * DAO of the cached statistics (table Stat); implementation: StatDaoImpl.
 */
@Dao
public interface StatDao {

    void insert(Stat stat);

    void insertAll(List<Stat> stats);

    int countAll();

    List<Stat> loadAll();

    void deleteAll();

    /** Removes the statistics older than StatDaoImpl.STALE_MILLIS. */
    void clearStale();

    void deleteBySessionIds(List<String> sessionIds);
}
