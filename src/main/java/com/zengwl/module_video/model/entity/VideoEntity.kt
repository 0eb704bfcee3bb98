package com.zengwl.module_video.model.entity

import java.io.Serializable

/**
 * One video of a series. img_oss_id holds the cover's address as its last "http..." part.
 */
data class VideoEntity(
    val title: String,
    val desc: String?,
    val img_oss_id: String,
    val video_url: String
) : Serializable
