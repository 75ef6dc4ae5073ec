package unnamed

/**
 * Resumes [continuation] with [eq3.VrWC] when invoked, whatever the given cause.
 */
internal class ResumeOnCancel(private val continuation: ez<eq3>) : mj1() {
    override fun OFrD(e: Throwable?) {
        continuation.resumeWith(Result.success(eq3.VrWC))
    }
}
