@file:JvmName("TimeUtils")

package com.baijiayun.bjyutils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Formats a length of time in seconds with the pattern, e.g. ("HH:mm:ss", 3725) gives "01:02:05".
 */
fun getDateFromSecond(pattern: String, seconds: Long): String {
    val format = SimpleDateFormat(pattern, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date(seconds * 1000))
}

/**
 * Seconds from now until the given time (Unix seconds); negative once it has passed.
 */
fun getSecondsBetweenCurrent(timeSeconds: Long): Long {
    return timeSeconds - System.currentTimeMillis() / 1000
}
