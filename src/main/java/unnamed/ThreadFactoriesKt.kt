/*
 * Creates coroutine dispatchers backed by scheduled thread pools of daemon threads with
 * predictable names. The single-thread variant is the pool version with one thread.
 */
package unnamed

import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher

/**
 * A one-thread pool uses the name as given, while larger pools append a counter starting at 1,
 * such as "io-1" and "io-2".
 */
private fun newThread(
  nThreads: Int,
  name: String,
  counter: AtomicInteger,
  it: Runnable
): Thread = Thread(it, if (nThreads == 1) name else name + "-" + counter.incrementAndGet()).apply {
  // Daemon threads do not keep the JVM alive on their own.
  isDaemon = true
}

@DelicateCoroutinesApi
public fun newScheduledDispatcher(nThreads: Int, name: String) : ExecutorCoroutineDispatcher {
  require(nThreads >= 1) { "Expected at least one thread, but $nThreads specified"  }
  // Each dispatcher gets its own counter, so thread numbering restarts at 1 for every new pool.
  val counter = AtomicInteger()
  return Executors.newScheduledThreadPool(nThreads) {
    newThread(nThreads, name, counter, it)
  }.asCoroutineDispatcher()
}

@DelicateCoroutinesApi
public fun newSingleThreadDispatcher(name: String): ExecutorCoroutineDispatcher = newScheduledDispatcher(1, name)
