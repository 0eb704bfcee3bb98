/*
 * Retrofit GET of a caller-given relative path, returning the raw body unparsed.
 */
package com.example.module_media.request

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path

interface MoErDuoRequestAPI {
    @GET("{path}")
    suspend fun getMoErDuoData(
        @Path("path") path: String,
    ): ResponseBody
}
