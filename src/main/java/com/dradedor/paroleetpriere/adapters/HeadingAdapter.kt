/*
 * Lists the headings of a publication, tinting each card with the heading's own color. When a
 * heading is clicked, the holder loads that heading's subheadings for the publication. It then
 * goes either straight to the one subheading's destination or to the subheading list. Each
 * navigation first tries one set of directions, and if that throws, it tries a second set built
 * from the other navigation class. The publication is fixed in the adapter and copied into each
 * holder on bind, so that the click handler can read it.
 */
package com.dradedor.paroleetpriere.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.repositories.SubheadingRepository
import com.dradedor.paroleetpriere.databinding.RowHeadingBinding
import com.dradedor.paroleetpriere.fragments.AncienMensuelFragmentDirections
import com.dradedor.paroleetpriere.fragments.MensuelFragmentDirections
import com.dradedor.paroleetpriere.utils.NavigationUtils

class HeadingAdapter (private val publication: Publication?) : ListAdapter<Heading, HeadingAdapter.ViewHolder>(HeadingDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeadingAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RowHeadingBinding>(LayoutInflater.from(parent.context), R.layout.row_heading, parent, false )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HeadingAdapter.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, publication)
    }

    class ViewHolder(private val binding : RowHeadingBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var heading: Heading
        private var publication : Publication? = null

        fun bind(heading :Heading, publication: Publication?){
            this.heading = heading
            this.publication = publication

            binding.heading = heading
            // Color.parseColor throws on a string it cannot parse, so heading.color must hold a
            // valid color string.
            binding.cardViewHeading.setCardBackgroundColor(Color.parseColor(heading.color))

            binding.clickListener = this
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // The repository returns the list directly, so the lookup runs on the thread that
            // handles the click, and the branch below depends on its size.
            val subheadings = SubheadingRepository.getInstance(AppDatabase.getInstance(binding.root.context).subheadingDao()).getSubheadingsByHeadingAndPublication(heading.headingServerId!!, publication?.serverId!!)
            // The screen skips the list only when there is exactly one subheading and it is not
            // grouped by date. With one subheading grouped by date, or with zero or three
            // subheadings, the list is shown.
            if(subheadings.size == 1 && !heading.subheadingsGroupedByDate!!){
                try {
                    // The try covers both building the direction and navigating with it.
                    // Navigation throws when the action does not exist from the current
                    // destination.
                    val action : NavDirections = NavigationUtils.manageHeadingNavigation(binding.root.context, heading, subheadings[0], null, null)
                    view.findNavController().navigate(action)
                }catch (e : Exception){
                    // Fallback for the navigation graph of older issues
                    val action : NavDirections = NavigationUtils.manageOldHeadingNavigation(binding.root.context, heading, subheadings[0], null, null)
                    view.findNavController().navigate(action)
                }
            }else{
                // Only the navigate call is guarded here, since building the direction does not
                // depend on the current graph.
                val action : NavDirections = MensuelFragmentDirections.actionFragmentMensuelToSubheadingFragment(heading)
                try {
                    view.findNavController().navigate(action)
                }catch (e : Exception){
                    val action2 : NavDirections = AncienMensuelFragmentDirections.actionAncienMensuelFragmentToFragmentSubheading(heading)
                    view.findNavController().navigate(action2)
                }
            }
        }
    }
}
