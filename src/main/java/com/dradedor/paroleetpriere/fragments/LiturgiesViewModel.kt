/*
 * Holds the liturgies screen state, a French-formatted title for the chosen day and the selected
 * liturgy, as LiveData the view observes.
 */
package com.dradedor.paroleetpriere.fragments

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.viewmodels.SelectLiturgyViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class LiturgiesViewModel : ViewModel(), SelectLiturgyViewModel {

    /**
     * Until this runs, title holds no value; it sets value directly, so it must be called on the
     * main thread.
     */
    fun init(selectedDay: Long){
        title.value = selectedDay.toDate(SimpleDateFormat("dd MMMM yyyy", Locale.FRENCH))
    }

    val liturgy = MutableLiveData<Liturgy>()
    val title = MutableLiveData<String>()

    /**
     * Replaces any earlier selection and notifies observers at once.
     */
    override fun selectLiturgy(liturgy: Liturgy) {
        this.liturgy.value = liturgy
    }
}
