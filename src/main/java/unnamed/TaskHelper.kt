/*
 * executeTask runs the TaskRunner that getTaskRunner reads from a TaskContext.
 */
@file:JvmName("TaskHelper")

package unnamed

fun prepareTask(task: TaskContext) {
}

fun executeTask(task: TaskRunner) {
    task.run()
}

fun getTaskRunner(task: TaskContext): TaskRunner {
    return task.taskRunner
}
