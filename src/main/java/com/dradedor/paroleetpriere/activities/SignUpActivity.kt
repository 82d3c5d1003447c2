/*
 * Runs the sign-up screen by binding the activity_signup layout to a SignUpViewModel and reacting
 * to what that view model publishes. onCreate sets the status bar color, wires the binding and
 * toolbar, registers observers for field validation, the sign-up result and server messages,
 * installs the no-connection callback, and only then calls viewModel.init with a UserRepository
 * over the app database's user DAO. A SUCCESS validation shows the progress bar, and the result
 * observer hides it again. On a SUCCESS result the screen opens SubscriptionActivity and closes
 * itself.
 */
package com.dradedor.paroleetpriere.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.bleu122utils.utils.AndroidUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.repositories.UserRepository
import com.dradedor.paroleetpriere.databinding.ActivitySignupBinding
import com.dradedor.paroleetpriere.viewmodels.SignUpViewModel

class SignUpActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySignupBinding

    private lateinit var viewModel: SignUpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Change status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = ContextCompat.getColor(this, R.color.colorPrimaryDark)
        }

        // The binding must exist before any manage* helper or click listener below, since they all
        // dereference it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup)

        // ViewModelProviders scopes the view model to this activity, so it outlives configuration
        // changes while the observers are re-registered on each onCreate.
        viewModel = ViewModelProviders.of(this).get(SignUpViewModel::class.java)
        // Hands the view model to the layout so its binding expressions can read and write view
        // model state.
        binding.viewModel = viewModel

        // The observers and the callback are set up before init on the last line, so the callback
        // is already in place if init calls it.
        manageToolbar()
        manageSignUpValidation()
        manageSignUpResult()
        manageNoInternetConnection()

        binding.activezCompte.setOnClickListener {
            val intent = Intent(this, ActivateAccountActivity::class.java)
            startActivity(intent)
        }

        binding.connectezVous.setOnClickListener {
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("fromAbonnement", false)
            startActivity(intent)
        }


        viewModel.init(UserRepository.getInstance(AppDatabase.getInstance(applicationContext).userDao()))
    }


    private fun manageToolbar() {
        binding.toolbarSignup.navigationIcon = ContextCompat.getDrawable(this.applicationContext, R.drawable.ic_arrow_back_home_white)
        setSupportActionBar(binding.toolbarSignup)
        // The non-null assertion relies on setSupportActionBar having just installed the toolbar
        // as the action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)
    }


    /**
     * Display messages when fields are not filled or invalid, and show progress on success
     */
    private fun manageSignUpValidation() {
        viewModel.signUpValidation.observe(this, Observer { validation: SignUpViewModel.SignUpValidation? ->
            if (validation != null) {
                when (validation) {
                    SignUpViewModel.SignUpValidation.INVALID_LASTNAME_BLANK -> {
                        binding.lastname.error = getString(R.string.login_missing_lastname)
                        showSnackbar(getString(R.string.login_missing_lastname_message))
                    }
                    SignUpViewModel.SignUpValidation.INVALID_FIRSTNAME_BLANK -> {
                        binding.firstname.error = getString(R.string.login_missing_firstname)
                        showSnackbar(getString(R.string.login_missing_firstname_message))
                    }
                    SignUpViewModel.SignUpValidation.INVALID_LOGIN_BLANK -> {
                        binding.login.error = getString(R.string.login_missing_email)
                        showSnackbar(getString(R.string.login_missing_login_message))
                    }
                    SignUpViewModel.SignUpValidation.INVALID_PASSWORD_BLANK -> {
                        binding.mdp.error = getString(R.string.login_missing_password)
                        showSnackbar(getString(R.string.login_missing_password_message))
                    }
                    SignUpViewModel.SignUpValidation.INVALID_PASSWORD_REPEAT_BLANK -> {
                        binding.mdpRepete.error = getString(R.string.login_missing_password_repeat)
                        showSnackbar(getString(R.string.login_missing_password_repeat_message))
                    }
                    SignUpViewModel.SignUpValidation.INVALID_LOGIN_FORMAT -> showSnackbar(getString(R.string.login_invalid_login_message))
                    SignUpViewModel.SignUpValidation.INVALID_PASSWORD_FORMAT -> showSnackbar(getString(R.string.login_invalid_password_message))
                    SignUpViewModel.SignUpValidation.INVALID_PASSWORD_DIFFERENT -> showSnackbar(getString(R.string.login_password_different_message))
                    // SUCCESS here only means the inputs passed the checks; the spinner stays
                    // visible until the result observer hides it or the no-connection dialog is
                    // dismissed.
                    SignUpViewModel.SignUpValidation.SUCCESS -> binding.progressBar.visibility = View.VISIBLE
                    else -> {}
                }
            }
        })
    }

    private fun manageSignUpResult() {
        viewModel.signUpResult.observe(this, Observer { result: SignUpViewModel.SignUpResult? ->
            binding.progressBar.visibility = View.GONE
            if (result === SignUpViewModel.SignUpResult.SUCCESS) {
                val intent = Intent(this, SubscriptionActivity::class.java)
                startActivity(intent)
                // Finishing removes this screen from the back stack, so Back from the subscription
                // screen does not return to sign-up.
                finish()
            }
        })
        viewModel.resultMessage.observe(this, Observer { result -> showSnackbar(result) })
    }


    private fun manageNoInternetConnection() {
        // The view model invokes this lambda itself. The dialog cannot be cancelled by Back or an
        // outside tap, so OK is the only way out, and its dismiss listener clears the spinner.
        viewModel.showNoConnectionDialog = {
            val dialog: AlertDialog = AlertDialog.Builder(this).create()
            dialog.setTitle(getString(android.R.string.dialog_alert_title))
            dialog.setMessage(getString(R.string.message_first_launch))
            dialog.setCancelable(false)
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(android.R.string.ok)) { _, _ -> dialog.dismiss() }
            dialog.setOnDismissListener { binding.progressBar.visibility = View.GONE }
            dialog.show()
        }
    }



    private fun showSnackbar(message: String) {
        // The content root serves as the snackbar's anchor view.
        val view = findViewById<View>(android.R.id.content)
        AndroidUtils.showSnackbar(view, message)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow acts like Back. The item is still passed to super, whose return
        // value is returned unchanged.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
