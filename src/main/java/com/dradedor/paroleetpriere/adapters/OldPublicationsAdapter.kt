/*
 * Shows each Publication as a row with its cover and a French month-and-year label, and opens that
 * publication when the row is tapped. Lists arrive through submitList and are diffed by
 * PublicationDiffCallback. ViewHolder.bind looks up the publication's month in the database to
 * build the label. A tap stores the publication in GlobalVars and then navigates.
 */
package com.dradedor.paroleetpriere.adapters

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dradedor.bleu122utils.extensions.toCamelCase
import com.dradedor.bleu122utils.utils.toDate
import com.dradedor.bleu122utils.utils.ImageLoaderUtils
import com.dradedor.paroleetpriere.R
import com.dradedor.paroleetpriere.databases.AppDatabase
import com.dradedor.paroleetpriere.databases.entities.Publication
import com.dradedor.paroleetpriere.databases.repositories.MonthRepository
import com.dradedor.paroleetpriere.databinding.RowAncienMensuelBinding
import com.dradedor.paroleetpriere.fragments.AccueilFragmentDirections
import com.dradedor.paroleetpriere.fragments.AnciensMensuelsFragmentDirections
import com.dradedor.paroleetpriere.utils.GlobalVars

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class OldPublicationsAdapter(private val activity: Activity) : ListAdapter<Publication, OldPublicationsAdapter.ViewHolder>(PublicationDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding:RowAncienMensuelBinding =  DataBindingUtil.inflate(LayoutInflater.from(parent.context),R.layout.row_ancien_mensuel, parent, false)
        return ViewHolder(binding, activity)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    class ViewHolder(private val binding: RowAncienMensuelBinding, private val activity: Activity) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * Set by bind before the row can be tapped; onClick reads it, so a tap on a holder that
         * was never bound would throw.
         */
        private lateinit var publication:Publication

        fun bind(publication:Publication){
            this.publication = publication
            publication.coverImage.let {
                if (it != null && it.isNotBlank()){
                    // coverImage is appended to the covers host as a path. A null or blank
                    // value falls back to the bundled cover.
                    ImageLoaderUtils.getInstance(activity).displayImage(activity, "https://app.covers.example" + it, binding.imgViewCover)
                }
                else{
                    binding.imgViewCover.setImageResource(R.drawable.img_couverture)
                }
            }
            // The month is looked up by the publication's monthId on every bind; monthId and the
            // month's value and year must all be non-null, or the !! throws.
            val monthDao = AppDatabase.getInstance(binding.root.context).monthDao()
            val month = MonthRepository.getInstance(monthDao).getMonthByServerId(this.publication.monthId!!)
            // The month value is 1-based and Calendar months are 0-based, so value 3 with year
            // 2021 sets MONTH to 2 and formats as "mars 2021". Day 2 rather than 1 leaves a
            // margin, so an instant built in Paris time stays in the same month when formatted in
            // a zone a few hours behind.
            val date = Calendar.getInstance()
                .apply {
                    timeZone = TimeZone.getTimeZone("Europe/Paris")
                    set(Calendar.MONTH, month.value!!.toInt() - 1)
                    set(Calendar.YEAR, month.year!!.toInt())
                    set(Calendar.DAY_OF_MONTH, 2)

                }
            // Setting the label and listener and then calling executePendingBindings applies them
            // at once, so a recycled row does not keep showing the previous item's month.
            binding.month = date.timeInMillis.toDate(SimpleDateFormat("MMMM yyyy", Locale.FRENCH)).toCamelCase()
            binding.clickListener = this
            binding.executePendingBindings()
        }

        override fun onClick(v: View) {
            GlobalVars.getInstance().selectedPublication = publication
            // Each open resets the shared calendar to epoch 0 before the destination is shown.
            GlobalVars.getInstance().currentCalendar.timeInMillis = 0
            // NavController.navigate throws when the action is not defined from the current
            // destination, so the catch handles the adapter being shown on the AnciensMensuels
            // screen rather than on Accueil.
            try {
                val directions = AccueilFragmentDirections.actionFragmentAccueilToAncienMensuelFragment()
                v.findNavController().navigate(directions)
            }catch (e:Exception){
                val directions = AnciensMensuelsFragmentDirections.actionFragmentAnciensMensuelsToAncienMensuelFragment()
                v.findNavController().navigate(directions)
            }
        }
    }
}
