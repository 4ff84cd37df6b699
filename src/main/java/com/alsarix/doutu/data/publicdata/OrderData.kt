package com.alsarix.doutu.data.publicdata

/**
 * 开通会员的订单：orderNo 为订单号，交给支付
 */
data class OrderData(
    var orderNo: String = "",
)
