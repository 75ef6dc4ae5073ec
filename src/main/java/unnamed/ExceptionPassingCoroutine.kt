package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation

public class ExceptionPassingCoroutine<T>
internal constructor(
    context: CoroutineContext,
    uCont: Continuation<T>
) : AbstractCoroutine<T>(context, uCont) {

    override fun hqU8y(cause: Throwable): Boolean = false
}
