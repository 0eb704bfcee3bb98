/*
 * Holds a title paired with a pid string, compared by value.
 */
package com.example.module_media

data class PidData(
    val title: String,
    val pid: String
)
