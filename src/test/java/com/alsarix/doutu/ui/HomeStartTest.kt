/*
 * Waits in two steps, first for items in the grid and then for every laid-out row's image, so the
 * printed texts and the saved PNG reflect a loaded screen.
 */
package com.alsarix.doutu.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.layOutScreen
import com.alsarix.doutu.shownTexts
import com.alsarix.doutu.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start command: starts the stub server, launches
 * HomeActivity (the DIY tab with its grid from the server), prints the texts on screen and writes
 * target/home-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HomeStartTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun homeShowsTheDiyGrid() {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val grid = home.findViewById<RecyclerView>(R.id.recycler_view)
        waitUntil { (grid.adapter?.itemCount ?: 0) > 0 }
        waitUntil {
            (0 until grid.childCount).all { grid.getChildAt(it).findViewById<ImageView>(R.id.iv_emoji)?.let { iv -> iv.drawable != null } ?: true }
        }
        val root = home.window.decorView
        layOutScreen(root)
        val shown = shownTexts(root)
        println("Screen texts: $shown")
        assertTrue(shown.containsAll(listOf("视频制作GIF", "更多表情模板 >", "DIY", "换图标", "我的")))
        assertTrue(grid.isShown)

        // The canvas is a fixed 1080 by 1920 ARGB bitmap, and anything the decor view draws
        // outside it is clipped.
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test's working directory. The target folder must
        // already exist, because outputStream does not create parent folders.
        val png = File("target/home-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${png.absolutePath}")
    }
}
