/*
 * Shows subheadings on a screen driven by ManageCalendarViewModel, binding each row's subheading
 * and view model and marking subscriber-only rows by the same premium rule as SubheadingAdapter.
 * Unlike that adapter it keeps no selected day. Lists are replaced through submitList and diffed
 * by SubheadingHomeDiffCallback.
 */
package com.dradedor.paroleetpriere.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databinding.RowSubheadingHomeBinding
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.viewmodels.ManageCalendarViewModel

class SubheadingHomeAdapter(private val viewModel: ManageCalendarViewModel): ListAdapter<Subheading, SubheadingHomeAdapter.ViewHolder>(SubheadingHomeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding:RowSubheadingHomeBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_subheading_home, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        // The view model is handed over at bind time rather than at construction, so every row
        // refers to the adapter's single instance.
        holder.bind(item, viewModel)
    }

    class ViewHolder(private val binding:RowSubheadingHomeBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var subheading: Subheading? = null

        fun bind(subheading: Subheading, viewModel: ManageCalendarViewModel){
            this.subheading = subheading
            binding.subheading = subheading
            binding.viewModel = viewModel
            // Pending bindings are applied immediately, so the row shows the new subheading before
            // RecyclerView measures the recycled view.
            binding.executePendingBindings()

            // Subscriber-only content is flagged unless the selected publication is premium
            if (!subheading.nonSubscriberAccess && GlobalVars.getInstance().selectedPublication?.isPremium != true){
                binding.txtSubheadingAbonne.visibility = View.VISIBLE
            }
            else{
                binding.txtSubheadingAbonne.visibility = View.GONE
            }
        }

        override fun onClick(view: View) {
        }
    }

}
