/*
 * Leaf tree level: a path with its file name lists.
 */
package com.example.module_media.request

data class MoErDuoRequestSubdirectoryX(
    val files: MoErDuoRequestFiles,
    val path: String
)
