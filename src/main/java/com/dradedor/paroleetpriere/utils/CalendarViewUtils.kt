/*
 * Fills a month grid of up to six week rows of seven day cells from the view model's calendar, and
 * makes each cell select its day. configureCalendar stores its arguments in the object's fields
 * and finds the weekday of the 1st. It then passes a running day number through configureLayout
 * for each row, which passes it through configureDay for each cell. Each shown cell advances the
 * number by one and a hidden cell leaves it unchanged.
 */
package com.dradedor.paroleetpriere.utils

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databinding.LayoutCalendarBinding
import com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel
import java.util.Calendar
import java.util.TimeZone

object CalendarViewUtils {
    /**
     * These fields are overwritten on every configureCalendar call. The click listeners read them
     * at click time, so a listener from an earlier grid acts on whatever was stored last.
     */
    private lateinit  var context: Context
    private lateinit var viewModel: ManageCalendarViewModel
    private lateinit var binding: LayoutCalendarBinding
    private lateinit var fragment: Fragment

    fun configureCalendar(context: Context, fragment: Fragment, viewModel: ManageCalendarViewModel, binding: LayoutCalendarBinding) {
        this.context = context
        this.viewModel = viewModel
        this.binding = binding
        this.fragment = fragment

        val calendar = Calendar.getInstance()
        // Copying the millis into a new Calendar lets the next lines move it to the 1st without
        // changing viewModel.calendar, which configureDay compares against.
        calendar.timeInMillis = viewModel.calendar.timeInMillis
        calendar.timeZone = TimeZone.getTimeZone("Europe/Paris")
        // With the date on the 1st, DAY_OF_WEEK gives the column of the month's first day in Paris
        // time, and getActualMaximum gives the month's length, e.g. 29 for a leap-year February.
        calendar[Calendar.DAY_OF_MONTH] = 1
        var lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
        var day = 1
        // The first week is filled from the column of the first day of the month;
        // "day" then holds the first day of the second week
        when (calendar[Calendar.DAY_OF_WEEK]) {
            // Columns run Monday to Sunday. A month starting on Sunday hides the first six cells
            // of week 1 without advancing the count and shows 1 in the seventh, so week 2 starts
            // at 2.
            Calendar.SUNDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                    false,false, false,  false, false, false
                )
                day = 2
            }

            Calendar.MONDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                )
                day = 8
            }

            Calendar.TUESDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                    false
                )
                day = 7
            }

            Calendar.WEDNESDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                    false,
                    false
                )
                day = 6
            }

            Calendar.THURSDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                    false,
                    false,
                    false
                )
                day = 5
            }

            Calendar.FRIDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                    false,
                    false,
                    false,
                    false
                )
                day = 4
            }

            Calendar.SATURDAY -> {
                configureLayout(
                    binding.layoutWeek1,
                    day,
                    lastDayOfMonth,
                    false,
                    false,
                    false,
                    false,
                    false
                )
                day = 3
            }
        }
        // Each call returns the day after the last one it placed, which starts the next row. Rows
        // 2 to 4 always fall fully in range, since week 2 starts at most at 8 and a month has at
        // least 28 days.
        day = configureLayout(binding.layoutWeek2, day, lastDayOfMonth)
        day = configureLayout(binding.layoutWeek3, day, lastDayOfMonth)
        day = configureLayout(binding.layoutWeek4, day, lastDayOfMonth)
        // A 28-day month starting Monday ends row 4 at 28 and returns 29, so rows 5 and 6
        // collapse. A 31-day month starting Sunday puts 23 to 29 in row 5 and 30 and 31 in row 6.
        if (day <= lastDayOfMonth) {
            binding.layoutWeek5.visibility = View.VISIBLE
            day = configureLayout(binding.layoutWeek5, day, lastDayOfMonth)
        } else binding.layoutWeek5.visibility = View.GONE
        if (day <= lastDayOfMonth) {
            binding.layoutWeek6.visibility = View.VISIBLE
            configureLayout(binding.layoutWeek6, day, lastDayOfMonth)
        } else binding.layoutWeek6.visibility = View.GONE
    }

    /**
     * Each flag hides one column from Monday to Sunday, and only week 1 passes false values.
     * Returns the next day number to place: day plus the number of cells shown.
     */
    private fun configureLayout(
        layoutWeek: View,
        day: Int,
        lastDayOfMonth: Int,
        dayOneVisible: Boolean = true,
        dayTwoVisible: Boolean = true,
        dayThreeVisible: Boolean = true,
        dayFourVisible: Boolean = true,
        dayFiveVisible: Boolean = true,
        daySixVisible: Boolean = true,
        daySevenVisible: Boolean = true
    ): Int {
        // The lookups are scoped to layoutWeek, so every week row must contain cells with these
        // same ids.
        val dayOne = layoutWeek.findViewById<TextView>(R.id.text_day_one)
        val dayTwo = layoutWeek.findViewById<TextView>(R.id.text_day_two)
        val dayThree = layoutWeek.findViewById<TextView>(R.id.text_day_three)
        val dayFour = layoutWeek.findViewById<TextView>(R.id.text_day_four)
        val dayFive = layoutWeek.findViewById<TextView>(R.id.text_day_five)
        val daySix = layoutWeek.findViewById<TextView>(R.id.text_day_six)
        val daySeven = layoutWeek.findViewById<TextView>(R.id.text_day_seven)
        var value = day
        value = configureDay(dayOne, value, dayOneVisible, lastDayOfMonth)
        value = configureDay(dayTwo, value, dayTwoVisible, lastDayOfMonth)
        value = configureDay(dayThree, value, dayThreeVisible, lastDayOfMonth)
        value = configureDay(dayFour, value, dayFourVisible, lastDayOfMonth)
        value = configureDay(dayFive, value, dayFiveVisible, lastDayOfMonth)
        value = configureDay(daySix, value, daySixVisible, lastDayOfMonth)
        return configureDay(daySeven, value, daySevenVisible, lastDayOfMonth)
    }

    /**
     * Returns day + 1 when the cell is shown, and day unchanged when it is hidden or past
     * lastDayOfMonth.
     */
    private fun configureDay(
        dayView: TextView, day: Int, dayVisible: Boolean, lastDayOfMonth: Int
    ): Int {
        var value = day
        return if (dayVisible && value <= lastDayOfMonth) {
            dayView.visibility = View.VISIBLE
            dayView.text = value.toString()
            value++
            if (value - 1 == viewModel.calendar[Calendar.DAY_OF_MONTH] && viewModel.calendar[Calendar.MONTH] == viewModel.selectedMonth) {
                // The circle highlight needs both the day and the month to match; a matching day
                // in another month falls through to the today check.
                dayView.background = ContextCompat.getDrawable(
                    context, R.drawable.circle_current_day
                )
                dayView.setTextColor(Color.WHITE)
            } else if (value - 1 == Calendar.getInstance()[Calendar.DAY_OF_MONTH]) {
                // Today's day number is bold only when the view model's month is the current
                // month of the current year. The same number in another month stays plain.
                if (viewModel.calendar[Calendar.MONTH] == Calendar.getInstance()[Calendar.MONTH] &&
                    viewModel.calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]) {
                    dayView.setTypeface(null, Typeface.BOLD)
                    dayView.background = null
                    dayView.setTextColor(Color.DKGRAY)
                } else {
                    dayView.setTypeface(null, Typeface.NORMAL)
                    dayView.background = null
                    dayView.setTextColor(Color.DKGRAY)
                }
            } else {
                // Resetting background and color in every branch keeps a cell reconfigured for
                // another month from keeping an earlier highlight.
                dayView.setTypeface(null, Typeface.NORMAL)
                dayView.background = null
                dayView.setTextColor(Color.DKGRAY)
            }
            // value is not changed after this point, so value - 1 is the number shown in this
            // cell. A click stores it, hides the calendar and stops the fragment's observers of
            // viewModel.month.
            dayView.setOnClickListener {
                viewModel.setSelectedDay(value - 1)
                binding.layoutCalendar.visibility = View.GONE
                viewModel.month.removeObservers(fragment)
            }
            value
        } else {
            // INVISIBLE keeps the cell's space, so the other cells of the row stay under their
            // weekday columns.
            dayView.visibility = View.INVISIBLE
            value
        }
    }
}
