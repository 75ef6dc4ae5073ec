// Stand-in for Net (com.drake.net, not served in this version/package): a coroutine scope that runs one block, hands its failure to catch {}, runs finally {} at the end, and ends
// with its lifecycle owner (at lifeEvent) when it has one.
package com.drake.net.scope

import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    protected var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

    private val exceptionHandler = CoroutineExceptionHandler { _, throwable -> handleError(throwable) }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    init {
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == lifeEvent) {
                    cancel()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        launch(EmptyCoroutineContext) { block() }.invokeOnCompletion { handleFinally(it) }
        return this
    }

    /** What to do when the block fails. */
    open fun catch(block: AndroidScope.(Throwable) -> Unit = {}): AndroidScope {
        this.onCatch = block
        return this
    }

    /** Same as catch {}. */
    fun GOF(block: AndroidScope.(Throwable) -> Unit = {}): AndroidScope = catch(block)

    /** What to do when the block has ended (the failure, or null). */
    open fun finally(block: AndroidScope.(Throwable?) -> Unit = {}): AndroidScope {
        this.onFinally = block
        return this
    }

    protected open fun handleError(e: Throwable) {
        val handler = onCatch
        if (handler != null) handler(e) else Log.e("AndroidScope", "coroutine failed", e)
    }

    protected open fun handleFinally(e: Throwable?) {
        onFinally?.invoke(this, if (e is CancellationException) null else e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    override fun close() {
        cancel()
    }
}
