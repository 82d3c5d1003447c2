/*
 * UI helpers taking an Activity or View: they tint the system bars from a color resource, hide the
 * soft keyboard and show a long Snackbar.
 */
package com.dradedor.bleu122utils.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar

object AndroidUtils {
    fun colorNavigationBar(activity: Activity, colorRes: Int) {
        // colorRes is a color resource id, which ContextCompat resolves against the activity.
        activity.window.navigationBarColor = ContextCompat.getColor(activity, colorRes)
    }

    fun colorStatusBar(activity: Activity, colorRes: Int) {
        activity.window.statusBarColor = ContextCompat.getColor(activity, colorRes)
    }

    fun hideKeyboard(activity: Activity) {
        // currentFocus may be null, and a new View then stands in; that view is not attached, so
        // its window token is null.
        val view = activity.currentFocus ?: View(activity)
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showSnackbar(view: View, message: String) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
