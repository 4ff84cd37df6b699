package com.sqm.basedemeo.api.publicapi

import android.os.Handler
import android.os.Looper
import com.sqm.basedemeo.data.publicdata.NewBaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Unwraps a NewBaseBean answer on the main thread: its data when the call succeeded with code 200,
 * otherwise the failure message.
 */
class PublicRequsetCallBack<T>(
    private val success: (T) -> Unit,
    private val fail: (String) -> Unit,
) : Callback<NewBaseBean<T>> {
    override fun onResponse(call: Call<NewBaseBean<T>>, response: Response<NewBaseBean<T>>) {
        val body = response.body()
        onMain {
            if (response.isSuccessful && body != null && body.code == 200) {
                @Suppress("UNCHECKED_CAST")
                success(body.data as T)
            } else {
                fail(body?.message ?: response.message())
            }
        }
    }

    override fun onFailure(call: Call<NewBaseBean<T>>, t: Throwable) {
        onMain { fail(t.message ?: t.toString()) }
    }

    /**
     * Retrofit answers on the main thread only on Android's own runtime; elsewhere this moves the
     * answer there.
     */
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}
