package com.alsarix.doutu.base

import android.content.Context
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import com.alsarix.doutu.data.publicdata.UserData
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.alsarix.doutu.ui.fragment.MyFragment
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack
import com.thl.doutuframe.config.PreferenceConfig

/**
 * App-wide state: the application context (set by DouApplication) and the one record of the
 * signed-in user, which DouApplication.mUser also points at.
 */
object AppDisposition {
    lateinit var appContext: Context

    val userData = UserData()

    /**
     * Reads the signed-in user's VIP state and expiry from the server into userData (the state is
     * also kept as the setting "is_vip", 1 member, 0 not), then tells the mine page. Does nothing
     * while signed out.
     */
    fun getVipTimes() {
        if (!userData.isLogin) return
        val map = PublicApiConst.getBaseHaMap()
        map["token"] = userData.token
        PublicRetrofitManager.getApiRequest().getUserInfo(PublicApiConst.getRequestBody(map)).enqueue(
            PublicRequsetCallBack({
                userData.userVipTime = it.userVipTime
                userData.isVip = it.isVip
                PreferenceConfig.setKeyValue("is_vip", if (it.isVip) 1 else 0)
                EventBus.postData(EventBusData(true, MyFragment::class.java.name, true))
            }, { })
        )
    }
}
