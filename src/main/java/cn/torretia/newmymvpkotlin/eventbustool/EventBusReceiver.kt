package cn.torretia.newmymvpkotlin.eventbustool

/**
 * A screen that takes events while it is registered with EventBus.
 */
interface EventBusReceiver {
    fun eventData(data: EventBusData)
}
