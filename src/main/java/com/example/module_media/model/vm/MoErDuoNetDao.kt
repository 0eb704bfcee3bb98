/*
 * Room access to moduleMedia: writes replace rows by url; reads list up to 50 rows, newest
 * historyDate first.
 */
package com.example.module_media.model.vm

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.example.module_media.model.data.MoErDuoEntity

import kotlinx.coroutines.flow.Flow

@Dao
internal interface MoErDuoNetDao {
    
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(entity: MoErDuoEntity)
    
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun update(entity: MoErDuoEntity)
    
    /**
     * Re-emits whenever the table changes; null historyDate rows sort last under DESC.
     */
    @Query("SELECT * FROM moduleMedia ORDER BY historyDate DESC LIMIT 50")
    fun getDataFlow(): Flow<List<MoErDuoEntity>>
    
    @Query("SELECT * FROM moduleMedia ORDER BY historyDate DESC LIMIT 50")
    suspend fun getData(): List<MoErDuoEntity>
    
    /**
     * Exact name match; several rows can return, since url is the key.
     */
    @Query("SELECT * FROM moduleMedia WHERE name = :name")
    suspend fun getDataWith(name: String): List<MoErDuoEntity>
    
}
