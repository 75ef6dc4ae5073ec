package unnamed

import android.util.Log

/**
 * The app's log lines, printed to logcat.
 */
object LogUtils {
    private const val TAG = "LogUtils"

    /** Longest piece logcat takes in one line. */
    private const val MAX_LINE = 4000

    private fun print(priority: Int, tag: String?, msg: Any?) {
        val text = if (msg is Throwable) Log.getStackTraceString(msg) else msg.toString()
        Log.println(priority, if (tag.isNullOrEmpty()) TAG else tag, text)
    }

    @JvmStatic
    fun log(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)

    /** A line of a loader's progress; [important] lines print at INFO level. */
    @JvmStatic
    fun log(tag: String?, msg: Any?, important: Boolean) = print(if (important) Log.INFO else Log.DEBUG, tag, msg)

    @JvmStatic
    fun d(tag: String?, msg: Any?) = print(Log.DEBUG, tag, msg)

    @JvmStatic
    fun i(tag: String?, msg: Any?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun w(tag: String?, msg: Any?) = print(Log.WARN, tag, msg)

    @JvmStatic
    fun e(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)

    @JvmStatic
    fun error(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)

    @JvmStatic
    fun logError(tag: String?, msg: Any?) = print(Log.ERROR, tag, msg)

    @JvmStatic
    fun logMessage(tag: String?, msg: Any?) = print(Log.INFO, tag, msg)

    @JvmStatic
    fun logException(tag: String?, e: Throwable?) = print(Log.ERROR, tag, e)

    /** Prints a long text in pieces logcat does not cut. */
    @JvmStatic
    fun logFullInfo(tag: String?, msg: String?) {
        val text = msg.toString()
        var start = 0
        do {
            print(Log.INFO, tag, text.substring(start, minOf(text.length, start + MAX_LINE)))
            start += MAX_LINE
        } while (start < text.length)
    }
}
