/*
 * Second tree level: a path with its leaf subdirectories.
 */
package com.example.module_media.request

data class MoErDuoRequestSubdirectory(
    val path: String,
    val subdirectories: List<MoErDuoRequestSubdirectoryX>
)
