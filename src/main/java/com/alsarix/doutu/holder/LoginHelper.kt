/*
 * Starts QQ or WeChat sign-in and turns each outcome into a call on loginCall: a BinderUserData on
 * success, a message otherwise. The QQ SDK reports to iUiListener, which getIUiListener exposes to
 * other code. WeChat's answer arrives through the static onWxResp. loginCall lives in the
 * companion, so the latest setLoginCall applies to every instance. Until it is set, results are
 * dropped by the null-safe calls.
 */
package com.alsarix.doutu.holder

import android.app.Activity
import android.content.Context
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import com.alsarix.doutu.util.showToast
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.thl.tencentutils.TencentHelper
import org.json.JSONObject

/**
 * QQ 与微信登录：两者拿到的用户信息都以 BinderUserData 交给 setLoginCall 设置的回调。
 * QQ 的结果由 getIUiListener() 接收；微信的结果由 wxapi.WXEntryActivity 交给 onWxResp。
 */
class LoginHelper(private val activity: Activity) {
    private val iUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            // A response that is not a JSONObject, or that has no openid, yields an empty string
            // and is reported as a failure.
            val openId = (response as? JSONObject)?.optString("openid").orEmpty()
            if (openId.isEmpty()) {
                loginCall?.getMessage("QQ登录失败")
            } else {
                loginCall?.getSuccessful(BinderUserData(type = "qq", openId = openId))
            }
        }

        override fun onError(error: UiError) {
            loginCall?.getMessage(error.errorMessage ?: "QQ登录失败")
        }

        override fun onCancel() {
            loginCall?.getMessage("已取消QQ登录")
        }
    }

    fun loginQQ() {
        // A new Tencent instance is created on each call; its results go to iUiListener.
        Tencent.createInstance(TencentHelper.APP_ID, activity.applicationContext).login(activity, "all", iUiListener)
    }

    /** Sends WeChat's auth request; WeChat answers through WXEntryActivity. */
    fun loginWx() {
        val api = createWxApi(activity)
        if (!api.isWXAppInstalled) {
            activity.showToast("请安装手机微信")
            return
        }
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        req.state = "doutu_login"
        api.sendReq(req)
    }

    fun getIUiListener(): IUiListener = iUiListener

    companion object {
        private const val WX_APP_ID = "wx0000000000000000"

        private var loginCall: BaseView<BinderUserData>? = null

        @JvmStatic
        fun setLoginCall(call: BaseView<BinderUserData>) {
            loginCall = call
        }

        @JvmStatic
        fun createWxApi(context: Context): IWXAPI {
            // The app ID is registered with the SDK every time an API object is created.
            val api = WXAPIFactory.createWXAPI(context, WX_APP_ID, false)
            api.registerApp(WX_APP_ID)
            return api
        }

        /** WeChat's answer to the auth request: its code goes on like a QQ sign-in. */
        @JvmStatic
        fun onWxResp(resp: BaseResp) {
            // Only an auth response with ERR_OK carries a code. The cancel test checks errCode on
            // any response type.
            if (resp is SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
                loginCall?.getSuccessful(BinderUserData(type = "wx", code = resp.code))
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                loginCall?.getMessage("已取消微信登录")
            } else {
                // Falls back to a fixed message when the SDK gives no error text.
                loginCall?.getMessage(resp.errStr ?: "微信登录失败")
            }
        }
    }
}
