/*
 * Writes debug log lines under one fixed tag, joining all given values with spaces.
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    fun d(vararg messages: Any?) {
        Log.d("LoggerUtils", messages.joinToString(" "))
    }
}
