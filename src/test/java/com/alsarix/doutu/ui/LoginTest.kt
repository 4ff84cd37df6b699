/*
 * Covers QQ and WeChat sign-in on NewLoginActivity against the stub server. It checks where the
 * result lands: AppDisposition.userData, DouApplication's user, the is_vip preference and the name
 * on HomeActivity's mine page. WeChat answers are built with the WeChat SDK's own channel, so
 * WXEntryActivity receives an intent in the SDK's format. Where the name is checked, HomeActivity
 * is created before signing in so its mine page can be read afterwards. Other tests cover the
 * agreement gate, a server error, the agreement links and the member flags.
 */
package com.alsarix.doutu.ui

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.TextView
import cn.torretia.newmymvpkotlin.data.logindata.BinderUserData
import com.alsarix.doutu.DouApplication
import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.app
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.waitUntil
import com.alsarix.doutu.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.thl.doutuframe.config.PreferenceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Signing in with QQ or WeChat on NewLoginActivity. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Both sign-in buttons check this box before doing anything else.
     */
    private fun openLogin(agree: Boolean) = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        .also { it.binding!!.cbIsAgreement.isChecked = agree }

    /** The intent WeChat sends back to the app after an auth request, built by the SDK's own channel. */
    private fun weChatAnswer(code: String): Intent {
        // Only the code differs between tests, and it decides which answer the stub server gives:
        // a named user, a new user or an error.
        val resp = SendAuth.Resp().apply { this.code = code; errCode = 0; state = "doutu_login" }
        // The SDK starts an activity aimed at WXEntryActivity. Robolectric records that intent
        // instead of running it, so it is taken back from the application's queue.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXEntryActivity::class.java.name
            bundle = Bundle().also { resp.toBundle(it) }
        })
        return shadowOf(app).nextStartedActivity.putExtra("wx_token_key", "com.tencent.mm.openapi.token")
    }

    @Test
    fun qqSignsInOnlyAfterAgreementThenStoresUserTellsMinePageAndCloses() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val login = openLogin(false)
        // With the box unchecked, both taps are refused with the same toast, so exactly two toasts
        // show.
        login.binding!!.llQQLogo.performClick()
        login.binding!!.llWxLogo.performClick()
        assertEquals("请阅读并同意隐私协议和用户协议", ShadowToast.getTextOfLatestToast())
        assertEquals(2, ShadowToast.shownToastCount())
        // The condition already holds, so this only gives waitUntil its turn before the
        // not-signed-in check.
        waitUntil { true }
        assertFalse(AppDisposition.userData.isLogin)

        login.binding!!.cbIsAgreement.isChecked = true
        login.binding!!.llQQLogo.performClick()
        // The login screen finishes itself after a successful sign-in, which is the signal to read
        // the stored state.
        waitUntil { login.isFinishing }
        assertTrue(AppDisposition.userData.isLogin)
        assertTrue(AppDisposition.userData.token.isNotEmpty())
        assertTrue(DouApplication.mContext.isLogins())
        // AppDisposition and the application hold the same user object, which is checked by
        // identity.
        assertSame(AppDisposition.userData, DouApplication.mContext.mUser)
        // A new user's name comes from the sign-in: its type and new id.
        assertEquals("QQ用户4", home.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun weChatSendsAuthRequestAndItsAnswerSignsInTheSameWay() {
        // A package named com.tencent.mm with a signature is installed so that the tap can send
        // its auth request to it.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            applicationInfo = ApplicationInfo().apply { packageName = "com.tencent.mm" }
            signatures = arrayOf(Signature("00"))
        })
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val login = openLogin(true)
        login.binding!!.llWxLogo.performClick()
        val req = shadowOf(app).nextStartedActivity
        assertEquals("com.tencent.mm", req.component!!.packageName)
        assertEquals("snsapi_userinfo", req.getStringExtra("_wxapi_sendauth_req_scope"))

        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("wx_user_1")).setup().get()
        // WXEntryActivity finishes as soon as it has passed the answer on.
        assertTrue(entry.isFinishing)
        waitUntil { login.isFinishing }
        // This user has no name: the mine page shows the phone.
        assertEquals("13900000001", home.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun newWeChatUserSeesTheNameTheSignInGives() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val login = openLogin(true)
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("new_wx_code")).setup()
        waitUntil { login.isFinishing }
        assertEquals("微信用户4", home.findViewById<TextView>(R.id.tvUserName).text.toString())
    }

    @Test
    fun serverErrorShowsItsMessageAndTheScreenStays() {
        val login = openLogin(true)
        // An empty code makes the server answer with an error message. It is toasted, and the
        // login screen stays open and signed out.
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("")).setup()
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录信息不完整" }
        assertFalse(login.isFinishing)
        assertFalse(AppDisposition.userData.isLogin)
    }

    @Test
    fun agreementLinksOpenWebViewWithUrlAndTitle() {
        val text = openLogin(false).binding!!.tvAgreement.text as Spanned
        // The agreement text holds two clickable spans, the user agreement first and then the
        // privacy policy.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java)
        val opened = spans.map { span ->
            span.onClick(TextView(app))
            shadowOf(app).nextStartedActivity
        }
        assertEquals(listOf("用户协议", "隐私协议"), opened.map { it.extras!!.getString("1") })
        assertEquals("http://www.agreement-host.example/user-agreement.html", opened[0].extras!!.getString("0"))
        assertEquals("http://www.agreement-host.example/privacy-policy.html", opened[1].extras!!.getString("0"))

        // Building WebViewActivity from the privacy intent shows that title in the title bar and
        // loads that URL.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened[1]).setup().get()
        assertEquals("隐私协议", page.findViewById<TextView>(R.id.pub_title_text).text.toString())
        assertEquals(opened[1].extras!!.getString("0"), shadowOf(page.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun memberStatusAgreesWithIsVipAfterSignIn() {
        val login = openLogin(true)
        // The presenter is called directly with a QQ user whose stub answer is a member. isVip,
        // status "2" and is_vip 1 must then all agree.
        login.presenter.startGetData(BinderUserData(type = "qq", openId = "qq_vip_user"), false)
        waitUntil { AppDisposition.userData.isLogin }
        assertTrue(AppDisposition.userData.isVip)
        assertEquals("2", DouApplication.mContext.mUser.status)
        assertEquals(1, PreferenceConfig.getKeyValue("is_vip", Integer::class.java))
    }
}
