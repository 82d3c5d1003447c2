/*
 * Matches subheading rows by id and rebinds a matched row only when equals reports a change, so
 * ListAdapter animates only real edits.
 */
package com.dradedor.paroleetpriere.adapters

import androidx.recyclerview.widget.DiffUtil

import com.dradedor.paroleetpriere.databases.entities.Subheading

internal class SubheadingDiffCallback : DiffUtil.ItemCallback<Subheading>() {

    override fun areItemsTheSame(oldItem: Subheading, newItem: Subheading): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Subheading, newItem: Subheading): Boolean {
        return oldItem == newItem
    }
}
