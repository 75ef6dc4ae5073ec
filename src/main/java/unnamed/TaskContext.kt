package unnamed

// The context a task runs in: the runner that executes it.
interface TaskContext {
    val taskRunner: TaskRunner
}
