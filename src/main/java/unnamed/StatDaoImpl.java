/*
 * Runs the SQL behind the StatDao methods against the Stat table, using a Room database handed in
 * by the caller. Writes go through one insertion adapter and two reusable delete statements, all
 * built in the constructor. Each write runs inside a transaction that is marked successful only
 * after the statement returns, so an exception rolls it back in endTransaction. Reads take a
 * pooled query, walk a cursor, then close the cursor and release the query in finally. Every
 * method calls assertNotSuspendingTransaction before it touches the database.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implementation of StatDao over the Stat table, in the form Room generates.
 */
public final class StatDaoImpl implements StatDao {
  /** Cached statistics older than this are dropped (7 days). */
  public static final long STALE_MILLIS = 7L * 24 * 60 * 60 * 1000;

  /**
   * Database that every statement here is compiled against and every transaction is opened on.
   */
  public final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement; both insert and insertAll go through it.
   */
  public final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * Compiled on first acquire and then reused; every acquire must be matched by a release, as
   * deleteAll does in its finally.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public final SharedSQLiteStatement __preparedStmtOfClearStale;

  public StatDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a new row that clashes with an existing row on a key or unique column
        // replaces that row instead of failing the insert.
        return "INSERT OR REPLACE INTO `Stat` (`sessionId`,`channel`,`content`,`time`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Stat value) {
        // Placeholders are 1-based in column order; a null string field goes in as SQL NULL rather
        // than through bindString.
        if (value.sessionId == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.sessionId);
        }
        if (value.channel == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.channel);
        }
        if (value.content == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.content);
        }
        // time is a primitive long, so it is bound directly with no null case.
        statement.bindLong(4, value.time);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Stat";
        return _query;
      }
    };
    this.__preparedStmtOfClearStale = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The cutoff is bound on each call in clearStale, so the query keeps its placeholder.
        final String _query = "DELETE FROM Stat WHERE time < ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Stat stat) {
    __db.assertNotSuspendingTransaction();
    // Inserts one row in its own transaction; if the adapter throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stat);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(final List<Stat> stats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list goes in one transaction, so either all rows land or, on an exception, none
      // do.
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int countAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM Stat", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // COUNT(*) with no GROUP BY yields one row; the 0 fallback only covers a cursor that has no
      // first row.
      return _cursor.moveToFirst() ? _cursor.getInt(0) : 0;
    } finally {
      _cursor.close();
      // The pooled query is released only after the cursor is closed, which returns it to Room's
      // shared pool.
      _statement.release();
    }
  }

  @Override
  public List<Stat> loadAll() {
    // Rows come back oldest first, by time.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM Stat ORDER BY time", 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name, so the loop does not depend on the column
      // order of SELECT *; a missing column throws.
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sessionId");
      final int _cursorIndexOfChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "channel");
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      // The list is presized to the cursor's row count.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Stat _item = new Stat();
        // isNull is checked first so that SQL NULL stays null in the Stat fields.
        _item.sessionId = _cursor.isNull(_cursorIndexOfSessionId) ? null : _cursor.getString(_cursorIndexOfSessionId);
        _item.channel = _cursor.isNull(_cursorIndexOfChannel) ? null : _cursor.getString(_cursorIndexOfChannel);
        _item.content = _cursor.isNull(_cursorIndexOfContent) ? null : _cursor.getString(_cursorIndexOfContent);
        _item.time = _cursor.getLong(_cursorIndexOfTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction opens; the release in finally hands the
    // compiled statement back for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void clearStale() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearStale.acquire();
    // The cutoff is now minus seven days. At a now of 1,000,000,000 ms the bound value is
    // 1,000,000,000 − 604,800,000 = 395,200,000. Every row with a time below that is deleted, and
    // a row exactly at the cutoff is kept.
    _stmt.bindLong(1, System.currentTimeMillis() - STALE_MILLIS);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearStale.release(_stmt);
    }
  }

  @Override
  public void deleteBySessionIds(final List<String> sessionIds) {
    // Null or empty input returns at once, so no statement is compiled and no transaction is
    // opened.
    if (sessionIds == null || sessionIds.isEmpty()) {
      return;
    }
    __db.assertNotSuspendingTransaction();
    // One placeholder per id: three ids build "DELETE FROM Stat WHERE sessionId IN (?,?,?)".
    final StringBuilder _sql = new StringBuilder("DELETE FROM Stat WHERE sessionId IN (");
    for (int i = 0; i < sessionIds.size(); i++) {
      _sql.append(i == 0 ? "?" : ",?");
    }
    _sql.append(")");
    // The statement is compiled fresh on each call because the number of placeholders varies with
    // the list; it is closed in finally.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql.toString());
    int _argIndex = 1;
    for (String id : sessionIds) {
      // A null id is bound as NULL, and in SQL "sessionId IN (NULL)" matches no row, so a null
      // deletes nothing.
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      try {
        // A failure to close is ignored; by this point the transaction has already been committed
        // or rolled back.
        _stmt.close();
      } catch (IOException ignored) {
      }
    }
  }

  /**
   * No type converters are needed, since every Stat column maps to a String or a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
