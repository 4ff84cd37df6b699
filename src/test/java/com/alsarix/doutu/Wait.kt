package com.alsarix.doutu

import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.alsarix.doutu.base.AppDisposition
import com.sun.net.httpserver.HttpServer
import com.thl.doutuframe.utils.HttpMethodUtils
import com.thl.thl_advertlibrary.utils.AdvertUtils
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer
import java.net.InetAddress
import java.net.InetSocketAddress

/** The running test's application. */
val app: Application get() = RuntimeEnvironment.getApplication()

/**
 * Runs the main looper until cond holds (server answers and background work arrive from other
 * threads); fails after the given seconds.
 */
@JvmOverloads
fun waitUntil(seconds: Int = 10, cond: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (cond()) return
        if (System.currentTimeMillis() > end) fail("timed out")
        Thread.sleep(20)
    }
}

/** The texts that view and the views in it show. */
fun shownTexts(view: View): List<String> = when {
    view.visibility != View.VISIBLE -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Lays a window's root view out on a 1080x1920 screen. */
fun layOutScreen(root: View) {
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, 1920)
}

/**
 * Lays target's window out at 1080x1920 and taps the middle of target there as a finger would:
 * the touch goes to whatever view lies on top at that point. Fails unless target shows an image or
 * a word.
 */
fun tapOnScreen(target: View) {
    val root = target.rootView
    layOutScreen(root)
    assertTrue("shows nothing", target.isShown && target.width > 0 && target.height > 0
        && if (target is ImageView) target.drawable != null else shownTexts(target).isNotEmpty())
    val at = IntArray(2).also { target.getLocationInWindow(it) }
    val x = at[0] + target.width / 2f
    val y = at[1] + target.height / 2f
    val t = SystemClock.uptimeMillis()
    root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
    root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    shadowOf(Looper.getMainLooper()).idle()
}

/** Puts this user of the stub server's data file in AppDisposition.userData, signed in. */
fun signInAs(token: String, name: String, phone: String, vipTime: String, vip: Boolean) {
    AppDisposition.userData.apply {
        this.token = token; isLogin = true; userName = name; this.phone = phone
        avatar = ""; userVipTime = vipTime; isVip = vip
    }
}

fun signOut() = signInAs("", "", "", "", false).also { AppDisposition.userData.isLogin = false }

/**
 * The app's static state as a fresh start has it (it outlives a test in Robolectric): signed out,
 * no adverts configured.
 */
fun freshAppState() {
    signOut()
    AdvertUtils.adverts.clear()
}

/** Gives or takes this app's all-files access (the system's MANAGE_EXTERNAL_STORAGE). */
fun setAllFilesAccess(allowed: Boolean) {
    ShadowEnvironment.addExternalDir("sdcard")
    shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, app.applicationInfo.uid, app.packageName,
        if (allowed) AppOpsManager.MODE_ALLOWED else AppOpsManager.MODE_ERRORED)
}

/** Each test: the stub server on a free port with the API host set at it, and a fresh app state. */
class StubServerRule : ExternalResource() {
    lateinit var server: StubServer
    private var failing: HttpServer? = null

    /** From now on the API host is a server on this machine that answers every request with this HTTP status and body. */
    fun failWith(status: Int, body: String) {
        failing?.stop(0)
        failing = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/") { ex ->
                val bytes = body.toByteArray()
                ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
                ex.responseBody.use { it.write(bytes) }
            }
            start()
        }
        HttpMethodUtils.GENERAL_HOST = "http://127.0.0.1:" + failing!!.address.port
    }

    override fun before() {
        server = TestServer.start()
        freshAppState()
    }

    override fun after() {
        server.stop()
        failing?.stop(0)
    }
}
