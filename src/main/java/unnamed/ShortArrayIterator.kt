package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(val array: ShortArray) : n33() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun Xaq(): Short {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
