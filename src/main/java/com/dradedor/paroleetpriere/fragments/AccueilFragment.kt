/*
 * Builds the home screen by inflating a data-bound layout, attaching a view model loaded from the
 * app database, and turning each of the model's live values into view changes. Subheadings feed a
 * list adapter, while the day, liturgy colour, heading and arrow flags toggle visibility or force
 * a rebind. The calendar panel observes the month only while it is open and stops when it is
 * closed. The two navigation flags work one shot at a time: the observer navigates, clears the
 * selected subheading and sets the flag back to false.
 */
package com.dradedor.paroleetpriere.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController

import com.dradedor.paroleetpriere.adapters.SubheadingHomeAdapter
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databinding.FragmentAccueilBinding
import com.dradedor.paroleetpriere.utils.CalendarViewUtils
import com.dradedor.paroleetpriere.utils.NavigationUtils
import com.dradedor.paroleetpriere.viewmodels.AccueilViewModel

import java.util.ArrayList

class AccueilFragment: Fragment() {
    private lateinit var viewModel: AccueilViewModel
    private lateinit var binding: FragmentAccueilBinding
    private lateinit var subheadingHomeAdapter: SubheadingHomeAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Databinding
        binding = FragmentAccueilBinding.inflate(inflater, container, false)

        // Init Toolbar
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarHome)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        // ViewModel
        viewModel = ViewModelProviders.of(this).get(AccueilViewModel::class.java)
        binding.viewModel = viewModel
        // The observers below attach after init, so each LiveData hands them its latest value once
        // the view lifecycle starts.
        viewModel.init(AppDatabase.getInstance(requireContext()))

        // RecyclerView
        subheadingHomeAdapter = SubheadingHomeAdapter(viewModel)
        binding.recyclerViewSousRubriques.adapter = subheadingHomeAdapter
        // A null list is skipped, so the adapter keeps whatever list it last received.
        viewModel.subheadings.observe(viewLifecycleOwner, Observer <ArrayList<Subheading>?> {
            it?.apply {
                subheadingHomeAdapter.submitList(it)
            }
        })

        // Other
        viewModel.currentDay.observe(viewLifecycleOwner, Observer<String?> {
            // A day change only forces every binding expression to read the view model again,
            // which refreshes the text bound to it.
            binding.invalidateAll()
        })

        viewModel.liturgyColor.observe(viewLifecycleOwner, Observer <String?>{
            // A null or empty value hides the strip with INVISIBLE, so it keeps its space.
            // Otherwise Color.parseColor takes a form such as "#RRGGBB" and throws
            // IllegalArgumentException on a string it cannot parse.
            if(it != null && it.isNotEmpty()) {
                binding.viewLiturgyColor.visibility = View.VISIBLE
                binding.viewLiturgyColor.setBackgroundColor(Color.parseColor(it))
            } else {
                binding.viewLiturgyColor.visibility = View.INVISIBLE
            }
            binding.invalidateAll()
        })

        viewModel.homeHeading.observe(viewLifecycleOwner, Observer<Heading?> {
            // A null heading collapses the heading block with GONE.
            if(it == null) {
                binding.layoutHomeHeading.visibility = View.GONE
            } else {
                binding.layoutHomeHeading.visibility = View.VISIBLE
                binding.textHomeHeading.text = it.value
            }
        })

        viewModel.arrowNextMonthVisibility.observe(viewLifecycleOwner, Observer <Boolean> {
            if(it) {
                binding.calendar.imgArrowNext.visibility = View.VISIBLE
            } else {
                binding.calendar.imgArrowNext.visibility = View.GONE
            }
        })

        viewModel.arrowPreviousMonthVisibility.observe(viewLifecycleOwner, Observer <Boolean> {
            if(it) {
                binding.calendar.imgArrowPrevious.visibility = View.VISIBLE
            } else {
                binding.calendar.imgArrowPrevious.visibility = View.GONE
            }
        })

        // The day arrows use INVISIBLE, so their space stays reserved, unlike the month arrows,
        // which are GONE.
        viewModel.arrowNextDayVisibility.observe(viewLifecycleOwner, Observer <Boolean> {
            if(it) {
                binding.imgNextDay.visibility = View.VISIBLE
            } else {
                binding.imgNextDay.visibility = View.INVISIBLE
            }
        })

        viewModel.arrowPreviousDayVisibility.observe(viewLifecycleOwner, Observer <Boolean> {
            if(it) {
                binding.imgPreviousDay.visibility = View.VISIBLE
            } else {
                binding.imgPreviousDay.visibility = View.INVISIBLE
            }
        })

        // Calendar
        binding.calendar.imgViewClose.setOnClickListener {
            // Here this is the fragment, the same owner used in the month observer below, so
            // removing its observers stops calendar updates until the next open.
            binding.calendar.layoutCalendar.visibility = View.GONE
            viewModel.resetCalendar()
            viewModel.month.removeObservers(this)
        }
        // This second close control repeats the same three steps, so both exits leave the calendar
        // in the same state.
        binding.calendar.closeCalendar.setOnClickListener {
            binding.calendar.layoutCalendar.visibility = View.GONE
            viewModel.resetCalendar()
            viewModel.month.removeObservers(this)
        }

        binding.imgViewCalendar.setOnClickListener {
            binding.calendar.layoutCalendar.visibility = View.VISIBLE
            // A new observer is added on each open, with the fragment as owner, and the close
            // handlers remove it. Each month value sets the label and rebuilds the calendar grid.
            viewModel.month.observe(this, Observer <String?>{
                binding.calendar.textViewMonth.text = it
                CalendarViewUtils.configureCalendar(requireContext(), this, viewModel, binding.calendar)
                binding.invalidateAll()
            })
        }

        // Manage navigation
        viewModel.navigateToLiturgies.observe(viewLifecycleOwner, Observer <Boolean>{
            if(it) {
                // The heading, the selected subheading, the liturgies as an array and the calendar
                // time in milliseconds are passed as navigation arguments.
                val nav = AccueilFragmentDirections.actionFragmentAccueilToLiturgiesFragment(
                    viewModel.homeHeading.value!!,
                    viewModel.selectedSubheading!!,
                    viewModel.liturgies.toTypedArray(),
                    viewModel.calendar.timeInMillis)
                this.view?.findNavController()?.navigate(nav)
                viewModel.selectedSubheading = null
                // Setting the flag back to false means a later delivery of this value, for example
                // to a recreated view, does not navigate again.
                viewModel.navigateToLiturgies.value = false
            }
        })

        viewModel.navigateToArticles.observe(viewLifecycleOwner, Observer <Boolean>{
            if(it) {
                // NavigationUtils chooses the destination. The heading may be null here, unlike
                // the liturgies route above.
                val nav = NavigationUtils.manageHomeNavigation(requireContext(), viewModel.homeHeading.value, viewModel.selectedSubheading!!, viewModel.liturgies, viewModel.calendar.timeInMillis)
                this.view?.findNavController()?.navigate(nav)
                viewModel.selectedSubheading = null
                viewModel.navigateToArticles.value = false
            }
        })

        // Post databinding
        binding.executePendingBindings()

        return binding.root
    }
}
