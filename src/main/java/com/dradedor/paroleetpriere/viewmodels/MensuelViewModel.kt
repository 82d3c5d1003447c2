/*
 * Sets up a monthly view: init takes the publication from GlobalVars or, failing that, looks one
 * up for November of the current year. It points calendar at that month in Paris time, then loads
 * the publication's headings and a French month-and-year title. headings and title stay empty
 * until a publication is found.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Month
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.repositories.HeadingRepository
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.utils.GlobalVars
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class MensuelViewModel : ViewModel() {

    private lateinit var publicationRepository: PublicationRepository
    private lateinit var headingRepository: HeadingRepository

    /**
     * Starts as an empty placeholder that init replaces, so observers attached before init never
     * see data.
     */
    var headings: LiveData<List<Heading>> = MutableLiveData()
    var title: MutableLiveData<String> = MutableLiveData()
    var currentPublication: MutableLiveData<Publication> = MutableLiveData()
    var calendar : Calendar

    init {
        // Holds the current instant until init overwrites its month, day and possibly year.
        calendar = Calendar.getInstance()
    }


    fun init(appDatabase: AppDatabase) {
        currentPublication.value =
            GlobalVars.getInstance().selectedPublication
        // Without a selected publication, the month is fixed to November of the current year.
        if (currentPublication.value == null){
            calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
            calendar.set(Calendar.MONTH, Calendar.NOVEMBER)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            publicationRepository =
                PublicationRepository.getInstance(
                    appDatabase.publicationDao())
            // Calendar.NOVEMBER is 10, so the query receives month 11 and the current year in
            // Paris time.
            currentPublication.value =
                publicationRepository.getPublicationByMonth((calendar.get(Calendar.MONTH) + 1), calendar.get(
                    Calendar.YEAR))
        }
        else{
            val monthRepository: MonthRepository =
                MonthRepository.getInstance(appDatabase.monthDao())
            val currentMonth: Month = monthRepository.getMonthByServerId(currentPublication.value!!.monthId!!)
            calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
            // Subtracting 1 converts the 1-based Month.value to Calendar's 0-based month.
            calendar.set(Calendar.MONTH, currentMonth.value!!.toInt() - 1)
            calendar.set(Calendar.YEAR, currentMonth.year!!.toInt())
            // Day 2 rather than 1 leaves margin so a time-zone shift during formatting cannot land
            // in the previous month.
            calendar.set(Calendar.DAY_OF_MONTH, 2)
        }
        headingRepository = HeadingRepository.getInstance(appDatabase.headingDao())
        // When the lookup also finds nothing, headings keeps its placeholder and the title becomes
        // an empty string.
        if (currentPublication.value != null) {
            headings =
                headingRepository.getHeadingsByPublicationId(
                    currentPublication.value!!.serverId!!
                )

            title.value =
                calendar.timeInMillis.toDate(SimpleDateFormat("MMMM yyyy", Locale.FRENCH)).toCamelCase()
        }
        else{
            title.value = ""
        }
    }
}
