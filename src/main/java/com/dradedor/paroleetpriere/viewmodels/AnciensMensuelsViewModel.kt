package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository

import java.util.Calendar
import java.util.TimeZone

class AnciensMensuelsViewModel : ViewModel() {

    //region Properties
    private lateinit var publicationRepository: PublicationRepository

    var oldPublications: MutableLiveData<List<Publication>> = MutableLiveData()
    var calendar: Calendar = Calendar.getInstance()
    //endregion

    //region Public Methods

    fun init(appDatabase: AppDatabase) {
        // The time zone is set first so the month and day below are read in Paris time.
        calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
        // Only month and day are changed; the year and time of day stay as they were when the
        // instance was created.
        calendar.set(Calendar.MONTH, Calendar.NOVEMBER)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        publicationRepository = PublicationRepository.getInstance(appDatabase.publicationDao())

        // Assigning value directly requires init to run on the main thread.
        oldPublications.value = publicationRepository.getAllPublicationsToDisplay()
    }

    //endregion
}
