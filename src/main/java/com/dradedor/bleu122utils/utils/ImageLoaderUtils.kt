package com.dradedor.bleu122utils.utils

import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.widget.ImageView
import java.util.concurrent.Executors

class ImageLoaderUtils private constructor(context: Context) {
    private val fileCache = FileCache(context)
    private val executor = Executors.newSingleThreadExecutor()

    companion object {
        @Volatile
        private var instance: ImageLoaderUtils? = null

        fun getInstance(context: Context): ImageLoaderUtils {
            return instance ?: synchronized(this) {
                instance ?: ImageLoaderUtils(context.applicationContext).also { instance = it }
            }
        }
    }

    /**
     * Shows the cached file of the URL, or downloads it in the background, caches it and shows it.
     * The view's tag keeps a recycled view from getting an older URL's image.
     */
    fun displayImage(activity: Activity, url: String, imageView: ImageView) {
        imageView.tag = url
        val file = fileCache.getFile(url)
        if (file.exists()) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(file.path))
            return
        }
        imageView.setImageDrawable(null)
        executor.execute {
            val bitmap = BitmapUtils.getBitmapFromURL(url) ?: return@execute
            BitmapUtils.saveBitmapToFile(bitmap, file)
            activity.runOnUiThread {
                if (imageView.tag == url) imageView.setImageBitmap(bitmap)
            }
        }
    }
}
