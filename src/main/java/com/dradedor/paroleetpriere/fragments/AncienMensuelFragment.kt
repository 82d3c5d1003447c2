/*
 * Shows a list of headings and a toolbar title from a MensuelViewModel fed by the app database.
 * onCreateView inflates the binding, attaches a HeadingAdapter built from the globally selected
 * publication, gets the view model, initializes it with the database, then observes its headings
 * and title LiveData against the view lifecycle. Each title change rebuilds the toolbar and
 * installs it as the host activity's action bar.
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

import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.adapters.HeadingAdapter
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databinding.FragmentMensuelBinding
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.viewmodels.MensuelViewModel

/**
 * A simple [Fragment] subclass.
 */
class AncienMensuelFragment : Fragment() {
    private lateinit var binding: FragmentMensuelBinding
    private lateinit var viewModel: MensuelViewModel
    private lateinit var headingAdapter: HeadingAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentMensuelBinding.inflate(inflater, container, false)
        // The publication is read once when the view is created, so a later change to the global
        // selection reaches this adapter only when the view is created again.
        headingAdapter = HeadingAdapter(GlobalVars.getInstance().selectedPublication)
        binding.recyclerViewHeading.adapter = headingAdapter

        // The view model is scoped to the fragment and outlives view recreation, yet init runs
        // again on every onCreateView.
        viewModel = ViewModelProviders.of(this).get(MensuelViewModel::class.java)
        viewModel.init(AppDatabase.getInstance(requireContext()))
        viewModel.headings.observe(viewLifecycleOwner, Observer {
            // A null or empty list is ignored, so the adapter keeps its previous contents instead
            // of being cleared.
            if (it?.isNotEmpty() == true) {
                headingAdapter.submitList(it)
            }
        })
        // The host activity must be an AppCompatActivity, or the casts below fail.
        viewModel.title.observe(viewLifecycleOwner, Observer<String> {
            binding.toolbarMensuel.title = it
            binding.toolbarMensuel.navigationIcon = ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_back_home
            )
            (activity as AppCompatActivity).setSupportActionBar(binding.toolbarMensuel)
            (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            // invalidateAll followed by executePendingBindings forces every binding expression to
            // re-evaluate and apply now, instead of on the next frame.
            binding.invalidateAll()
            binding.executePendingBindings()
        })

        return binding.root
    }
}
