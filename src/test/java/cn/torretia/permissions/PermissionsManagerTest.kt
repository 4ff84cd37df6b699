/*
 * Drives the permission manager under Robolectric. Each test requests a list, starts the activity
 * the manager launched, answers the system request or clicks a dialog button, and checks the
 * Boolean the callback stored. The tests cover granting, refusal followed by a second request for
 * the same list, the settings round trip, the separate explanation dialog, the storage list with
 * all-files access, and the cases where no activity starts. The result is kept in one field that
 * each callback overwrites.
 */
package cn.torretia.permissions

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.RECORD_AUDIO
import android.app.Application
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cn.torretia.permissions.manager.PermissionsManager
import cn.torretia.permissions.ui.PermissionsActivity
import com.alsarix.doutu.setAllFilesAccess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PermissionsManagerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private var result: Boolean? = null

    /** Requests [list] through the manager and starts the activity it asked for, if any. */
    private fun request(list: List<String>, sep: Boolean = false, sd: Boolean = false): ActivityController<PermissionsActivity>? {
        val manager = PermissionsManager.init().setPermissionsData("拍照需要相机。", list).setSeparateData(sep)
        if (sd) manager.setPermissionsSdList()
        manager.request(app) { result = it }
        // A null next started activity means the manager answered without UI, which the last two
        // tests expect.
        val intent = shadowOf(app).nextStartedActivity ?: return null
        assertEquals(PermissionsActivity::class.java.name, intent.component!!.className)
        // setup runs create, start and resume, so the activity's first dialog or request is
        // already shown.
        return Robolectric.buildActivity(PermissionsActivity::class.java, intent).setup()
    }

    private fun dialogText(id: Int): String = ShadowDialog.getLatestDialog().findViewById<TextView>(id).text.toString()
    private fun click(id: Int) = ShadowDialog.getLatestDialog().findViewById<TextView>(id).performClick()

    private fun answer(activity: PermissionsActivity, grant: Boolean) {
        val asked = shadowOf(activity).lastRequestedPermission.requestedPermissions
        if (grant) shadowOf(app).grantPermissions(*asked)
        // On a grant, the permissions are also granted on the shadow app, so the activity's own
        // checks agree with the answer.
        activity.onRequestPermissionsResult(1, asked, IntArray(asked.size) {
            if (grant) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
    }

    @Test
    fun grantedThroughSystemDialogReportsTrueAndFinishes() {
        val activity = request(listOf(CAMERA))!!.get()
        assertTrue(dialogText(R.id.tvPreposition).contains("拍照需要相机。"))
        answer(activity, true)
        assertEquals(true, result)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun refusalShowsToastDialogAndLaterRequestOfSameListSkipsSystem() {
        val first = request(listOf(CAMERA))!!.get()
        answer(first, false)
        assertTrue(dialogText(R.id.tvContent).contains("拍照需要相机。"))
        click(R.id.tvBreak)
        assertEquals(false, result)
        assertTrue(first.isFinishing)

        val again = request(listOf(CAMERA))!!.get()
        // There is no new system request, because a remembered refusal of this list goes straight
        // to the refusal dialog.
        assertNull(shadowOf(again).lastRequestedPermission)
        click(R.id.tvBreak)
        assertEquals(false, result)
        // The refusal key belongs to the list: another list still goes to the system first.
        val other = request(listOf(RECORD_AUDIO))!!.get()
        assertEquals(listOf(RECORD_AUDIO), shadowOf(other).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun settingsButtonOpensAppPageAndChecksAgainOnReturn() {
        val controller = request(listOf(CAMERA))!!
        val activity = controller.get()
        answer(activity, false)
        click(R.id.tvOk)
        val settings = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The settings intent targets this app's details page through a package: uri.
        assertEquals("package:" + app.packageName, settings.dataString)
        shadowOf(app).grantPermissions(CAMERA)
        // Pausing and resuming makes the activity check again, and it now finds CAMERA granted.
        controller.pause().resume()
        assertEquals(true, result)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun separateDialogRefuseGivesFalseAndAgreeAsksSystem() {
        val first = request(listOf(CAMERA), sep = true)!!.get()
        assertEquals("权限使用提示", dialogText(R.id.tvTitle))
        // In separate mode the explanation dialog appears before any system request.
        assertNull(shadowOf(first).lastRequestedPermission)
        click(R.id.tvBreak)
        assertEquals(false, result)
        assertTrue(first.isFinishing)

        val second = request(listOf(CAMERA), sep = true)!!.get()
        click(R.id.tvOk)
        assertEquals(listOf(CAMERA), shadowOf(second).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun storageListAsksAllFilesAccessFirstThenSystem() {
        // All-files access is switched off first so the manager must send the user to that
        // settings page.
        setAllFilesAccess(false)
        val controller = request(listOf(CAMERA), sd = true)!!
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertNull(shadowOf(controller.get()).lastRequestedPermission)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work posted by the button click.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, shadowOf(app).nextStartedActivity.action)
        setAllFilesAccess(true)
        controller.pause().resume()
        val asked = shadowOf(controller.get()).lastRequestedPermission.requestedPermissions.toList()
        // The storage list adds READ_MEDIA_IMAGES to the requested camera permission.
        assertTrue(asked.containsAll(listOf(READ_MEDIA_IMAGES, CAMERA)))
    }

    @Test
    fun alreadyGrantedGivesTrueWithoutActivity() {
        shadowOf(app).grantPermissions(CAMERA)
        assertNull(request(listOf(CAMERA)))
        assertEquals(true, result)
    }

    @Test
    fun emptyListGivesTrueAtOnce() {
        // An empty list is already satisfied, so true comes back with no activity.
        assertNull(request(emptyList()))
        assertEquals(true, result)
    }
}
