/*
 * Downloads an image through the URL that WebServicesUtils.url may rewrite, and writes bitmaps to
 * disk as PNG.
 */
package com.dradedor.bleu122utils.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

object BitmapUtils {
    /**
     * Returns null when the download or the decoding fails.
     */
    fun getBitmapFromURL(url: String): Bitmap? {
        return try {
            val connection = URL(WebServicesUtils.url(url)).openConnection() as HttpURLConnection
            // use closes the stream even when decoding throws; decodeStream returns null for data
            // it cannot decode, which also ends as null here.
            connection.inputStream.use { BitmapFactory.decodeStream(it) }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveBitmapToFile(bitmap: Bitmap, file: File) {
        // PNG is lossless, so quality 100 has no effect; use closes the file after compress.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
