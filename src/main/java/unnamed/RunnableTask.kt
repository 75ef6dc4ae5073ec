/*
 * Wraps a plain Runnable as a coroutine scheduler Task, keeping its submission time and task
 * context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "CANNOT_OVERRIDE_INVISIBLE_MEMBER")
package unnamed

import kotlin.jvm.JvmField
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.scheduling.Task
import kotlinx.coroutines.scheduling.TaskContext

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {
    /**
     * The finally block makes sure afterTask is reported to the context even when the Runnable
     * throws.
     */
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    /**
     * Gives a string such as Task[Foo@1a2b, 1000, ctx], made from the block's class, its hex
     * address, the submission time and the context.
     */
    public override fun toString(): String {
        return "Task[" + block.classSimpleName + "@" + block.hexAddress + ", " + submissionTime + ", " + taskContext + "]"
    }
}
