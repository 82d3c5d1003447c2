/*
 * Shows the articles for one heading and subheading by reading its inputs from the fragment
 * arguments and passing them to both an ArticleAdapter and an ArticlesViewModel. The view model
 * gets the app database plus the same arguments, and its articles and title LiveData fill the list
 * and the toolbar. The heading color styles the title text and its border views. All setup happens
 * in onCreateView, and the observers are bound to viewLifecycleOwner, so they stop when the view
 * is destroyed.
 */
package com.dradedor.paroleetpriere.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.adapters.ArticleAdapter
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.entities.Subheading
import com.dradedor.paroleetpriere.databinding.FragmentArticlesBinding
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.ArticlesViewModel

class ArticlesFragment : Fragment() {
    private lateinit var articleAdapter: ArticleAdapter
    private lateinit var viewModel: ArticlesViewModel
    private lateinit var binding: FragmentArticlesBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = FragmentArticlesBinding.inflate(inflater, container, false)
        
        // heading and subheading must have been stored as Serializable, and a fragment with no
        // arguments bundle throws at the first !!.
        val heading = arguments!!.getSerializable("heading") as Heading
        val subheading = arguments!!.getSerializable("subheading") as Subheading
        // A missing day key gives 0L, which is passed to the view model unchanged.
        val date = arguments!!.getLong("day", 0L)
        val title = arguments!!.getString("title")
        val liturgy = arguments!!.getSerializable("liturgy") as Liturgy?

        val color = heading.color!!
        val nonSubscriberAccess = subheading.nonSubscriberAccess

        // The adapter takes its color and access flag straight from the heading and subheading,
        // not from the view model.
        articleAdapter = ArticleAdapter(color, title, liturgy, nonSubscriberAccess)
        binding.recyclerViewArticles.adapter = articleAdapter

        // ViewModelProviders.of(this) scopes the view model to the fragment, so the same instance
        // is returned when the view is recreated.
        viewModel = ViewModelProviders.of(this).get(ArticlesViewModel::class.java)
        viewModel.init(AppDatabase.getInstance(requireContext()), heading, subheading, date,
                liturgy)

        viewModel.articles.observe(
                viewLifecycleOwner,
                Observer {
                    // A null or empty list is ignored, so the adapter keeps showing whatever list
                    // it last received.
                    if (it != null && it.isNotEmpty()) {
                        Log.w("selectedDay", it[0].title.toString())
                        articleAdapter.submitList(it)
                    }
                }
        )

        binding.textViewTitle.text = subheading.value
        // Color.parseColor throws IllegalArgumentException if the heading color is not a color
        // string it recognises, such as "#RRGGBB".
        binding.textViewTitle.setTextColor(Color.parseColor(color))
        binding.viewTitle.setBackgroundColor(Color.parseColor(color))
        binding.viewBorder.setBackgroundColor(Color.parseColor(color))

        if (UserManager.getInstance() != null) {
            binding.textviewAbonne.visibility = View.GONE
        }

        viewModel.title.observe(
                viewLifecycleOwner,
                Observer {
                    // Each title emission also installs the toolbar again as the action bar, which
                    // requires the host activity to be an AppCompatActivity.
                    binding.toolbarArticles.title = it
                    binding.toolbarArticles.navigationIcon = ContextCompat.getDrawable(
                            requireContext(), R.drawable.ic_arrow_back_home
                    )

                    (activity as AppCompatActivity).setSupportActionBar(binding.toolbarArticles)
                    (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(
                            true
                    )

                    // invalidateAll followed by executePendingBindings makes the binding refresh
                    // at once instead of on the next frame.
                    binding.invalidateAll()
                    binding.executePendingBindings()
                }
        )
        
        return binding.root
    }
}
