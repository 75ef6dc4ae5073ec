/*
 * An RxJava error consumer that resumes a waiting Boolean coroutine with false, so the caller
 * treats any error as a failed step.
 */
package com.quaronia.weather.module.main.main.vm

import io.reactivex.functions.Consumer
import kotlin.coroutines.Continuation

class FalseOnErrorConsumer<T>(
    private val continuation: Continuation<Boolean>
) : Consumer<Any?> {
    fun onError(e: Throwable) {
        continuation.resumeWith(Result.success(false))
    }

    override fun accept(t: Any?) {
        onError(t as Throwable)
    }
}
