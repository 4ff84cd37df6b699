package com.alsarix.doutu.presenter

import android.app.Activity
import billing.BillingClient
import cn.torretia.newmymvpkotlin.base.BasePresenter
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import com.alsarix.doutu.base.AppDisposition
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.alsarix.doutu.ui.VipDialog
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack
import com.sqm.basedemeo.data.publicdata.PublicVipData

/**
 * VIP plans, and paying for one: an order from the server, then the billing SDK. The payment's
 * answer reaches VipDialog as its event 1.
 */
class VipPresenter : BasePresenter<List<PublicVipData>>() {
    /** The plans of this type (-1: all). */
    fun startGetData(type: Int) {
        val map = PublicApiConst.getBaseHaMap()
        map["type"] = type
        PublicRetrofitManager.getApiRequest().getVipList(PublicApiConst.getRequestBody(map)).enqueue(
            PublicRequsetCallBack({ view?.getSuccessful(it) }, { view?.getMessage(it) })
        )
    }

    /** Orders plan planId for the signed-in user and pays it through channel payType (1 WeChat, 2 Alipay). */
    fun startGetData(payType: Int, planId: Int) {
        val map = PublicApiConst.getBaseHaMap()
        map["token"] = AppDisposition.userData.token
        map["planId"] = planId
        map["payType"] = payType
        PublicRetrofitManager.getApiRequest().createOrder(PublicApiConst.getRequestBody(map)).enqueue(
            PublicRequsetCallBack({ order ->
                val activity = view as? Activity ?: return@PublicRequsetCallBack
                BillingClient.pay(activity, payType, order.orderNo) { paid, message ->
                    // A paid order changes the user's VIP state: read it again from the server.
                    if (paid) AppDisposition.getVipTimes()
                    EventBus.postData(EventBusData(message, VipDialog::class.java.name, paid, "", 1))
                }
            }, { view?.getMessage(it) })
        )
    }
}
