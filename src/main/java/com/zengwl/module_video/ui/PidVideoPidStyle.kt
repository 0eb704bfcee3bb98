/*
 * Each constant's name is sent as the request path, so renaming getBsyVideos changes the path.
 */
package com.zengwl.module_video.ui

/**
 * The kind of video list asked for by pid; the name is the request's path.
 */
enum class PidVideoPidStyle {
    getBsyVideos
}
