/*
 * Wraps calls to the mobile API endpoints through WebServicesUtils, shared as one lazily created
 * instance. logIn, signUp and activateAccount POST their parameters. On a non-200 status they
 * point the response's reader at the connection's error stream, so getMessage can pull the
 * server's error text. subscribe and getAppCurrentVersion turn status codes into string codes,
 * with "-1" for unknown statuses and for exceptions.
 */
package com.dradedor.paroleetpriere.utils

import com.dradedor.bleu122utils.utils.JsonResponse
import com.dradedor.bleu122utils.utils.WebServicesUtils
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader

class WebServiceUtils {

    companion object{
        @Volatile
        private var instance : WebServiceUtils? = null

        fun getInstance(): WebServiceUtils {
            // The unlocked first check skips synchronization once the instance exists, and the
            // second check inside the lock stops two threads from each creating one.
            return instance?:synchronized(this){
                instance?: WebServiceUtils().also { instance = it }
            }
        }
    }

    /**
     * Returns null only when the request itself throws; a non-200 reply still comes back as a
     * response.
     */
    suspend fun logIn(params: HashMap<String, String>): JsonResponse? {
        var response: JsonResponse? = null
        try {
            response = WebServicesUtils.postWithJsonResponse("https://api.app-service.example/mobileApi/login", params)
            if (response.responseCode != 200 && response.connection != null) {
                // Swapping in the error stream lets the error body's JSON be parsed instead of the
                // normal body.
                response.jsonReader = JsonReader(InputStreamReader(response.connection!!.errorStream, "UTF-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * Same flow as logIn, aimed at the account creation endpoint.
     */
    suspend fun signUp(params: HashMap<String, String>): JsonResponse? {
        var response: JsonResponse? = null
        try {
            response = WebServicesUtils.postWithJsonResponse("https://api.app-service.example/mobileApi/createAccount", params)
            if (response.responseCode != 200 && response.connection != null) {
                response.jsonReader = JsonReader(InputStreamReader(response.connection!!.errorStream, "UTF-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * Same flow as logIn, aimed at the account activation endpoint.
     */
    suspend fun activateAccount(params: HashMap<String, String>): JsonResponse? {
        var response: JsonResponse? = null
        try {
            response = WebServicesUtils.postWithJsonResponse("https://api.app-service.example/mobileApi/enableAccountV2", params)
            if (response.responseCode != 200 && response.connection != null) {
                response.jsonReader = JsonReader(InputStreamReader(response.connection!!.errorStream, "UTF-8"))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    /**
     * Scans only the top-level keys of one object and returns the first "message" string, leaving
     * the reader inside that object. It returns "" for a null reader, a missing key or a parse
     * error; a null message makes nextString throw, so that also gives "".
     */
    fun getMessage(jsonReader: JsonReader?): String{
        try {
            if(jsonReader != null){
                jsonReader.beginObject()
                while (jsonReader.hasNext()){
                    if(jsonReader.nextName() == "message"){
                        return jsonReader.nextString()
                    } else {
                        jsonReader.skipValue()
                    }
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        return ""
    }

    fun subscribe(params: HashMap<String, String>): String {
        try {
            val response = WebServicesUtils.postWithJsonResponse("https://api.app-service.example/mobileApi/subscribe", params)
            // For example, status 423 gives "UNVALIDATED", 422 gives "-2", 200 gives "SUCCESS",
            // and 500 gives "-1".
            return when (response.responseCode) {
                423 -> "UNVALIDATED"
                422 -> "-2"
                200 -> "SUCCESS"
                else -> "-1"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "-1"
    }

    fun getAppCurrentVersion(): String {
        val params = HashMap<String, String>()
        params["type"] = "android"
        try {
            val response = WebServicesUtils.get("https://api.app-service.example/mobileApi/getAppCurrentVersion", params)
            return when (response.responseCode) {
                422 -> "-2"
                // On 200 the raw body string is returned, or "-1" when the body is null.
                200 -> response.response?: "-1"
                else -> "-1"
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return "-1"
    }
}
