/*
 * Runs a login screen bound to LoginViewModel. onCreate sets up the data-binding layout and the
 * toolbar, registers observers for validation codes, login results and messages, and sets the view
 * model's no-connection callback. It then hands the view model a UserRepository built over the app
 * database's user DAO. A SUCCESS validation shows the progress bar, and any login result hides it
 * again. A successful login restarts SplashScreenActivity with a clean-data flag and closes this
 * screen.
 */
package com.dradedor.paroleetpriere.activities

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MenuItem
import android.view.View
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
import com.dradedor.paroleetpriere.databinding.ActivityLoginBinding
import com.dradedor.paroleetpriere.viewmodels.LoginViewModel

class LoginActivity: AppCompatActivity(){

    // ____ PROPERTIES
    private lateinit var binding: ActivityLoginBinding
    private lateinit var viewModel: LoginViewModel


    // ____ METHODS
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        viewModel = ViewModelProviders.of(this).get(LoginViewModel::class.java)
        // Assigning the view model to the binding lets layout expressions call it directly.
        binding.viewModel = viewModel
        // These helpers all read binding or viewModel, so they must run after both are assigned
        // above.
        manageToolbar()
        manageLoginValidation()
        manageLoginResult()
        manageNoInternetConnection()

        binding.activezCompte.setOnClickListener {
            val intent = Intent(this, ActivateAccountActivity::class.java)
            startActivity(intent)
        }

        binding.inscrivezVous.setOnClickListener {
            val intent = Intent(this, SignUpActivity::class.java)
            startActivity(intent)
        }

        // A single URLSpan covers the whole string, from 0 to its length, so tapping any part of
        // it opens the lost-password page.
        val text = SpannableString(getString(R.string.password_lost))
        text.setSpan(URLSpan("https://account.example/lostpassword"),0,text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.passwordLost.text = text
        // Without LinkMovementMethod the span is drawn but taps on it do nothing.
        binding.passwordLost.movementMethod = LinkMovementMethod.getInstance()

        // Each getInstance call returns the shared instance and creates it on first use.
        viewModel.init(UserRepository
            .getInstance(
                AppDatabase
                    .getInstance(applicationContext)
                    .userDao()
            )
        )

    }

    private fun manageToolbar(){
        // The !! throws if the activity was started with no extras at all; if the extras lack the
        // "fromAbonnement" key, getBoolean returns false and the default title is kept.
        val bundle = intent.extras!!

        //Si on provient de l'abonnement, on change le titre de la toolbar et le texte d'introduction
        if (bundle.getBoolean("fromAbonnement")){
            binding.toolbarLogin.title = getString(R.string.login_abonnement_button)
            binding.txtLoginIntroAbo.text = getString(R.string.login_text_intro_login_abo)
        }

        binding.toolbarLogin.navigationIcon = ContextCompat.getDrawable(applicationContext,
            R.drawable.ic_arrow_back_home_white
        )
        setSupportActionBar(binding.toolbarLogin)
        // supportActionBar is non-null here because setSupportActionBar was just called;
        // home-as-up makes the arrow's taps arrive as android.R.id.home below.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        //On change la couleur de la barre d'état
        AndroidUtils.colorStatusBar(this,R.color.colorPrimaryDark)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow acts as back; the superclass result is still returned for every item.
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    //On observe le résultat de la validation
    private fun manageLoginValidation(){
        viewModel.logInValidation.observe(this, Observer {
            // Null values are skipped, and the else branch leaves the screen unchanged for any
            // other validation state.
            it?.let {
                when(it){
                    LoginViewModel.LogInValidation.INVALID_LOGIN_BLANK -> {
                        binding.login.error = getString(R.string.login_missing_email)
                        showSnackbar(getString(R.string.login_missing_login_message))
                    }
                    LoginViewModel.LogInValidation.INVALID_PASSWORD_BLANK -> {
                        binding.mdp.error = getString(R.string.login_missing_password)
                        showSnackbar(getString(R.string.login_missing_password_message))
                    }
                    LoginViewModel.LogInValidation.INVALID_LOGIN_FORMAT -> {
                        showSnackbar(getString(R.string.login_invalid_login_message))
                    }
                    LoginViewModel.LogInValidation.SUCCESS -> {
                        // Only this branch shows the progress bar; a login result or dismissing
                        // the no-connection dialog hides it.
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        })
    }

    private fun manageLoginResult(){
        //On observe le résultat de la connexion, pour soit relancer l'écran de démarrage...
        viewModel.logInResult.observe(this, Observer {
            // The bar is hidden for every result, success or failure, before the result is
            // checked.
            binding.progressBar.visibility = View.GONE
            if (it == LoginViewModel.LogInResult.SUCCESS){
                val intent = Intent(this, SplashScreenActivity::class.java)
                // CLEAR_TOP removes any activities above an existing SplashScreenActivity in the
                // task, and finish() removes this screen too.
                intent.putExtra("arg_clean_data", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })

        //... soit indiquer l'erreur
        viewModel.resultMessage.observe(this, Observer { result ->
            showSnackbar(result)
        })
    }

    private fun manageNoInternetConnection(){
        // The view model calls this lambda when there is no connection; the dialog cannot be
        // cancelled, so only OK closes it, and dismissing it hides the progress bar.
        viewModel.showNoConnectionDialog={
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(getString(android.R.string.dialog_alert_title))
            alertDialog.setMessage(getString(R.string.message_first_launch))
            alertDialog.setCancelable(false)
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(android.R.string.ok)
            ) { _, _ -> alertDialog.dismiss() }

            alertDialog.setOnDismissListener {
                binding.progressBar.visibility = View.GONE
            }

            alertDialog.show()
        }
    }

    private fun showSnackbar(s: String){
        // Snackbars are anchored to the activity's root content view.
        val view: View = findViewById(android.R.id.content)
        AndroidUtils.showSnackbar(view, s)
    }
}
