/*
 * Holds the signed-in user as the server returns it; status is recomputed from isVip on every read
 * and never stored.
 */
package com.alsarix.doutu.data.publicdata

/**
 * 当前登录用户；status 为 "2" 表示会员，"1" 表示普通用户
 */
data class UserData(
    var token: String = "",
    var isLogin: Boolean = false,
    var userName: String = "",
    var phone: String = "",
    var avatar: String = "",
    var userVipTime: String = "",
    var isVip: Boolean = false,
) {
    val status: String
        get() = if (isVip) "2" else "1"
}
