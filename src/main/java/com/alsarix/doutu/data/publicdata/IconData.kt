package com.alsarix.doutu.data.publicdata

/**
 * 一套图标：title 为标题，list 为这套图标里的各个应用图标
 */
data class IconData(
    var title: String = "",
    var list: List<IconItem> = arrayListOf(),
) {
    /**
     * 单个应用图标：name 为应用名，url 为图标图片地址
     */
    data class IconItem(var name: String = "", var url: String = "")
}
