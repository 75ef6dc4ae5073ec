package unnamed

import kotlin.coroutines.Continuation

// A slot a collector takes in a shared flow: taken with tryAllocate, given back with takeContinuations.
abstract class FlowSlot<F> {
    abstract fun tryAllocate(flow: F): Boolean

    abstract fun takeContinuations(flow: F): Array<Continuation<Unit>?>
}
