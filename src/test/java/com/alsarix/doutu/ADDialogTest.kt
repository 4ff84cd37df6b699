/*
 * Checks the advert gate dialog inside a Robolectric activity. The OK control reports true to the
 * callback set through setMyCall and leaves the dialog open. The other control closes it without
 * calling back, here with an advert at the "finishmulti" location present. The After step empties
 * the static AdvertUtils.adverts so that advert does not carry into later tests.
 */
package com.alsarix.doutu

import androidx.appcompat.app.AppCompatActivity
import cn.torretia.newmymvpkotlin.myinterface.TFInterfaceCustom
import com.alsarix.doutu.dialog.ADDialog
import com.thl.thl_advertlibrary.network.bean.AdvertModel
import com.thl.thl_advertlibrary.utils.AdvertUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ADDialogTest {
    @After
    fun clearAdverts() = AdvertUtils.adverts.clear()

    @Test
    fun okCallsBackAndCloseDismissesAfterInterstitial() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val answers = mutableListOf<Boolean>()
        val dialog = ADDialog(activity, "视频转GIF")
        dialog.setExit(true, false).show()
        // Each answer the dialog reports is appended to answers, so the list's size counts the
        // callbacks.
        dialog.setMyCall(TFInterfaceCustom { answers.add(it) })
        assertEquals("视频转GIF", dialog.binding.tvCETitle.text.toString())

        dialog.binding.tvCEOk.performClick()
        assertEquals(listOf(true), answers)
        assertTrue("OK leaves closing to the callback", dialog.isShowing)

        AdvertUtils.adverts.add(AdvertModel().apply { setAdvert_location("finishmulti") })
        dialog.binding.tvCEBreak.performClick()
        assertFalse(dialog.isShowing)
        assertEquals(1, answers.size)
    }
}
