/*
 * Lists audio, image and text file names within one directory.
 */
package com.example.module_media.request

data class MoErDuoRequestFiles(
    val audio_name: List<String>,
    val image_name: List<String>,
    val text_name: List<String>
)
