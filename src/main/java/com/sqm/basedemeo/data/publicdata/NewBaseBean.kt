package com.sqm.basedemeo.data.publicdata

/**
 * 接口统一返回格式：code 为 200 表示成功，其它为失败，message 为提示信息，data 为数据
 */
data class NewBaseBean<T>(
    var code: Int = 0,
    var message: String = "",
    var data: T? = null,
)
