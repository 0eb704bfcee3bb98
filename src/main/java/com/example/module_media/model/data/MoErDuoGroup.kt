/*
 * Names a group and holds its list of MoErDuoEntity rows.
 */
package com.example.module_media.model.data

data class MoErDuoGroup(
    val name: String,
    val source: List<MoErDuoEntity>
)
