/*
 * Extension that wraps a flow and a callback into a TransformLatestFlow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

fun <T, R> Flow<out T>.transformLatest(block: CityResponseCallback<in T, out R>): TransformLatestFlow<T, R> = TransformLatestFlow(this, block)
