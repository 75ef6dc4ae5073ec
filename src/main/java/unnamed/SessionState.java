/*
 * Keeps one process-wide instance that writes the server-sent login flags and period into a
 * KeyValueStore named session_state, along with the time of each write. getInstance creates that
 * instance from the Application passed on the first call, and later calls ignore their argument.
 * update writes all four keys while holding the instance lock, so two updates never interleave
 * their writes.
 */
package unnamed;

import android.app.Application;

/**
 * 服务端下发的登录状态：是否要重新登录（临时登录）、提示后能否接着做原来的事、状态的期限；
 * 存在 MMKV 里，记下更新时间。
 */
public class SessionState {

    private static final String STORE = "session_state";
    private static final String KEY_TEMP_LOGIN = "temp_login";
    private static final String KEY_QUEUEABLE = "queueable";
    private static final String KEY_PERIOD = "period";
    private static final String KEY_UPDATED_AT = "updated_at";

    private static SessionState instance;

    private final KeyValueStore store;

    public static synchronized SessionState getInstance(Application application) {
        if (instance == null) {
            instance = new SessionState(application);
        }
        return instance;
    }

    private SessionState(Application application) {
        store = new KeyValueStore(application, STORE);
    }

    public synchronized void update(boolean tempLogin, boolean queueable, long period) {
        store.putBoolean(KEY_TEMP_LOGIN, tempLogin);
        store.putBoolean(KEY_QUEUEABLE, queueable);
        store.putLong(KEY_PERIOD, period);
        // Stamped with the wall-clock time of each update, in milliseconds.
        store.putLong(KEY_UPDATED_AT, System.currentTimeMillis());
    }
}
