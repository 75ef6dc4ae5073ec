/*
 * Declares three sender operations: polling a value, attempting a resume with an optional node,
 * and offering a value.
 */
package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

internal interface ChannelSender<E> {
    fun pollValue(): Any

    fun tryResume(value: E, otherOp: LockFreeLinkedListNode.Gzk?): Symbol?

    fun offer(value: E)
}
