/*
 * Lazily builds a single Room database holder and hands out the database and its stat DAO. The
 * database name is a decoded prefix plus the current process name, or the package name when no
 * process name is found, after two replaceAll rewrites.
 */
package unnamed;

import android.content.Context;

import androidx.room.Room;

import com.talratra.guang.statistics.cache.repository.StatDatabase;

/**
 * 使用 Room 实现的统计数据库
 */
public class StatDatabaseHolder {
    public final StatDatabase database;

    public static volatile StatDatabaseHolder instance;

    public static StatDatabase getDatabase() {
        long l2 = System.currentTimeMillis();
        // The volatile field plus a second check inside the lock mean concurrent first calls build
        // only one holder; if the constructor throws, instance stays null and the next call tries
        // again.
        if (instance == null) {
            synchronized (StatDatabaseHolder.class) {
                try {
                    if (instance == null) {
                        instance = new StatDatabaseHolder();
                    }
                } catch (Throwable e) {
                    long l3 = System.currentTimeMillis();
                    if (l3 - l2 > 1715682199869L) {
                        System.out.println(l3 - l2 + "");
                    }
                    throw e;
                }
            }
        }
        StatDatabase db=instance.database;
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682199869L) {
            System.out.println(l3 - l2 + "");
        }
        return db;
    }

    /**
     * The first call here also builds the database through getDatabase.
     */
    public static StatDao getDao() {
        long l2 = System.currentTimeMillis();
        StatDao dao=getDatabase().statDao();
        long l3 = System.currentTimeMillis();
        if (l3 - l2 > 1715682199869L) {
            System.out.println(l3 - l2 + "");
        }
        return dao;
    }

    public StatDatabaseHolder() {
        // Needs the application from AppConfig in ServiceLocator, so it must be registered before
        // the first getDatabase call.
        Context context = ServiceLocator.get(AppConfig.class).getApplication();
        String processName = AppUtils2.getCurrentProcessName(context);
        // 如果获取不到进程名，使用包名作为后缀
        if (processName == null) {
            processName = context.getPackageName();
        }
        // Both patterns are regular expressions, and each replaces every match in the name before
        // it is used.
        processName = processName.replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replaceAll(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // 使用带进程名后缀的数据库名
        String dbName = StringDecoder.decode("", "") + processName;
        database = Room.databaseBuilder(context, StatDatabase.class, dbName)
                .build();
    }
}
