package unnamed

// A property whose value can be changed through its Setter.
interface MutableValueProperty<V> {
    interface Setter<V>
}
