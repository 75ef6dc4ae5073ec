package unnamed

// A property; Accessor is the base of its getter and setter.
interface KPropertyBase<out V> {
    interface Accessor<out V>
}
