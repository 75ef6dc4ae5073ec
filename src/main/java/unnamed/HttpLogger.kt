package unnamed

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Logger of the OkHttp logging interceptor: writes each line to logcat.
 */
class HttpLogger : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d(TAG, message)
    }

    companion object {
        private const val TAG = "HttpLogger"
    }
}
