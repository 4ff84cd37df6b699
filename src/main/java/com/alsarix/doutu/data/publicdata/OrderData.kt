package com.alsarix.doutu.data.publicdata

/**
 * 开通会员的订单：status 为 "unpaid" 表示未支付，"paid" 表示已支付
 */
data class OrderData(
    var orderNo: String = "",
    var planId: Int = 0,
    var payType: Int = 0,
    var title: String = "",
    var price: String = "",
    var status: String = "",
    var createTime: String = "",
)
