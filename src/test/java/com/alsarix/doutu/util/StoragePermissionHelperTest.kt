/*
 * Robolectric tests walk StoragePermissionHelper's all-files-access flow on a host activity that
 * records each callback in events. request grants at once when access is held; otherwise it shows
 * an explanation dialog whose confirm starts the all-files settings page for a result. The host's
 * onActivityResult passes that return back to the helper, which reports granted or shows a dialog
 * leading to the app details page. setAllFilesAccess sets the access the helper sees before and
 * after that round trip.
 */
package com.alsarix.doutu.util

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.alsarix.doutu.setAllFilesAccess
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StoragePermissionHelperTest {

    /** A screen that forwards its activity results to the helper, as the helper asks of its host. */
    class HostActivity : AppCompatActivity() {
        val events = mutableListOf<String>()
        /**
         * Built in a field initializer, so the helper is bound to the activity before onCreate
         * runs.
         */
        val helper: StoragePermissionHelper = StoragePermissionHelper.with(this).setDesc("保存图片需要存储权限")
            .setCallback(object : StoragePermissionHelper.PermissionCallback {
                override fun onGranted() { events += "granted" }
                override fun onDenied() { events += "denied" }
            })

        override fun onCreate(savedInstanceState: Bundle?) {
            // AppCompatActivity refuses to create without an AppCompat theme, so one is set before
            // super.onCreate.
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
            super.onCreate(savedInstanceState)
        }

        @Deprecated("forwarded as the helper needs")
        override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
            super.onActivityResult(requestCode, resultCode, data)
            // Forwarding here is how the helper learns that the settings page has returned.
            helper.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * JUnit makes a new instance for each test method, so every test gets a fresh host and an
     * empty events list.
     */
    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()

    private fun press(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** request(), confirm, and come back from the all-files page with or without access. */
    private fun confirmAndReturn(allowed: Boolean) {
        setAllFilesAccess(false)
        activity.helper.request()
        press(DialogInterface.BUTTON_POSITIVE)
        val forResult = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, forResult.intent.action)
        setAllFilesAccess(allowed)
        // Both tests return RESULT_OK, so the outcome depends on the access set just before.
        shadowOf(activity).receiveResult(forResult.intent, Activity.RESULT_OK, null)
    }

    @Test
    fun confirmAndAccessGivenReportsGranted() {
        confirmAndReturn(true)
        assertEquals(listOf("granted"), activity.events)
    }

    @Test
    fun accessHeldGrantsAtOnceWithoutDialog() {
        setAllFilesAccess(true)
        activity.helper.request()
        assertEquals(listOf("granted"), activity.events)
        assertEquals(null, ShadowDialog.getLatestDialog())
    }

    @Test
    fun noAccessOnReturnOffersSettingsPage() {
        confirmAndReturn(false)
        press(DialogInterface.BUTTON_POSITIVE)
        val settings = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        assertEquals("package:" + activity.packageName, settings.dataString)
        // Neither callback fires while the user is sent to the app details page.
        assertEquals(emptyList<String>(), activity.events)
    }

    @Test
    fun cancelOnExplanationReportsDenied() {
        setAllFilesAccess(false)
        activity.helper.request()
        press(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(listOf("denied"), activity.events)
    }
}
