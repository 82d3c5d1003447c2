/*
 * Shows one or more stored articles as a single HTML page in a WebView, with the full text shown
 * only for premium articles or when non-subscriber access is granted. onCreateView reads local
 * article ids, a title, a liturgy and the access flag from the arguments, and looks up the
 * articles. It then sets up the toolbar, the premium notice and the buttons, and hands the
 * articles to ArticleViewModel. When its downloadOk emits true, loadFiles joins each article's
 * HTML file from app storage and loads the result. The seek bar stores a pixel size in currentSize
 * and reloads the page, and the WebViewClient applies that size after each load.
 */
package com.dradedor.paroleetpriere.fragments

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.databases.entities.Liturgy
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databinding.FragmentArticleBinding
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.ArticleViewModel
import java.io.FileInputStream

class ArticleFragment : Fragment() {

    private lateinit var binding: FragmentArticleBinding
    private lateinit var viewModel: ArticleViewModel
    /**
     * Articles in the order of the id array; loadFiles joins their HTML in this same order.
     */
    private val articles = ArrayList<Article>()
    private var premium = false
    private var nonSubscriberAccess = false
    /**
     * Pixel size as text, inserted into the font-size JavaScript; the default "16" matches seek
     * bar position 0.
     */
    private var currentSize = "16"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentArticleBinding.inflate(inflater, container, false)
        // Throws if the fragment was created without arguments.
        val bundle = arguments!!
        val articleLocalIds = bundle.getLongArray("articles")
        val articleRepository = ArticleRepository.getInstance(AppDatabase.getInstance(requireContext()).articleDao())
        // The fragment outlives its view, so the list is refilled, not added to, on each view.
        articles.clear()
        // Each id adds one article in array order; a missing array leaves the list empty, and the
        // page then loads with no content.
        articleLocalIds?.forEach {
            articles.add(articleRepository.getByLocalId(it))
        }

        nonSubscriberAccess = bundle.getBoolean("nonSubscriberAccess")

        // Only the first article decides premium status, and a null isPremium counts as not
        // premium.
        if (articles.isNotEmpty() && articles[0].isPremium == true) {
            premium = true
        }
        initWebView()

        // set title if one is provided
        val title = bundle.getString("title")
        if (title.isNullOrEmpty().not()) {
            binding.title.text = title
        }
        binding.toolbarArticle.navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_back_home)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarArticle)
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // set liturgy of the day section
        val liturgy = bundle.getSerializable("liturgy") as Liturgy?
        if (liturgy == null) {
            binding.layoutCalendar.visibility = View.GONE
        } else {
            binding.layoutCalendar.visibility = View.VISIBLE
            liturgy.color?.let{
                // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
                binding.viewLiturgyColor.setBackgroundColor(Color.parseColor(it))
            }
            binding.textLiturgy.text = liturgy.title
        }

        // if article is premium or free access is granted we remove premium notice
        // otherwise we block touches on the webview
        if (premium || nonSubscriberAccess) {
            binding.notPremiumLayout.visibility = View.GONE
        } else {
            // Returning true consumes every touch, so the locked page cannot be scrolled or
            // zoomed. The login button and its label are hidden when UserManager already holds an
            // instance.
            binding.webview.setOnTouchListener { _, _ -> true }
            if (UserManager.getInstance() != null) {
                binding.loginButton.visibility = View.GONE
                binding.txtLoginButton.visibility = View.GONE
            }
        }

        // check that files are downloaded
        viewModel = ViewModelProviders.of(this).get(ArticleViewModel::class.java)
        // The view model receives the same article list and access flag that loadFiles later uses
        // to pick files.
        viewModel.init(requireContext(), articles, nonSubscriberAccess)
        // The observer is bound to the view's lifecycle. A false value only hides the progress
        // bar, and the WebView stays empty.
        viewModel.downloadOk.observe(viewLifecycleOwner, Observer {
            if (it) {
                loadFiles()
            } else {
                binding.progressBar.visibility = View.GONE
            }
        })

        // article text size control
        binding.seekBar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Maps slider position to size, for example progress 3 gives "28". A position
                // outside 0 to 4 keeps the previous size. The reload then ends in onPageFinished,
                // which applies the new size.
                when (progress) {
                    0 -> currentSize = "16"
                    1 -> currentSize = "20"
                    2 -> currentSize = "24"
                    3 -> currentSize = "28"
                    4 -> currentSize = "32"
                }
                loadFiles()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar) { }
            override fun onStopTrackingTouch(seekBar: SeekBar) { }
        })
        binding.imgCloseSettings.setOnClickListener { binding.layoutSettings.visibility = View.GONE }

        binding.loginButton.setOnClickListener { view ->
            viewModel.startLogin(view)
        }

        binding.activationButton.setOnClickListener { view ->
            viewModel.startActivateAccount(view)
        }
        binding.subscriptionButton.setOnClickListener { view ->
            if (UserManager.getInstance() != null) {
                viewModel.startSubscription(view)
            } else {
                viewModel.startLogin(view, true)
            }
        }
        return binding.root
    }

    private fun initWebView() {
        val webview = binding.webview
        webview.webChromeClient = WebChromeClient()
        webview.settings.javaScriptEnabled = true
        webview.settings.defaultTextEncodingName = "UTF-8"
        webview.settings.builtInZoomControls = true
        webview.settings.displayZoomControls = false

        webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // Runs after every page load and sets the font size of each element with class
                // mobilesize; with currentSize "24" each gets '24px'. The script's result is only
                // logged.
                webview.evaluateJavascript("var articles = document.getElementsByClassName('mobilesize'); for (var i=0; i<articles.length; i++) { articles[i].style.fontSize = '${currentSize}px';}") { Log.d("Webview", it)}
            }
        }
    }

    private fun loadFiles() {
        val stringBuilder = StringBuilder()
        val path: String = requireContext().filesDir.toString()
        try {
            for (article in articles) {

                // isPremium!! throws if the flag is null. With premium or free access,
                // htmlFilePremium is used when present, otherwise htmlFile.
                val fileName = if (article.isPremium!! || nonSubscriberAccess) {
                    article.htmlFilePremium ?: article.htmlFile!!
                } else {
                    article.htmlFile!!
                }

                val fullPath = "$path/$fileName"
                // A file that fails to open or read is only printed, and the remaining articles
                // are still appended.
                try {
                    val fis = FileInputStream(fullPath)
                    stringBuilder.append(fis.bufferedReader(Charsets.UTF_8).use { it.readText() })
                } catch ( e: Exception) {
                    e.printStackTrace()
                }
            }
            // The base URL is the files directory, so relative references inside the HTML resolve
            // against app storage.
            binding.webview.loadDataWithBaseURL("file://$path/", stringBuilder.toString(), "text/html; charset=utf-8", "UTF-8", null)
        } catch (oome: OutOfMemoryError) {
            Log.d("ERROR Webview", oome.toString())
        }
        binding.progressBar.visibility = View.GONE
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_article, menu)
        // The enabled state is computed when the menu is created, from the same flags that hide
        // the premium notice.
        menu.findItem(R.id.menu_settings).isEnabled = premium || nonSubscriberAccess
        return super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_settings) {
            binding.layoutSettings.visibility = View.VISIBLE
        }
        return super.onOptionsItemSelected(item)
    }
}
