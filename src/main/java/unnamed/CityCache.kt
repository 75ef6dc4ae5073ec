/*
 * A process-wide map of entries that the code here can only clear, or remove by key.
 */
package unnamed

/**
 * 定位过程中暂存的城市数据，开始定位时清空，定位结束时移除
 */
object CityCache {

    private val entries = HashMap<String, Any?>()

    fun clear() {
        entries.clear()
    }

    fun remove(key: String) {
        entries.remove(key)
    }
}
