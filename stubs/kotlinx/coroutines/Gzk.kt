// Stand-in for kotlinx.coroutines.Gzk, an obfuscated name (in no release of kotlinx-coroutines) of the event-loop
// base whose thread is handed out by gSU(). Only the member the callers use.
package kotlinx.coroutines

internal abstract class Gzk {
    abstract fun gSU(): Thread
}
