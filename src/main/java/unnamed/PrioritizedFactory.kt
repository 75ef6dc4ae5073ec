package unnamed

// A factory of the main dispatcher; the one with the highest priority is used.
interface PrioritizedFactory {
    val priority: Int

    fun createFactory(allFactories: List<PrioritizedFactory>): FactoryProduct
}
