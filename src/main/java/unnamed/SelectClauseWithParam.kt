package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.selects.SelectInstance as SelectTarget

/**
 * Select clause that takes a parameter of type [P] and hands a value of type [Q] to its block.
 */
public interface SelectClauseWithParam<in P, Q> {
    @InternalCoroutinesApi
    public fun <R> registerClause(select: SelectTarget<R>, param: P, block: suspend (Q) -> R)
}
