/*
 * Reports priority -1 and ignores the given factory list, always producing FallbackProduct(null).
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi

@InternalCoroutinesApi
object DefaultFactory : PrioritizedFactory {
    override val priority: Int
        get() = -1

    override fun createFactory(allFactories: List<PrioritizedFactory>): FactoryProduct = FallbackProduct(null)
}
