package com.dradedor.paroleetpriere.utils

import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import java.util.Calendar
import java.util.TimeZone

object DateUtils {
    fun getPublicationMonth(appDatabase: AppDatabase, publication: Publication): Long {
        val monthRepository = MonthRepository.getInstance(appDatabase.monthDao())
        // Throws if monthId or the looked-up month is null.
        val publicationMonth = monthRepository.getMonthByServerId(publication.monthId!!)
        val numMonth = publicationMonth.value
        // The stored month is 1-based and Calendar.MONTH is 0-based. For example, "3" gives 2,
        // which is March 1 of the publication's year.
        val pubMonth = numMonth!!.toInt() - 1

        val cal = Calendar.getInstance()
        cal.setTimeZone(TimeZone.getTimeZone("Europe/Paris"))
        cal.set(Calendar.YEAR, publicationMonth.year!!.toInt())
        cal.set(Calendar.MONTH, pubMonth)
        cal.set(Calendar.DAY_OF_MONTH, 1)

        // Init time part to midday
        cal.set(Calendar.HOUR_OF_DAY, 12)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal.getTimeInMillis()
    }
}
