/*
 * Keeps files in the app cache directory, naming each file after the URL's hashCode, so URLs with
 * equal hashes share one file. clear deletes each top-level entry in that directory.
 */
package com.dradedor.bleu122utils.utils

import android.content.Context

import java.io.File

class FileCache internal constructor(context: Context) {
    private var cacheDir: File

    init {
        cacheDir = context.cacheDir
        if (!cacheDir.exists())
            cacheDir.mkdirs()
    }

    fun getFile(url:String): File {
        return File(cacheDir, url.hashCode().toString())
    }

    fun clear() {
        val files = cacheDir.listFiles()
        files?.forEach { it.delete() }
    }

    fun removeBitmap(url: String) {
        val file = getFile(url)
        if (file.exists()) {
            file.delete()
        }
    }
}
