package unnamed

/**
 * Callback of the RetrofitHelper requests made by MainVM; see [RetrofitCallback].
 */
abstract class HttpCallback<T> : RetrofitCallback<T>()
