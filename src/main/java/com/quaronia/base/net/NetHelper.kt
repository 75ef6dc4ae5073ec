package com.quaronia.base.net

import android.app.Application
import unnamed.DebugServiceHolder

/**
 * Network set-up at start and the server address setting.
 *
 * The server address is a setting: the system property [BASE_URL_PROPERTY] (set by the tests
 * and the start command), else the address the app carries, else this machine ([DEFAULT_BASE_URL]).
 */
object NetHelper {

    const val BASE_URL_PROPERTY = "weather.server.url"
    const val DEFAULT_PORT = 18080
    const val DEFAULT_BASE_URL = "http://127.0.0.1:$DEFAULT_PORT/"

    @JvmStatic
    fun init(application: Application) {
        DebugServiceHolder.getService()?.init(application)
    }

    /** The base address the Retrofit client is built with; [configured] is the app's own. */
    @JvmStatic
    fun baseUrl(configured: String?): String {
        val url = System.getProperty(BASE_URL_PROPERTY)?.takeIf { it.isNotBlank() }
            ?: configured?.takeIf { it.isNotBlank() }
            ?: DEFAULT_BASE_URL
        return if (url.endsWith("/")) url else "$url/"
    }
}
