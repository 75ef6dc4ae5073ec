/*
 * Turns a suspending block into a lazy Iterator or Sequence. iterator2 creates an unstarted
 * coroutine that uses the new SequenceBuilderIterator as both its receiver and its completion,
 * then stores that coroutine as the iterator's next step. asIterable calls iterator2 on each
 * iterator() call, so every iteration reruns the block from its start.
 */
@file:OptIn(kotlin.experimental.ExperimentalTypeInference::class)

package unnamed

import kotlin.BuilderInference
import kotlin.SinceKotlin
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

const val STATE_NOT_READY: Int = 0
const val STATE_READY: Int = 1
const val STATE_DONE: Int = 2
const val STATE_MANY: Int = 3
const val STATE_YIELD_ALL: Int = 4
const val STATE_FAILED: Int = 5

@SinceKotlin("1.3")
fun <T> iterator2(
    @BuilderInference block: suspend SequenceScope<T>.() -> Unit
): Iterator<T> {
    val iterator = SequenceBuilderIterator<T>()
    iterator.nextStep = block.createCoroutineUnintercepted(iterator, iterator)
    return iterator
}

@SinceKotlin("1.3")
fun <T> asIterable(
    @BuilderInference block: suspend SequenceScope<T>.() -> Unit
): Sequence<T> {
    return object : Sequence<T> {
        override fun iterator(): Iterator<T> {
            return iterator2(block)
        }
    }
}
