/*
 * Drives a login screen: the view fills login and password, then onConnectionClicked validates
 * them locally and, only if they pass, checks the network and sends them to the web service off
 * the main thread. Validation states, the login result and any error text are exposed as read-only
 * LiveData backed by private mutable fields. On a 200 response, the message returned by the
 * service is stored with the login as a User, and UserManager is refreshed before SUCCESS is
 * posted. init must be called first, because the repository is lateinit.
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

class LoginViewModel : ViewModel() {


    /**
     * Reading this before init throws UninitializedPropertyAccessException, which would happen in
     * manageLogInSuccessful.
     */
    lateinit private var userRepository: UserRepository

    var login: String = ""
    var password: String = ""

    /**
     * Runs on the main thread when no network is found; if it is null, the attempt ends without
     * posting any result.
     */
    var showNoConnectionDialog: (() -> Unit)? = null

    private val mutableLogInValidation = MutableLiveData<LogInValidation>()

    private val mutableLogInResult = MutableLiveData<LogInResult>()

    private var mutableResultMessage = MutableLiveData<String>()

    val logInValidation: LiveData<LogInValidation>
        get() = mutableLogInValidation

    val logInResult: LiveData<LogInResult>
        get() = mutableLogInResult

    val resultMessage: LiveData<String>
        get() = mutableResultMessage

    fun init(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun onConnectionClicked(context: Context) {
        if (perfomValidation())
            logInUser(context)
    }

    /**
     * Checks stop at the first failure, and blank password is tested before email format, so a
     * badly formed login with a blank password yields INVALID_PASSWORD_BLANK.
     */
    private fun perfomValidation(): Boolean {
        if (login.isBlank()) {
            mutableLogInValidation.value = LogInValidation.INVALID_LOGIN_BLANK
            return false
        } else if (password.isBlank()) {
            mutableLogInValidation.value = LogInValidation.INVALID_PASSWORD_BLANK
            return false
        } else if (!Utils.isValidEmail(login)) {
            mutableLogInValidation.value = LogInValidation.INVALID_LOGIN_FORMAT
            return false
        }

        mutableLogInValidation.value = LogInValidation.SUCCESS
        return true
    }

    private fun logInUser(context: Context) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                val appContext = context.applicationContext
                // Each LiveData update below switches to Dispatchers.Main, because setting value
                // from an IO thread throws.
                if (!NetworkUtils.isNetworkAvailable(appContext)) {
                    withContext(Dispatchers.Main) {
                        showNoConnectionDialog?.invoke()
                    }
                    // Leaves only the withContext block, which is the whole coroutine body, so
                    // nothing else runs.
                    return@withContext
                }

                val query = HashMap<String, String>()
                query["versionId"] = "1"
                query["login"] = login
                query["password"] = password
                val response = WebServiceUtils.getInstance().logIn(query)
                // A null response gets the localized fallback message; otherwise the parsed
                // message is a token on 200 and error text on any other code.
                if (response != null) {
                    val message = WebServiceUtils.getInstance().getMessage(response.jsonReader)
                    withContext(Dispatchers.Main) {
                        if (response.responseCode == 200) {
                            manageLogInSuccessful(message)
                        } else {
                            manageLogInError(message)
                        }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        manageLogInError(context.resources.getString(R.string.login_error_message))
                    }
                }
            }
        }
    }

    /**
     * The insert runs off the main thread, and UserManager is reset and fetched again only after
     * it completes, so SUCCESS is posted last.
     */
    internal fun manageLogInSuccessful(token: String) {
        viewModelScope.launch {
            val user = User(login, token)
            withContext(Dispatchers.Default) {
                userRepository.insert(user)

                withContext(Dispatchers.Main) {
                    UserManager.reset()
                    UserManager.getInstance(userRepository)
                    mutableLogInResult.value = LogInResult.SUCCESS
                }
            }
        }
    }

    /**
     * The result is posted before the message, so an observer of logInResult may see ERROR while
     * resultMessage still holds its previous value.
     */
    internal fun manageLogInError(errorMessage: String) {
        mutableLogInResult.value = LogInResult.ERROR
        mutableResultMessage.value = errorMessage
    }

    enum class LogInValidation {
        INVALID_LOGIN_BLANK, INVALID_LOGIN_FORMAT, INVALID_PASSWORD_BLANK, INVALID_PASSWORD_FORMAT, SUCCESS
    }

    enum class LogInResult {
        SUCCESS, ERROR
    }

}
