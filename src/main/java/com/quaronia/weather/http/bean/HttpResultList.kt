/*
 * Wraps a list response: the IHttpResult fields plus paging state (page, size, total, hasNext) for
 * deciding whether to load more.
 */
package com.quaronia.weather.http.bean

/**
 * 接口返回结果(列表数据)
 */
open class HttpResultList<T>(override val data: T, override var code: Int, override var costTime: Int,
                        override var msg: String) : IHttpResult<T> {
    var contentId: String? = null //内容ID
    var currPage: Int = 0 //当前页
    var hasNext = false //是否有下一页
    var pageSize: Int = 0 //页大小
    var total: Int = 0 //总个数
}
