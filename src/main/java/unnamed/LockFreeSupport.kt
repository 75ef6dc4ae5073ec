@file:JvmName("LockFreeSupport")

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode

@PublishedApi
internal const val REMOVED_STATUS = 0

@PublishedApi
internal const val MARKED_STATUS = 1

@PublishedApi
internal const val UNMARKED_STATUS = 2

@PublishedApi
internal val CONDITION_FALSE: Any = ef3("CONDITION_FALSE")

@PublishedApi
internal val LIST_EMPTY: Any = ef3("LIST_EMPTY")

/**
 * Returns the node held by a [ct2] wrapper, or this object itself as a node.
 */
@PublishedApi
internal inline fun Any.asLockFreeNode(): LockFreeLinkedListNode =
    (this as? ct2)?.VrWC ?: this as LockFreeLinkedListNode
