/*
 * Contract for a month calendar screen: a month label LiveData, the backing Calendar and selected
 * month, plus handlers for month stepping, day selection and subheading clicks.
 */
package com.dradedor.paroleetpriere.viewmodels

import androidx.lifecycle.MutableLiveData
import com.dradedor.paroleetpriere.databases.entities.Subheading
import java.util.Calendar

interface ManageCalendarViewModel {

    val month: MutableLiveData<String>

    fun nextMonth()

    fun previousMonth()

    fun setSelectedDay(day: Int)

    fun manageSubheadingClick(subheading: Subheading)

    val calendar: Calendar

    val selectedMonth: Int
}
