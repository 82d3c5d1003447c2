/*
 * Turns epoch milliseconds into text with a given SimpleDateFormat, such as the shared French
 * month-and-year pattern.
 */
package com.dradedor.bleu122utils.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtils {
    val MMMM_YYYY = SimpleDateFormat("MMMM yyyy", Locale.FRENCH)
}

fun Long.toDate(format: SimpleDateFormat): String {
    return format.format(Date(this))
}

/**
 * The extension and this function would clash on the JVM without a distinct name for Java callers.
 */
@JvmName("millisToDate")
fun toDate(millis: Long, format: SimpleDateFormat): String {
    return millis.toDate(format)
}
