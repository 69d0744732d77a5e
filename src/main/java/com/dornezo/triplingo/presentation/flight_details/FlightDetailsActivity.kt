/*
 * Shows one flight itinerary and sends the select button either to checkout or to a cabin-upgrade
 * dialog. onCreate reads the search helper and itinerary that makeIntent put in the intent and
 * stores them in FlightDetailsViewModel. It then fills the toolbar from the helper and adds the
 * details fragment on first creation only. book chooses a path from the itinerary's cabin and from
 * whether the view model holds an alternative upsell, and each path that proceeds ends in
 * goToAlmostThere.
 */
package com.dornezo.triplingo.presentation.flight_details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog

import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.presentation.basic_economy.CabinUpgradeDialogFragment
import com.dornezo.triplingo.presentation.checkout.AlmostThereActivity
import com.dornezo.triplingo.shared.SearchFlightsHelper
import com.dornezo.triplingo.shared.extensions.setCityHeader

import dagger.hilt.android.AndroidEntryPoint

import ui.binding.FlightDetailsActivityBinding

import ui.CurrencyUtils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

@AndroidEntryPoint
class FlightDetailsActivity : Hilt_FlightDetailsActivity(), CabinUpgradeDialogFragment.CabinUpgradeListener {

    private lateinit var binding: FlightDetailsActivityBinding
    private val viewModel: FlightDetailsViewModel by viewModels()

    companion object {
        private const val SEARCH_HELPER = "search_helper"
        private const val ITINERARY = "Itinerary"

        fun makeIntent(
            context: Context,
            searchFlightsHelper: SearchFlightsHelper,
            itinerary: Itinerary
        ): Intent {
            return Intent(context, FlightDetailsActivity::class.java)
                .putExtra(SEARCH_HELPER, searchFlightsHelper)
                .putExtra(ITINERARY, itinerary)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FlightDetailsActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are required, and the casts throw if the activity was started without the
        // intent from makeIntent. The helper must be set before setupToolbar, which reads it.
        viewModel.searchHelper = intent.getSerializableExtra(SEARCH_HELPER) as SearchFlightsHelper
        viewModel.setItinerary(intent.getSerializableExtra(ITINERARY) as Itinerary)

        setupToolbar()
        // This is skipped on recreation because the fragment manager restores the fragment it
        // already added. Adding it again would stack a second copy.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.flight_details_fragment, FlightDetailsFragment.newInstance(viewModel.searchHelper, viewModel.getItinerary())).commit()
        binding.selectButton.setOnClickListener { book() }
    }

    private fun book() {
        // Basic economy with no upsell shows a disclaimer dialog, and with an upsell it opens the
        // upgrade dialog. Both cases are reported with a label and an amount, which is 0.0 for the
        // disclaimer. Other cabins send no report.
        if ("BASIC_ECONOMY" == viewModel.getItinerary().cabin) {
            // build alert dialog
            var reportString = ""
            var reportAmount = 0.0
            if (viewModel.alternativeUpsell == null) {
                val dialogBuilder = AlertDialog.Builder(this)
                val dialogView = layoutInflater.inflate(R.layout.basic_economy_no_upgrade_dialog, null)
                dialogBuilder.setView(dialogView).setCancelable(false)
                val alertDialog: AlertDialog = dialogBuilder.create()
                // This overrides the builder's setCancelable(false), so back can still dismiss the
                // dialog and leave the user on this screen.
                alertDialog.setCancelable(true)
                val continueButton =
                    dialogView.findViewById<View>(R.id.continue_button)
                continueButton?.setOnClickListener {
                    alertDialog.dismiss()
                    goToAlmostThere(viewModel.getItinerary().uuid!!)
                }

                alertDialog.show()
                reportString = "disclaimer"
            } else {
                // go to upgrade
                showUpgrade()
                val alternativeUpsell = viewModel.alternativeUpsell!!
                reportString = "upgrade"
                reportAmount = alternativeUpsell.upsellAmount
            }
            viewModel.reportBasicEconomyClick(reportString, reportAmount)
        } else {
            if (viewModel.alternativeUpsell != null) {
                showUpgrade()
            } else {
                goToAlmostThere(viewModel.getItinerary().uuid!!)
            }
        }
    }

    private fun goToAlmostThere(itineraryUUID: String) {
        startActivity(
            AlmostThereActivity.makeIntentForFlights(
                this, itineraryUUID, viewModel.searchHelper
            )
        )
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener { onBackPressed() }
        binding.headerImage.setCityHeader(viewModel.searchHelper.toAirportCode, false)
        // The pattern gives a three-letter month and a two-digit day, such as Mar 05. Date reads
        // departureDate and returnDate as epoch milliseconds.
        val dateFormat: DateFormat = SimpleDateFormat("MMM dd", CurrencyUtils.getUsLocale())
        binding.departureAirportCode.text = viewModel.searchHelper.fromAirportCode
        binding.arrivalAirportCode.text = viewModel.searchHelper.toAirportCode
        binding.departureDate.text = (dateFormat.format(Date(viewModel.searchHelper.departureDate)))
        if (viewModel.searchHelper.isRoundTrip) {
            binding.returnDate.text = (dateFormat.format(Date(viewModel.searchHelper.returnDate)))
            binding.tripIcon.setImageResource(R.drawable.round_trip_icon)
        } else {
            // INVISIBLE rather than GONE keeps the return date's space in the header layout.
            binding.returnDate.visibility = View.INVISIBLE
            binding.tripIcon.setImageResource(R.drawable.one_way_icon)
        }
    }

    private fun showUpgrade() {
        // This activity is passed as the listener, so a choice made in the dialog comes back
        // through onCabinUpgradeClick.
        CabinUpgradeDialogFragment.newInstance(
            viewModel.allAlternatives,
            viewModel.appCountry,
            this,
            viewModel.userInfo
        ).show(supportFragmentManager, "BasicEconomyUpgradeDialogFragment")
    }

    override fun onCabinUpgradeClick(itineraryUUID: String) {
        // A blank UUID falls back to the current itinerary. Otherwise the ":upsell" suffix is
        // removed before checkout, so "abc:upsell" becomes "abc".
        if(itineraryUUID.isBlank()) {
            goToAlmostThere(viewModel.getItinerary().uuid!!)
        } else {
            goToAlmostThere(itineraryUUID.replace(":upsell", ""))
        }

    }
}
