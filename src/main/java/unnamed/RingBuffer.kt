/*
 * Stores up to capacity elements in a fixed array read circularly from head, exposed as a
 * random-access List. addLast writes just past the last element and discardFirst nulls out and
 * skips elements at the front, so together they form a FIFO queue. When isFull, grow returns a
 * larger buffer with the same contents.
 */
package unnamed

import java.util.RandomAccess

/*
 * Fixed-capacity ring buffer exposed as a read-only list; [grow] copies it into a larger one.
 */
internal class RingBuffer<E>(private val buffer: Array<Any?>, filledSize: Int) : kotlin.collections.AbstractList<E>(), RandomAccess {
    val capacity: Int = buffer.size
    private var head = 0
    public override var size: Int = 0
        private set

    init {
        require(filledSize >= 0) { "ring buffer filled size should not be negative but it is $filledSize" }
        require(filledSize <= buffer.size) { "ring buffer filled size: $filledSize cannot be larger than the buffer size: ${buffer.size}" }
        this.size = filledSize
    }

    constructor(capacity: Int) : this(arrayOfNulls(capacity), 0)

    fun isFull(): Boolean = size == capacity

    /**
     * Adds n to an index modulo capacity: with capacity 5, head 3 and n 4 the slot is 2.
     */
    fun Int.wrapIndex(n: Int) = (this + n) % capacity

    /**
     * New capacity is about 1.5 times plus one, capped at maxCapacity: 4 gives 4 + 2 + 1 = 7. With
     * head 0 a plain copy keeps the order; otherwise toArray unrolls the elements so the new
     * buffer starts at head 0.
     */
    fun grow(maxCapacity: Int) = RingBuffer<E>((minOf(this.capacity + (this.capacity shr 1) + 1, maxCapacity)).let { newCapacity ->
        if (head == 0) buffer.copyOf(newCapacity)
        else toArray(arrayOfNulls(newCapacity))
    }, size)

    public override operator fun get(index: Int): E {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index: $index, size: $size")
        @Suppress("UNCHECKED_CAST")
        return buffer[head.wrapIndex(index)] as E
    }

    public override fun toArray(): Array<Any?> = toArray(arrayOfNulls<Any?>(size))

    public override fun <T> toArray(array: Array<T>): Array<T> {
        @Suppress("UNCHECKED_CAST")
        val arrayOfNulls: Array<T?> = if (array.size < size) array.copyOf(size) else array as Array<T?>

        @Suppress("UNCHECKED_CAST")
        for (index in 0 until size) arrayOfNulls[index] = buffer[head.wrapIndex(index)] as T?
        if (arrayOfNulls.size > size) arrayOfNulls[size] = null

        @Suppress("UNCHECKED_CAST")
        return arrayOfNulls as Array<T>
    }

    fun addLast(element: E) {
        if (isFull()) throw IllegalStateException("ring buffer is full")
        buffer[head.wrapIndex(size)] = element
        size++
    }

    fun discardFirst(n: Int) {
        require(n >= 0) { "n shouldn't be negative but it is $n" }
        require(n <= size) { "n shouldn't be greater than the buffer size: n = $n, size = $size" }

        if (n > 0) {
            val head = this.head
            val tail = head.wrapIndex(n)
            // A run that wraps past the array end is cleared in two pieces: head 3, n 4, capacity
            // 5 gives tail 2, so slots 3 to 4 and 0 to 1 are nulled.
            if (head > tail) {
                buffer.fill(null, head, capacity)
                buffer.fill(null, 0, tail)
            } else {
                buffer.fill(null, head, tail)
            }
            this.head = tail
            size -= n
        }
    }

    override fun iterator(): Iterator<E> {
        return object : kotlin.collections.AbstractIterator<E>() {
            private var count = size
            private var index = head

            override fun computeNext() {
                if (count == 0) {
                    done()
                } else {
                    @Suppress("UNCHECKED_CAST")
                    setNext(buffer[index] as E)
                    index = (index + 1) % capacity
                    count--
                }
            }
        }
    }
}
