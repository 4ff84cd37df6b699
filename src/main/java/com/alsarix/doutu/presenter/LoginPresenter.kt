package com.alsarix.doutu.presenter

import cn.torretia.newmymvpkotlin.base.BasePresenter
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.alsarix.doutu.ui.VipDialog
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack
import com.thl.doutuframe.config.PreferenceConfig

/**
 * Signs in on the server with what QQ or WeChat handed over, and keeps the signed-in user.
 */
class LoginPresenter : BasePresenter<String>() {
    /**
     * isBind: bind the account to the user signed in now (its token goes along) instead of a
     * plain sign-in.
     */
    fun startGetData(binderUserData: BinderUserData, isBind: Boolean) {
        val map = PublicApiConst.getBaseHaMap()
        map["type"] = binderUserData.type
        map["openId"] = binderUserData.openId
        map["code"] = binderUserData.code
        map["nickName"] = binderUserData.nickName
        map["avatar"] = binderUserData.avatar
        if (isBind) map["token"] = AppDisposition.userData.token
        PublicRetrofitManager.getApiRequest().login(PublicApiConst.getRequestBody(map)).enqueue(
            PublicRequsetCallBack({ user ->
                AppDisposition.userData.apply {
                    token = user.token
                    isLogin = true
                    userName = user.userName
                    phone = user.phone
                    avatar = user.avatar
                    userVipTime = user.userVipTime
                    isVip = user.isVip
                }
                PreferenceConfig.setKeyValue("is_vip", if (user.isVip) 1 else 0)
                // An open VipDialog shows the new user in its header (its event 0).
                EventBus.postData(EventBusData(true, VipDialog::class.java.name, true))
                view?.getSuccessful("登录成功")
            }, {
                view?.getMessage(it)
            })
        )
    }
}
