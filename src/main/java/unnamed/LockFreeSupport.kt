/*
 * Shared constants and a helper for kotlinx.coroutines lock-free list nodes: three distinct Int
 * statuses, two marker symbols, and an unwrap that reads through a Removed wrapper to its node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "OPT_IN_USAGE_ERROR", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")
@file:JvmName("LockFreeSupport")

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed
import kotlinx.coroutines.internal.Symbol as CoroutineSymbol

@PublishedApi
internal const val REMOVED_STATUS = 0

@PublishedApi
internal const val MARKED_STATUS = 1

@PublishedApi
internal const val UNMARKED_STATUS = 2

/**
 * Each Symbol is its own object, so these markers are told apart from ordinary values by identity.
 */
@PublishedApi
internal val CONDITION_FALSE: Any = CoroutineSymbol("CONDITION_FALSE")

@PublishedApi
internal val LIST_EMPTY: Any = CoroutineSymbol("LIST_EMPTY")

/**
 * Returns the node held by a [Removed] wrapper, or this object itself as a node.
 */
@PublishedApi
internal inline fun Any.asLockFreeNode(): LockFreeLinkedListNode =
    (this as? Removed)?.ref ?: this as LockFreeLinkedListNode
