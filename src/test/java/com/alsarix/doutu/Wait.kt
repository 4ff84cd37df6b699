package com.alsarix.doutu

import android.app.AppOpsManager
import android.app.Application
import android.os.Looper
import com.alsarix.doutu.base.AppDisposition
import com.thl.thl_advertlibrary.utils.AdvertUtils
import org.junit.Assert.fail
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import stubserver.StubServer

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

    override fun before() {
        server = TestServer.start()
        freshAppState()
    }

    override fun after() = server.stop()
}
