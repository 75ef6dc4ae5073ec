package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.MainCoroutineDispatcher

// The main dispatcher used when no module provides one: every dispatch fails with the reason.
class FallbackProduct(private val cause: Throwable?) : FactoryProduct() {
    override val immediate: MainCoroutineDispatcher
        get() = this

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = missing()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        missing()
    }

    private fun missing(): Nothing {
        throw IllegalStateException("Module with the Main dispatcher is missing", cause)
    }

    override fun toString(): String = "Dispatchers.Main[missing${if (cause != null) ", cause=$cause" else ""}]"
}
