/*
 * Opens ChangeIconActivity from HomeActivity's icon tab and waits for the groups loaded from the
 * stub server. It then opens each group's IconContentActivity and reads its titles. Each activity
 * is built from the intent the previous page started, so the path follows the app's own
 * navigation. The second test stops the server first and expects a toast and no adapter at all.
 */
package com.alsarix.doutu.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alsarix.doutu.R
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.layOutScreen
import com.alsarix.doutu.shownTexts
import com.alsarix.doutu.tapOnScreen
import com.alsarix.doutu.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The change-icon page, from HomeActivity's tab to a group's icon sets. */
@RunWith(RobolectricTestRunner::class)
class ChangeIconActivityTest {
    @get:Rule
    val stub = StubServerRule()

    private fun openFromHome(): ChangeIconActivity {
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        tapOnScreen(home.findViewById(R.id.home_tab_icon))
        // The home tab tap must start ChangeIconActivity, since the page is built from whatever
        // intent Home started next.
        return Robolectric.buildActivity(ChangeIconActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
    }

    /** Taps the group at position and returns the title and the icon-set titles of the page it opens. */
    private fun openGroup(page: ChangeIconActivity, position: Int): List<String> {
        tapOnScreen(page.getBinding().itemContent.getChildAt(position))
        val icons = Robolectric.buildActivity(IconContentActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val list = icons.getBinding().itemContent
        // The adapter is set only after loading finishes. layOutScreen then creates the rows whose
        // titles are read.
        waitUntil { list.adapter != null }
        layOutScreen(icons.window.decorView)
        // The set titles are sorted so the check does not depend on row order, while the page
        // title stays first in the list.
        return listOf(icons.getBinding().ivTitle.text.toString()) +
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvItemTitle).text.toString() }.sorted()
    }

    @Test
    fun groupsFromTheServerOpenTheirOwnIconSets() {
        val page = openFromHome()
        val groups: RecyclerView = page.getBinding().itemContent
        // The stub server answers with two groups. Layout runs only after they arrive, so
        // shownTexts has rows to read.
        waitUntil { groups.adapter?.itemCount == 2 }
        layOutScreen(page.window.decorView)
        assertEquals(listOf("趣味卡通：卡通", "简约复古：简约、复古"), shownTexts(groups))
        assertEquals(listOf("趣味卡通", "卡通图标一", "卡通图标二"), openGroup(page, 0))
        assertEquals(listOf("简约复古", "复古胶片", "简约黑白"), openGroup(page, 1))
    }

    @Test
    fun serverDownShowsWhyAndNoGroups() {
        // With the server stopped before the page opens, the group request fails. The page shows a
        // toast and never sets an adapter.
        stub.server.stop()
        val page = openFromHome()
        waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(null, page.getBinding().itemContent.adapter)
    }
}
