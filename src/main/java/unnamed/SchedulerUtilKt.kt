/*
 * Holds timing constants, two sentinel symbols and millisecond/nanosecond conversions; initTimers
 * and releaseTimers do nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.coroutines.internal.Symbol as CoroutineSymbol

private const val STATE_IDLE: Int = 0

private const val STATE_ACTIVE: Int = 1

private const val STATE_FINISHED: Int = 2

public val REMOVED_TASK: CoroutineSymbol = CoroutineSymbol("REMOVED_TASK")

public val CLOSED_EMPTY: CoroutineSymbol = CoroutineSymbol("CLOSED_EMPTY")

public const val MAX_DELAY_NS: Long = Long.MAX_VALUE / 2

public const val NANOS_PER_MILLISECOND: Long = 1_000_000L

private const val MAX_MILLIS: Long = Long.MAX_VALUE / NANOS_PER_MILLISECOND

public fun initTimers() {}

/**
 * Non-positive input gives 0, and input at or above MAX_MILLIS clamps to Long.MAX_VALUE instead of
 * overflowing; for example, 5 ms gives 5,000,000 ns.
 */
public fun toNanos(timeMillis: Long): Long =
  if (timeMillis > 0) {
    if (timeMillis >= MAX_MILLIS) Long.MAX_VALUE else timeMillis * NANOS_PER_MILLISECOND
  } else {
    0
  }

/**
 * Integer division truncates toward zero, so 1,999,999 ns gives 1 ms.
 */
public fun toMillis(timeNanos: Long) : Long = timeNanos / NANOS_PER_MILLISECOND

public fun releaseTimers() {}
