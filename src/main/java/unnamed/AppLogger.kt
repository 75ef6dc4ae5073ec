package unnamed

import android.os.SystemClock
import android.util.Log

/**
 * The app's log lines, printed to logcat, with a stopwatch: [start] sets it, [logTime] prints the time since.
 */
object AppLogger {
    private const val TAG = "AppLogger"

    @Volatile
    private var startTime = SystemClock.elapsedRealtime()

    @JvmStatic
    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    /** Prints [msg] with the milliseconds since [start]; [restart] sets the stopwatch again. */
    @JvmStatic
    fun logTime(msg: String?, restart: Boolean) {
        val now = SystemClock.elapsedRealtime()
        Log.d(TAG, "$msg ${now - startTime}ms")
        if (restart) {
            startTime = now
        }
    }

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun info(tag: String?, msg: String?) {
        Log.i(tag ?: TAG, msg.toString())
    }

    @JvmStatic
    fun warn(tag: String?, msg: String?) {
        Log.w(tag ?: TAG, msg.toString())
    }
}
