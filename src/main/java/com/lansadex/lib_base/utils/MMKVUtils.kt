/*
 * Stores small string settings in a private preferences file named "mmkv", which is fetched from
 * the application on every access.
 */
package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/**
 * Key-value storage of small settings, kept in the platform's SharedPreferences.
 */
object MMKVUtils {

    private val preferences
        get() = BaseApplication.application!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)

    /**
     * A key written by save comes back as a String. An absent key returns default unchanged.
     */
    fun get(key: String, default: Any): Any = preferences.all[key] ?: default

    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }
}
