/*
 * Records one collector of a SharedFlowImpl. An index of -1 marks the slot free, tryAllocate
 * claims the slot with a new collector index from the flow, and takeContinuations frees it and
 * returns what the flow yields when updating for the old index.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.SharedFlowImpl

class SharedFlowSlot : FlowSlot<SharedFlowImpl<*>>() {
    @JvmField
    var index = -1L // -1 means free, otherwise it holds the index for the collector

    @JvmField
    var continuation: Continuation<Unit>? = null

    override fun tryAllocate(flow: SharedFlowImpl<*>): Boolean {
        if (index >= 0) return false // not free
        index = flow.updateNewCollectorIndexLocked() // allocate
        return true
    }

    override fun takeContinuations(flow: SharedFlowImpl<*>): Array<Continuation<Unit>?> {
        val index = this.index
        this.index = -1L
        continuation = null
        return flow.updateCollectorIndexLocked(index)
    }
}
