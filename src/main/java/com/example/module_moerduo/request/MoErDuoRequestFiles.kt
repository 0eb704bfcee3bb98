/*
 * Holds three lists of file names, grouped as audio, image and text.
 */
package com.example.module_moerduo.request

data class MoErDuoRequestFiles(
    val audio_name: List<String>,
    val image_name: List<String>,
    val text_name: List<String>
)
