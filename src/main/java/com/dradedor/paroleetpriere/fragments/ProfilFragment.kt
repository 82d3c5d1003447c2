/*
 * Builds the profile screen: it inflates the layout binding, installs its toolbar as the host
 * activity's action bar, attaches ProfilViewModel to the binding and reacts to three of its
 * LiveData values. emailText drives the login label, and connectionButtonVisibility together with
 * UserManager decides which account buttons show. Any navigateToSplashScreen emission restarts at
 * SplashScreenActivity. The four info rows open MentionsLegalesActivity, the disconnect button
 * hands off to the view model, and the partly linked account text and the installed version name
 * are filled in once. The view model must be assigned before any observer is registered, and
 * onResume relies on onCreateView having set both fields.
 */
package com.dradedor.paroleetpriere.fragments

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.activities.MentionsLegalesActivity
import com.dradedor.paroleetpriere.activities.SplashScreenActivity
import com.dradedor.paroleetpriere.databinding.FragmentProfilBinding
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.ProfilViewModel

class ProfilFragment : Fragment() {
    private lateinit var viewModel: ProfilViewModel
    /**
     * Set in onCreateView and reused in onResume and in every observer, so it must not be read
     * before the view has been created.
     */
    private lateinit var binding: FragmentProfilBinding


    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentProfilBinding.inflate(inflater, container, false)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbarCompte)

        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)

        // Scoped to this fragment, so the same instance is returned across configuration changes;
        // it must exist before the observers below are registered.
        viewModel = ViewModelProviders.of(this).get(ProfilViewModel::class.java)
        binding.viewModel = viewModel
        manageNotConnected()
        manageConnectionButtonVisibility()

        // All four rows open the same activity and differ only in the integer passed under the "a
        // propos" extra, 1 to 4.
        binding.mentionsLegales.setOnClickListener {
            val intent = Intent(activity, MentionsLegalesActivity::class.java)
            intent.putExtra("a propos", 1)
            startActivity(intent)
        }

        binding.aide.setOnClickListener {
            val intent = Intent(activity, MentionsLegalesActivity::class.java)
            intent.putExtra("a propos", 2)
            startActivity(intent)
        }

        binding.activerCompte.setOnClickListener {
            val intent = Intent(activity, MentionsLegalesActivity::class.java)
            intent.putExtra("a propos", 3)
            startActivity(intent)
        }

        binding.quiSommesNous.setOnClickListener {
            val intent = Intent(activity, MentionsLegalesActivity::class.java)
            intent.putExtra("a propos", 4)
            startActivity(intent)
        }

        // The emitted value is not inspected; any emission launches SplashScreenActivity with
        // arg_clean_data set to true.
        viewModel.navigateToSplashScreen.observe(viewLifecycleOwner, Observer { navigate ->
            val intent = Intent(requireContext(), SplashScreenActivity::class.java)
            intent.putExtra("arg_clean_data", true)

            // clear the stack and start fresh with SplashScreen Activity
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(intent)
        })

        binding.disconnectButton.setOnClickListener {
            viewModel.onDisconnectClicked(requireActivity())
        }

        // If the package lookup fails, the version label keeps its layout text and the stack trace
        // is only printed.
        try {
            binding.txtVersionApp.text =
                    requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName

        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val ss = SpannableString("Pour en savoir plus sur votre abonnement cliquez ici.")
        val clickableSpan = URLSpan("https://account.app.example")


        with(ss) {
            // Indices 41 to 52, end exclusive, cover "cliquez ici" in the 53-character sentence,
            // so only those two words form the link and the final period stays plain.
            this.setSpan(clickableSpan, 41, 52, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        binding.tvAccount.text = ss
        // Without LinkMovementMethod the URLSpan would be drawn but would not react to taps.
        binding.tvAccount.movementMethod = LinkMovementMethod.getInstance()

        return binding.root
    }


    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, and executePendingBindings then applies
        // pending binding changes immediately instead of on the next frame.
        viewModel.init()
        binding.executePendingBindings()
    }

    private fun manageNotConnected() {
        viewModel.emailText.observe(viewLifecycleOwner, Observer { email ->
            if (email == null) {
                binding.tvLogin.text = getString(R.string.profil_not_connected)
            } else {
                binding.tvLogin.text = getString(R.string.connecter_sous, email)
            }
        })
    }


    private fun manageConnectionButtonVisibility() {
        viewModel.connectionButtonVisibility.observe(viewLifecycleOwner, Observer { buttonVisibility ->

            if (UserManager.getInstance() != null) {
                binding.tvAccount.visibility = View.VISIBLE
                binding.disconnectButton.visibility = View.VISIBLE
            } else {
                binding.tvAccount.visibility = View.GONE
                binding.disconnectButton.visibility = View.GONE

            }
            // A GONE login button leads here to showing the subscribe and activate buttons unless
            // isPremium is true, so isPremium false or absent shows both; a visible login button
            // hides both.
            if (buttonVisibility == View.GONE) {

                if (UserManager.getInstance()?.isPremium != null) {
                    val isPremium = UserManager.getInstance()?.isPremium
                    if (isPremium == null) {
                        throw NullPointerException()
                    } else {
                        if (isPremium) {
                            binding.buttonAbonne.visibility = View.GONE
                            binding.buttonActiverCompte.visibility = View.GONE
                        } else {
                            binding.buttonAbonne.visibility = View.VISIBLE
                            binding.buttonActiverCompte.visibility = View.VISIBLE
                        }
                    }

                } else {
                    binding.buttonAbonne.visibility = View.VISIBLE
                    binding.buttonActiverCompte.visibility = View.VISIBLE
                }

            } else {
                binding.buttonAbonne.visibility = View.GONE
                binding.buttonActiverCompte.visibility = View.GONE
            }
            binding.loginButton.visibility = buttonVisibility
        })
    }

}
