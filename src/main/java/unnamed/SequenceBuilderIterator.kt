/*
 * Drives a suspending producer block one value at a time. hasNext resumes the stored continuation
 * until yield or yieldAll parks a value or an iterator and suspends again, and next hands out what
 * was parked and moves the state on. The state, the pending value and the pending iterator are
 * shared between the consumer's calls and the coroutine, and resumeWith marks the end once the
 * block returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// Iterator over the values a sequence-builder block yields: the block runs as a coroutine, suspended at each
// yield, and is resumed (nextStep) whenever the iterator needs the next value.
class SequenceBuilderIterator<T> : SequenceScope<T>(), Iterator<T>, Continuation<Unit> {
    /**
     * Holds one of the STATE_ constants. It is STATE_FAILED while the block runs, so a throw out
     * of the block leaves the iterator failed.
     */
    private var state = STATE_NOT_READY
    private var nextValue: T? = null
    private var nextIterator: Iterator<T>? = null
    /**
     * Holds the block's continuation while the block is suspended. It must be set before the first
     * hasNext, because hasNext resumes it through a non-null assertion.
     */
    var nextStep: Continuation<Unit>? = null

    override fun hasNext(): Boolean {
        while (true) {
            when (state) {
                // Nothing is buffered, so control falls through to resume the block.
                STATE_NOT_READY -> {}
                // MANY becomes YIELD_ALL while the yielded iterator still has items. Once that
                // iterator runs dry it is dropped and the block is resumed.
                STATE_MANY -> if (nextIterator!!.hasNext()) {
                    state = STATE_YIELD_ALL
                    return true
                } else {
                    nextIterator = null
                }
                STATE_DONE -> return false
                STATE_READY, STATE_YIELD_ALL -> return true
                else -> throw IllegalStateException("Iterator has failed.")
            }
            // Set before resuming: if the block fails, resumeWith rethrows before it reaches
            // STATE_DONE, so later calls report the failure.
            state = STATE_FAILED
            val step = nextStep!!
            nextStep = null
            step.resumeWith(Result.success(Unit))
        }
    }

    override fun next(): T {
        when (state) {
            // Nothing is ready yet, so hasNext runs the block to its next value and next is called
            // again. A finished block makes this throw NoSuchElementException.
            STATE_NOT_READY, STATE_MANY -> return nextNotReady()
            STATE_YIELD_ALL -> {
                // Goes back to MANY so that the following hasNext checks the same iterator before
                // resuming the block.
                state = STATE_MANY
                return nextIterator!!.next()
            }
            STATE_READY -> {
                state = STATE_NOT_READY
                @Suppress("UNCHECKED_CAST")
                val result = nextValue as T
                // Cleared so the iterator does not keep a reference to the value it has handed
                // out.
                nextValue = null
                return result
            }
            else -> throw IllegalStateException("Iterator has failed.")
        }
    }

    private fun nextNotReady(): T {
        if (!hasNext()) throw NoSuchElementException()
        return next()
    }

    override suspend fun yield(value: T) {
        nextValue = value
        state = STATE_READY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    override suspend fun yieldAll(iterator: Iterator<T>) {
        // An empty iterator yields nothing, so the block goes on without suspending.
        if (!iterator.hasNext()) return
        nextIterator = iterator
        state = STATE_MANY
        return suspendCoroutineUninterceptedOrReturn { c ->
            nextStep = c
            COROUTINE_SUSPENDED
        }
    }

    /**
     * Called when the block completes. A failure is rethrown to whoever called hasNext.
     */
    override fun resumeWith(result: Result<Unit>) {
        result.getOrThrow()
        state = STATE_DONE
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}
