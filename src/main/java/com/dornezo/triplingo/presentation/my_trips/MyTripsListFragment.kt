/*
 * Shows the user's trips in a recycler and a headline about the first trip after sorting by date.
 * The list comes from the fragment arguments on each resume, or from viewModel.activeTrips when
 * the user swipes to refresh. Both paths go through showTrips, which rebuilds the TripsController,
 * fills the headline, stops the refresh spinner and dismisses the progress dialog. onResume shows
 * that dialog, and every branch that skips showTrips dismisses it directly.
 */
package com.dornezo.triplingo.presentation.my_trips

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.presentation.shared.BaseFragment
import com.dornezo.triplingo.shared.rxjava.AutoDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Locale
import ui.SpannableUtils
import ui.binding.FragmentMyTripsListBinding

class MyTripsListFragment : BaseFragment(), TripsController.MyTripOnClickListener {

    companion object {
        const val TRIPS_LIST_KEY = "TRIPS_LIST_KEY"
    }

    private var _binding: FragmentMyTripsListBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because of the !! on a null backing field.
     */
    private val binding get() = _binding!!

    /**
     * Scoped to the hosting activity, so every fragment in that activity that uses
     * activityViewModels gets this same instance.
     */
    private val viewModel: MyTripsViewModel by activityViewModels()
    private val autoDisposables = AutoDisposable()

    private var progressDialog: AlertDialog? = null

    private fun reloadActiveTrips() {
        // Each refresh adds a new subscription to autoDisposables; result.second carries the trip
        // list.
        autoDisposables.addDisposable(
            viewModel.activeTrips
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError {
                    // Errors are reported to Crashlytics.
                    FirebaseCrashlytics.getInstance().recordException(it)
                }
                .subscribe { result ->
                    if (result.second.isNotEmpty()) {
                        showTrips(result.second)
                    } else {
                        // An empty result only stops the spinner, so the previous list and
                        // headline stay on screen.
                        binding.swipeRefresh.isRefreshing = false
                    }
                }
        )
        viewModel.reloadUserInfo()
    }

    /**
     * Precondition: trips must be non-empty, since first() throws NoSuchElementException on an
     * empty list. Both callers, onResume and the refresh, only call this with a non-empty list.
     */
    private fun showTrips(trips: List<TripOrHotel>) {
        binding.swipeRefresh.isRefreshing = false
        // Trips without a date are placed at the end
        val sortedTrips = trips.sortedWith(compareBy(nullsLast()) { item -> item.date })
        binding.recycler.setControllerAndBuildModels(TripsController(requireContext(), sortedTrips, this@MyTripsListFragment))

        // The header text describes the first trip of the sorted list
        val firstItem = sortedTrips.first()
        // A "flight" type, matched case-insensitively, uses the flight wording; the destination
        // code is turned into a city name through DBHelper, and the trip name is used when no
        // destination is set.
        val text = if (firstItem.type.equals("flight", ignoreCase = true)) {
            if (firstItem.date.isNullOrBlank()) {
                if (firstItem.dest.isNullOrBlank()) {
                    getString(R.string.upcoming_trip_, firstItem.name)
                } else {
                    getString(R.string.upcoming_trip_, DBHelper.getAirportWithCode(firstItem.dest)?.cityName)
                }
            } else {
                // The date text is always in US English: a parsed date of 5 March becomes "Mar
                // 05".
                val date = SimpleDateFormat("MMM dd", Locale.US).format(DateHelper.dateFromString(firstItem.date))
                if (firstItem.dest.isNullOrBlank()) {
                    getString(R.string.get_ready_your_trip_to_1s_will_start_on_2s, firstItem.name, date)
                } else {
                    getString(
                        R.string.get_ready_your_trip_to_1s_will_start_on_2s,
                        DBHelper.getAirportWithCode(firstItem.dest)?.cityName,
                        date
                    )
                }
            }
        } else {
            // For every other type, the destination city or else the trip name fills the
            // accommodation wording.
            val hotelOrDest = if (firstItem.dest.isNullOrBlank()) {
                firstItem.name
            } else {
                DBHelper.getAirportWithCode(firstItem.dest)?.cityName
            }
            if (firstItem.date.isNullOrBlank()) {
                getString(R.string.upcoming_trip_, hotelOrDest)
            } else {
                val date = SimpleDateFormat("MMM dd", Locale.US).format(DateHelper.dateFromString(firstItem.date))
                getString(R.string.your_accommodation_in_starts_on, hotelOrDest, date)
            }
        }
        binding.text.text = SpannableUtils.applyBoldMarkup(text)
        // Closes the dialog that onResume opened once the list is shown.
        progressDialog?.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentMyTripsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onItemClick(tripOrHotel: TripOrHotel) {
        // The web path destination receives the "myTrips" flag and the invoice number of the
        // tapped trip.
        val bundle = bundleOf("myTrips" to true, "invoiceNumber" to tripOrHotel.invoiceNo)
        view?.findNavController()?.navigate(R.id.webPathFragment, bundle)
    }

    override fun onResume() {
        super.onResume()

        // The check treats both false and null as logged out, and leaves the screen before any
        // dialog is shown.
        if (viewModel.isUserLoggedIn() != true) {
            findNavController().popBackStack()
            return
        }

        // A dialog left over from an earlier resume is closed before a new one replaces the
        // reference, so it is not left on screen.
        progressDialog?.dismiss()
        progressDialog = setProgressDialog(requireContext(), getString(R.string.loading))
        progressDialog?.show()

        arguments?.let {
            // Expects the caller to have stored a serializable List<TripOrHotel> under
            // TRIPS_LIST_KEY; the cast is unchecked.
            val sortedTrips = it.getSerializable(TRIPS_LIST_KEY) as List<TripOrHotel>
            if (sortedTrips.isNotEmpty()) {
                showTrips(sortedTrips)
            } else {
                progressDialog?.dismiss()
            }
        } ?: progressDialog?.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds autoDisposables to the fragment lifecycle before the refresh listener can add
        // subscriptions.
        autoDisposables.bindTo(lifecycle)

        binding.swipeRefresh.setOnRefreshListener {
            reloadActiveTrips()
        }
    }
}
