/*
 * Caches one Retrofit ApiRequest and rebuilds it whenever HttpMethodUtils.GENERAL_HOST differs
 * from the host it was built for; synchronization keeps host and apiRequest consistent across
 * threads.
 */
package com.alsarix.doutu.publicapi

import android.os.Handler
import android.os.Looper
import com.thl.doutuframe.utils.HttpMethodUtils
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 接口请求管理：地址取 HttpMethodUtils.GENERAL_HOST，地址改变后重新创建
 */
object PublicRetrofitManager {
    private var host: String? = null
    private var apiRequest: ApiRequest? = null

    @Synchronized
    fun getApiRequest(): ApiRequest {
        // For example, after GENERAL_HOST changes, the next call builds a client with the new base
        // URL.
        if (apiRequest == null || host != HttpMethodUtils.GENERAL_HOST) {
            host = HttpMethodUtils.GENERAL_HOST
            apiRequest = Retrofit.Builder()
                .baseUrl(host + "/")
                .addConverterFactory(GsonConverterFactory.create())
                // Answers on the main thread, as Retrofit does on a device, whatever the runtime.
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
                .build()
                .create(ApiRequest::class.java)
        }
        // Non-null here, because the branch above assigns it whenever it was null.
        return apiRequest!!
    }
}
