package com.example.module_media.request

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
         * Built once and shared by every call; each path is resolved against this base URL.
         */
        private val api = RetrofitClient.build("https://media.example/resource/english/").build()
            .create(MoErDuoRequestAPI::class.java)

        /**
         * 获取磨耳朵数据，解密后在主线程回调
         */
        fun getMoErDuoData(
            lifecycle: LifecycleCoroutineScope,
            path: String,
            success: suspend CoroutineScope.(MoErDuoRequestRespone) -> Unit,
            fail: (Throwable) -> Unit,
        ) {
            lifecycle.launch(Dispatchers.IO) {
                runCatching {
                    api.getMoErDuoData(path)
                }.mapCatching {
                    // The body is decrypted and parsed here, so that work runs on the main thread
                    // along with success; an error in either goes to fail like a request error.
                    withContext(Dispatchers.Main) {
                        success(
                            Gson().fromJson(
                                it.string().decrypt(),
                                object : TypeToken<MoErDuoRequestRespone>() {}.type
                            )
                        )
                    }
                }.onFailure {
                    // Runs on the main thread like success, for errors of the request, the body or
                    // success.
                    withContext(Dispatchers.Main) { fail(it) }
                }
            }
        }
    }
}
