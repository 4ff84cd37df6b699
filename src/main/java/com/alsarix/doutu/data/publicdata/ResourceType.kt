package com.alsarix.doutu.data.publicdata

/**
 * 资源表类
 */
data class ResourceType(
    var sorted: Int,
    var id: Int, var name: String, var packageName: String,//包的名字
    var type: String, //包的类型
    var category : String,
)
