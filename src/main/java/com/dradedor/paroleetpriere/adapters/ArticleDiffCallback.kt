/*
 * Two articles are the same item when their ids match; a row is redrawn only when equals reports a
 * content change.
 */
package com.dradedor.paroleetpriere.adapters

import androidx.recyclerview.widget.DiffUtil

import com.dradedor.paroleetpriere.databases.entities.Article

internal class ArticleDiffCallback : DiffUtil.ItemCallback<Article>(){

    override fun areItemsTheSame(oldItem: Article, newItem: Article): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Article, newItem: Article): Boolean {
        return oldItem == newItem
    }
}
