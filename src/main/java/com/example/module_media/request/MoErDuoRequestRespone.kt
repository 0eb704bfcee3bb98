/*
 * Root of a directory tree: its path and subdirectories.
 */
package com.example.module_media.request

data class MoErDuoRequestRespone(
    val path: String,
    val subdirectories: List<MoErDuoRequestSubdirectory>
)
