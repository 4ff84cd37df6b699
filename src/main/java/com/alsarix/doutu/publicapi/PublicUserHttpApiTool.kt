package com.alsarix.doutu.publicapi

import cn.torretia.newmymvpkotlin.myinterface.TFInterface
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.util.DialogManagerTool
import com.alsarix.doutu.util.showToast
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack
import com.thl.doutuframe.config.PreferenceConfig

/**
 * Quit and cancel-account requests for the signed-in user. When the server agrees, the loading
 * dialog closes, the local sign-in is cleared and the TFInterface gets true; when it refuses, the
 * loading dialog closes and its message is shown.
 */
object PublicUserHttpApiTool {
    fun quit(tfInterface: TFInterface) {
        PublicRetrofitManager.getApiRequest().quit(PublicApiConst.getRequestBody(tokenMap()))
            .enqueue(signOutCallBack(tfInterface))
    }

    fun cancel(tfInterface: TFInterface) {
        PublicRetrofitManager.getApiRequest().cancel(PublicApiConst.getRequestBody(tokenMap()))
            .enqueue(signOutCallBack(tfInterface))
    }

    private fun tokenMap(): HashMap<String, Any> {
        val map = PublicApiConst.getBaseHaMap()
        map["token"] = AppDisposition.userData.token
        return map
    }

    private fun signOutCallBack(tfInterface: TFInterface) = PublicRequsetCallBack<String>(
        {
            DialogManagerTool.dismissLoadingDialog()
            AppDisposition.userData.apply {
                token = ""
                isLogin = false
                userName = ""
                phone = ""
                avatar = ""
                userVipTime = ""
                isVip = false
            }
            PreferenceConfig.setKeyValue("is_vip", 0)
            tfInterface.tfChoose(true)
        },
        {
            DialogManagerTool.dismissLoadingDialog()
            AppDisposition.appContext.showToast(it)
        }
    )
}
