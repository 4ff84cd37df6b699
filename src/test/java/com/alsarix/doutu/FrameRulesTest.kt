/*
 * Checks two framework rules. The EventBus delivers a posted EventBusData only to the registered
 * receiver whose class name it carries, and stops once that receiver unregisters. A request
 * through PublicRetrofitManager to a port with nothing listening ends in the failure callback of
 * PublicRequsetCallBack.
 */
package com.alsarix.doutu

import android.os.Looper
import cn.torretia.newmymvpkotlin.eventbustool.EventBus
import cn.torretia.newmymvpkotlin.eventbustool.EventBusData
import cn.torretia.newmymvpkotlin.eventbustool.EventBusReceiver
import com.alsarix.doutu.publicapi.PublicRetrofitManager
import com.sqm.basedemeo.api.publicapi.PublicApiConst
import com.sqm.basedemeo.api.publicapi.PublicRequsetCallBack
import com.thl.doutuframe.utils.HttpMethodUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class FrameRulesTest {
    /**
     * The two receiver classes have identical bodies, so only the class name can decide delivery.
     */
    class First : EventBusReceiver {
        val got = mutableListOf<Any>()
        override fun eventData(data: EventBusData) { got.add(data.data) }
    }

    class Second : EventBusReceiver {
        val got = mutableListOf<Any>()
        override fun eventData(data: EventBusData) { got.add(data.data) }
    }

    @Test
    fun eventReachesOnlyNamedLiveReceiver() {
        val first = First()
        val second = Second()
        EventBus.register(first)
        EventBus.register(second)
        EventBus.postData(EventBusData("a", First::class.java.name, true))
        // The looper is idled after each post, so any delivery queued on it has run before the
        // next step.
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.unregister(first)
        EventBus.postData(EventBusData("b", First::class.java.name, true))
        shadowOf(Looper.getMainLooper()).idle()
        EventBus.unregister(second)
        assertEquals(listOf<Any>("a"), first.got)
        assertTrue(second.got.isEmpty())
    }

    @Test
    fun unreachableServerReportsFailure() {
        // Binding port 0 gets a free port, which closes again when use ends, so nothing is
        // listening at that address.
        val port = ServerSocket(0).use { it.localPort }
        HttpMethodUtils.GENERAL_HOST = "http://127.0.0.1:$port"
        val results = mutableListOf<String>()
        PublicRetrofitManager.getApiRequest().quit(PublicApiConst.getRequestBody(PublicApiConst.getBaseHaMap()))
            .enqueue(PublicRequsetCallBack({ results.add("success") }, { results.add("fail") }))
        waitUntil { results.isNotEmpty() }
        assertEquals(listOf("fail"), results)
    }
}
