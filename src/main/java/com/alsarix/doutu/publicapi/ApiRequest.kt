package com.alsarix.doutu.publicapi

import com.alsarix.doutu.data.publicdata.ChangeIconData
import com.alsarix.doutu.data.publicdata.IconData
import com.alsarix.doutu.data.publicdata.OrderData
import com.alsarix.doutu.data.publicdata.PublicResourceData
import com.alsarix.doutu.data.publicdata.ResourceType
import com.alsarix.doutu.data.publicdata.UserData
import com.sqm.basedemeo.data.publicdata.NewBaseBean
import com.sqm.basedemeo.data.publicdata.PublicVipData
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 应用接口，请求体均为 PublicApiConst.getRequestBody 生成的 JSON
 */
interface ApiRequest {
    /** 按 picTypeName 获取该类型的图标集合（token、withoutToken） */
    @POST("api/icon/picChangeMore")
    fun getpicChangeMore(@Body body: RequestBody): Call<NewBaseBean<List<IconData>>>

    /** 换图标的推荐分类，每个分类带它的图标类型（token、withoutToken） */
    @POST("api/icon/recommend")
    fun getChangeIcon(@Body body: RequestBody): Call<NewBaseBean<List<ChangeIconData>>>

    /** 按 type（如 "水印"）获取贴图分类 */
    @POST("api/resource/type")
    fun getResourceType(@Body body: RequestBody): Call<NewBaseBean<List<ResourceType>>>

    /** 按 type 和 category（分类名）获取贴图 */
    @POST("api/resource/list")
    fun getResource(@Body body: RequestBody): Call<NewBaseBean<List<PublicResourceData>>>

    /** 第三方登录：type、openId、code、nickName、avatar，返回带 token 的用户 */
    @POST("api/user/login")
    fun login(@Body body: RequestBody): Call<NewBaseBean<UserData>>

    /** 按 token 获取用户及会员信息 */
    @POST("api/user/info")
    fun getUserInfo(@Body body: RequestBody): Call<NewBaseBean<UserData>>

    /** 会员套餐列表（type 可选，-1 或不传为全部） */
    @POST("api/vip/list")
    fun getVipList(@Body body: RequestBody): Call<NewBaseBean<List<PublicVipData>>>

    /** 按 token、planId、payType 创建订单 */
    @POST("api/vip/order")
    fun createOrder(@Body body: RequestBody): Call<NewBaseBean<OrderData>>

    /** 按 token 退出登录 */
    @POST("api/user/quit")
    fun quit(@Body body: RequestBody): Call<NewBaseBean<String>>

    /** 按 token 注销账号 */
    @POST("api/user/cancel")
    fun cancel(@Body body: RequestBody): Call<NewBaseBean<String>>
}
