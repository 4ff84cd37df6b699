package cn.torretia.newmymvpkotlin.eventbustool

import android.os.Handler
import android.os.Looper

/**
 * Hands events to the registered receivers whose class name equals the event's targetClassName,
 * on the main thread. A receiver registers while it lives and unregisters when it is destroyed.
 */
object EventBus {
    private val receivers = ArrayList<EventBusReceiver>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Synchronized
    fun register(receiver: EventBusReceiver) {
        if (!receivers.contains(receiver)) receivers.add(receiver)
    }

    @Synchronized
    fun unregister(receiver: EventBusReceiver) {
        receivers.remove(receiver)
    }

    fun postData(data: EventBusData) {
        mainHandler.post {
            // Receivers are picked when the event is delivered, so one that went away meanwhile
            // gets nothing.
            val targets = synchronized(this) {
                receivers.filter { it.javaClass.name == data.targetClassName }
            }
            for (receiver in targets) receiver.eventData(data)
        }
    }
}
