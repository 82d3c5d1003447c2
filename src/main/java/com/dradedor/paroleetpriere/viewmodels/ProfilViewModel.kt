/*
 * Drives the profile screen: init shows whether UserManager holds a user by exposing its email and
 * showing or hiding the connection button. The click handlers navigate to login, subscription or
 * account activation, and the disconnect handler asks for confirmation before wiping local data.
 * The fragment observes navigateToSplashScreen to leave the screen after logout.
 */
package com.dradedor.paroleetpriere.viewmodels

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import androidx.navigation.findNavController
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.fragments.ProfilFragmentDirections
import com.dradedor.paroleetpriere.utils.UserManager

class ProfilViewModel : ViewModel() {


    /**
     * Only ever set to true, from the disconnect confirmation; nothing resets it to false.
     */
    val navigateToSplashScreen : MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var emailText : MutableLiveData<String> = MutableLiveData<String>()
    var connectionButtonVisibility : MutableLiveData<Int> = MutableLiveData<Int>()


    /**
     * Must be called again to refresh the fields after login or logout, since nothing here
     * observes UserManager.
     */
    fun init() {
        val user: User? = UserManager.getInstance()
        if (user == null) {
            emailText.value = null
            connectionButtonVisibility.value = View.VISIBLE
        } else {
            emailText.value = user.email
            connectionButtonVisibility.value = View.GONE

        }
    }

    fun onConnectionClicked(view: View) {
        val action: NavDirections =
            ProfilFragmentDirections.actionFragmentProfilToLoginActivity(false)
        view.findNavController().navigate(action)
    }

    fun onAbonneClicked(view: View) {
        val action: NavDirections =
            ProfilFragmentDirections.actionFragmentProfilToSubscribeActivity()
        view.findNavController().navigate(action)
    }

    fun onActivateClicked(view: View) {
        val action: NavDirections =
            ProfilFragmentDirections.actionFragmentProfilToActivateAccountActivity()
        view.findNavController().navigate(action)
    }

    fun onDisconnectClicked(context: Context) {
        val alertDialog: AlertDialog = AlertDialog.Builder(context).create()
        alertDialog.setTitle(context.getString(android.R.string.dialog_alert_title))

        alertDialog.setMessage(context.getString(R.string.message_deconnexion))
        // Not cancelable, so back presses and outside taps do nothing and only the two buttons
        // close it.
        alertDialog.setCancelable(false)
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            context.getString(R.string.deconnexion)
        ) { _, _ ->
            val appDatabase = AppDatabase.getInstance(context)
            // Tables are cleared and the stored last sync date overwritten before the user reset
            // and the navigation signal, so both are already reset by the time the signal fires.
            appDatabase.clearAllTables()
            val preferences: SharedPreferences =
                context.getSharedPreferences(
                    "PAROLEETPRIERESHAREDPREF",
                    Context.MODE_PRIVATE
                )
            preferences.edit().putString("SHAREDPREF_LAST_SYNC_DATE", "")
                .apply()
            UserManager.reset()
            navigateToSplashScreen.value = true
        }
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            context.getString(R.string.annuler)
        ) { _, _ -> alertDialog.dismiss() }
        alertDialog.show()
    }


}
