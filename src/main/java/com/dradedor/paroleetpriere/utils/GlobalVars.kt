/*
 * Holds process-wide mutable state: a selected publication, a list of deleted publication ids and
 * a calendar. getInstance creates the single instance lazily, checking for null before and inside
 * a lock on the companion object.
 */
package com.dradedor.paroleetpriere.utils

import com.dradedor.paroleetpriere.databases.entities.Publication
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class GlobalVars {
    var selectedPublication: Publication? = null
    val publicationsDeleted: ArrayList<Long>
    var currentCalendar: Calendar

    init {
        publicationsDeleted = ArrayList<Long>()
        currentCalendar = Calendar.getInstance(Locale.FRANCE)
    }

    companion object {
        // Variables globales / Singleton
        @Volatile
        private var instance: GlobalVars? = null
        fun getInstance(): GlobalVars {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = GlobalVars()
                        // A first-time instance gets the Paris zone and midday with zero minutes,
                        // seconds and milliseconds; one built directly with GlobalVars() keeps the
                        // current time.
                        instance!!.currentCalendar.setTimeZone(TimeZone.getTimeZone("Europe/Paris"))
                        instance!!.currentCalendar.set(Calendar.HOUR_OF_DAY, 12)
                        instance!!.currentCalendar.set(Calendar.MINUTE, 0)
                        instance!!.currentCalendar.set(Calendar.SECOND, 0)
                        instance!!.currentCalendar.set(Calendar.MILLISECOND, 0)
                    }
                }
            }
            return instance!!
        }
    }
}
