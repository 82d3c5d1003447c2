/*
 * Lists the subheadings of a heading for SubheadingViewModel, tinting each row's arrow with the
 * heading colour and marking subscriber-only rows. updateDatas stores a selected day and triggers
 * a full rebind, so onBindViewHolder passes the new day to every visible holder. Item lists go
 * through submitList and are diffed by SubheadingDiffCallback.
 */
package com.dradedor.paroleetpriere.adapters

import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databinding.RowSubheadingBinding
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.viewmodels.SubheadingViewModel

class SubheadingAdapter(private val viewModel: SubheadingViewModel): ListAdapter<Subheading, SubheadingAdapter.ViewHolder>(SubheadingDiffCallback()) {

    private var selectedDay = 0L

    fun updateDatas(selectedDay: Long){
        this.selectedDay = selectedDay
        // notifyDataSetChanged is used because only the day passed to bind changes; diffing the
        // unchanged items would find nothing to rebind.
        notifyDataSetChanged()
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding:RowSubheadingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_subheading, parent, false)
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, selectedDay)
    }

    class ViewHolder(private val binding:RowSubheadingBinding, private val subheadingViewModel: SubheadingViewModel) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private var subheading: Subheading? = null
        private var selectedDay = 0L

        fun bind(subheading: Subheading, selectedDay:Long) {
            Log.w("bindselectedDay", selectedDay.toString())
            this.subheading = subheading
            this.selectedDay = selectedDay
            binding.subheading = subheading
            binding.viewModel = subheadingViewModel
            // heading.color must be non-null and in a form Color.parseColor accepts, such as
            // "#3F51B5"; otherwise bind throws.
            binding.imgViewArrow.setColorFilter(Color.parseColor(subheadingViewModel.heading.color!!))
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
