package com.alsarix.doutu.data

/**
 * 表情分类接口返回
 */
data class ApiResponse(
    var code: Int = 0,
    var message: String = "",
    var data: List<AnimalCategory> = arrayListOf(),
)
