/*
 * Shows one of four bundled HTML pages in a WebView under a toolbar with a back arrow. onCreate
 * binds the layout, gets the view model from the provider, colors the navigation and status bars,
 * installs the toolbar, then reads an integer extra to choose the page. initWebView loads that
 * page and sets the matching toolbar title. The only menu item handled is the toolbar's home
 * arrow, which acts like the back button.
 */
package com.dradedor.paroleetpriere.activities

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.dradedor.bleu122utils.utils.AndroidUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databinding.ActivityMentionsLegalesBinding
import com.dradedor.paroleetpriere.viewmodels.MentionsLegalesViewModel

class MentionsLegalesActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMentionsLegalesBinding
    private lateinit var viewModel: MentionsLegalesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = this@MentionsLegalesActivity

        binding = DataBindingUtil.setContentView(activity, R.layout.activity_mentions_legales)
        viewModel = ViewModelProviders.of(this).get(MentionsLegalesViewModel::class.java)

        AndroidUtils.colorNavigationBar(activity, R.color.colorPrimaryDark)
        AndroidUtils.colorStatusBar(activity, R.color.colorPrimaryDark)

        manageToolbar()

        // A missing "a propos" extra defaults to 1, the conditions page; for example, an extra of
        // 3 loads activer_compte.html with the activer_compte title.
        val aPropos = intent.getIntExtra("a propos", 1)
        initWebView(aPropos)
    }

    private fun manageToolbar() {

        binding.toolbarMentions.navigationIcon =
            ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrow_back_home_white)
        setSupportActionBar(binding.toolbarMentions)

        // The non-null assertion relies on setSupportActionBar having run on the line above;
        // turning on home-as-up makes the navigation icon send android.R.id.home to
        // onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        AndroidUtils.colorStatusBar(this@MentionsLegalesActivity, R.color.colorPrimaryDark)
    }

    private fun initWebView(aPropos: Int) {
        val myWebView: WebView = binding.mentionsWebview
        // Values outside 1 to 4 match no branch, so the WebView stays empty and the toolbar title
        // is left unchanged.
        when (aPropos) {
            1 -> {
                myWebView.loadUrl("file:///android_asset/mentions.html")
                binding.toolbarMentions.title = getString(R.string.conditions_et_confidentialit)
            }
            2 -> {
                myWebView.loadUrl("file:///android_asset/aide.html")
                binding.toolbarMentions.title = getString(R.string.rubrique_aide)
            }
            3 -> {
                myWebView.loadUrl("file:///android_asset/activer_compte.html")
                binding.toolbarMentions.title = getString(R.string.activer_compte)
            }
            4 -> {
                myWebView.loadUrl("file:///android_asset/qui_sommes_nous.html")
                binding.toolbarMentions.title = getString(R.string.qui_sommes_nous)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every other item falls through, and the superclass result is returned in all cases,
        // including after the home arrow.
        when (item.itemId) {

            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
