// Stand-in for Net (com.drake.net, not served in this version/package): a failed request.
package com.drake.net.exception

import java.io.IOException
import okhttp3.Request

open class NetException(
    open val request: Request,
    message: String? = null,
    cause: Throwable? = null
) : IOException(message, cause)
