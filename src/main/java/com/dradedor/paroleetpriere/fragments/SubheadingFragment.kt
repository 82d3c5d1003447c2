package com.dradedor.paroleetpriere.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.adapters.SubheadingAdapter
import com.dradedor.paroleetpriere.adapters.SubheadingHomeAdapter
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databinding.FragmentSubheadingBinding
import com.dradedor.paroleetpriere.utils.CalendarViewUtils
import com.dradedor.paroleetpriere.utils.NavigationUtils
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel

/**
 * Lists the subheadings of the Heading passed as the "heading" argument; that argument is
 * required, and subheadingsGroupedByDate must be non-null because both are force-unwrapped.
 */
class SubheadingFragment : Fragment() {

    private lateinit var viewModel: SubheadingViewModel
    private lateinit var binding: FragmentSubheadingBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = FragmentSubheadingBinding.inflate(inflater, container, false)

        // Heading navigation data
        val heading = arguments!!.getSerializable("heading") as Heading

        /**Configure the viewModel*/

        viewModel = ViewModelProviders.of(this).get(SubheadingViewModel::class.java)
        val dbInstance = AppDatabase.getInstance(this.requireContext())
        // Initialise before assigning to the binding so bound expressions read loaded state.
        viewModel.init(dbInstance, heading)
        binding.viewModel = viewModel

        /****************************/

        // SubheadingHomeAdapter configuration if the subheadings are grouped by date
        if (heading.subheadingsGroupedByDate!!) {
            val homeAdapter = SubheadingHomeAdapter(viewModel)
            binding.recyclerViewSubheadings.also {
                it.adapter = homeAdapter
            }
            viewModel.subheadings.observe(viewLifecycleOwner, { datas ->
                if (datas.isNullOrEmpty() == false) {
                    // A null or empty list is ignored, so the adapter keeps showing its previous
                    // items rather than clearing.
                    homeAdapter.submitList(datas)
                }
            })
            // Config the background, without the color gradient
            binding.background.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.white
                )
            )

        } else {

            // Subheadings RecyclerViews content
            val adapter = SubheadingAdapter(viewModel)
            binding.recyclerViewSubheadings.also {
                it.adapter = adapter
            }
            viewModel.subheadings.observe(viewLifecycleOwner, { datas ->
                if (datas.isNullOrEmpty() == false) {
                    // As above, an empty result never clears the list.
                    adapter.submitList(datas)
                }
            })

            // Only the ungrouped adapter reacts to the selected day.
            viewModel.selectedDay.observe(viewLifecycleOwner, { selectedDay ->
                adapter.updateDatas(selectedDay)
            })

        }

        viewModel.direction.observe(viewLifecycleOwner, { directions ->
            // Navigate to the heading
            this.view!!.findNavController().navigate(directions)
        })

        /******************************************************/

        // Observer which receives the signal to show the calendar
        viewModel.showCalendar.observe(viewLifecycleOwner, { isVisible ->
            if (isVisible) {

                binding.layoutCalendar.visibility = View.VISIBLE
                binding.invalidateAll() // Refresh the dataBinding
            } else {
                // Hide the calendar
                binding.layoutCalendar.visibility = View.GONE
                binding.invalidateAll() // Refresh the dataBinding
            }
        })



        // observe the liturgy
        viewModel.liturgy.observe(viewLifecycleOwner, {
            // refresh of the liturgy color and time
            binding.invalidateAll() // Refresh the dataBinding
        })

        // Observe the liturgy color
        viewModel.liturgyColor.observe(viewLifecycleOwner, { color ->
            if (color.isNullOrEmpty()) {
                // No liturgy color to display, hide the color view
                binding.viewLiturgyColor.visibility = View.INVISIBLE
            } else binding.viewLiturgyColor.apply {
                visibility = View.VISIBLE
                // Only a non-empty colour reaches here; Color.parseColor throws
                // IllegalArgumentException on a string it cannot read, such as one without the
                // leading '#'.
                setBackgroundColor(Color.parseColor(color))
            }
        })

        // Navigation to the liturgies (Subheading to liturgies)
        viewModel.navigateToLiturgies.observe(viewLifecycleOwner, { isTrue ->
            if (isTrue) {

                // get the liturgies and the selected subheading from the viewmodel
                val directions = SubheadingFragmentDirections.actionFragmentSubheadingToLiturgiesFragment(
                    heading,
                    viewModel.selectedSubheading!!,
                    viewModel.liturgies.toTypedArray(),
                    viewModel.calendar.timeInMillis
                )

                // Navigate to the liturgies
                this.view?.findNavController()?.navigate(directions)

                // reset the selected subheading and the navigation signal
                viewModel.selectedSubheading = null
                // Reset only after the directions are built, since they read selectedSubheading
                // with !!. Setting false re-runs this observer, which then does nothing, so a
                // re-delivered true cannot navigate twice.
                viewModel.navigateToLiturgies.value = false
            }

        })

        // Navigate to the articles
        viewModel.navigateToArticles.observe(viewLifecycleOwner, { isTrue ->
            if (isTrue) {
                // Get the navigation direction and navigate if the view is available
                val directions = NavigationUtils.manageSubheadingNavigation(
                    this.requireContext(),
                    heading,
                    viewModel.selectedSubheading!!,
                    viewModel.liturgies,
                    viewModel.calendar.timeInMillis)

                this.view?.findNavController()?.navigate(directions)

                // reset the selected subheading and the navigation signal
                viewModel.selectedSubheading = null
                // Same reset order as the liturgies signal. It also runs when the view is null and
                // navigation was skipped.
                viewModel.navigateToArticles.value = false
            }

        })

        /**
         * Calendar configuration
         */
        // Hide the month switch arrows
        binding.calendar.imgArrowNext.visibility = View.GONE
        // Without the arrows, the month shown comes only from the view model.
        binding.calendar.imgArrowPrevious.visibility = View.GONE


        binding.calendar.imgViewClose.setOnClickListener {
            binding.calendar.layoutCalendar.visibility = View.GONE
            viewModel.month.apply {
                // Each open of the calendar adds a new month observer, so closing must remove
                // them. Otherwise configureCalendar would run once per past opening on every month
                // change.
                removeObservers(this@SubheadingFragment)
            }
        }

        binding.calendar.closeCalendar.setOnClickListener {
            binding.calendar.layoutCalendar.visibility = View.GONE
            viewModel.month.apply {
                // Same cleanup as the close icon; both close controls must stay in step.
                removeObservers(this@SubheadingFragment)
            }
        }

        // Open the calendar
        binding.imgViewCalendar.setOnClickListener {
            // Show the calendar component
            binding.calendar.layoutCalendar.visibility = View.VISIBLE

            // Observe the month to correctly show it
            viewModel.month.observe(this, { newMonth ->

                // Update the month
                binding.calendar.textViewMonth.text = newMonth

                // Update the calendar
                CalendarViewUtils.configureCalendar(
                    this.requireContext(),
                    this,
                    viewModel,
                    binding.calendar)

                // configureCalendar changes calendar state outside the bound expressions, so the
                // bindings are re-evaluated.
                binding.invalidateAll() // Refresh the dataBinding
            })

        }

        /******************************************************************************/
        // Views configuration
        binding.apply {
            textViewTitle.text = heading.value

            // Title text color
            textViewTitle.setTextColor(Color.parseColor(heading.color))

            // heading.color is parsed for each view, so a null or malformed colour fails here at
            // creation.
            viewTitle.setBackgroundColor(Color.parseColor(heading.color))

            viewBorder.setBackgroundColor(Color.parseColor(heading.color))
        }

        /** Toolbar configuration */
        // Update the title of the toolbar
        viewModel.title.observe(viewLifecycleOwner, { title ->

            binding.apply {
                toolbarSubheading.title = title

                // Configure the toolbar with the back arrow
                toolbarSubheading.navigationIcon =
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_home)
                (activity as AppCompatActivity).setSupportActionBar(toolbarSubheading)
                (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

                // executePendingBindings applies the refresh now instead of on the next frame, so
                // the toolbar title and bindings match immediately.
                invalidateAll() // Refresh the dataBinding
                executePendingBindings()
            }
        })
        /** Fin de la configuration de la toolbar*/

        // Hide the abonne textview if user is connected
        if (UserManager.getInstance() != null) {
            // A non-null UserManager instance is taken to mean a user is connected.
            binding.textviewAbonne.visibility = View.GONE
        }

        return binding.root
    }
}
