package com.alsarix.doutu.ui

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.dialog.ADDialog
import com.alsarix.doutu.tapOnScreen
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * On both makers nothing lies over the app's own title bar, so a finger reaches 生成 (a
 * signed-out user gets the ad gate, whose close shows) and back.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MakersTitleBarTest {
    @get:Rule
    val stub = StubServerRule()

    private fun generateCloseTheGateAndGoBack(maker: Activity) {
        tapOnScreen(maker.findViewById(R.id.pub_title_menu))
        val gate = ShadowDialog.getLatestDialog() as ADDialog
        assertTrue(gate.isShowing)
        tapOnScreen(gate.binding.tvCEBreak)
        assertFalse(gate.isShowing)
        tapOnScreen(maker.findViewById(R.id.pub_title_back))
        assertTrue(maker.isFinishing)
    }

    @Test
    fun textMaker() {
        MakeEmojiActivity.GIF = 3
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        MakeEmojiActivity.openActivity(host, localBean("e1", tiePng("m.png"), 0))
        generateCloseTheGateAndGoBack(
            Robolectric.buildActivity(MakeEmojiActivity::class.java, shadowOf(host).nextStartedActivity).setup().get())
    }

    @Test
    fun stickerMaker() = generateCloseTheGateAndGoBack(openTie(localBean("e1", tiePng("t.png"), 0)))
}
