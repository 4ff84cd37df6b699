/*
 * Calls EmojiHelper.dealEmoji with a local path or a server bean and checks what it does next. The
 * outcome can be the text maker, the sticker screen, the share dialog, a toast, the permission
 * screen, or the all-files settings page. Local files come from tiePng and tieGif, and server
 * files come from the stub server through serverBean. Media permissions are granted only where a
 * test calls grantStorage. All-files access is switched off before each test, so a failed fetch
 * leads to the settings request.
 */
package com.alsarix.doutu.helper

import android.Manifest
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import cn.torretia.permissions.ui.PermissionsActivity
import com.alsarix.doutu.StubServerRule
import com.alsarix.doutu.app
import com.alsarix.doutu.custom.ShareEmojiDialog
import com.alsarix.doutu.setAllFilesAccess
import com.alsarix.doutu.ui.MakeEmojiActivity
import com.alsarix.doutu.ui.TieEmojiActivity
import com.alsarix.doutu.ui.localBean
import com.alsarix.doutu.ui.openTie
import com.alsarix.doutu.ui.tieGif
import com.alsarix.doutu.ui.tiePng
import com.alsarix.doutu.waitUntil
import com.thl.doutuframe.bean.EmojiBean
import com.thl.doutuframe.utils.HttpMethodUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EmojiHelperTest {
    @get:Rule
    val stub = StubServerRule()

    @Before
    fun noAllFilesAccess() = setAllFilesAccess(false)

    /**
     * The download URL points at the stub server's /files/ folder under GENERAL_HOST, and the file
     * name doubles as the title. In these tests type 1 ends in MakeEmojiActivity and type 0 in the
     * share dialog.
     */
    private fun serverBean(id: String, type: Int, file: String) = EmojiBean().apply {
        f_Id = id; f_Type = type; f_Title = file; f_OutUrls = HttpMethodUtils.GENERAL_HOST + "/files/" + file
    }

    /**
     * Only the tests that fetch from the server call this. refusedPermissionOpensNothing leaves it
     * out so that the permission screen is requested.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(
        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)

    /**
     * nextStartedActivity removes the intent from the queue, so it is kept at the moment it is
     * seen rather than read a second time.
     */
    private fun started(host: Activity): Intent? {
        var intent: Intent? = null
        waitUntil { shadowOf(host).nextStartedActivity?.also { intent = it } != null }
        return intent
    }

    /**
     * Both maker screens receive the bean serialized under key_common.
     */
    private fun bean(intent: Intent) = intent.getSerializableExtra("key_common") as EmojiBean

    @Test
    fun localFileOpensTextMakerOrStickerScreen() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // A local PNG with no flag opens MakeEmojiActivity with a type-1 bean, the default text
        // title and isGif 0.
        EmojiHelper.dealEmoji(host, tiePng("a.png"))
        val make = shadowOf(host).nextStartedActivity
        assertEquals(MakeEmojiActivity::class.java.name, make.component!!.className)
        assertEquals(1, bean(make).f_Type)
        assertEquals("自定义文字", bean(make).f_Title)
        assertEquals(0, bean(make).isGif())

        // The true flag with a GIF file opens TieEmojiActivity instead, and the bean it carries
        // has isGif 1.
        EmojiHelper.dealEmoji(host, tieGif("b.gif"), true)
        val tie = shadowOf(host).nextStartedActivity
        assertEquals(TieEmojiActivity::class.java.name, tie.component!!.className)
        assertEquals(1, bean(tie).isGif())
    }

    @Test
    fun missingFileToastsAndOpensNothing() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The file is never written, so dealEmoji toasts the missing-file message and starts
        // nothing.
        EmojiHelper.dealEmoji(host, File(app.cacheDir, "gone.png").path, true)
        assertEquals("图片文件已丢失", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun serverEmojiIsFetchedThenOpenedByType() {
        grantStorage()
        val host = openTie(localBean("host", tiePng("host.png"), 0))
        EmojiHelper.dealEmoji(host, serverBean("s1", 1, "emoji_cat.png"))
        // The fetch finishes in the background, so the test waits for the intent. The bean handed
        // over points at a downloaded file that exists on disk.
        val make = started(host)!!
        assertEquals(MakeEmojiActivity::class.java.name, make.component!!.className)
        assertTrue(File(bean(make).localPath).isFile)

        val gif = serverBean("s0", 0, "emoji_dance.gif")
        // A type-0 server GIF opens the share dialog rather than a maker. The same bean object is
        // updated: it is marked as a GIF and its localPath is set to the download.
        EmojiHelper.dealEmoji(host, gif)
        waitUntil { ShadowDialog.getLatestDialog() is ShareEmojiDialog }
        assertEquals(1, gif.isGif())
        assertTrue(File(gif.localPath).isFile)
    }

    @Test
    fun refusedPermissionOpensNothing() {
        val host = openTie(localBean("host", tiePng("host.png"), 0))
        // A local file: were the refusal taken as a grant, the maker would open at once.
        EmojiHelper.dealEmoji(host, EmojiBean().apply { f_Id = "s2"; f_Type = 1; f_OutUrls = tiePng("s2.png") })
        // No media permission has been granted, so dealEmoji first starts the permission screen.
        val ask = shadowOf(host).nextStartedActivity
        assertEquals(PermissionsActivity::class.java.name, ask.component!!.className)
        // Building PermissionsActivity from the captured intent shows its dialog. The negative
        // button refuses the request.
        val permissions = Robolectric.buildActivity(PermissionsActivity::class.java, ask).setup().get()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs the refusal callback before the checks.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(permissions.isFinishing)
        // After the refusal the host starts nothing further.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun failedFetchAsksAllFilesAccessThenTriesOnceMore() {
        grantStorage()
        val host = openTie(localBean("host", tiePng("host.png"), 0))
        // later.png does not exist yet, so the first attempt fails.
        val later = File(app.cacheDir, "later.png")
        EmojiHelper.dealEmoji(host, EmojiBean().apply { f_Id = "s3"; f_Type = 1; f_OutUrls = later.path })
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val settings = shadowOf(host).nextStartedActivity
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.action)
        // The file is created and access is switched on before the result comes back, so the one
        // retry finds the file and opens the maker.
        tiePng("later.png")
        setAllFilesAccess(true)
        // receiveResult hands the settings result back to the host, which triggers the single
        // retry.
        shadowOf(host).receiveResult(settings, Activity.RESULT_OK, null)
        assertEquals(MakeEmojiActivity::class.java.name, started(host)!!.component!!.className)
    }
}
