/*
 * Shows a grid of earlier monthly publications. The binding is inflated, an adapter is attached to
 * the grid, and a view model scoped to this fragment is initialized with the app database. Each
 * non-empty emission of its oldPublications list is then passed to the adapter. Finally the
 * toolbar is titled and installed as the activity's action bar.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.adapters.OldPublicationsAdapter
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databinding.FragmentAnciensMensuelsBinding
import com.dradedor.paroleetpriere.viewmodels.AnciensMensuelsViewModel

class AnciensMensuelsFragment : Fragment() {
    private lateinit var binding: FragmentAnciensMensuelsBinding
    private lateinit var oldPublicationAdapter: OldPublicationsAdapter
    private lateinit var viewModel: AnciensMensuelsViewModel

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAnciensMensuelsBinding.inflate(inflater, container, false)

        // The !! throws if the fragment is not attached to an activity when the view is created.
        oldPublicationAdapter = OldPublicationsAdapter(activity!!)
        binding.gridViewAnciensMensuels.adapter= oldPublicationAdapter

        viewModel = ViewModelProviders.of(this)[AnciensMensuelsViewModel::class.java]
        binding.viewModel = viewModel
        // The view model gets the database here, before oldPublications is observed below.
        viewModel.init(AppDatabase.getInstance(requireContext()))
        // Using viewLifecycleOwner stops updates once this fragment's view is destroyed, even if
        // the fragment itself lives on.
        viewModel.oldPublications.observe(viewLifecycleOwner,
                Observer {
                    // Null or empty lists are skipped, so the grid keeps its last contents instead
                    // of being cleared.
                    if (!it.isNullOrEmpty()) {
                        oldPublicationAdapter.submitList(it)
                    }
                })
        binding.executePendingBindings()
        // The cast on the next line throws if the host activity is not an AppCompatActivity.
        binding.toolbarAnciensMensuels.title= getString(R.string.mois_disponibles)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarAnciensMensuels)
        return binding.root
    }
}
