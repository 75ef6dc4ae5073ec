/*
 * Carries one image, encoded as Base64 text, inside a BaseRequestData request.
 */
package com.quaronia.weather.http.bean

import com.quaronia.weather.http.header.BaseRequestData

data class UploadImageRequest(val base64: String) : BaseRequestData()
