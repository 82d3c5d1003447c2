/*
 * Runs as a foreground service that shows a low-importance notification, then on a background
 * thread walks every stored publication. For each one it deletes any leftover zip and drops its id
 * from the shared publicationsDeleted set. If the publication is not yet downloaded and a network
 * is available, it posts to the web service, unzips the returned archive and marks the publication
 * downloaded. It then deletes the articles and photo files of the ids still left in that set,
 * leaves the foreground and stops itself.
 */
package com.dradedor.paroleetpriere.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.dradedor.bleu122utils.utils.NetworkUtils
import com.dradedor.bleu122utils.utils.WebServicesUtils
import com.dradedor.bleu122utils.utils.ZipUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.ArticleRepository
import com.dradedor.paroleetpriere.databases.repositories.PublicationRepository
import com.dradedor.paroleetpriere.utils.GlobalVars
import com.dradedor.paroleetpriere.utils.UserManager

import java.io.File
import java.net.HttpURLConnection

class ManagePublicationsService : Service() {

    /**
     * The channel is created under this id and the builder posts to the same id, so the two must
     * stay equal.
     */
    private val CHANNEL_ID = "elidia_channel"

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        Log.w("PERF", "Start service")


        // Attempt to support the foreground notifications on new versions of Android
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            notificationManager.createNotificationChannel(notificationChannel)
        }

        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.telechargement_des_articles_en_cours))
            .setWhen(System.currentTimeMillis())
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setSound(null)

        // Up to Android 6 only the colour is set; later versions get the icons,
        // and from Android O on the channel id as well

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M)
            builder.setColor(ContextCompat.getColor(this, R.color.colorPrimary))
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
                .setChannelId(CHANNEL_ID)
        else {
            builder
                .setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        }

        // Id 1 names this notification; stopForeground(true) at the end of the worker removes it.
        startForeground(1, builder.build())

        // Database and network calls block, so they run on a plain thread and onStartCommand
        // returns at once; each start command spawns its own thread, so two starts can run passes
        // side by side.
        Thread(Runnable {
            val database = AppDatabase.getInstance(applicationContext)
            val publicationRepository = PublicationRepository.getInstance(database.publicationDao())

            val publications = publicationRepository.getAllPublications()
            for (publication in publications) {
                // For server id 42 this is "42.zip" in filesDir, the same name later used as the
                // download target, so no stale archive is left over.
                val zipPath = "${publication.serverId}.zip"
                val file = File(applicationContext.filesDir, zipPath)
                if(file.exists()) {
                    file.delete()
                }
                // Every stored publication's id is removed here, so after the loop the set holds
                // only ids with no stored publication, which the cleanup pass below acts on.
                GlobalVars.getInstance().publicationsDeleted.remove(publication.serverId!!)

                // Downloaded publications skip the request, but their zip was still deleted above.
                if(publication.isDownloaded == true)
                    continue

                // Présence Internet
                if (!NetworkUtils.isNetworkAvailable(applicationContext))
                    continue

                val parameters = WebServicesUtils.getDefaultParams(applicationContext)
                val user = UserManager.getInstance()
                // With no current user an empty token is sent; a user whose token is null throws
                // from the not-null assertion.
                parameters["token"] = if (user != null) user.token!! else ""
                parameters["publicationId"] = publication.serverId.toString()
                parameters["isPremium"] = publication.isPremium.toString()
                // Starting at 0 means an exception in the request leaves 0, which takes the else
                // branch below and logs 0.
                var httpCode = 0
                try {
                    val fileName = "${publication.serverId}.zip"
                    httpCode = WebServicesUtils.postWithFileResponse("https://api.example/mobileApi/getZipFile", applicationContext.filesDir, fileName, parameters)
                }
                catch (e: Exception) {
                    Log.d("ERROR", httpCode.toString())
                }

                // Only HTTP 200 and a whole extraction mark the publication downloaded. Anything
                // else leaves isDownloaded false, so the next start tries again.
                if(httpCode == HttpURLConnection.HTTP_OK) {
                    if (!ZipUtils.unzip(applicationContext, file))
                        continue

                    publication.isDownloaded = true
                    PublicationRepository.getInstance(database.publicationDao()).updatePublication(publication)
                } else {
                    Log.d("ERROR", httpCode.toString())
                    continue
                }
            }

            // Photo files are matched by the prefix "serverId_", so article 7 matches "7_a.jpg"
            // but not "70_a.jpg".
            for (publicationId in GlobalVars.getInstance().publicationsDeleted) {
                val articles = ArticleRepository.getInstance(database.articleDao()).getArticlesByPublication(publicationId)
                for (article in articles) {
                    // listFiles returns null when the directory cannot be read, hence the safe
                    // call.
                    val photos = applicationContext.filesDir.listFiles { _, name -> name.startsWith("${article.serverId}_") }
                    photos?.forEach {
                        if (it.exists())
                            it.delete()
                    }
                    ArticleRepository.getInstance(database.articleDao()).deleteArticleByServerId(article.serverId!!)
                }
            }

            Log.w("PERF", "End service")
            stopForeground(true)
            stopSelf()
        }).start()

        // START_STICKY asks the system to recreate the service after it is killed, which reruns
        // the whole pass with a null intent.
        return Service.START_STICKY
    }

    override fun onDestroy() {

    }
}
