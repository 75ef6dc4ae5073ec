/*
 * Helpers for moving work between threads: a main-thread runner built on the main Looper, and thin
 * wrappers over withContext, one for each standard coroutine dispatcher.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * On the main thread the block runs at once. From any other thread it is posted to the main
 * looper, so this call returns before the block has run.
 */
fun runOnMainThread(block: Function0<Unit>) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
        block()
    } else {
        val mainThreadHandler = Handler(Looper.getMainLooper())
        mainThreadHandler.post {
            block()
        }
    }
}

/**
 * The call suspends until the block finishes on the IO dispatcher and returns its result. The
 * wrappers below do the same on their own dispatchers.
 */
suspend inline fun <T> withIo(noinline block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.IO, block)

suspend inline fun <T> withMain(noinline block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Main, block)

suspend inline fun <T> withDefault(noinline block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Default, block)

suspend inline fun <T> withUnconfined(noinline block: suspend CoroutineScope.() -> T) = withContext(Dispatchers.Unconfined, block)
