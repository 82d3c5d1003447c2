/*
 * HTTP helpers on HttpURLConnection. Every request passes through url, which can send it to
 * another host, and parameters go form-encoded as UTF-8. The POST calls share post, which writes
 * the body; each caller then reads responseCode and, only on HTTP 200, the body as a JsonReader,
 * as text or into a file. Results come back as a JsonResponse or as the bare code.
 */
package com.dradedor.bleu122utils.utils

import android.content.Context
import com.google.gson.stream.JsonReader
import java.io.File
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

object WebServicesUtils {

    /**
     * With the system property "webservice.url" set (e.g. "http://127.0.0.1:8089"), its value
     * replaces the scheme and host of the given URL; path and query stay.
     */
    fun url(url: String): String {
        val base = System.getProperty("webservice.url") ?: return url
        // URL(url).file is the path plus query, so a base ending in "/" and a URL with path /api/x
        // and query a=1 give the base without its slash followed by /api/x?a=1. A malformed url
        // throws only when the property is set.
        return base.trimEnd('/') + URL(url).file
    }

    fun getDefaultParams(context: Context): HashMap<String, String> {
        return HashMap()
    }

    fun postWithJsonResponse(url: String, params: HashMap<String, String>): JsonResponse {
        val connection = post(url, params)
        val response = JsonResponse()
        response.connection = connection
        // Reading responseCode sends the request and waits for the reply. On any code other than
        // 200, jsonReader stays null, so callers check the code first.
        response.responseCode = connection.responseCode
        if (response.responseCode == HttpURLConnection.HTTP_OK) {
            // The reader wraps the live input stream and nothing here closes it; the connection is
            // kept in the result for the caller.
            response.jsonReader = JsonReader(InputStreamReader(connection.inputStream, "UTF-8"))
        }
        return response
    }

    fun get(url: String, params: HashMap<String, String>): JsonResponse {
        // Parameters travel in the query string; an empty map still leaves a trailing "?".
        val connection = URL(this.url(url) + "?" + encode(params)).openConnection() as HttpURLConnection
        val response = JsonResponse()
        response.connection = connection
        response.responseCode = connection.responseCode
        if (response.responseCode == HttpURLConnection.HTTP_OK) {
            // use closes the reader after readText. response stays null unless the code is 200.
            response.response = connection.inputStream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        }
        return response
    }

    /**
     * Writes the body to dir/fileName on HTTP 200 and returns the HTTP code.
     */
    fun postWithFileResponse(url: String, dir: File, fileName: String, params: HashMap<String, String>): Int {
        val connection = post(url, params)
        val responseCode = connection.responseCode
        if (responseCode == HttpURLConnection.HTTP_OK) {
            // Only a 200 writes the file; outputStream truncates any existing file of that name,
            // and both streams close through use.
            connection.inputStream.use { input ->
                File(dir, fileName).outputStream().use { input.copyTo(it) }
            }
        }
        return responseCode
    }

    private fun post(url: String, params: HashMap<String, String>): HttpURLConnection {
        val connection = URL(this.url(url)).openConnection() as HttpURLConnection
        // Method, doOutput and the header must be set before outputStream is opened, because
        // opening it connects.
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
        // use closes the body stream, finishing the request body before a caller reads
        // responseCode.
        connection.outputStream.use { it.write(encode(params).toByteArray(Charsets.UTF_8)) }
        return connection
    }

    private fun encode(params: HashMap<String, String>): String {
        // HashMap order is unspecified, so the pairs may come in any order. For example, {"q":"a
        // b"} gives "q=a+b", and an empty map gives an empty string.
        return params.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8")
        }
    }
}
