/*
 * Leaf level of the tree: a path and the files listed under it.
 */
package com.example.module_moerduo.request

data class MoErDuoRequestSubdirectoryX(
    val files: MoErDuoRequestFiles,
    val path: String
)
