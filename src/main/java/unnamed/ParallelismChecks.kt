package unnamed

// Checks of the parallelism level asked of a dispatcher.
object ParallelismChecks {
    fun check(parallelism: Int) {
        require(parallelism >= 1) { "Expected positive parallelism level, but got $parallelism" }
    }
}
