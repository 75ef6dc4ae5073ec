/*
 * Declares a property type read through two receivers. It can also be called as a two-argument
 * function, and its getter is a function of the same kind.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.jvm.functions.Function2 as BinaryFunction

interface BiProperty<in D, in E, out V> : KPropertyBase<V>, BinaryFunction<D, E, V> {
    operator fun get(receiver1: D, receiver2: E): V
    @SinceKotlin(version = "1.1")
    fun getDelegate(receiver1: D, receiver2: E): Any?
    val getter: BiProperty.Getter<D, E, V>
    interface Getter<in D, in E, out V> : KPropertyBase.Accessor<V>, BinaryFunction<D, E, V>
}
