/*
 * Shows a publication's headings in a list, with a toolbar title and a notice hidden for
 * subscribers. onCreateView inflates the binding, gets a fragment-scoped MensuelViewModel,
 * initialises it with the shared database, and then attaches three observers tied to the view
 * lifecycle. The publication observer builds a fresh HeadingAdapter and attaches it to the list,
 * the headings observer feeds that adapter, and the title observer sets the toolbar as the
 * activity's action bar.
 */
package com.dradedor.paroleetpriere.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.dradedor.paroleetpriere.adapters.HeadingAdapter
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Heading
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databinding.FragmentMensuelBinding
import com.dradedor.paroleetpriere.utils.UserManager
import com.dradedor.paroleetpriere.viewmodels.MensuelViewModel

class MensuelFragment : Fragment() {
  private lateinit var binding: FragmentMensuelBinding
  private lateinit var viewModel: MensuelViewModel
  /**
   * Reassigned on each publication emission, so a new publication discards the previous adapter
   * and its list.
   */
  private lateinit var headingAdapter: HeadingAdapter

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentMensuelBinding.inflate(inflater, container, false)

    // Scoped to the fragment, so the same ViewModel outlives view recreation for as long as the
    // fragment does.
    viewModel = ViewModelProviders.of(this).get(MensuelViewModel::class.java)
    viewModel.init(AppDatabase.getInstance(requireContext()))
    // Observers bound to viewLifecycleOwner are removed when the view is destroyed, so recreating
    // the view does not pile up duplicate observers.
    viewModel.currentPublication.observe(viewLifecycleOwner, Observer<Publication> { currentPublication ->
      headingAdapter = HeadingAdapter(currentPublication)
      binding.recyclerViewHeading.adapter = headingAdapter
    })

    // Null or empty lists are ignored, leaving whatever list was shown before.
    viewModel.headings.observe(viewLifecycleOwner, Observer<List<Heading>> { headings: List<Heading>? ->
      if(headings?.isNotEmpty() == true) {
        // currentPublication is observed first, so its observer, which assigns headingAdapter,
        // runs before this one.
        headingAdapter.submitList(headings)
      }
    })

    // The cast requires the host activity to be an AppCompatActivity, and the up arrow is switched
    // off again on every title change.
    viewModel.title.observe(viewLifecycleOwner, Observer<String> { title ->
      binding.toolbarMensuel.title = title

      (activity as AppCompatActivity).setSupportActionBar(binding.toolbarMensuel)
      (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(false)

      // Forces every binding expression to be re-evaluated and applied now instead of on the next
      // frame.
      binding.invalidateAll()
      binding.executePendingBindings()
    })

    // si l'utilisateur est abonné il ne voit pas la phrase lui signifiant qu'il ne l'est pas
    if(UserManager.getInstance() != null) {
      binding.textviewAbonne.visibility = View.GONE
    }

    return binding.root
  }
}
