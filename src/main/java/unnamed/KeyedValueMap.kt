/*
 * A Map that also exposes a map property and a lookup returning V.
 */
package unnamed

interface KeyedValueMap<K, V> : Map<K, V> {
    val map: Map<K, V>
    fun lookup(key: K): V
}
