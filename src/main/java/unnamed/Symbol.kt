package unnamed

/**
 * A unique marker object with a name, for sentinel values (see SuspensionSentinels).
 */
internal class Symbol(@JvmField val symbol: String) {
    override fun toString(): String = "<$symbol>"
}
