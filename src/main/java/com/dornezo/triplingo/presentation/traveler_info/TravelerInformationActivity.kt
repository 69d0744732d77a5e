/*
 * Shows a checkout trip summary and hosts the traveler-information navigation screens for the cart
 * held by the shared view model. onCreate fills the header from the cart's first flight item, then
 * loads the cart's traveler manifest on an IO thread. On success the manifest's contacts and
 * travelers are copied into the view model, padded to the required head count, before navigating
 * to the traveler list. A destination listener, attached only while resumed, toggles the summary
 * views and can finish the activity. Fragments read the same view model, so setupUser must fill it
 * before the list screen is shown.
 */
package com.dornezo.triplingo.presentation.traveler_info

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.navOptions
import coil.load
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.checkout.model.FlightDetails
import com.dornezo.triplingo.data.traveler.model.Contact
import com.dornezo.triplingo.data.traveler.model.Traveler
import com.dornezo.triplingo.data.traveler.model.TravelerManifest
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.shared.extensions.setCityHeader
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.TravelerInfoMainBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Locale
import ui.CurrencyUtils

@AndroidEntryPoint
class TravelerInformationActivity : Hilt_TravelerInformationActivity() {

  private val viewModel: TravelerInformationViewModel by viewModels()
  private val autoDisposables = AutoDisposable()
  private lateinit var controller: NavController
  private var progressDialog: AlertDialog? = null
  private lateinit var binding: TravelerInfoMainBinding

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = TravelerInfoMainBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.toolbar.setNavigationOnClickListener { onBackPressed() }

    autoDisposables.bindTo(lifecycle)
    val finalHost: NavHostFragment =
      supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    controller = finalHost.navController

    progressDialog = setProgressDialog(this, getString(R.string.loading_capitalized))

    setupHeader()

    // With no cart, no manifest is requested and setupUser never runs, so nothing dismisses the
    // progress dialog before onDestroy.
    viewModel.cart?.let {
      autoDisposables.addDisposable(
        viewModel.getTravelerManifest(it.cartId)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .doOnError {
            it.printStackTrace()
            setupUser(null)
            progressDialog?.dismiss()
          }
          .subscribe({
            progressDialog?.dismiss()
            setupUser(it)
          }, {})
      )
    }
  }

  override fun onPause() {
    // The listener is attached only between onResume and onPause, so destination changes while
    // paused are not seen.
    controller.removeOnDestinationChangedListener(listener)
    super.onPause()
  }

  override fun onResume() {
    super.onResume()
    controller.addOnDestinationChangedListener(listener)
  }

  override fun onDestroy() {
    // Dismissing here keeps a still-showing dialog from outliving its window.
    progressDialog?.dismiss()
    super.onDestroy()
  }

  private fun setupHeader() {
    viewModel.cart?.let {
      // Only the first cart item is read; its details are cast to FlightDetails, which throws
      // ClassCastException for any other type.
      if (!it.items.orEmpty().isEmpty()) {
        val travelers = it.items?.first()?.quantity
        val flightDetails = it.items!!.first().details as FlightDetails
        flightDetails.allDetails?.let {
          binding.headerImage.setCityHeader(it.destinationAirport, false)
          val sdf = SimpleDateFormat("MMM dd", Locale.US)

          binding.departureAirportCode.text = it.legs.first().departureAirport
          // More than one leg counts as a round trip, and the arrival code comes from the last
          // leg's departure, e.g. legs JFK→LAX and LAX→JFK show JFK and LAX.
          if (it.legs.size > 1) {
            binding.tripIcon.load(R.drawable.ic_round_trip_grey)
            binding.arrivalAirportCode.text = it.legs.last().departureAirport
          } else {
            binding.tripIcon.load(R.drawable.ic_one_way_grey)
            binding.arrivalAirportCode.text = it.legs.first().arrivalAirport
          }

          binding.departureDate.text =
            sdf.format(DateHelper.dateFromString(it.legs.first().departureTime))

          // For a one-way trip, first and last leg are the same, so the return date equals the
          // departure date.
          binding.returnDate.text =
            sdf.format(DateHelper.dateFromString(it.legs.last().departureTime))

          binding.passengerCount.text = travelers.toString()

          binding.priceCurrencySymbol.text = CurrencyUtils.getMoneySign(this, viewModel.appCountry)
          binding.priceCurrency.text = viewModel.appCountry.currencyCode

          var total = it.total
          // Only a positive discount is subtracted: a total of 250.0 with discount 30.0 shows
          // "220.00".
          if (it.displayDynamicDiscountAmount > 0) {
            total -= it.displayDynamicDiscountAmount
          }

          // String.format uses the default locale, so the decimal separator may be a comma.
          binding.priceTotal.text = String.format("%.2f", total)
        }
      }
    }
  }

  private fun setupUser(travelerManifest: TravelerManifest?) {
    travelerManifest?.let { manifest ->
      viewModel.contacts.clear()
      viewModel.contacts.addAll(manifest.manifest.contacts)

      // At least one blank Contact is kept so there is always a contact entry.
      if (viewModel.contacts.isEmpty()) {
        viewModel.contacts.add(Contact())
      }
      viewModel.requirements = manifest.requirements
      // The head count defaults to 1 when requirements or its head count are missing.
      viewModel.numberOfTravelers = manifest.requirements?.headCount?.numberOfTravelers ?: 1

      // Padding example: 3 required and 1 in the manifest adds two blank travelers, giving 3; a
      // longer manifest list is kept untrimmed.
      if (manifest.manifest.travelers.size < viewModel.numberOfTravelers) {
        val travelers = mutableListOf<Traveler>()
        travelers.addAll(manifest.manifest.travelers)
        for (i in 0 until viewModel.numberOfTravelers - manifest.manifest.travelers.size) {
          travelers.add(Traveler(null, null, null, null, null, null, false))
        }
        viewModel.travelers = travelers.toList()
      } else {
        viewModel.travelers = manifest.manifest.travelers
      }

      viewModel.checkPreviousRun()
    }

    // This runs even for a null manifest; popUpTo clears destinations stacked above an earlier
    // list entry.
    controller.navigate(R.id.travelerInformationListFragment, null, navOptions { popUpTo(R.id.travelerInformationListFragment) })
  }

  override fun onBackPressed() {
    // Back on the name screen closes the whole activity instead of popping one screen.
    if (controller.currentDestination?.id == R.id.travelerInformationNameFragment) {
      finish()
    } else {
      super.onBackPressed()
    }
  }

  // Hides the trip summary views on the traveler list screen and shows them on every other screen.
  private val listener = NavController.OnDestinationChangedListener { _, destination, _ ->
    if (destination.id == R.id.travelerInformationListFragment) {
      // With the manifest fulfilled for a single traveler, the list screen is skipped and the
      // activity closes.
      if (viewModel.manifestFullfilled && viewModel.travelers.size == 1) {
        finish()
        return@OnDestinationChangedListener
      }
      binding.headerImage.isGone = true
      binding.toolbar.isGone = true
      binding.ticketDatesLayout.isGone = true
      binding.infoIcon.isGone = true
      binding.priceCardView.isGone = true
      binding.verisignIcon.isGone = true
    } else {
      binding.headerImage.isVisible = true
      binding.toolbar.isVisible = true
      binding.ticketDatesLayout.isVisible = true
      binding.infoIcon.isVisible = true
      binding.priceCardView.isVisible = true
      binding.verisignIcon.isVisible = true
    }
  }

  companion object {
    /**
     * The intent carries no extras.
     */
    fun makeIntent(context: Context) = Intent(context, TravelerInformationActivity::class.java)
  }
}
