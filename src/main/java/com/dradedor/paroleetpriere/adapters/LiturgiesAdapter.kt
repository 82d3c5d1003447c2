/*
 * Lists liturgies in a ListAdapter that compares rows through LiturgyDiffCallback. The
 * SelectLiturgyViewModel is shared by every row. Each row gets its liturgy and that view model
 * through data binding. A click on a row is passed to the view model as a selection of that row's
 * liturgy.
 */
package com.dradedor.paroleetpriere.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databinding.RowLiturgyBinding
import com.dradedor.paroleetpriere.viewmodels.SelectLiturgyViewModel

class LiturgiesAdapter(private val viewModel : SelectLiturgyViewModel) : ListAdapter<Liturgy, LiturgiesAdapter.ViewHolder>(LiturgyDiffCallback()){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<RowLiturgyBinding>(LayoutInflater.from(parent.context), R.layout.row_liturgy, parent, false )
        return ViewHolder(binding, viewModel)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }


    class ViewHolder(private val binding: RowLiturgyBinding, private val viewModel: SelectLiturgyViewModel) : RecyclerView.ViewHolder(binding.root), View.OnClickListener{

        private lateinit var liturgy : Liturgy

        fun bind(liturgy : Liturgy){
            this.liturgy = liturgy
            binding.liturgy = liturgy
            // The view model is also handed to the layout, so binding expressions in the row can
            // use it.
            binding.viewModel = viewModel

            binding.executePendingBindings()
        }

        /**
         * The selection uses the liturgy from this holder's latest bind.
         */
        override fun onClick(view: View) {
            viewModel.selectLiturgy(liturgy)
        }
    }
}
