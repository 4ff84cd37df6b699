package com.alsarix.doutu.data

/**
 * 表情分类接口返回
 */
data class ApiResponse(
    var data: List<AnimalCategory> = arrayListOf(),
)
