package com.example.module_moerduo.model.data

/**
 * One song: its name and the address it plays from.
 */
data class MoErDuoData(val name: String, val url: String)
