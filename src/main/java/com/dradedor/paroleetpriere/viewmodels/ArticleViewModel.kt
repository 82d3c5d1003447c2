/*
 * Makes sure each article's HTML file is on local storage and reports on downloadOk whether every
 * file is available. init picks the premium or regular file name for each article. Files already
 * present count as successes right away. Each missing file is fetched by a coroutine that posts to
 * the web service off the main thread, then updates the shared counters on Main. The navigation
 * methods open the login, account activation and subscription screens.
 */
package com.dradedor.paroleetpriere.viewmodels

import android.content.Context
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.findNavController

import com.dradedor.bleu122utils.utils.NetworkUtils
import com.dradedor.bleu122utils.utils.WebServicesUtils
import com.dradedor.paroleetpriere.databases.entities.Article
import com.dradedor.paroleetpriere.fragments.ArticleFragmentDirections
import com.dradedor.paroleetpriere.utils.UserManager

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ArticleViewModel : ViewModel() {

    var downloadOk: MutableLiveData<Boolean> = MutableLiveData()

    fun init(context: Context, articles: ArrayList<Article>, nonSubscriberAccess: Boolean) {
        var tempDownloadOk = 0
        var tempDownloadError = 0

        for (article in articles) {
            // The premium file is chosen when the article is premium or nonSubscriberAccess is
            // true, falling back to htmlFile if no premium file exists. For example, a non-premium
            // article with nonSubscriberAccess false always uses htmlFile.
            val htmlFileName = if (article.isPremium == true || nonSubscriberAccess) {
                if (article.htmlFilePremium != null)
                    article.htmlFilePremium
                else
                    article.htmlFile
            } else {
                article.htmlFile
            }

            //Check if article already downloaded
            val file = File(context.filesDir, htmlFileName!!)
            // A file already in filesDir needs no request and counts as downloaded.
            if (file.exists()) {
                tempDownloadOk++
            } else {
                viewModelScope.launch {
                    withContext(Dispatchers.IO) {
                        var result: Any? = null
                        //Are we online ?
                        if(NetworkUtils.isNetworkAvailable(context)) {
                            //Prepare parameters for WebServices
                            val hashMap = WebServicesUtils.getDefaultParams(context)
                            // Without a UserManager instance the token is sent empty.
                            hashMap["token"] = if (UserManager.getInstance() != null) UserManager.getInstance()?.token!! else ""
                            hashMap["articleId"] = article.serverId.toString()
                            hashMap["versionId"] = "1"
                            // isPremium must be non-null here, as it is forced.
                            hashMap["isPremium"] = article.isPremium!!.toString()

                            // The returned value is compared with 200 below; a caught exception is
                            // only printed and leaves Unit as the result.
                            result = withContext(Dispatchers.Default) {
                                try {
                                    WebServicesUtils.postWithFileResponse("https://api.example/mobileApi/getHtmlFile", context.filesDir, htmlFileName, hashMap)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        // The counters are only changed on Main, one article at a time.
                        withContext(Dispatchers.Main) {
                            // Offline, or a caught exception that yields Unit, not 200, counts as
                            // an error.
                            if (result == 200) {
                                tempDownloadOk++
                            } else {
                                Log.d("ERROR", result.toString())
                                tempDownloadError++
                            }

                            // Only the completion that brings the counts up to articles.size
                            // publishes a value. For example, with 3 articles, 2 present and 1
                            // failed download, 2+1=3 publishes false.
                            if(tempDownloadOk + tempDownloadError == articles.size) {
                                downloadOk.value = tempDownloadOk == articles.size
                            }
                        }
                    }
                }
            }
            // This covers lists where every file already exists and no coroutine runs. For
            // example, 2 present files publish true after the second pass. An empty list never
            // sets downloadOk.
            if(tempDownloadOk + tempDownloadError == articles.size) {
                downloadOk.value = tempDownloadOk == articles.size
            }
        }


    }

    /**
     * fromAbonnement is passed to the login screen through the navigation action.
     */
    fun startLogin(v: View, fromAbonnement: Boolean = false) {
        val action = ArticleFragmentDirections.actionArticleFragmentToActivityLogin(fromAbonnement)
        v.findNavController().navigate(action)
    }

    fun startActivateAccount(v: View) {
        val action = ArticleFragmentDirections.actionArticleFragmentToActivityActivateAccount()
        v.findNavController().navigate(action)
    }

    fun startSubscription(v: View) {
        val action = ArticleFragmentDirections.actionArticleFragmentToActivitySubscribe()
        v.findNavController().navigate(action)
    }

}
