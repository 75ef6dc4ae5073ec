package unnamed

/**
 * A function without arguments answering a [T]: the click actions of the dialogs, lazy values.
 */
fun interface VoidFunction<T> {
    operator fun invoke(): T
}
