/*
 * Drives the quit and cancel-account dialog against the stub server that StubServerRule starts.
 * open signs a user in with the given token, shows the dialog in exit mode (true) or
 * account-cancel mode (false), and records callback answers. OK shows a loading dialog; a server
 * success then signs the user out and closes both dialogs. A refused token leaves the user signed
 * in, shows a toast and gives no callback. The other control only closes the dialog.
 */
package com.alsarix.doutu

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.dialog.CancelExitDialog
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.alsarix.doutu.util.DialogManagerTool
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class CancelExitDialogTest {
    @get:Rule
    val stub = StubServerRule()
    private val answers = mutableListOf<Boolean>()

    @After
    fun tearDown() = DialogManagerTool.dismissLoadingDialog()

    private fun open(token: String, exit: Boolean): CancelExitDialog {
        // The rule's freshAppState has already reset the static user data, and this line then
        // signs in with the chosen token.
        AppDisposition.userData.apply { this.token = token; isLogin = true; userName = "小明" }
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = CancelExitDialog(activity)
        dialog.setExit(exit, false).show()
        dialog.setMyCall(TFInterfaceCustom { answers.add(it) })
        return dialog
    }

    @Test
    fun quitClearsSignInAfterServerAnswers() {
        val dialog = open("token_user", true)
        assertEquals(dialog.context.getString(R.string.isexitToast), dialog.binding.tvCETitle.text.toString())
        dialog.binding.tvCEOk.performClick()
        val loading = ShadowDialog.getLatestDialog()
        assertTrue(loading.isShowing)

        // The server answer arrives on another thread, so waitUntil pumps the main looper until
        // the callback fires. The extra idle runs any work still queued there before the dialogs
        // are checked.
        waitUntil { answers.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(true), answers)
        assertFalse(loading.isShowing)
        assertFalse(dialog.isShowing)
        assertFalse(DouApplication.mContext.isLogins())
        assertEquals("", AppDisposition.userData.token)
    }

    @Test
    fun cancelRemovesAccountOnServer() {
        val dialog = open("token_user", false)
        assertEquals(dialog.context.getString(R.string.iscancelToast), dialog.binding.tvCETitle.text.toString())
        dialog.binding.tvCEOk.performClick()
        waitUntil { answers.isNotEmpty() }
        assertFalse(AppDisposition.userData.isLogin)

        // The test then asks the server for this token's user info and gets code 401, so the
        // account is gone on the server and not only cleared locally.
        val map = PublicApiConst.getBaseHaMap().apply { put("token", "token_user") }
        val info = PublicRetrofitManager.getApiRequest().getUserInfo(PublicApiConst.getRequestBody(map)).execute().body()!!
        assertEquals(401, info.code)
    }

    @Test
    fun refusedQuitKeepsSignInAndShowsMessage() {
        // The stub server is expected to refuse the token no_such_token, so the quit fails.
        val dialog = open("no_such_token", true)
        dialog.binding.tvCEOk.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast())
        assertTrue(AppDisposition.userData.isLogin)
        assertTrue(dialog.isShowing)
        assertTrue(answers.isEmpty())
    }

    @Test
    fun otherControlJustCloses() {
        val dialog = open("token_user", true)
        dialog.binding.tvCEBreak.performClick()
        assertFalse(dialog.isShowing)
        assertTrue(AppDisposition.userData.isLogin)
    }
}
