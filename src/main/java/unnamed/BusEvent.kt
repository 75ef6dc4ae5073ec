package unnamed

/**
 * 事件总线上的事件：[code] 事件类型，[data] 附带的数据
 */
class BusEvent<T>(val code: Int, val data: T? = null)
