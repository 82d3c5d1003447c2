/*
 * Checks the account-activation form fields held here and, once they pass, sends them to the
 * activation web service off the main thread. Form check outcomes are posted to
 * activateValidation. The service outcome goes to activateResult, and on failure its message goes
 * to resultMessage. init must be called with a repository before a successful activation, because
 * the returned message is stored through it as the user's token. With no network, only the
 * showNoConnectionDialog callback runs and no result is posted.
 */
package com.dradedor.paroleetpriere.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dradedor.bleu122utils.utils.NetworkUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.entities.User
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.utils.Utils
import com.dradedor.paroleetpriere.utils.WebServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ActivateAccountViewModel : ViewModel() {

    /**
     * Only the first failing check is reported, so a blank field is always reported before any
     * format or mismatch problem.
     */
    enum class ActivateValidation {
        INVALID_NUM_ABONNE_BLANK,
        INVALID_LOGIN_BLANK,
        INVALID_LOGIN_FORMAT,
        INVALID_PASSWORD_BLANK,
        INVALID_PASSWORD_REPEAT_BLANK,
        INVALID_PASSWORD_FORMAT,
        INVALID_PASSWORD_DIFFERENT,
        SUCCESS
    }

    enum class ActivateResult {
        SUCCESS,
        ERROR
    }

    /**
     * Set by the screen; if it is left null, a missing connection produces no visible reaction and
     * no result.
     */
    var showNoConnectionDialog: (() -> Unit)? = null

    /**
     * Reading this before init throws UninitializedPropertyAccessException, which
     * manageActivateSuccessful would hit.
     */
    private lateinit var userRepository: UserRepository

    var numAbonne: String = ""
    var login: String = ""
    var password: String = ""
    var passwordRepeat: String = ""

    private val _activateValidation = MutableLiveData<ActivateValidation>()
    val activateValidation: LiveData<ActivateValidation>
        get() = _activateValidation

    private val _activateResult = MutableLiveData<ActivateResult>()
    val activateResult: LiveData<ActivateResult>
        get() = _activateResult

    private var _resultMessage = MutableLiveData<String>()
    val resultMessage: LiveData<String>
        get() = _resultMessage

    fun init(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    /**
     * The context is used for the connectivity check and for the fallback error string.
     */
    fun onActivateClicked(context: Context) {
        if (perfomValidation()) {
            activateUser(context)
        }
    }

    /**
     * Example: with every field non-blank, a malformed login reports INVALID_LOGIN_FORMAT even if
     * the two passwords also differ, because the mismatch is checked last.
     */
    private fun perfomValidation(): Boolean {
        if (numAbonne.isBlank()) {
            _activateValidation.value = ActivateValidation.INVALID_NUM_ABONNE_BLANK
            return false
        }
        if (login.isBlank()) {
            _activateValidation.value = ActivateValidation.INVALID_LOGIN_BLANK
            return false
        }
        if (password.isBlank()) {
            _activateValidation.value = ActivateValidation.INVALID_PASSWORD_BLANK
            return false
        }
        if (passwordRepeat.isBlank()) {
            _activateValidation.value = ActivateValidation.INVALID_PASSWORD_REPEAT_BLANK
            return false
        }
        if (!Utils.isValidEmail(login)) {
            _activateValidation.value = ActivateValidation.INVALID_LOGIN_FORMAT
            return false
        }
        if (!Utils.isValidPassword(password)) {
            _activateValidation.value = ActivateValidation.INVALID_PASSWORD_FORMAT
            return false
        }
        if (password != passwordRepeat) {
            _activateValidation.value = ActivateValidation.INVALID_PASSWORD_DIFFERENT
            return false
        }
        // SUCCESS here only means the form passed; the server's answer arrives later through
        // activateResult.
        _activateValidation.value = ActivateValidation.SUCCESS
        return true
    }

    private fun activateUser(context: Context) {
        viewModelScope.launch {
            // The connectivity check and the request run on IO. Every LiveData value assignment
            // switches back to Main, since setting value off the main thread throws.
            withContext(Dispatchers.IO) {

                if (!NetworkUtils.isNetworkAvailable(context.applicationContext)) {
                    withContext(Dispatchers.Main) {
                        showNoConnectionDialog?.invoke()
                    }
                } else {

                    val params = HashMap<String, String>().apply {
                        this["versionId"] = "1"
                        this["email"] = login
                        this["password"] = password
                        this["numabonnement"] = numAbonne
                    }
                    // A null response is handled below as a failure with the localized fallback
                    // message.
                    val response = WebServiceUtils.getInstance().activateAccount(params)

                    withContext(Dispatchers.Main) {
                        if (response != null) {
                            // The same parsed message becomes the token on code 200 and the error
                            // text otherwise.
                            val message = WebServiceUtils.getInstance().getMessage(response.jsonReader)
                            // Only exactly 200 counts as success; any other code, including other
                            // 2xx codes, is treated as an error.
                            if (response.responseCode == 200) {
                                manageActivateSuccessful(message)
                            } else {
                                manageActivateError(message)
                            }

                        } else {
                            // Error
                            val message = context.resources.getString(R.string.activate_error_message)
                            manageActivateError(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * The user is stored with the login email and the token taken from the successful response.
     */
    private fun manageActivateSuccessful(token: String) {
        viewModelScope.launch {
            val user = User(login, token)

            withContext(Dispatchers.Default) {
                // The insert finishes before the switch to Main, so the singleton rebuilt below
                // runs after the new row is written.
                userRepository.insert(user)

                withContext(Dispatchers.Main) {
                    // Drop the cached user so the newly stored one is loaded
                    UserManager.reset()
                    // The returned instance is discarded; the call is made only for its effect on
                    // the shared instance.
                    UserManager.getInstance(userRepository)
                    _activateResult.value = ActivateResult.SUCCESS
                }
            }
        }
    }

    /**
     * Runs on the main thread. resultMessage is never cleared on success, so it can still hold an
     * earlier error.
     */
    private fun manageActivateError(errorMessage: String) {
        _activateResult.value = ActivateResult.ERROR
        _resultMessage.value = errorMessage
    }
}
