package cn.torretia.newmymvpkotlin.eventbustool

/**
 * One event: its data, the class name of the screen it is meant for, whether it reports a success,
 * a message and a number telling events for the same screen apart (0 when not given).
 */
class EventBusData(
    val data: Any,
    val targetClassName: String,
    val isSuccess: Boolean,
    val message: String = "",
    val eventNumber: Int = 0,
)
