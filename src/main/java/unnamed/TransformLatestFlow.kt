package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.mapLatest

/**
 * A flow of [transform] applied to the values of [flow]; a new value cancels the transform of the previous one
 * (only the latest value's result is emitted once it is done).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class TransformLatestFlow<T, R>(
    private val flow: Flow<T>,
    private val transform: CityResponseCallback<in T, out R>
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        flow.mapLatest { transform.invoke(it) }.collect(collector)
    }
}
