/*
 * Holds compile-time string constants: full endpoint addresses of the mobile API, two
 * shared-preference strings, request parameter names with one fixed parameter value, and a bundle
 * argument key. Being const val members of an object, they are inlined where they are used.
 */
package com.dradedor.paroleetpriere.utils

object Constants {
    /**
     * All eight endpoints are complete addresses sharing one host and path prefix, so moving the
     * API means editing each of them.
     */
    const val LOGIN_URL: String = "https://api.mobile-app.example/mobileApi/login"
    const val SYNC_URL: String = "https://api.mobile-app.example/mobileApi/sync"
    const val CREATE_ACCOUNT_URL: String = "https://api.mobile-app.example/mobileApi/createAccount"
    const val ACTIVATE_ACCOUNT_URL: String = "https://api.mobile-app.example/mobileApi/enableAccountV2"
    const val APP_CURRENT_VERSION_URL: String = "https://api.mobile-app.example/mobileApi/getAppCurrentVersion"
    const val FILES_URL: String = "https://api.mobile-app.example/mobileApi/getHtmlFile"
    const val ZIP_URL: String = "https://api.mobile-app.example/mobileApi/getZipFile"
    const val SUBSCRIBE_URL: String = "https://api.mobile-app.example/mobileApi/subscribe"

    // Shared preferences and cie
    const val SHAREDPREF_KEY: String = "PAROLEETPRIERESHAREDPREF"
    const val SHAREDPREF_LAST_SYNC_DATE: String = "SHAREDPREF_LAST_SYNC_DATE"

    // API calls parameters
    const val LOGIN: String = "login"
    const val PASSWORD: String = "password"
    const val NAME: String = "name"
    const val EMAIL: String = "email"
    const val POSTAL_CODE: String = "postalcode"
    const val TOKEN: String = "token"
    const val VERSION_ID: String = "versionId"
    /**
     * Unlike the names around it, this is a parameter value, kept as the string "1" rather than a
     * number.
     */
    const val VERSION_ID_VALUE: String = "1"
    const val TYPE: String = "type"
    const val ISPREMIUM: String = "isPremium"
    const val PRODUCT_ID: String = "productId"
    const val NUM_ABONNE: String = "numabonnement"
    const val PURCHASE_TOKEN: String = "purchaseToken"
    const val ORDER_ID: String = "orderId"
    const val PURCHASE_DATE: String = "purchaseDate"
    const val PACKAGE_NAME: String = "packageName"
    const val FIRSTNAME: String = "firstname"
    const val LASTNAME: String = "lastname"

    // Bundle parameters
    const val ARG_CLEAN_DATA: String = "arg_clean_data"
}
