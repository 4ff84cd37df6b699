package com.alsarix.doutu.base

import android.content.Context
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import com.alsarix.doutu.data.publicdata.UserData
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.alsarix.doutu.ui.fragment.MyFragment
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack

/**
 * App-wide state: the application context (set by DouApplication) and the one record of the
 * signed-in user, which DouApplication.mUser also points at.
 */
object AppDisposition {
    lateinit var appContext: Context

    val userData = UserData()

    /**
     * Reads the signed-in user's VIP state and expiry from the server into userData, then tells
     * the mine page. Does nothing while signed out.
     */
    fun getVipTimes() {
        if (!userData.isLogin) return
        val map = PublicApiConst.getBaseHaMap()
        map["token"] = userData.token
        PublicRetrofitManager.getApiRequest().getUserInfo(PublicApiConst.getRequestBody(map)).enqueue(
            PublicRequsetCallBack({
                userData.userVipTime = it.userVipTime
                userData.isVip = it.isVip
                EventBus.postData(EventBusData(true, MyFragment::class.java.name, true))
            }, { })
        )
    }
}
