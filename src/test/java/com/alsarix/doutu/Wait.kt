package com.alsarix.doutu

import android.os.Looper
import com.alsarix.doutu.base.AppDisposition
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until cond holds (server answers arrive from other threads). */
fun waitUntil(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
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
