/*
 * A Retrofit GET takes its whole relative URL from path and returns the raw, unparsed body.
 */
package com.example.module_moerduo.request

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path

interface MoErDuoRequestAPI {
    @GET("{path}")
    suspend fun getMoErDuoData(@Path("path") path: String): ResponseBody
}
