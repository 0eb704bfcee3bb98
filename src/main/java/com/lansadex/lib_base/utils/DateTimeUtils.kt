/*
 * Stateless conversions from millisecond values to an hour of the day or an mm:ss label.
 */
package com.lansadex.lib_base.utils

import java.util.Calendar
import java.util.Locale

object DateTimeUtils {

    /**
     * The hour of the day (0–23), in this device's time zone, of the given moment.
     */
    fun toHour(millis: Long): Int = Calendar.getInstance().apply { timeInMillis = millis }.get(Calendar.HOUR_OF_DAY)

    /**
     * "mm:ss" of a duration in milliseconds, e.g. 83000 gives "01:23".
     */
    fun toTime(millis: Long): String {
        // Parts below a second are dropped, and minutes never wrap into hours: 3723000 gives
        // "62:03".
        val seconds = millis / 1000
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60)
    }

    fun toTime(millis: Int) = toTime(millis.toLong())

    /**
     * The extension has the same JVM signature as toTime(Long), so it needs a different JVM name.
     */
    @JvmName("longToTime")
    fun Long.toTime() = toTime(this)
}
