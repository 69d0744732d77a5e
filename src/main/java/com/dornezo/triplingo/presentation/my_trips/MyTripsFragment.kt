/*
 * Entry screen for a user's trips, which chooses what to show each time it resumes. A guest
 * invoice number stored in preferences, together with a guest email, replays the invoice lookup.
 * Otherwise a signed-in user waits behind a progress dialog while activeTrips emits a pair of
 * success flag and trip list. An empty list shows a search-flights button, and a non-empty one
 * moves on to the list screen. A signed-out user gets a log-in button that opens SignInFragment as
 * a dialog targeted at this fragment. A result with DIALOG_FRAGMENT comes back through
 * onActivityResult, which reruns the same routing.
 */
package com.dornezo.triplingo.presentation.my_trips

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import com.google.android.material.snackbar.Snackbar
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.R
import com.dornezo.triplingo.presentation.main.MainActivity
import com.dornezo.triplingo.presentation.signin.SignInFragment
import com.dornezo.triplingo.shared.rxjava.AutoDisposable

import io.reactivex.android.schedulers.AndroidSchedulers

import ui.binding.MyTripsHomeBinding
import ui.SpannableUtils

class MyTripsFragment : Hilt_MyTripsFragment() {

    private val viewModel: MyTripsViewModel by activityViewModels()
    /**
     * Bound to the lifecycle in onViewCreated. Subscriptions added in onResume are collected here.
     */
    private val autoDisposables = AutoDisposable()
    private var _binding: MyTripsHomeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window the getter throws.
     */
    private val binding: MyTripsHomeBinding
        get() = _binding!!

    private fun goToMyTripDetails(guestInvoiceNumber: String) {
        // The text must be set before the click, because the seeMyTrips listener reads
        // invoiceNumber and rejects a blank value.
        binding.invoiceNumber.setText(guestInvoiceNumber)
        binding.seeMyTrips.performClick()
        // All three keys are blanked after the lookup is triggered, so the next onResume does not
        // redirect again. A blank value fails the isNullOrBlank checks there.
        PreferenceHelper_Store.putPreference("GuestInvoiceNumber", "", context)
        PreferenceHelper_Store.putPreference("GuestInvoiceNumberHotel", "", context)
        PreferenceHelper_Store.putPreference("GuestInvoiceEmail", "", context)
    }

    companion object {
        /**
         * Request code given to SignInFragment through setTargetFragment and matched in
         * onActivityResult.
         */
        private const val DIALOG_FRAGMENT = 1
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            DIALOG_FRAGMENT -> {
                // Closes every DialogFragment in the parent manager, which includes the sign-in
                // dialog, before routing again.
                parentFragmentManager.fragments.forEach {
                    if (it is DialogFragment) {
                        it.dismissAllowingStateLoss()
                    }
                }
                // Runs the resume routing directly, so a user who has just signed in is sent
                // through the logged-in branch without a real lifecycle resume.
                onResume()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // ADJUST_RESIZE lets the window shrink for the keyboard, so the invoice field is not
        // covered.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        _binding = MyTripsHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared here so the view hierarchy is not held after the view is destroyed. Late
        // callbacks check for this null.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        val guestEmail = PreferenceHelper_Store.getPreference("GuestInvoiceEmail", context)
        val guestInvoiceNumber =
            PreferenceHelper_Store.getPreference("GuestInvoiceNumber", context)
        val guestInvoiceNumberHotel =
            PreferenceHelper_Store.getPreference("GuestInvoiceNumberHotel", context)
        // The flight invoice takes priority over the hotel one. Both branches also require a
        // non-blank guest email. For example, if both invoice numbers are set, only the flight
        // number is used.
        if (!guestInvoiceNumber.isNullOrBlank() && !guestEmail.isNullOrBlank()) {
            goToMyTripDetails(guestInvoiceNumber)
            return
        } else if (!guestInvoiceNumberHotel.isNullOrBlank() && !guestEmail.isNullOrBlank()) {
            goToMyTripDetails(guestInvoiceNumberHotel)
            return
        } else {
            // Compared with true, so a null result is handled like signed out.
            if (viewModel.isUserLoggedIn() == true) {
                val progressDialog = requireContext().setProgressDialog("Loading your trips..")
                progressDialog.show()
                autoDisposables.addDisposable(
                    viewModel.activeTrips
                        .observeOn(AndroidSchedulers.mainThread()).doOnError {
                            FirebaseCrashlytics.getInstance().recordException(it)
                        }.subscribe { booleanTripsList ->
                            progressDialog.dismiss()

                            // The emission can arrive after onDestroyView. Returning here avoids
                            // the throwing binding getter, and the progress dialog is already
                            // dismissed at this point.
                            if (_binding == null) return@subscribe

                            val couldRetrieveTrips = booleanTripsList.first
                            val tripsList = booleanTripsList.second
                            if (tripsList.isEmpty()) {

                                // An empty list with a false flag means the fetch failed, so a
                                // snackbar is shown. An empty list with a true flag only shows the
                                // empty state.
                                if (!couldRetrieveTrips) {
                                    view?.let {
                                        Snackbar.make(
                                            it,
                                            getString(R.string.couldnt_refresh_list_please_check_your_connection),
                                            Snackbar.LENGTH_SHORT
                                        ).setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
                                            .show()
                                    }
                                }

                                binding.actionButton.setText(R.string.search_flights)
                                binding.actionButton.setOnClickListener {
                                    context?.let {
                                        startActivity(
                                            MainActivity.makeIntent(
                                                it,
                                                R.id.flights
                                            )
                                        )
                                    }
                                }
                            } else {
                                val bundle = bundleOf(
                                    "TRIPS_LIST_KEY" to tripsList
                                )
                                val nc = findNavController()
                                // Navigate only while this fragment is still the current destination
                                if (nc.currentDestination?.label == this.javaClass.simpleName) {
                                    try {
                                        nc.navigate(
                                            R.id.action_myTripsFragment_to_myTripsListFragment,
                                            bundle
                                        )
                                    } catch (e: Exception) {
                                        // A navigation failure is recorded rather than allowed to
                                        // crash the subscription.
                                        FirebaseCrashlytics.getInstance().recordException(e)
                                    }
                                }
                            }
                        })
                // Called after the subscription above has been registered.
                viewModel.reloadUserInfo()
            } else {
                binding.message.setText(SpannableUtils.applyBoldMarkup(getString(R.string.log_in_to_load_your_trips)))
                binding.actionButton.setText(R.string.log_in)
                binding.actionButton.setOnClickListener {
                    val signInFragment = SignInFragment()
                    signInFragment.setUseNavigation(false)
                    // With setUseNavigation(false) the sign-in screen is shown as a dialog. Its
                    // result is returned to this fragment under DIALOG_FRAGMENT.
                    signInFragment.setTargetFragment(this, DIALOG_FRAGMENT)
                    signInFragment.show(parentFragmentManager, "signInDialogFragment")
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        autoDisposables.bindTo(lifecycle)

        binding.message.setText(SpannableUtils.applyBoldMarkup(getString(R.string.start_planning_your_next_adventure)))
        binding.ifYouHaveATripTextview.setText(
            SpannableUtils.applyBoldMarkup(getString(R.string.if_you_have_a_trip_you_can_also_enter_the_invoice_number_or_reservation_code))
        )

        binding.seeMyTrips.setOnClickListener {
            val invoice = binding.invoiceNumber.text.toString()
            // A blank entry sets a field error and stops there. For example, "   " shows the error
            // and does not navigate.
            if (invoice.isNullOrBlank()) {
                binding.invoiceNumber.error = getString(R.string.please_complete_info_capitalized)
                return@setOnClickListener
            }
            val bundle = bundleOf("myTrips" to true, "invoiceNumber" to invoice)
            // Goes to webPathFragment with the flag myTrips=true and the typed invoice.
            // goToMyTripDetails relies on this same path.
            Navigation.findNavController(view).navigate(R.id.webPathFragment, bundle)
        }
    }
}
