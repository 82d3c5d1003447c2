/*
 * Holds one WebServicesUtils result: the HTTP code, the connection, and either a JSON reader or
 * the body text.
 */
package com.dradedor.bleu122utils.utils

import com.google.gson.stream.JsonReader
import java.net.HttpURLConnection

class JsonResponse {
    var responseCode: Int = 0
    var connection: HttpURLConnection? = null
    var jsonReader: JsonReader? = null
    var response: String? = null
}
