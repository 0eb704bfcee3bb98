/*
 * Fetches a video list through Retrofit and publishes it as the latest (pid, list) pair in a
 * StateFlow. getVideoList runs the request on the IO dispatcher and overwrites the state.
 * getCurrentDataFlow collects that state in viewModelScope, so a caller registers once and
 * receives every later result until the ViewModel is cleared.
 */
package com.zengwl.module_video.model.vm

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.lib_net.client.RetrofitClient
import com.zengwl.module_video.model.entity.VideoEntity
import com.zengwl.module_video.request.VideoRequestAPI
import com.zengwl.module_video.ui.PidVideoPidStyle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class VideoNetViewModel : BaseViewModel() {

    /**
     * The latest answer: (pid, its videos).
     */
    private val currentData = MutableStateFlow<Pair<String, List<VideoEntity>>?>(null)

    /**
     * Asks for the videos of (style, pid); the answer reaches [getCurrentDataFlow]'s callback.
     */
    fun getVideoList(request: Pair<PidVideoPidStyle, String>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Network and parse errors are caught and only logged, and currentData then keeps its
            // previous pair.
            runCatching {
                api.getVideoList(request.first.name, request.second)
            }.onSuccess {
                currentData.value = request.second to it
            }.onFailure {
                LoggerUtils.d("getVideoList", request.second, it)
            }
        }
    }

    /**
     * Hands each new (pid, videos) pair to [callback] on the main thread.
     */
    fun getCurrentDataFlow(callback: (Pair<String, List<VideoEntity>>) -> Unit) {
        viewModelScope.launch {
            // filterNotNull skips the starting null. A StateFlow emits only changed values, so an
            // answer equal to the last one, with the same pid and list, does not reach the
            // callback again.
            currentData.filterNotNull().collect { callback(it) }
        }
    }

    companion object {
        private val api = RetrofitClient.build("https://video.example/api/").build()
            .create(VideoRequestAPI::class.java)
    }
}
