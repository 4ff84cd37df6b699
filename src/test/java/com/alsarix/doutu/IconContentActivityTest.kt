/*
 * Opens the icon list screen with a ChangeIconData built from a title and icon type names, which
 * the stub server serves. Icons of all the given types must be merged into one list under that
 * title. A type that fails to load must still let the other types show. Tapping back must finish
 * the screen.
 */
package com.alsarix.doutu

import android.content.Intent
import android.widget.TextView
import com.alsarix.doutu.data.publicdata.ChangeIconData
import com.alsarix.doutu.ui.IconContentActivity
import com.alsarix.doutu.util.MyBundleData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class IconContentActivityTest {
    @get:Rule
    val stub = StubServerRule()

    /** Opens the screen for these icon types and returns it once its list is shown. */
    private fun open(vararg types: String): IconContentActivity {
        val data = ChangeIconData("推荐图标", types.map { ChangeIconData.PicType(it) })
        val intent = Intent(RuntimeEnvironment.getApplication(), IconContentActivity::class.java)
            .putExtras(MyBundleData.setKeyData(data, 0))
        val activity = Robolectric.buildActivity(IconContentActivity::class.java, intent).setup().get()
        // The list is loaded from the server, so the helper waits until its adapter is set before
        // returning.
        waitUntil { activity.getBinding().itemContent.adapter != null }
        return activity
    }

    @Test
    fun showsIconsOfEveryTypeInOneList() {
        val activity = open("卡通", "简约")
        assertEquals("推荐图标", activity.getBinding().ivTitle.text.toString())
        val list = activity.getBinding().itemContent
        assertEquals(3, list.adapter!!.itemCount)
        // Measuring and laying out the RecyclerView in a 1080x1920 area makes it bind child views
        // whose titles can then be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvItemTitle).text.toString() }
        assertEquals(setOf("卡通图标一", "卡通图标二", "简约黑白"), titles.toSet())

        tapOnScreen(activity.getBinding().ivBack)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun failedTypeStillLetsOthersShow() {
        val activity = open("无此类型", "复古")
        assertEquals(1, activity.getBinding().itemContent.adapter!!.itemCount)
    }
}
