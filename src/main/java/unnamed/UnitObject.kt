/*
 * Singleton object whose only defined behaviour is a fixed toString result.
 */
package unnamed

public object UnitObject {
    override fun toString() = "kotlin.Unit"
}
