package com.quaronia.weather.http.bean

/**
 * Common shape of a server answer: the payload and the status fields.
 */
interface IHttpResult<T> {
    val data: T
    var code: Int
    var costTime: Int
    var msg: String
}
