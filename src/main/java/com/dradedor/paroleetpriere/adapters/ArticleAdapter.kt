/*
 * Lists articles with a RecyclerView ListAdapter that compares rows through ArticleDiffCallback.
 * The heading color, title, liturgy and non-subscriber flag are fixed when the adapter is built
 * and are the same for every row. On each bind, the adapter copies them into the view holder along
 * with the row's article. A click then navigates to the article screen with that article's id and
 * those shared values.
 */
package com.dradedor.paroleetpriere.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databinding.RowArticleBinding
import com.dradedor.paroleetpriere.fragments.ArticlesFragmentDirections

/**
 * The ArticleDiffCallback decides which rows submitList redraws or animates.
 */
class ArticleAdapter(private val headingColor: String, private val title :String?, private val liturgy :Liturgy?, private val nonSubscriberAccess: Boolean) : ListAdapter<Article, ArticleAdapter.ViewHolder>(
    ArticleDiffCallback()
){
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, liturgy, title, nonSubscriberAccess)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArticleAdapter.ViewHolder {
        val binding = DataBindingUtil.inflate<RowArticleBinding>(LayoutInflater.from(parent.context), R.layout.row_article, parent, false )
        return ViewHolder(binding, headingColor)
    }

    /**
     * Its fields are reassigned on every bind because a recycled holder moves between positions,
     * so a click always uses the values from its latest bind.
     */
    class ViewHolder(private val binding: RowArticleBinding, private val headingColor :String) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        private lateinit var article :Article
        private var liturgy :Liturgy?= null
        private var title :String?= null
        private var nonSubscriberAccess :Boolean = true

        fun bind(article :Article, liturgy :Liturgy?, title :String?, nonSubscriberAccess: Boolean){
            this.article = article
            this.liturgy = liturgy
            this.title = title
            this.nonSubscriberAccess = nonSubscriberAccess

            binding.article = article
            binding.clickListener = this

            // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything it cannot parse.
            binding.imgViewArrow.setColorFilter(Color.parseColor(headingColor))

            // This applies the bound values now rather than on the next frame, so a recycled row
            // never shows the previous article's data.
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // The destination takes an array of ids, so a single article with id 42 is sent as
            // [42].
            val articleIds = LongArray(1)
            articleIds[0] = article.id!!
            val action = ArticlesFragmentDirections.actionFragmentArticlesToArticleFragment(articleIds, title, liturgy, nonSubscriberAccess)
            view.findNavController().navigate(action)
        }
    }
}
