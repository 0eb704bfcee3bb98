/*
 * Middle level of the tree: a path whose children are MoErDuoRequestSubdirectoryX entries.
 */
package com.example.module_moerduo.request

data class MoErDuoRequestSubdirectory(
    val path: String,
    val subdirectories: List<MoErDuoRequestSubdirectoryX>
)
