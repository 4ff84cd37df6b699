package com.sqm.basedemeo.api.publicapi

import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Request parameters shared by every API call, and the JSON body they are sent as.
 */
object PublicApiConst {
    /**
     * A new parameter map holding the platform the request comes from (1 = Android).
     */
    fun getBaseHaMap(platform: Int = 1): HashMap<String, Any> {
        return hashMapOf<String, Any>("platform" to platform)
    }

    fun getRequestBody(map: Map<String, Any>): RequestBody {
        return Gson().toJson(map).toRequestBody("application/json; charset=utf-8".toMediaType())
    }
}
