/*
 * Hands out Retrofit builders with Gson conversion that share one OkHttpClient, built on first
 * use. The client's single interceptor can send every request to another host named by a system
 * property.
 */
package com.lansadex.lib_net.client

import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitClient {

    /**
     * The one setting: a system property such as "http://127.0.0.1:8080". When set, every request
     * goes to its scheme, host and port, keeping its own path and query; unset, the given base URL
     * stands. It is read at request time.
     */
    const val HOST_PROPERTY = "lib_net.host"

    private val client by lazy {
        OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            // A value that HttpUrl.parse cannot read counts as unset, so requests go out
            // unchanged.
            val host = System.getProperty(HOST_PROPERTY)?.let { HttpUrl.parse(it) }
            if (host == null) {
                chain.proceed(request)
            } else {
                val url = request.url().newBuilder().scheme(host.scheme()).host(host.host()).port(host.port()).build()
                chain.proceed(request.newBuilder().url(url).build())
            }
        }.build()
    }

    /**
     * The builder is returned unfinished, so callers must call build() and may add more settings
     * first.
     */
    fun build(baseUrl: String): Retrofit.Builder = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
}
