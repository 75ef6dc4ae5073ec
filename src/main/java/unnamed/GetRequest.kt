package unnamed

import com.drake.net.request.UrlRequest
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * A GET request of the city JSON download; it keeps the exception handler of the scope it runs in.
 */
class GetRequest : UrlRequest() {

    private var exceptionHandler: CoroutineExceptionHandler? = null

    fun setExceptionHandler(handler: CoroutineExceptionHandler?) {
        exceptionHandler = handler
    }
}
