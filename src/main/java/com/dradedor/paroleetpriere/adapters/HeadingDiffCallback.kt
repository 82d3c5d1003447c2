package com.dradedor.paroleetpriere.adapters

import androidx.recyclerview.widget.DiffUtil

import com.dradedor.paroleetpriere.databases.entities.Heading

/**
 * Headings are matched by id and compared by equals, so only a heading whose content changed is
 * redrawn.
 */
internal class HeadingDiffCallback() : DiffUtil.ItemCallback<Heading>() {
    override fun areItemsTheSame(oldItem: Heading, newItem: Heading): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Heading, newItem: Heading): Boolean {
        return oldItem == newItem
    }
}
