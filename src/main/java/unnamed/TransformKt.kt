package unnamed

import kotlinx.coroutines.flow.Flow as u80

fun <T, R> u80<out T>.transformLatest(block: CityResponseCallback<in T, out R>): TransformLatestFlow<T, R> = TransformLatestFlow(this, block)
