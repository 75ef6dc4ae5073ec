package com.quaronia.weather.http.bean

import com.quaronia.weather.http.header.BaseRequestData

/**
 * 更新个推信息的请求参数
 */
class UpdateGtIdRequest(var gt_type: Int, var gt_cid: String) : BaseRequestData()
