/*
 * Lets ListAdapter diff publication lists: rows match when their ids are equal, and a matched row
 * is rebound only when equals reports a change.
 */
package com.dradedor.paroleetpriere.adapters

import androidx.recyclerview.widget.DiffUtil

import com.dradedor.paroleetpriere.databases.entities.Publication

internal class PublicationDiffCallback : DiffUtil.ItemCallback<Publication>() {

    override fun areItemsTheSame(oldItem: Publication, newItem: Publication): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Publication, newItem: Publication): Boolean {
        return oldItem == newItem
    }
}
