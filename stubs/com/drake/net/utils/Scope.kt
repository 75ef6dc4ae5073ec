// Stand-in for Net (com.drake.net, not served in this version/package): the scope builders: scope {} for any work, gGD {} for network work, fiZ3N {} for a quick job on the
// main thread.
package com.drake.net.utils

import com.drake.net.scope.AndroidScope
import com.drake.net.scope.NetCoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/** Runs block in a new scope of its own (not tied to a lifecycle). */
fun scope(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): AndroidScope = AndroidScope(dispatcher = dispatcher).launch(block)

/** Runs block on the main thread in a new scope of its own. */
fun fiZ3N(block: suspend CoroutineScope.() -> Unit): AndroidScope = scope(Dispatchers.Main, block)

/** Runs network work in a new scope of its own; its failure goes to catch {} (or GOF {}). */
fun gGD(
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: suspend CoroutineScope.() -> Unit
): NetCoroutineScope {
    val scope = NetCoroutineScope(dispatcher = dispatcher)
    scope.launch(block)
    return scope
}
