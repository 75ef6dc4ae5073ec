/*
 * Generic IHttpResult carrying a typed data payload with status fields.
 */
package com.quaronia.weather.http.bean

data class HttpResult<T>
        (
    override val data: T,
    override var code: Int,
    override var costTime: Int,
    override var msg: String
) : IHttpResult<T>
