package com.alsarix.doutu.data.publicdata

import java.io.Serializable

/**
 * 一套图标：title 为标题，picTypeName 为所属图标类型，list 为这套图标里的各个应用图标
 */
data class IconData(
    var id: Int = 0,
    var title: String = "",
    var picTypeName: String = "",
    var list: List<IconItem> = arrayListOf(),
) : Serializable {
    /**
     * 单个应用图标：name 为应用名，url 为图标图片地址
     */
    data class IconItem(var name: String = "", var url: String = "") : Serializable
}
