/*
 * Login screen that offers QQ and WeChat login through LoginHelper, allowed only while the
 * agreement box is checked. initData registers a callback first. When LoginHelper hands it a
 * BinderUserData, the callback opens a loading dialog and passes the data to the presenter. The
 * presenter's answer comes back through getMessage or getSuccessful, and both close that dialog.
 * onActivityResult passes QQ's results to Tencent with LoginHelper's listener so the QQ flow can
 * finish. The rest of initData sets the app icon and makes the two agreement titles in tvAgreement
 * open in WebViewActivity.
 */
package com.alsarix.doutu.ui

import android.content.Intent
import android.graphics.Color
import cn.torretia.newmymvpkotlin.base.BaseMVPActivity
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.myinterface.BaseViewCustom
import com.alsarix.doutu.R
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.databinding.ActivityLoginNewBinding
import com.alsarix.doutu.holder.LoginHelper
import com.alsarix.doutu.presenter.LoginPresenter
import com.alsarix.doutu.ui.fragment.MyFragment
import com.alsarix.doutu.util.DialogManagerTool
import com.alsarix.doutu.util.GlideLoadingTool
import com.alsarix.doutu.util.SpannableStringTool
import com.alsarix.doutu.util.MyBundleData
import com.alsarix.doutu.util.showToast
import com.tencent.tauth.Tencent

class NewLoginActivity : BaseMVPActivity<ActivityLoginNewBinding,String,LoginPresenter>() {
    /**
     * This is assigned in initData. onActivityResult reads it, so a result arriving before
     * initData has run would throw.
     */
    private lateinit var loginHelper: LoginHelper

    override fun initData() {
        //设置登录回调
        LoginHelper.setLoginCall(
            BaseViewCustom(
                {binderUserData: BinderUserData ->
                    //打开对话框
                    DialogManagerTool.openLoadingDialog(this,"正在为您登录中，请耐心等待！")
                    getPresenter().startGetData(binderUserData,false)
                }
                ,{ }
            )
        )
        //设置APP图标
        GlideLoadingTool.glideLoad(getBinding().ivAppIcon,R.mipmap.ic_launcher_512_06_new,15)
        //新建QQ和微信登录工具
        loginHelper = LoginHelper(this)
        // Both login buttons only show a toast until cbIsAgreement is checked.
        getBinding().llQQLogo.setOnClickListener {
            if (!getBinding().cbIsAgreement.isChecked){
                showToast("请阅读并同意隐私协议和用户协议")
            }else{
                loginHelper.loginQQ()
            }
        }
        getBinding().llWxLogo.setOnClickListener {
            if (!getBinding().cbIsAgreement.isChecked){
                showToast("请阅读并同意隐私协议和用户协议")
            }else{
                loginHelper.loginWx()
            }
        }
        //设置协议部分内容
        val  spannableStringTool = SpannableStringTool({
            // The click callback receives the text of the span that was clicked. Any text other
            // than the user agreement title opens the privacy policy.
            if (it == "《用户协议》"){
                val agreementUrl = arrayOf("http://www.agreement-host.example/user-agreement.html" ,"用户协议")
                // The page address and its title are passed to MyBundleData.setKeyData in that
                // order.
                val intent: Intent = Intent(AppDisposition.appContext, WebViewActivity::class.java).putExtras(MyBundleData.setKeyData(*agreementUrl))
                // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from the
                // application context rather than from an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppDisposition.appContext.startActivity(intent)
            }else{
                val agreementUrl = arrayOf("http://www.agreement-host.example/privacy-policy.html" ,"隐私协议")
                val intent: Intent = Intent(AppDisposition.appContext, WebViewActivity::class.java).putExtras(MyBundleData.setKeyData(*agreementUrl))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                AppDisposition.appContext.startActivity(intent)
            }
        })
            .setText("我已阅读并同意《用户协议》与《隐私协议》")
            .setTextStringSpan("《用户协议》",0,Color.parseColor("#5092EF"),false)
            .setTextStringSpan("《隐私协议》",0,Color.parseColor("#5092EF"),false)
        // This runs after both spans have been added to the text.
        spannableStringTool.setMovementMethod(getBinding().tvAgreement)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getMessage(message: String) {
        DialogManagerTool.dismissLoadingDialog()
        showToast(message)
    }

    /**
     * The loading dialog is closed before the success event is posted and the screen finishes.
     */
    override fun getSuccessful(data: String) {
        DialogManagerTool.dismissLoadingDialog()
        //发送公共广播类型回调信息，告诉我的界面登录成功，更改内容
        EventBus.postData(EventBusData(true,MyFragment::class.java.name,true))
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //注册QQ用户信息回调
        if (requestCode == 10102 || requestCode == 11101) {
            Tencent.onActivityResultData(requestCode, resultCode, data, loginHelper.getIUiListener())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
