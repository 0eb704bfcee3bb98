/*
 * Declares a GET to the style's path, relative to the base URL, with pid as a query parameter.
 * Being suspend, it must be called from a coroutine.
 */
package com.zengwl.module_video.request

import com.zengwl.module_video.model.entity.VideoEntity
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface VideoRequestAPI {
    /**
     * The videos of one series: style is a [com.zengwl.module_video.ui.PidVideoPidStyle] name.
     */
    @GET("{style}")
    suspend fun getVideoList(@Path("style") style: String, @Query("pid") pid: String): List<VideoEntity>
}
