package com.sqm.basedemeo.api.publicapi

import com.sqm.basedemeo.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps a NewBaseBean answer: its data when the call succeeded with code 200, otherwise the
 * failure message. PublicRetrofitManager delivers it on the main thread.
 */
class PublicRequsetCallBack<T>(
    private val success: (T) -> Unit,
    private val fail: (String) -> Unit,
) : Callback<NewBaseBean<T>> {
    override fun onResponse(call: Call<NewBaseBean<T>>, response: Response<NewBaseBean<T>>) {
        val body = response.body()
        if (response.isSuccessful && body != null && body.code == 200) {
            @Suppress("UNCHECKED_CAST")
            success(body.data as T)
        } else {
            fail(body?.message ?: response.message())
        }
    }

    override fun onFailure(call: Call<NewBaseBean<T>>, t: Throwable) {
        fail(t.message ?: t.toString())
    }
}
