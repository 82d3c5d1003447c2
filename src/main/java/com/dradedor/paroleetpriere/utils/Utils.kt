/*
 * Small stateless helpers for checking email and password format and for turning HTML markup into
 * styled text.
 */
package com.dradedor.paroleetpriere.utils

import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.Patterns
import java.util.regex.Pattern

object Utils {

    fun isValidEmail(email : String): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun isValidPassword(password: String): Boolean {

        // Matches six or more characters; "." does not match line terminators here, so a password
        // containing a newline fails.
        val passwordPattern = "^.{6,}$"
        val pattern = Pattern.compile(passwordPattern)
        val matcher = pattern.matcher(password)

        return matcher.matches()
    }

    fun getColoredText(source: String): Spanned {
        // Uses the legacy flag on API 24 and above and the deprecated single-argument call below
        // that.
        return if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
        }
        else{
            @Suppress("DEPRECATION")
            Html.fromHtml(source)
        }
    }

}
