package unnamed

// First-in first-out queue of pending tasks of an event loop.
class TaskQueue<T : Any> {
    private val elements = ArrayDeque<T>()

    fun add(element: T) {
        elements.addLast(element)
    }

    fun removeFirstOrNull(): T? = elements.removeFirstOrNull()

    fun isEmpty(): Boolean = elements.isEmpty()
}
