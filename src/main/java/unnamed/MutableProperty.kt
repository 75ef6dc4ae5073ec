package unnamed

import kotlin.reflect.KProperty1 as ReceiverProperty

interface MutableProperty<T, V> : ReceiverProperty<T, V>, MutableValueProperty<V> {

    /**
     * A function that allows setting the value of the property for a given receiver.
     */
    val setter: Setter<T, V>

    /**
     * Sets the value of the property for the specified [receiver].
     */
    operator fun set(receiver: T, value: V)

    /**
     * Setter of a [MutableProperty].
     */
    interface Setter<T, V> : MutableValueProperty.Setter<V>, Function2<T, V, Unit>
}
