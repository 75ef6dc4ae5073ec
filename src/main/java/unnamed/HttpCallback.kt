package unnamed

/**
 * Callback of the RetrofitHelper requests made by MainVM; see [ResponseCallback2].
 */
abstract class HttpCallback<T> : ResponseCallback2<T>()
