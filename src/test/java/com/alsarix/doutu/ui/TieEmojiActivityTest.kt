/*
 * Tests TieEmojiActivity, where a sticker picked from server categories is placed on a picture,
 * moved by touch, given text and composed into a saved image. The top-level helpers build the
 * inputs, and the other tests in this package and the helper tests use them too. tiePng writes a
 * blue PNG, tieGif copies the stub server's GIF and localBean wraps a path in a type-1 bean.
 * openTie opens the screen through openActivity, and waitComposed waits for the share dialog that
 * follows composing. The tests cover the ad gate and the cases that skip it, failed server
 * answers, and the rows saved with LitePal.
 */
package com.alsarix.doutu.ui

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.custom.ShareEmojiDialog
import com.alsarix.doutu.dialog.ADDialog
import com.alsarix.doutu.util.AdPreferenceManager
import com.alsarix.doutu.waitUntil
import com.thl.doutuframe.bean.EmojiBean
import com.thl.doutuframe.bean.EmojiMakeBean
import com.thl.encodeutls.BitmapUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.litepal.LitePal
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

/** A solid blue PNG in the app's cache folder. */
fun tiePng(name: String): String {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // Blue has a red channel of 0, so any pixel with high red in the output must come from what
    // was drawn on top.
    val bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file.path
}

/** The stub server's animated GIF, copied to the app's cache folder. */
fun tieGif(name: String): String {
    val file = File(RuntimeEnvironment.getApplication().cacheDir, name)
    // The GIF is read from StubServer's classpath resources. If it is missing, the !! fails with a
    // NullPointerException.
    StubServer::class.java.getResourceAsStream("/stubserver/files/emoji_dance.gif")!!.use { i -> file.outputStream().use { i.copyTo(it) } }
    return file.path
}

fun localBean(id: String, path: String, gif: Int) = EmojiBean().apply {
    // setGif sets the flag that the screens read back through isGif: 0 for a still picture, 1 for
    // an animated one.
    f_Id = id; f_Type = 1; f_Title = "自定义文字"; localPath = path; setGif(gif)
}

/** Opens TieEmojiActivity the way the app does, through openActivity from another screen. */
fun openTie(bean: EmojiBean): TieEmojiActivity {
    val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    TieEmojiActivity.openActivity(host, bean)
    // The host only records the intent, so the screen is built from that intent.
    return Robolectric.buildActivity(TieEmojiActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
}

/** Waits for the share dialog; composing runs in the background (slow on a busy machine). */
fun waitComposed() = waitUntil(30) { ShadowDialog.getLatestDialog() is ShareEmojiDialog }

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TieEmojiActivityTest {
    @get:Rule
    val stub = StubServerRule()

    /**
     * Expects no ad gate: it taps the title menu, waits for composing and returns the path saved
     * on the screen's bean.
     */
    private fun generate(a: TieEmojiActivity): String {
        a.findViewById<View>(R.id.pub_title_menu).performClick()
        waitComposed()
        return a.dataBean.localPath
    }

    private fun drag(v: View, x: Float, y: Float) {
        // The sticker moves by the distance from the down point at (10,10) to (x,y), so a drag to
        // (40,30) gives translationX 30.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, x, y, 0))
        v.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun stickerOnPictureIsComposedSavedAndShared() {
        val a = openTie(localBean("tie-png", tiePng("src.png"), 0))
        val grid = a.findViewById<View>(R.id.recycler_view)
        // The style tab shows the sticker grid and the color tab hides it again.
        a.findViewById<View>(R.id.main_rb_style).performClick()
        assertEquals(View.VISIBLE, grid.visibility)
        a.findViewById<View>(R.id.main_rb_color).performClick()
        assertEquals(View.GONE, grid.visibility)
        val types = a.findViewById<RecyclerView>(R.id.type_list)
        // The stub server lists two categories, and the first one, whose title is checked, holds
        // one sticker.
        waitUntil { types.childCount == 2 }
        assertEquals("天气", types.getChildAt(0).findViewById<TextView>(R.id.tv_title).text.toString())
        types.getChildAt(0).performClick()
        val stickers = a.findViewById<RecyclerView>(R.id.tietu_list)
        waitUntil { stickers.childCount == 1 }
        val sticker = a.findViewById<ImageView>(R.id.tv_input_content)
        stickers.getChildAt(0).performClick()
        // The sticker image loads asynchronously into tv_input_content.
        waitUntil { sticker.drawable != null }
        assertEquals(View.VISIBLE, sticker.visibility)
        drag(a.findViewById(R.id.rl_content), 40f, 30f)
        assertEquals(30f, sticker.translationX, 0.1f)
        // tie_tu hides the sticker, and tapping the sticker again shows it before the text is
        // typed.
        a.findViewById<View>(R.id.tie_tu).performClick()
        assertEquals(View.GONE, sticker.visibility)
        stickers.getChildAt(0).performClick()
        a.findViewById<EditText>(R.id.et_input_content).setText("白云")

        a.findViewById<View>(R.id.pub_title_menu).performClick()
        (ShadowDialog.getLatestDialog() as ADDialog).binding.tvCEOk.performClick()
        waitComposed()
        val path = a.dataBean.localPath
        assertTrue(path.endsWith(".jpg"))
        // Composing stores a row with the bean's id, the output path and the typed text as its
        // title.
        assertNotNull(LitePal.where("F_Id=? and localPath=? and F_Title=?", "tie-png", path, "白云").findFirst(EmojiMakeBean::class.java))
        val out = BitmapFactory.decodeFile(path)
        // Counts pixels with red above 200 over the whole image. The source has red 0, so more
        // than 100 such pixels means the sticker and text were drawn.
        val white = (0 until out.width * out.height).count { Color.red(out.getPixel(it % out.width, it / out.width)) > 200 }
        assertTrue("sticker drawn on the picture", white > 100)
        assertTrue(AdPreferenceManager(a).hasWatchedAdFeature4())
    }

    /** A refused request (no data) or an HTTP error leaves the lists as they were and says why. */
    @Test
    fun failedAnswersLeaveTheListsAndSayWhy() {
        val a = openTie(localBean("tie-fail", tiePng("fail.png"), 0))
        val types = a.findViewById<RecyclerView>(R.id.type_list)
        waitUntil { types.childCount == 2 }
        // failWith makes the following answers fail. A 200 whose body has code 400 gets its
        // message toasted, and the sticker list stays empty.
        stub.failWith(200, """{"code":400,"message":"参数错误"}""")
        types.getChildAt(0).performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "参数错误" }
        assertEquals(0, a.findViewById<RecyclerView>(R.id.tietu_list).childCount)

        // An HTTP 500 with an empty body fails the category request of a newly opened screen. The
        // status reason is toasted and no adapter is set.
        stub.failWith(500, "")
        val b = openTie(localBean("tie-fail", tiePng("fail.png"), 0))
        waitUntil { ShadowToast.getTextOfLatestToast() == "Internal Server Error" }
        assertNull(b.findViewById<RecyclerView>(R.id.type_list).adapter)
    }

    @Test
    fun watchedFlagSkipsDialogAndGifStaysAnimated() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // With the watched flag set in advance, tapping the menu composes at once.
        AdPreferenceManager(RuntimeEnvironment.getApplication()).setHasWatchedAdFeature4(true)
        val a = openTie(localBean("tie-gif", tieGif("src.gif"), 1))
        val path = generate(a)
        assertFalse(ShadowDialog.getShownDialogs().any { it is ADDialog })
        // A GIF source gives a .gif output that BitmapUtils still detects as a GIF, and its row is
        // stored with gif=1.
        assertTrue(path.endsWith(".gif") && BitmapUtils.isGif(path))
        assertNotNull(LitePal.where("F_Id=? and localPath=? and gif=1", "tie-gif", path).findFirst(EmojiMakeBean::class.java))
    }

    @Test
    fun memberComposesWithoutAdDialog() {
        // userData is shared state, set directly here, and a signed-in member skips the gate as
        // well.
        AppDisposition.userData.isLogin = true
        AppDisposition.userData.isVip = true
        val a = openTie(localBean("tie-vip", tiePng("vip.png"), 0))
        generate(a)
        assertFalse(ShadowDialog.getShownDialogs().any { it is ADDialog })
    }
}
