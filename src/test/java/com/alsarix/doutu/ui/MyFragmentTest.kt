/*
 * Checks MyFragment inside HomeActivity. Signed-out rows lead to NewLoginActivity and VipDialog,
 * and a VIP user's name and expiry appear after the server's VIP reply. Quitting and cancelling
 * the account both go through CancelExitDialog and return the page to its signed-out label.
 * signInAs seeds the user, and AppDisposition and the is_vip preference are read back to check
 * that the page and the stored state agree.
 */
package com.alsarix.doutu.ui

import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.app
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.databinding.FragmentMineBinding
import com.alsarix.doutu.dialog.CancelExitDialog
import com.alsarix.doutu.signInAs
import com.alsarix.doutu.ui.fragment.MyFragment
import com.alsarix.doutu.waitUntil
import com.thl.doutuframe.config.PreferenceConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The mine page. */
@RunWith(RobolectricTestRunner::class)
class MyFragmentTest {
    @get:Rule
    val stub = StubServerRule()

    private fun mine(): FragmentMineBinding {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The fragment's existing view is bound again, giving access to the same views the
        // fragment shows.
        return FragmentMineBinding.bind(home.supportFragmentManager.fragments.first { it is MyFragment }.requireView())
    }

    /**
     * Each call removes one started activity from the queue and returns its class name, or null
     * when nothing was started.
     */
    private fun next() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun signedOutRowsOpenSignInAndVip() {
        val b = mine()
        assertEquals("立即登录", b.tvUserName.text.toString())
        b.userContent.performClick()
        assertEquals(NewLoginActivity::class.java.name, next())
        b.ivVip.performClick()
        assertEquals(VipDialog::class.java.name, next())
    }

    @Test
    fun showsTheVipUserWhenToldThenQuitRefreshes() {
        val b = mine()
        // The user is signed in after the page already exists, so the name shown comes from the
        // refresh that follows.
        signInAs("token_vip", "会员小明", "13800000000", "", false)
        // Reads the VIP state from the server, then tells the mine page.
        AppDisposition.getVipTimes()
        waitUntil { b.tvUserNameTime.text.toString() == "会员有效期：2099-12-31" }
        assertEquals("会员小明", b.tvUserName.text.toString())
        assertEquals("2", AppDisposition.userData.status)
        assertEquals(1, PreferenceConfig.getKeyValue("is_vip", Integer::class.java))
        b.userContent.performClick()
        // A signed-in user's row starts nothing.
        assertNull(next())

        b.llSetting.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CancelExitDialog
        assertEquals(app.getString(R.string.isexitToast), dialog.binding.tvCETitle.text.toString())
        // Confirming the quit signs the user out, resets is_vip to 0 and brings back the
        // signed-out label.
        dialog.binding.tvCEOk.performClick()
        waitUntil { b.tvUserName.text.toString() == "立即登录" }
        assertFalse(AppDisposition.userData.isLogin)
        assertEquals(0, PreferenceConfig.getKeyValue("is_vip", Integer::class.java))
    }

    @Test
    fun cancelAccountRefreshes() {
        // Here the user is signed in before the page is built and has an empty name, so the phone
        // number shows at once.
        signInAs("token_user", "", "13900000001", "", false)
        val b = mine()
        assertEquals("13900000001", b.tvUserName.text.toString())
        b.llCancelSecretPrivacy.performClick()
        val dialog = ShadowDialog.getLatestDialog() as CancelExitDialog
        assertEquals(app.getString(R.string.iscancelToast), dialog.binding.tvCETitle.text.toString())
        dialog.binding.tvCEOk.performClick()
        // The cancel request finishes in the background, so the test waits for the sign-out before
        // reading the label.
        waitUntil { !AppDisposition.userData.isLogin }
        assertEquals("立即登录", b.tvUserName.text.toString())
    }
}
