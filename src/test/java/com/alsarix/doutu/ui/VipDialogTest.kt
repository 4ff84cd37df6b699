/*
 * Robolectric tests drive the VIP screen against the server that StubServerRule serves. They cover
 * the header for signed-out and signed-in users, the plan card filled from the server's plan list,
 * the pay-channel boxes, the agreement check before paying, a refused order and the ad button.
 * Every test builds the screen through openVip, which blocks until the plan title has text, so
 * plan assertions run only after the plan answer is bound. Tests that need a user call signInAs
 * before building any activity, so each screen reads the signed-in state when it is created.
 */
package com.alsarix.doutu.ui

import android.graphics.Color
import android.widget.TextView
import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.app
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.databinding.ItemVipBinding
import com.alsarix.doutu.layOutScreen
import com.alsarix.doutu.shownTexts
import com.alsarix.doutu.tapOnScreen
import com.alsarix.doutu.signInAs
import com.alsarix.doutu.util.AdPreferenceManager
import com.alsarix.doutu.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The VIP page: header, plans from the server, pay channel, pay and the ad. */
@RunWith(RobolectricTestRunner::class)
class VipDialogTest {
    /**
     * Serves the plan, order and sign-in answers the tests read; as a JUnit rule it wraps every
     * test method.
     */
    @get:Rule
    val stub = StubServerRule()

    /**
     * Builds the screen through create, start and resume, then waits, because the plan title is
     * filled only once the plan answer arrives; an empty title means the list is not bound yet.
     */
    private fun openVip() = Robolectric.buildActivity(VipDialog::class.java).setup().get()
        .also { vip -> waitUntil { vip.binding!!.tvItemTitle.text.isNotEmpty() } }

    @Test
    fun signedOutHeaderOpensSignInAndPayAsksForSignInFirst() {
        val vip = openVip()
        assertEquals("立即登录", vip.binding!!.tvUserName.text.toString())
        assertEquals("当前暂未开通会员", vip.binding!!.tvUserNameTime.text.toString())
        vip.binding!!.tvUserName.performClick()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // With the agreement box unticked the pay tap only toasts, so the agreement check runs
        // before the sign-in check.
        vip.binding!!.tvOkPay.performClick()
        assertEquals("请阅读并同意会员服务协议", ShadowToast.getTextOfLatestToast())
        vip.binding!!.cbVip.isChecked = true
        vip.binding!!.tvOkPay.performClick()
        assertEquals("需要登录才能支付哦", ShadowToast.getTextOfLatestToast())
        assertEquals(NewLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun plansFillTheCardChannelsSwitchAndPayEndsUnpaid() {
        // A non-VIP user whose phone number the header then shows in place of the sign-in prompt.
        signInAs("token_user", "", "13900000001", "", false)
        // HomeActivity is built first so the test can read its status line at the end and see that
        // the unpaid attempt left it unchanged.
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val vip = openVip()
        val b = vip.binding!!
        assertEquals("13900000001", b.tvUserName.text.toString())
        assertEquals("永久会员", b.tvItemTitle.text.toString())
        assertEquals("¥68", b.tvItemMoney.text.toString())
        assertEquals("¥ 198", b.tvItemOldMoney.text.toString())
        assertEquals(1, b.rvVipList.adapter!!.itemCount)

        // Tapping either a channel's row or its label ticks that channel and clears the other, so
        // one box stays ticked.
        b.LLAliPay.performClick()
        assertTrue(b.cbAliPay.isChecked)
        assertFalse(b.cbWxPay.isChecked)
        b.tvWxPay.performClick()
        assertTrue(b.cbWxPay.isChecked)
        assertFalse(b.cbAliPay.isChecked)

        b.constraintLayout.performClick()
        b.cbVip.isChecked = true
        b.tvOkPay.performClick()
        // Paying finishes the screen asynchronously, so the toast is read only after isFinishing
        // turns true.
        waitUntil { vip.isFinishing }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        // The billing stand-in never pays: the user stays without VIP.
        assertFalse(AppDisposition.userData.isVip)
        assertEquals("当前暂未开通会员", home.findViewById<TextView>(R.id.tvUserNameTime).text.toString())
    }

    /** The page reads dark on light, untitled, with WeChat ticked, and back shows. */
    @Test
    fun signedInNonMemberReadsStatusPlanAndWeChatThenGoesBack() {
        signInAs("token_user", "", "13900000001", "", false)
        val vip = openVip()
        val b = vip.binding!!
        assertEquals("当前暂未开通会员", b.tvUserNameTime.text.toString())
        assertTrue(b.cbWxPay.isChecked)
        // The app name among the window's shown texts would mean a title is displayed.
        assertFalse(shownTexts(vip.window.decorView).contains(app.getString(R.string.app_name)))
        // Measures and lays out the whole window so the RecyclerView creates its rows and
        // tapOnScreen has real bounds to hit.
        layOutScreen(vip.window.decorView)
        val plan = ItemVipBinding.bind(b.rvVipList.getChildAt(0))
        // Luminance under 0.3 means dark text (black is 0, white is 1); the header status is
        // checked again after the plan tap to show it stays dark.
        assertTrue(Color.luminance(plan.tvItemTitle.currentTextColor) < 0.3f)
        tapOnScreen(plan.root)
        assertTrue(Color.luminance(b.tvUserNameTime.currentTextColor) < 0.3f)
        tapOnScreen(b.ivBack)
        assertTrue(vip.isFinishing)
    }

    @Test
    fun orderRefusedByTheServerShowsItsMessageAndStays() {
        // This token makes the server refuse the order; the screen must show the server's message
        // and stay open.
        signInAs("token_gone", "x", "", "", false)
        val vip = openVip()
        vip.binding!!.cbVip.isChecked = true
        // The Ali pay button also goes through the agreement check, so the box is ticked first.
        vip.binding!!.tvOkPayAli.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "登录已失效，请重新登录" }
        assertFalse(vip.isFinishing)
    }

    @Test
    fun watchingTheAdUnlocksFeature5AndCloses() {
        val vip = openVip()
        // No sign-in is needed: the ad button sets the feature-5 flag in AdPreferenceManager and
        // closes the page.
        vip.binding!!.tvAD.performClick()
        assertTrue(AdPreferenceManager(app).hasWatchedAdFeature5())
        assertTrue(vip.isFinishing)
    }
}
