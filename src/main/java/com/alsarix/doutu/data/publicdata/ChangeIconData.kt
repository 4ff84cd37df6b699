/*
 * Recommended icon categories from the server; both classes are Serializable, so a category can be
 * put into a Bundle.
 */
package com.alsarix.doutu.data.publicdata

import java.io.Serializable

/**
 * 换图标的一个推荐分类：relatePicTypeName 为展示的分类名，list 为它包含的图标类型（按 picTypeName 逐个请求图标）
 */
data class ChangeIconData(
    var relatePicTypeName: String = "",
    var list: List<PicType> = arrayListOf(),
) : Serializable {
    data class PicType(var picTypeName: String = "") : Serializable
}
