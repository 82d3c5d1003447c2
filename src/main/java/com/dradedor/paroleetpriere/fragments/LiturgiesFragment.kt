/*
 * Shows a list of the liturgies passed in the fragment arguments and, when the view model
 * publishes a chosen liturgy, navigates onward with that one liturgy. Heading, subheading and day
 * come from the arguments, and the same heading, subheading and day are passed back into
 * NavigationUtils to build the directions. The view model is initialised with the day before
 * either LiveData is observed. Its title drives the header and toolbar, and its liturgy value
 * serves as a one-shot navigation trigger.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.findNavController
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.adapters.LiturgiesAdapter
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databinding.FragmentLiturgiesBinding
import com.dradedor.paroleetpriere.utils.NavigationUtils

class LiturgiesFragment : Fragment() {

    private lateinit var binding: FragmentLiturgiesBinding
    private lateinit var viewModel: LiturgiesViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {

        binding = FragmentLiturgiesBinding.inflate(inflater, container, false)
        // Heading and subheading are read only with getSerializable, and arguments!! throws if the
        // fragment was created without arguments.
        val heading = arguments!!.getSerializable("heading") as Heading
        val subheading = arguments!!.getSerializable("subheading") as Subheading
        // A missing "day" key falls back to 0 here instead of failing.
        val selectedDay = arguments!!.getLong("day", 0L)
        // The view model is scoped to this fragment, so it outlives view recreation, but init
        // still runs on every onCreateView with the current day.
        viewModel = ViewModelProviders.of(this).get(LiturgiesViewModel::class.java)
        viewModel.init(selectedDay)
        val liturgies = arrayListOf<Liturgy>()
        // Every element of the parcelable array is cast to Liturgy and copied into the list. A
        // missing array throws through the second !!.
        arguments!!.getParcelableArray("liturgies")!!.map { liturgies.add(it as Liturgy) }
        val adapter = LiturgiesAdapter(viewModel)

        binding.recyclerViewLiturgies.adapter = adapter
        adapter.submitList(liturgies)
        // Each title emission sets the header text and reinstalls the toolbar as the support
        // action bar with a back arrow. The toolbar's own title is blanked so the text appears
        // only in binding.title.
        viewModel.title.observe(viewLifecycleOwner, Observer {
            binding.title.text = it
            val toolbar = binding.toolbarLiturgies
            toolbar.title = ""
            toolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_home)
            (activity as AppCompatActivity).setSupportActionBar(toolbar)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)

            // Forces the binding to re-evaluate and apply its expressions now instead of on the
            // next frame.
            binding.invalidateAll()
            binding.executePendingBindings()
        })
        // A non-null value triggers navigation with a one-element list. It is then reset to null
        // so that re-observing, for example after returning here, does not navigate again, and the
        // null emission is ignored by the check.
        viewModel.liturgy.observe(viewLifecycleOwner, Observer {
            if (it != null) {
                val options = arrayListOf<Liturgy>()
                options.add(it)
                val directions = NavigationUtils.manageLiturgiesNavigation(
                    requireContext(),
                    heading,
                    subheading,
                    options,
                    selectedDay
                )
                view?.findNavController()?.navigate(directions)
                viewModel.liturgy.value = null
            }
        })
        return binding.root
    }

}
