package com.alsarix.doutu.base

import android.content.Context
import com.alsarix.doutu.data.publicdata.UserData

/**
 * App-wide state: the application context (set by DouApplication) and the one record of the
 * signed-in user, which DouApplication.mUser also points at.
 */
object AppDisposition {
    lateinit var appContext: Context

    val userData = UserData()
}
