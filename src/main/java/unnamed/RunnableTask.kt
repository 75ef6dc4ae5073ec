package unnamed

import kotlin.jvm.JvmField

internal class RunnableTask(
    @JvmField val block: Runnable,
    submissionTime: Long,
    taskContext: TaskContext
) : Task(submissionTime, taskContext) {
    override fun run() {
        try {
            block.run()
        } finally {
            taskContext.afterTask()
        }
    }

    public override fun toString(): String {
        return "Task[" + block.classSimpleName + "@" + block.hexAddress + ", " + submissionTime + ", " + taskContext + "]"
    }
}
