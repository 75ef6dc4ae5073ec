/*
 * Stores plain objects in SQLite by reflection. ensureTable creates a table for a class on first
 * use. toValues and fromCursor map the instance fields to and from columns; these include
 * inherited fields and skip static, transient and synthetic ones. condition splits a where string
 * into one column and one value that is bound as a parameter. All four public methods are
 * synchronized on this object, which also guards the set of tables already created by this
 * instance.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Small record store of OfflineCache: one table per record class (named after the class), one
 * column per instance field (long/int/boolean as INTEGER, double/float as REAL, others as TEXT).
 * A "where" is the condition a record class builds (e.g. TagRecord.getWhere): "column=value", or ""
 * for all rows; its value is always bound as a parameter.
 */
public final class OfflineDatabase {

    /**
     * onCreate and onUpgrade do nothing: tables are made lazily by ensureTable, and a version
     * change leaves existing tables as they are.
     */
    private final SQLiteOpenHelper helper;
    /**
     * Table names ensured by this instance, so CREATE runs at most once per class here; a new
     * instance reissues CREATE TABLE IF NOT EXISTS, which keeps a table's first set of columns.
     */
    private final Set<String> createdTables = new HashSet<>();

    public OfflineDatabase(Context context, DbConfig config) {
        // Database name and version come from config; null selects the default cursor factory.
        helper = new SQLiteOpenHelper(context, config.name, null, config.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    /**
     * Updates every row that matches where and inserts only when none matched. For example, "id=5"
     * runs UPDATE … WHERE `id` = ? with "5"; with no such row, the record is inserted. An empty or
     * null where always inserts.
     */
    public synchronized void insertOrUpdate(Object record, String where) {
        ensureTable(record.getClass());
        String[] cond = condition(where);
        SQLiteDatabase db = helper.getWritableDatabase();
        ContentValues values = toValues(record);
        int updated = cond == null ? 0
                : db.update(table(record.getClass()), values, "`" + cond[0] + "` = ?", new String[]{cond[1]});
        if (updated == 0) {
            db.insert(table(record.getClass()), null, values);
        }
    }

    public synchronized void insertList(List<?> records) {
        if (records == null || records.isEmpty()) {
            return;
        }
        // The table is created from the first record's class; each row is inserted into the table
        // named after its own record's class.
        ensureTable(records.get(0).getClass());
        SQLiteDatabase db = helper.getWritableDatabase();
        // An exception before setTransactionSuccessful makes endTransaction roll back the rows
        // inserted so far.
        db.beginTransaction();
        try {
            for (Object r : records) {
                db.insert(table(r.getClass()), null, toValues(r));
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Returns one new T per matching row, or per row when where is empty; an empty list when
     * nothing matches.
     */
    public synchronized <T> List<T> query(String where, Class<T> type) {
        ensureTable(type);
        String[] cond = condition(where);
        List<T> result = new ArrayList<>();
        Cursor c = helper.getReadableDatabase().query(table(type), null,
                cond == null ? null : "`" + cond[0] + "` = ?", cond == null ? null : new String[]{cond[1]},
                null, null, null);
        try {
            while (c.moveToNext()) {
                result.add(fromCursor(c, type));
            }
        } finally {
            // Closed in finally so the cursor is released even when fromCursor throws.
            c.close();
        }
        return result;
    }

    /**
     * Returns the number of rows deleted; an empty where deletes every row of the table.
     */
    public synchronized int delete(String where, Class<?> type) {
        ensureTable(type);
        String[] cond = condition(where);
        return helper.getWritableDatabase().delete(table(type),
                cond == null ? null : "`" + cond[0] + "` = ?", cond == null ? null : new String[]{cond[1]});
    }

    // ---- mapping ----

    private static String[] condition(String where) {
        // null means no condition, and callers then touch all rows.
        if (where == null || where.isEmpty()) {
            return null;
        }
        // The text is split at the first '='; only the column is trimmed. For example, "id = 7"
        // gives column "id" and value " 7".
        int eq = where.indexOf('=');
        // No '=' at all, or '=' as the first character as in "=5", throws.
        if (eq <= 0) {
            throw new IllegalArgumentException("condition is not column=value: " + where);
        }
        return new String[]{where.substring(0, eq).trim(), where.substring(eq + 1)};
    }

    private static String table(Class<?> type) {
        // Only the simple name is used, so classes with the same simple name share one table.
        return type.getSimpleName();
    }

    private static List<Field> fields(Class<?> type) {
        List<Field> out = new ArrayList<>();
        // Walks from the class up to, but not including, Object; the class's own fields come
        // before inherited ones.
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int m = f.getModifiers();
                if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) {
                    continue;
                }
                // Makes private fields readable and writable for toValues and fromCursor.
                f.setAccessible(true);
                out.add(f);
            }
        }
        return out;
    }

    private void ensureTable(Class<?> type) {
        String name = table(type);
        if (createdTables.contains(name)) {
            return;
        }
        // _rowid is the table's own key and matches no field, so fromCursor never reads it.
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(name)
                .append("` (`_rowid` INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field f : fields(type)) {
            sql.append(", `").append(f.getName()).append("` ").append(sqlType(f.getType()));
        }
        sql.append(')');
        helper.getWritableDatabase().execSQL(sql.toString());
        createdTables.add(name);
    }

    /**
     * Any other field type, for example short, byte or char, is declared as TEXT.
     */
    private static String sqlType(Class<?> t) {
        if (t == long.class || t == Long.class || t == int.class || t == Integer.class
                || t == boolean.class || t == Boolean.class) {
            return "INTEGER";
        }
        if (t == double.class || t == Double.class || t == float.class || t == Float.class) {
            return "REAL";
        }
        return "TEXT";
    }

    private static ContentValues toValues(Object record) {
        ContentValues v = new ContentValues();
        try {
            for (Field f : fields(record.getClass())) {
                Object value = f.get(record);
                String k = f.getName();
                // A null field is written as SQL NULL, which fromCursor skips on read.
                if (value == null) {
                    v.putNull(k);
                } else if (value instanceof Long || value instanceof Integer) {
                    // Integers are widened to long before storing.
                    v.put(k, ((Number) value).longValue());
                } else if (value instanceof Boolean) {
                    // true is stored as 1 and false as 0.
                    v.put(k, (Boolean) value ? 1 : 0);
                } else if (value instanceof Double || value instanceof Float) {
                    v.put(k, ((Number) value).doubleValue());
                } else {
                    // Other types are written as their String.valueOf text; fromCursor reads back
                    // only String among non-numeric types, so such fields keep their default.
                    v.put(k, String.valueOf(value));
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return v;
    }

    private static <T> T fromCursor(Cursor c, Class<T> type) {
        try {
            // The record class needs a no-argument constructor; without one the resulting
            // NoSuchMethodException becomes an IllegalStateException.
            Constructor<T> ctor = type.getDeclaredConstructor();
            ctor.setAccessible(true);
            T item = ctor.newInstance();
            for (Field f : fields(type)) {
                int i = c.getColumnIndex(f.getName());
                // A missing column or a NULL leaves the field at the value the constructor gave
                // it.
                if (i < 0 || c.isNull(i)) {
                    continue;
                }
                Class<?> t = f.getType();
                if (t == long.class || t == Long.class) {
                    f.set(item, c.getLong(i));
                } else if (t == int.class || t == Integer.class) {
                    f.set(item, c.getInt(i));
                } else if (t == boolean.class || t == Boolean.class) {
                    // Any nonzero stored value reads as true.
                    f.set(item, c.getInt(i) != 0);
                } else if (t == double.class || t == Double.class) {
                    f.set(item, c.getDouble(i));
                } else if (t == float.class || t == Float.class) {
                    f.set(item, c.getFloat(i));
                } else if (t == String.class) {
                    f.set(item, c.getString(i));
                }
            }
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot read " + type.getName(), e);
        }
    }
}
