/*
 * Data holder for one public resource entry: its package, URL, category and isVip value.
 */
package com.alsarix.doutu.data.publicdata

data class PublicResourceData(
    var name: String?, var packageName: String, var url: String,
    var id: Int, var type: Int, var category: String, var isVip: Int,
)
