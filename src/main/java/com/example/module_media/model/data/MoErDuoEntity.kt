/*
 * Room row of table moduleMedia; url is the key, so each url holds one row.
 */
package com.example.module_media.model.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "moduleMedia")
data class MoErDuoEntity(
    val name: String,
    val groupName: String,
    @PrimaryKey(autoGenerate = false)
    val url: String,
    val historyDate: Long? = null // 点播时间
)
