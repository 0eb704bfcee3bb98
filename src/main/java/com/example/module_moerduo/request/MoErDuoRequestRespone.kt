/*
 * Top level that Gson builds from the decrypted response: a path plus its subdirectories.
 */
package com.example.module_moerduo.request

data class MoErDuoRequestRespone(
    val path: String,
    val subdirectories: List<MoErDuoRequestSubdirectory>
)
