/*
 * A base class for request bodies: each instance records, when it is constructed, the current
 * header JSON, a millisecond timestamp, and a digest of a fixed prefix followed by that timestamp.
 */
package com.quaronia.weather.http.header

import com.blankj.utilcode.util.Utils
import com.google.gson.JsonObject
import unnamed.SignHelper
import unnamed.StringDecoder

open class BaseRequestData {

    private val phead: JsonObject = RequestHeader.getRequestHeaderJson(Utils.getApp())

    private val timestamp = System.currentTimeMillis();

    private val sign: String

    companion object {
        private val SIGN_HEAD = StringDecoder.decode("", "")
    }

    init {
        // This relies on timestamp already being set, because Kotlin runs property initializers
        // and init blocks in declaration order; the !! makes construction throw if the digest
        // returns null.
        sign = SignHelper.digest(SIGN_HEAD + timestamp)!!
    }

}
