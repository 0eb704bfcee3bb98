package com.example.module_moerduo.request

import androidx.lifecycle.LifecycleCoroutineScope
import com.lansadex.lib_base.recycler.decrypt
import com.lansadex.lib_net.client.RetrofitClient
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MoErDuoRequestUtils {

    companion object {

        /**
         * The trailing slash keeps english/ in the resolved URL. Without it, relative paths
         * replace that segment.
         */
        private val api: MoErDuoRequestAPI = RetrofitClient
            .build("https://resource-bucket.example/resource/english/")
            .build()
            .create(MoErDuoRequestAPI::class.java)

        fun getMoErDuoData(
            lifecycle: LifecycleCoroutineScope,
            path: String,
            success: suspend CoroutineScope.(MoErDuoRequestRespone) -> Unit,
            fail: (Throwable) -> Unit,
        ) {
            // The job is cancelled when the lifecycle owner is destroyed.
            lifecycle.launch(Dispatchers.IO) {
                // The network call, decrypt, parse and success are all guarded here; their errors
                // are passed to fail. fail and success both run on Main.
                runCatching {
                    api.getMoErDuoData(path)
                }.mapCatching { string ->
                    withContext(Dispatchers.Main) {
                        // string() consumes the body, so it can be read only once.
                        val data = string.string().decrypt()
                        val type = object : TypeToken<MoErDuoRequestRespone>() {}.type
                        // Gson returns null for empty input; success then fails on it and fail is
                        // called.
                        success(Gson().fromJson(data, type))
                    }
                }.onFailure { throwable ->
                    withContext(Dispatchers.Main) { fail(throwable) }
                }
            }
        }
    }
}
