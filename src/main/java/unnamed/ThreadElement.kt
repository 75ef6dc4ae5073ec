package unnamed

import kotlinx.coroutines.Gzk

/**
 * Holds a Thread and returns it from gSU.
 */
internal class ThreadElement(
    val thread: Thread
) : Gzk() {
    override fun gSU(): Thread {
        return thread
    }
}
