/*
 * Screen for activating or creating an account: it binds ActivateAccountViewModel to the layout,
 * reacts to the view model's LiveData and switches between the activation form and a help panel.
 * onCreate builds the binding and view model and registers every observer before viewModel.init
 * hands over the UserRepository. A SUCCESS validation shows the progress bar. The later result
 * hides it, and on success the app restarts at SplashScreenActivity. The aideOpen flag is shared
 * by the help link and onBackPressed, while keyboardOpened is written by a layout listener and
 * read by the help link.
 */
package com.dradedor.paroleetpriere.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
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
import com.dradedor.paroleetpriere.databinding.ActivityActivateAccountBinding
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.ActivateAccountViewModel

/**
 * Activité pour activer ou créer un compte
 */
class ActivateAccountActivity : AppCompatActivity() {
    private lateinit var binding: ActivityActivateAccountBinding
    private lateinit var viewModel: ActivateAccountViewModel

    /**
     * True while the help layout replaces the form; the help link sets it and onBackPressed clears
     * it, so back first returns to the form.
     */
    private var aideOpen = false
    /**
     * Kept current by the global layout listener below and read only when the help panel opens, to
     * decide whether the keyboard must be hidden.
     */
    private var keyboardOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Pour colorier la barre de status dans les versions qui le permettent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                statusBarColor = ContextCompat.getColor(this@ActivateAccountActivity, R.color.colorPrimaryDark)
            }
        }

        // The binding must exist before the view model is attached, since binding.viewModel lets
        // the layout's binding expressions reach the view model.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_activate_account)
        viewModel = ViewModelProviders.of(this)[ActivateAccountViewModel::class.java]
        binding.viewModel = viewModel

        // Observers and the no-connection callback are registered here, before viewModel.init runs
        // further down.
        manageToolbar()
        manageActivateValidation()
        manageActivateResult()
        manageNoInternetConnection()

        binding.txtCliquezIci.setOnClickListener {
            binding.layoutActiverCompte.visibility = View.GONE
            binding.layoutAide.visibility = View.VISIBLE
            if(keyboardOpened) AndroidUtils.hideKeyboard(this)
            aideOpen = true
        }

        binding.connectezVous.setOnClickListener {
            val intent = Intent(this@ActivateAccountActivity, LoginActivity::class.java)
            // The fromAbonnement extra is passed as false to LoginActivity.
            intent.putExtra("fromAbonnement", false)
            startActivity(intent)
        }

        binding.inscrivezVous.setOnClickListener {
            val intent = Intent(this@ActivateAccountActivity, SignUpActivity::class.java)
            startActivity(intent)
        }

        /**
         * Initialisation du viewModel avec le userRepository
         */
        viewModel.init(UserRepository.getInstance(AppDatabase.getInstance(applicationContext).userDao()))

        if(UserManager.getInstance() != null){//si user deja connecte, on masque les liens de connexion et d'inscription
            binding.dejaInscrit.visibility = View.GONE
            binding.connectezVous.visibility = View.GONE
            binding.pasInscrit.visibility = View.GONE
            binding.inscrivezVous.visibility = View.GONE
        }

        /**
         * Listener pour savoir si le clavier est ouvert ou non
         */
        binding.root.viewTreeObserver.addOnGlobalLayoutListener {
            // The root view's height minus the content height is the space taken by system UI. For
            // example, 2000 px minus 1100 px gives 900 px, which is above the 200 dp threshold
            // (about 550 px at density 2.75), so the keyboard counts as open.
            val heightDiff = binding.root.rootView.height - binding.root.height
            keyboardOpened = heightDiff > dpToPx(applicationContext, 200f)
        }
    }

    /**
     * Fonction pour convertir des dp en pixels
     * @param context contexte
     * @param valueInDp valeur en dp
     * @return la valeur en pixels
     */
    fun dpToPx(context: Context, valueInDp: Float): Float {
        // applyDimension multiplies by the display density: 200 dp at density 2.0 gives 400 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, context.resources.displayMetrics)
    }

    /**
     * Définit la toolbar de l'activité
     */
    private fun manageToolbar(){
        binding.toolbarActivate.navigationIcon = ContextCompat.getDrawable(applicationContext, R.drawable.ic_arrow_back_home_white)
        setSupportActionBar(binding.toolbarActivate)
        // setSupportActionBar on the line above makes supportActionBar non-null here; the up arrow
        // is then handled in onOptionsItemSelected.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        AndroidUtils.colorStatusBar(this, R.color.colorPrimaryDark)
    }

    /**
     * Observe la valeur du viewModel ActivateValidation pour afficher un message d'erreur si nécessaire ou afficher la progress bar
     */
    private fun manageActivateValidation(){
        // Null values are ignored. Blank-field cases put an error on the matching input and show a
        // snackbar, while format and mismatch cases show only a snackbar. SUCCESS just shows the
        // progress bar, which is hidden later by the result observer or by dismissing the
        // no-connection dialog.
        viewModel.activateValidation.observe(this, Observer { validation ->
            validation?.let {
                when(it){
                    ActivateAccountViewModel.ActivateValidation.INVALID_NUM_ABONNE_BLANK -> {
                        binding.numAbonne.error = getString(R.string.login_missing_num_abonne)
                        showSnackbar(getString(R.string.login_missing_num_abonne_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.INVALID_LOGIN_BLANK -> {
                        binding.login.error = getString(R.string.login_missing_email)

                        showSnackbar(getString(R.string.login_missing_login_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.INVALID_PASSWORD_BLANK -> {
                        binding.mdp.error = getString(R.string.login_missing_password)

                        showSnackbar(getString(R.string.login_missing_password_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.INVALID_PASSWORD_REPEAT_BLANK -> {
                        binding.mdpRepete.error = getString(R.string.login_missing_password_repeat)

                        showSnackbar(getString(R.string.login_missing_password_repeat_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.INVALID_LOGIN_FORMAT -> {
                        showSnackbar(getString(R.string.login_invalid_login_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.INVALID_PASSWORD_FORMAT -> {
                        showSnackbar(getString(R.string.login_invalid_password_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.INVALID_PASSWORD_DIFFERENT -> {
                        showSnackbar(getString(R.string.login_password_different_message))
                    }
                    ActivateAccountViewModel.ActivateValidation.SUCCESS -> {
                        binding.progressBar.visibility = View.VISIBLE
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Observe la valeur du viewModel activateResult pour lancer l'activité suivante si nécessaire ou cacher la progress bar
     */
    private fun manageActivateResult(){
        viewModel.activateResult.observe(this, Observer {result ->
            binding.progressBar.visibility = View.GONE
            // Only on SUCCESS does the app restart at the splash screen with arg_clean_data set to
            // true and CLEAR_TOP. finish removes this screen, so back cannot return to it.
            if(result == ActivateAccountViewModel.ActivateResult.SUCCESS){
                val intent = Intent(this, SplashScreenActivity::class.java)
                intent.putExtra("arg_clean_data", true)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
                finish()
            }
        })
        // Any message the view model posts, for example after a failed activation, is shown as a
        // snackbar.
        viewModel.resultMessage.observe(this, Observer { message ->
            showSnackbar(message)
        })
    }

    /**
     * Permet d'afficher la dialog en cas d'absence de connexion
     */
    private fun manageNoInternetConnection() {
        // The view model stores this lambda and calls it when there is no connection; the lambda
        // captures this activity.
        viewModel.showNoConnectionDialog = {
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(getString(android.R.string.dialog_alert_title))
            alertDialog.setMessage(getString(R.string.message_first_launch))
            alertDialog.setCancelable(false)
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(android.R.string.ok)) { _, _ -> alertDialog.dismiss() }
            alertDialog.setOnDismissListener {
                // The dialog cannot be cancelled, so the OK button is the only way to close it;
                // closing it also hides the progress bar left visible by a SUCCESS validation.
                binding.progressBar.visibility = View.GONE
            }
            alertDialog.show()
        }
    }

    /**
     * Fonction pour afficher un message via la snackbar
     * @param message message à afficher
     */
    private fun showSnackbar(message: String) {
        // android.R.id.content serves as the snackbar's anchor, so messages appear whichever
        // layout is visible.
        val view = findViewById<View>(android.R.id.content)
        AndroidUtils.showSnackbar(view, message)
    }

    /**
     * Gère le bouton retour de la toolbar
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through onBackPressed so that it closes the help panel first,
                // just like the system back button.
                onBackPressed()
                super.onOptionsItemSelected(item)
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Permet, si l'aide est ouverte, de revenir à l'écran précédent, sinon d'appeler onBackPressed classique
     */
    override fun onBackPressed() {
        // With help open, back restores the form and keeps the activity; otherwise the normal back
        // behaviour closes it.
        if(aideOpen){
            binding.layoutActiverCompte.visibility = View.VISIBLE
            binding.layoutAide.visibility = View.GONE
            aideOpen = false
        }else{
            super.onBackPressed()
        }
    }
}
