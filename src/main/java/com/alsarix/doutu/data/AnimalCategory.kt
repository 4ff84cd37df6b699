package com.alsarix.doutu.data

/**
 * 表情分类：type 为分类类型，type1 为分类名（按它搜索表情）
 */
data class AnimalCategory(
    var type: Int = 0,
    var type1: String = "",
)
