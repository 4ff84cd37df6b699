package cn.torretia.newmymvpkotlin.data.logindata

/**
 * 第三方登录拿到的用户信息：type 为 "qq" 或 "wx"；QQ 登录给出 openId，微信登录给出授权 code
 */
data class BinderUserData(
    var type: String = "",
    var openId: String = "",
    var code: String = "",
    var nickName: String = "",
    var avatar: String = "",
)
