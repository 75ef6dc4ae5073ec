package unnamed

import kotlinx.coroutines.MainCoroutineDispatcher

// The main dispatcher a PrioritizedFactory makes.
abstract class FactoryProduct : MainCoroutineDispatcher()
