/*
 * Runs the sign-up form: the UI writes the five text properties, and onSignUpClicked checks them
 * and, only if every check passes, sends them to the sign-up web service. The result of the checks
 * goes out through signUpValidation, and the outcome of the request through signUpResult and
 * resultMessage. The network work runs on the IO dispatcher, and every LiveData update runs on
 * Main. On success a User holding the email and the returned message is stored, and UserManager is
 * rebuilt. init must run before a successful response arrives, because userRepository is lateinit.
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
import java.net.HttpURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpViewModel : ViewModel() {

    enum class SignUpValidation {
        INVALID_FIRSTNAME_BLANK, INVALID_LASTNAME_BLANK,
        INVALID_LOGIN_BLANK, INVALID_LOGIN_FORMAT, INVALID_PASSWORD_BLANK, INVALID_PASSWORD_REPEAT_BLANK,
        INVALID_PASSWORD_FORMAT, INVALID_PASSWORD_DIFFERENT, SUCCESS
    }

    enum class SignUpResult {
        SUCCESS, ERROR
    }

    private lateinit var userRepository: UserRepository

    /**
     * Set by the UI; invoked on Main when no network is available, and in that case no result is
     * posted at all.
     */
    var showNoConnectionDialog: (() -> Unit)? = null

    var firstname: String = ""
    var lastname: String = ""
    var login = ""
    var password = ""
    var passwordRepeat = ""

    private val mutableSignUpValidation = MutableLiveData<SignUpValidation>()
    val signUpValidation: LiveData<SignUpValidation> = mutableSignUpValidation

    private val mutableSignUpResult = MutableLiveData<SignUpResult>()
    val signUpResult: LiveData<SignUpResult> = mutableSignUpResult

    private val mutableResultMessage = MutableLiveData<String>()
    val resultMessage: LiveData<String> = mutableResultMessage

    /**
     * Must be called before sign-up can succeed, or manageSignUpSuccessful throws
     * UninitializedPropertyAccessException.
     */
    fun init(userRepository: UserRepository) {
        this.userRepository = userRepository
    }

    fun onSignUpClicked(context: Context) {
        val isValidationOk = perfomValidation()

        if(isValidationOk) {
            signUpUser(context)
        }
    }

    /**
     * Reports only the first failing check, in a fixed order: blank lastname, then blank
     * firstname, login, password and repeat, then formats, then mismatch. For example, a blank
     * login together with different passwords posts only INVALID_LOGIN_BLANK.
     */
    private fun perfomValidation(): Boolean {

        if(lastname.isBlank()) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_LASTNAME_BLANK
            return false
        }

        if(firstname.isBlank()) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_FIRSTNAME_BLANK
            return false
        }

        if(login.isBlank()) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_LOGIN_BLANK
            return false
        }

        if(password.isBlank()) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_PASSWORD_BLANK
            return false
        }

        if(passwordRepeat.isBlank()) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_PASSWORD_REPEAT_BLANK
            return false
        }

        if(!Utils.isValidEmail(login)) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_LOGIN_FORMAT
            return false
        }

        if(!Utils.isValidPassword(password)) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_PASSWORD_FORMAT
            return false
        }

        // The format check comes first, so an invalid password is reported as
        // INVALID_PASSWORD_FORMAT even when the repeat also differs.
        if(password != passwordRepeat) {
            mutableSignUpValidation.value = SignUpValidation.INVALID_PASSWORD_DIFFERENT
            return false
        }

        mutableSignUpValidation.value = SignUpValidation.SUCCESS
        return true
    }

    private fun signUpUser(context: Context) {

        viewModelScope.launch {
            withContext(Dispatchers.IO) {

                if(!NetworkUtils.isNetworkAvailable(context.applicationContext)) {
                    withContext(Dispatchers.Main) {
                        showNoConnectionDialog?.invoke()
                    }
                }
                else {

                    val params = hashMapOf(
                        "versionId" to "1",
                        "email" to login,
                        "password" to password,
                        "firstname" to firstname,
                        "lastname" to lastname
                    )

                    val responseData =
                        WebServiceUtils.getInstance().signUp(params)

                    // LiveData.value may only be set on the main thread, so the response is
                    // handled there.
                    withContext(Dispatchers.Main) {

                        if(responseData != null) {
                            // The same server message is used as the token on HTTP 200 and as the
                            // error text otherwise.
                            val message =
                                WebServiceUtils.getInstance().getMessage(responseData.jsonReader)

                            if(responseData.responseCode == HttpURLConnection.HTTP_OK) {
                                manageSignUpSuccessful(message)
                            } else {
                                manageSignUpError(message)
                            }
                        } else {
                            // A null response has no server message, so a localized fallback
                            // string is shown instead.
                            val message = context.resources.getString(R.string.signup_error_message)
                            manageSignUpError(message)
                        }
                    }
                }
            }
        }
    }

    /**
     * The given string is stored as the user's token, paired with the login as the email.
     */
    internal fun manageSignUpSuccessful(token: String) {
        viewModelScope.launch {

            val user = User(
                email = login,
                token = token
            )

            withContext(Dispatchers.Default) {

                // The insert finishes before UserManager is reset and re-obtained with the
                // repository, and SUCCESS is posted only after both.
                userRepository.insert(user)

                withContext(Dispatchers.Main) {
                    UserManager.reset()
                    UserManager.getInstance(userRepository)

                    mutableSignUpResult.value = SignUpResult.SUCCESS
                }
            }
        }
    }

    /**
     * Because setting value notifies observers at once, signUpResult observers see ERROR before
     * resultMessage holds the new text.
     */
    internal fun manageSignUpError(errorMessage: String) {
        mutableSignUpResult.value = SignUpResult.ERROR
        mutableResultMessage.value = errorMessage
    }
}
