/*
 * Liturgies are matched by id and compared by equals, so only a liturgy whose content changed is
 * redrawn.
 */
package com.dradedor.paroleetpriere.adapters

import androidx.recyclerview.widget.DiffUtil

import com.dradedor.paroleetpriere.databases.entities.Liturgy

internal class LiturgyDiffCallback : DiffUtil.ItemCallback<Liturgy>(){

    override fun areItemsTheSame(oldItem: Liturgy, newItem: Liturgy): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Liturgy, newItem: Liturgy): Boolean {
        return oldItem == newItem
    }
}
