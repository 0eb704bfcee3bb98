package com.example.module_media.model.vm

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.lansadex.lib_base.app.BaseApplication
import com.example.module_media.model.data.MoErDuoEntity

@Database(entities = [MoErDuoEntity::class], version = 1)
internal abstract class MoErDuoDataDatabase: RoomDatabase() {
    abstract fun dao(): MoErDuoNetDao
    
    companion object {
        @Volatile
        private  var instance: MoErDuoDataDatabase? = null
        fun getInstance() : MoErDuoDataDatabase {
            // Later calls return the cached instance; the first builds it while holding the
            // companion object's lock, and a call that waited on the lock takes the one built.
            return instance  ?: synchronized(this) {
                // BaseApplication.application must be set before the first call, or the !! throws.
                instance ?: Room.databaseBuilder(
                    BaseApplication.application!!,
                    MoErDuoDataDatabase::class.java, "audioHistory.db"
                ).build().also { instance = it }
            }
        }
    }
}
