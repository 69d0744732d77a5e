/*
 * Runs a flight search form: origin, destination, dates, trip type, cabin and traveler count are
 * held in an activity-scoped SearchFlightsViewModel, and its LiveData observers redraw the form.
 * Click handlers write to that model and observers read it back. Several setters call the click
 * handlers again, so each model write is guarded to fire only on a real change. A pending deep
 * link held in MainViewModel is taken on resume, turned into a search in the model and opened in
 * SearchResultsActivity. A valid manual search is logged to analytics, saved, and then navigated
 * to a web page destination with the search bundled as arguments.
 */
package com.dornezo.triplingo.presentation.flight_search

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.findNavController
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.helpers.AnalyticsHelper
import com.dornezo.triplingo.presentation.location_picker.RecentSearchesController
import com.dornezo.triplingo.presentation.main.MainViewModel
import com.dornezo.triplingo.presentation.newsletter.NewsletterDialogFragment
import com.dornezo.triplingo.presentation.search_results.SearchResultsActivity
import com.dornezo.triplingo.shared.extensions.observeOnce
import com.dornezo.triplingo.shared.extensions.safeNavigate
import dagger.hilt.android.AndroidEntryPoint
import ui.SpannableUtils
import ui.binding.SearchFlightsFragmentBinding
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Also listens to the recent searches list. A tapped entry is only copied into the model, and the
 * observers then fill in the form.
 */
@AndroidEntryPoint
@SuppressLint("DefaultLocale", "SimpleDateFormat")
class SearchFlightsFragment : Fragment(), RecentSearchesController.RecentSearchListener {

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is cleared there so
     * the fragment keeps no views after they are destroyed.
     */
    private var _binding: SearchFlightsFragmentBinding? = null
    /**
     * Non-null view of _binding. Reading it before onCreateView or after onDestroyView throws, so
     * click listeners and observers must only run while the view exists.
     */
    private val binding get() = _binding!!

    /* ***************************************
     * Variables
     * ***************************************/
    private val viewModel: SearchFlightsViewModel by activityViewModels()
    /**
     * Both models are scoped to the host activity, so their values outlive this fragment's view
     * and are shared with any fragment of that activity asking for the same type. MainViewModel
     * supplies unprocessedDeepLink, which this fragment reads and clears.
     */
    private val mainActivityViewModel: MainViewModel by activityViewModels()

    /* ***************************************
     * View creation methods
     * ***************************************/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = SearchFlightsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /* ***************************************
     * Navigation
     * ***************************************/
    override fun onPause() {
        super.onPause()

        // Drops a pending flight deep link when the screen is left, so it is not replayed on a
        // later resume. Links whose text lacks "flights" stay pending.
        if (mainActivityViewModel.unprocessedDeepLink?.contains("flights") == true) {
            mainActivityViewModel.unprocessedDeepLink = null
        }
    }

    /**
     * Only the model is updated here; the observers registered in onViewCreated redraw every field
     * from it.
     */
    override fun onRecentSearchSelected(recentSearch: RecentSearch) {
        viewModel.setRecentSearch(recentSearch)
    }

    override fun onResume() {
        super.onResume()

        // Show recent searches
        if (viewModel.isUserLoggedIn()) {
            // Logged-in users get the recent searches section on every resume. Each call builds a
            // new controller and reloads the list.
            showRecentSearches()
            binding.loginBanner.visibility = View.GONE
        }

        // A pending deep link takes priority over the newsletter dialog. The link is cleared after
        // handling even when handling failed, because handleUnprocessedDeepLink catches its own
        // errors, so a link runs at most once.
        val unprocessedDeepLink = mainActivityViewModel.unprocessedDeepLink
        if (unprocessedDeepLink != null) {
            handleUnprocessedDeepLink(unprocessedDeepLink)
            mainActivityViewModel.unprocessedDeepLink = null
        } else if (viewModel.shouldShowNewsletterDialog() == true) {
            // An exception from showing the dialog is reported to Crashlytics instead of crashing
            // the screen.
            try {
                NewsletterDialogFragment().show(childFragmentManager, "NewsletterDialogFragment")
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }

        }
    }

    /**
     * Expects path segments travelers/origin/destination/departure (4 segments, one way) or 7
     * segments with the return date at index 6 (round trip). Dates use yyyy-MM-dd, and the
     * optional flexible and premiumCabins query parameters default to false. Any other segment
     * count does nothing. An unparseable date or a non-numeric traveler count throws, the catch
     * below reports it, and no search is started.
     */
    private fun handleUnprocessedDeepLink(deepLink: String) {
        try {
            val dataUri = Uri.parse(deepLink)
            val segments = dataUri?.pathSegments

            // The size match proves segments is not null, which lets the branches below index it
            // directly.
            if (segments?.size == 7 || segments?.size == 4) {
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                if (segments.size == 7) {
                    val travelers = segments[0]
                    val origin = segments[1]
                    val destination = segments[2]
                    val departureDateAsString = segments[3]
                    val returnDateAsString = segments[6]

                    val flexibleSearch =
                        dataUri.getBooleanQueryParameter("flexible", false)
                    val premiumCabins =
                        dataUri.getBooleanQueryParameter("premiumCabins", false)

                    val departureDate = simpleDateFormat.parse(departureDateAsString)!!
                    val returnDate = simpleDateFormat.parse(returnDateAsString)

                    // The first argument is the round-trip flag: true here and false in the
                    // 4-segment branch, which passes null for the return date.
                    viewModel.setupDeeplinkSearch(
                        true,
                        flexibleSearch,
                        premiumCabins,
                        origin,
                        destination,
                        departureDate,
                        returnDate,
                        travelers.toInt()
                    )
                }

                if (segments.size == 4) {
                    val travelers = segments[0]
                    val origin = segments[1]
                    val destination = segments[2]
                    val departureDateAsString = segments[3]

                    val flexibleSearch =
                        dataUri.getBooleanQueryParameter("flexible", false)
                    val premiumCabins =
                        dataUri.getBooleanQueryParameter("premiumCabins", false)

                    val departureDate = simpleDateFormat.parse(departureDateAsString)!!

                    viewModel.setupDeeplinkSearch(
                        false,
                        flexibleSearch,
                        premiumCabins,
                        origin,
                        destination,
                        departureDate,
                        null,
                        travelers.toInt()
                    )
                }
                // Must run after setupDeeplinkSearch, so the search helper is built from the
                // deep-link values rather than from what the form held before.
                val intent = SearchResultsActivity.makeIntent(
                    requireContext(),
                    viewModel.generateSearchHelper()
                )
                startActivity(intent)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logged-out users get the login banner instead of recent searches. onResume does the
        // reverse once they are logged in.
        if (!viewModel.isUserLoggedIn()) {
            binding.recentSearchesContainer.visibility = View.GONE
            binding.loginBanner.visibility = View.VISIBLE
        }

        /* ***************************************
         * Setup trip types
         * ***************************************/
        binding.roundTrip.setOnClickListener { setupRoundTrip() }
        binding.oneWay.setOnClickListener { setupOneWayTrip() }


        /* ***************************************
         * Location setup
         * ***************************************/
        setupLocationListeners()

        /* ***************************************
         * Date setup
         * ***************************************/
        setupDateListeners()

        /* ***************************************
         * Cabin
         * ***************************************/
        binding.cabinEconomy.setOnClickListener {
            // The views are redrawn before the model write. The write is skipped when the value
            // already matches, because the premiumCabins observer calls setPremiumCabins, which
            // clicks this view again, and an unconditional set would keep re-notifying.
            binding.cabinEconomy.alpha = ENABLED_ALPHA
            binding.cabinPremium.alpha = DISABLED_ALPHA
            if (viewModel.premiumCabins.value != false) viewModel.premiumCabins.value = false
        }

        binding.cabinPremium.setOnClickListener {
            binding.cabinEconomy.alpha = DISABLED_ALPHA
            binding.cabinPremium.alpha = ENABLED_ALPHA
            // Same guard as the economy handler, for the premium value.
            if (viewModel.premiumCabins.value != true) viewModel.premiumCabins.value = true
        }

        /* ***************************************
         * Passenger setup
         * ***************************************/
        binding.addPassengerButton.setOnClickListener { viewModel.addPassenger() }
        // Limits are not enforced here. The passengerCount observer runs checkPassengers, which
        // enables or disables these two buttons.
        binding.removePassengerButton.setOnClickListener { viewModel.removePassenger() }

        /* ***************************************
         * Sign-in banner setup
         * ***************************************/
        binding.insiderTipText.text =
            SpannableUtils.applyBoldMarkup(getString(R.string.insider_tip_become_a_member_it_s_free_save_time_later_and_unlock_the_best_deals))
        // Dismissing the banner shows recent searches even for a user who has not logged in.
        binding.noThanksButton.setOnClickListener {
            binding.loginBanner.visibility = View.GONE
            showRecentSearches()
        }
        binding.loginSignupText.setOnClickListener {
            val navAction =
                SearchFlightsFragmentDirections.actionSearchFlightsFragmentToSignInFragment()
            it.findNavController().navigate(navAction)
        }

        binding.searchFlights.setOnClickListener { goToSearchResults() }

        // Toggles only when the flag already holds a value, so a null flexibleSearch makes the tap
        // do nothing. The direct setFlexibleSearch call redraws at once, and the observer redraws
        // again with the same value.
        binding.calendarIcon.setOnClickListener {
            viewModel.flexibleSearch.value?.let {
                viewModel.flexibleSearch.value = !it

                setFlexibleSearch(viewModel.flexibleSearch.value)
            }
        }

        // Makes the label a second tap target for the same toggle.
        binding.flexibleText.setOnClickListener { binding.calendarIcon.callOnClick() }

        /* ***************************************
         * Once the user selects a location / date, update the UI (Observer binding)
         * ***************************************/
        viewModel.fromAirport.observe(viewLifecycleOwner) { setFromAirport(it) }
        viewModel.toAirport.observe(viewLifecycleOwner) { setToAirport(it) }
        // The model holds java.util.Date values, which are converted to threetenbp Instants for
        // the formatters in setDepartureDate and setReturnDate.
        viewModel.departureDate.observe(viewLifecycleOwner) { setDepartureDate(DateTimeUtils.toInstant(it)) }
        // A cleared return date re-runs the trip-type setup, which resets the return slot to its
        // placeholder: enabled for round trip, greyed and disabled for one way.
        viewModel.returnDate.observe(viewLifecycleOwner) { if (it != null) setReturnDate(DateTimeUtils.toInstant(it)) else setTripType(viewModel.isRoundTrip.value == true) }
        // setTripType clicks the matching trip button, so setupRoundTrip or setupOneWay redraws
        // the toggle and the return slot.
        viewModel.isRoundTrip.observe(viewLifecycleOwner) { setTripType(it) }
        viewModel.premiumCabins.observe(viewLifecycleOwner) { setPremiumCabins(it) }
        viewModel.flexibleSearch.observe(viewLifecycleOwner) { setFlexibleSearch(it) }
        // Each count change updates the label and re-checks the button limits; for example,
        // reaching 9 disables add.
        viewModel.passengerCount.observe(viewLifecycleOwner) {
            binding.passengerCount.text = viewModel.passengerCount.value.toString()
            checkPassengers()
        }
    }

    /* ***************************************
     * Helpers
     * ***************************************/
    private fun setDepartureDate(departureDate: Instant) {
        // Formatters use US English names and the device time zone, so the shown day follows the
        // device's zone. A January date shows a two-digit day, a three-letter day name such as
        // "Mon", and "Jan" uppercased to "JAN".
        val dayFormatter =
            DateTimeFormatter.ofPattern("dd").withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())
        val dayNameFormatter =
            DateTimeFormatter.ofPattern("EEE").withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())
        val monthFormatter =
            DateTimeFormatter.ofPattern("MMM").withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())

        binding.departureSelectedDay.text = dayFormatter.format(departureDate)
        binding.departureSelectedDayName.text = dayNameFormatter.format(departureDate)
        binding.departureSelectedMonth.text =
            monthFormatter.format(departureDate).uppercase(Locale.getDefault())

        // Showing the filled container also hides the placeholder and clears any warning left by
        // validateSearch.
        binding.departureSelectedContainer.visibility = View.VISIBLE
        binding.departureWarning.visibility = View.GONE
        binding.departureText.visibility = View.GONE
    }

    /**
     * Same layout as setDepartureDate, applied to the return slot.
     */
    private fun setReturnDate(returnDate: Instant) {
        val dayFormatter =
            DateTimeFormatter.ofPattern("dd").withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())
        val dayNameFormatter =
            DateTimeFormatter.ofPattern("EEE").withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())
        val monthFormatter =
            DateTimeFormatter.ofPattern("MMM").withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())

        binding.returnSelectedDay.text = dayFormatter.format(returnDate)
        binding.returnSelectedDayName.text = dayNameFormatter.format(returnDate)
        binding.returnSelectedMonth.text =
            monthFormatter.format(returnDate).uppercase(Locale.getDefault())

        binding.returnSelectedContainer.visibility = View.VISIBLE
        binding.returnWarning.visibility = View.GONE
        binding.returnText.visibility = View.GONE
    }

    private fun setFlexibleSearch(flexibleSearch: Boolean?) {
        // The label is hidden first, so a null flag leaves it hidden. Only a known value shows it,
        // with the matching icon and bold text.
        binding.flexibleText.visibility = View.GONE
        flexibleSearch?.let {
            if (flexibleSearch) {
                binding.calendarIcon.setImageResource(R.drawable.ic_flexible_dates)
                binding.flexibleText.text =
                    SpannableUtils.applyBoldMarkup(getString(R.string.flexible_dates_bold))
            } else {
                binding.calendarIcon.setImageResource(R.drawable.ic_exact_dates)
                binding.flexibleText.text =
                    SpannableUtils.applyBoldMarkup(getString(R.string.exact_dates_bold))
            }

            binding.flexibleText.visibility = View.VISIBLE
        }
    }

    /**
     * A null origin is ignored and the last shown airport stays. setToAirport, by contrast, falls
     * back to the placeholder.
     */
    private fun setFromAirport(origin: SearchLocation?) {
        origin?.let {
            binding.fromText.visibility = View.GONE
            binding.fromWarning.visibility = View.GONE

            binding.fromAirportCode.text = it.code
            binding.fromCityName.text = it.cityName

            binding.fromAirportCode.visibility = View.VISIBLE
            binding.fromCityName.visibility = View.VISIBLE
        }
    }

    /**
     * Goes through the cabin click handlers so the alpha update lives in one place. Those handlers
     * skip the model write when the value already matches, which stops the observer from firing
     * again.
     */
    private fun setPremiumCabins(premiumCabins: Boolean) {
        if (premiumCabins) {
            binding.cabinPremium.callOnClick()
        } else {
            binding.cabinEconomy.callOnClick()
        }
    }

    private fun setToAirport(destination: SearchLocation?) {
        destination?.let {
            binding.toText.visibility = View.GONE
            binding.toWarning.visibility = View.GONE

            binding.toAirportCode.text = it.code
            binding.toCityName.text = it.cityName

            binding.toAirportCode.visibility = View.VISIBLE
            binding.toCityName.visibility = View.VISIBLE
        } ?: run {
            binding.toText.visibility = View.VISIBLE
            binding.toWarning.visibility = View.GONE

            binding.toAirportCode.visibility = View.GONE
            binding.toCityName.visibility = View.GONE
        }
    }

    /**
     * Reuses the trip button handlers, which guard their model write the same way the cabin
     * handlers do.
     */
    private fun setTripType(roundTrip: Boolean) {
        if (roundTrip) {
            binding.roundTrip.callOnClick()
        } else {
            binding.oneWay.callOnClick()
        }
    }

    private fun setupDateListeners() {
        // Both the empty placeholder and the filled container open the calendar, so tapping a
        // chosen date lets the user change it.
        binding.departureText.setOnClickListener(dateOnClickListener)
        binding.departureSelectedContainer.setOnClickListener(dateOnClickListener)

        binding.returnText.setOnClickListener(dateOnClickListener)
        binding.returnSelectedContainer.setOnClickListener(dateOnClickListener)
    }

    private fun setupLocationListeners() {
        // All three origin views and all three destination views share one listener, which tells
        // them apart by view id.
        binding.fromText.setOnClickListener(locationOnClickListener)
        binding.fromAirportCode.setOnClickListener(locationOnClickListener)
        binding.fromCityName.setOnClickListener(locationOnClickListener)

        binding.toText.setOnClickListener(locationOnClickListener)
        binding.toAirportCode.setOnClickListener(locationOnClickListener)
        binding.toCityName.setOnClickListener(locationOnClickListener)
    }

    private fun setupOneWayTrip() {
        // Set only on a change: the observers click these views again, and each set re-notifies them.
        if (viewModel.isRoundTrip.value != false) viewModel.isRoundTrip.value = false

        // The selected trip button is disabled so it cannot be tapped again, while the other stays
        // enabled to switch back.
        binding.oneWay.isEnabled = false
        binding.oneWay.alpha = ENABLED_ALPHA
        binding.roundTrip.isEnabled = true
        binding.roundTrip.alpha = DISABLED_ALPHA

        // Hide the return date and show the disabled return placeholder
        binding.returnSelectedContainer.visibility = View.GONE

        // One way shows the return placeholder greyed and disabled. This method does not clear the
        // stored return date; setupRoundTrip reads that date to decide what to show.
        binding.returnText.visibility = View.VISIBLE
        binding.returnText.alpha = DISABLED_ALPHA
        binding.returnText.isEnabled = false
        binding.returnWarning.visibility = View.GONE
    }

    private fun setupRoundTrip() {
        if (viewModel.isRoundTrip.value != true) viewModel.isRoundTrip.value = true

        binding.oneWay.isEnabled = true
        binding.oneWay.alpha = DISABLED_ALPHA
        binding.roundTrip.isEnabled = false
        binding.roundTrip.alpha = ENABLED_ALPHA

        // See if there was a return date already set and revert to that instead
        viewModel.returnDate.value?.let {
            // Only a date after the epoch counts as set. A time of zero or less is treated like no
            // date and shows the enabled placeholder.
            if (it.time > 0) {
                binding.returnSelectedContainer.visibility = View.VISIBLE
                binding.returnText.visibility = View.GONE
            } else {
                binding.returnSelectedContainer.visibility = View.GONE
                binding.returnText.visibility = View.VISIBLE
                binding.returnText.alpha = ENABLED_ALPHA
                binding.returnText.isEnabled = true
            }
        } ?: run {
            binding.returnSelectedContainer.visibility = View.GONE
            binding.returnText.visibility = View.VISIBLE
            binding.returnText.alpha = ENABLED_ALPHA
            binding.returnText.isEnabled = true
        }
    }

    private fun checkPassengers() {
        // Counts above 1 allow removing, and the add button is disabled from MAX_TRAVELERS on, so
        // with 9 travelers only remove works. At a count of 1 only the remove button is changed,
        // and add keeps its prior state. The !! requires passengerCount to hold a value.
        if (viewModel.passengerCount.value!! > 1) {
            //enable remove
            binding.removePassengerButton.alpha = ENABLED_ALPHA
            binding.removePassengerButton.isEnabled = true

            if (viewModel.passengerCount.value!! >= MAX_TRAVELERS) {
                //disable add
                binding.addPassengerButton.alpha = DISABLED_ALPHA
                binding.addPassengerButton.isEnabled = false
            } else {
                //enable add
                binding.addPassengerButton.alpha = ENABLED_ALPHA
                binding.addPassengerButton.isEnabled = true
            }
        } else {
            binding.removePassengerButton.alpha = DISABLED_ALPHA
            binding.removePassengerButton.isEnabled = false
        }
    }

    private fun showRecentSearches() {
        // A new controller is bound on each call, replacing any earlier one on the list.
        val recentSearchesController = RecentSearchesController(this)

        binding.recentSearchesList.setController(recentSearchesController)

        viewModel.getRecentSearches().observeOnce {
            // observeOnce takes a single result, and the cast expects resultData to be a list of
            // RecentSearch. A null list leaves the whole section unchanged.
            val cachedRecentSearches = it.resultData as List<RecentSearch>?

            cachedRecentSearches?.let {
                if (it.isNotEmpty()) {
                    recentSearchesController.setRecentSearches(cachedRecentSearches)

                    binding.recentSearches.visibility = View.VISIBLE
                    binding.recentSearchesList.visibility = View.VISIBLE

                    binding.lookingForInspiration.visibility = View.GONE
                    binding.letUsHelp.visibility = View.GONE
                } else {
                    // Show a different set of information for users that do not have recent searches
                    binding.lookingForInspiration.visibility = View.VISIBLE
                    binding.letUsHelp.visibility = View.VISIBLE

                    binding.recentSearches.visibility = View.GONE
                    binding.recentSearchesList.visibility = View.GONE
                }

                // The container is made visible for both the filled and the empty case.
                binding.recentSearchesContainer.visibility = View.VISIBLE
            }
        }
    }

    /* ***************************************
     * Listeners
     * ***************************************/
    private val locationOnClickListener = View.OnClickListener {
        //Check which textView was clicked
        val isDeparture =
            (it.id == binding.fromText.id
                    || it.id == binding.fromAirportCode.id
                    || it.id == binding.fromCityName.id)

        // The location picker receives only the departure flag, which is true for any of the three
        // origin views.
        var navAction =
            SearchFlightsFragmentDirections.actionSearchFlightsFragmentToLocationPickerFragment()
        navAction.departure = isDeparture

        // Every view in this hierarchy resolves to the same NavController, so fromText is used
        // whichever view was clicked.
        binding.fromText.findNavController().safeNavigate(navAction)
    }

    private val dateOnClickListener = View.OnClickListener {
        // The calendar argument is the negation of the round-trip flag: true for one way and false
        // for round trip, whichever date slot was tapped. The !! requires isRoundTrip to hold a
        // value.
        val isDeparture = !viewModel.isRoundTrip.value!!

        val navAction =
            SearchFlightsFragmentDirections.actionSearchFlightsFragmentToCalendarFragment(isDeparture)

        binding.departureText.findNavController().safeNavigate(navAction)
    }

    /* ***************************************
     * Trigger search
     * ***************************************/
    private fun validateSearch(): Boolean {
        // Every field is checked without stopping at the first failure, so all missing fields show
        // their warning at once and fields that are now filled lose theirs.
        var validSearch = true

        if (viewModel.fromAirport.value == null) {
            binding.fromWarning.visibility = View.VISIBLE
            validSearch = false
        } else {
            binding.fromWarning.visibility = View.GONE
        }

        if (viewModel.toAirport.value == null) {
            binding.toWarning.visibility = View.VISIBLE
            validSearch = false
        } else {
            binding.toWarning.visibility = View.GONE
        }

        if (viewModel.departureDate.value == null) {
            binding.departureWarning.visibility = View.VISIBLE
            validSearch = false
        } else {
            binding.departureWarning.visibility = View.GONE
        }

        // A return date is required only for round trips.
        if (viewModel.returnDate.value == null && viewModel.isRoundTrip.value == true) {
            binding.returnWarning.visibility = View.VISIBLE
            validSearch = false
        } else {
            binding.returnWarning.visibility = View.GONE
        }

        return validSearch
    }

    /**
     * Analytics, saving and navigation run only for a valid form. isDeepLink is passed on to
     * saveSearch, and the call in this file uses the default false.
     */
    private fun goToSearchResults(isDeepLink: Boolean = false) {
        // Make sure everything is valid
        if (validateSearch()) {

            // Analytics is wrapped so that a failure while building or sending the event is logged
            // with both airport codes and does not stop the search.
            try {
                val parameters = bundleOf(
                    "round_trip" to if (viewModel.isRoundTrip.value == true) "YES" else "NO",
                    "departure_Cityname" to viewModel.fromAirport.value?.cityName,
                    "destination_Cityname" to viewModel.toAirport.value?.cityName,
                    "departure_city" to viewModel.fromAirport.value?.code,
                    "destination_city" to viewModel.toAirport.value?.code,
                    "flexible_search" to if (viewModel.flexibleSearch.value == true) "YES" else "NO",
                    "number_of_travelers" to viewModel.passengerCount.value,
                    "premium_cabin" to if (viewModel.premiumCabins.value == true) "YES" else "NO",
                )

                // Country names are added only when present and not blank, so the event carries no
                // empty country values.
                if (!viewModel.fromAirport.value?.countryName.isNullOrBlank()) {
                    parameters.putString(
                        "departure_country",
                        viewModel.fromAirport.value?.countryName
                    )
                }

                if (!viewModel.toAirport.value?.countryName.isNullOrBlank()) {
                    parameters.putString(
                        "destination_country",
                        viewModel.toAirport.value?.countryName
                    )
                }

                val dateFormatter = SimpleDateFormat("yyyy-MM-dd")

                // The !! holds because validateSearch required a departure date; it likewise
                // required a return date whenever round trip is set.
                parameters.putString(
                    "departure_date",
                    dateFormatter.format(viewModel.departureDate.value!!)
                )

                if (viewModel.isRoundTrip.value == true) {
                    parameters.putString(
                        "return_date",
                        dateFormatter.format(viewModel.returnDate.value!!)
                    )
                }

                AnalyticsHelper.trackFirebaseEvent(
                    "Flight Search",
                    parameters
                )
            } catch (e: Exception) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance()
                    .log("From Airport Code = ${viewModel.fromAirport.value?.code}")
                FirebaseCrashlytics.getInstance()
                    .log("To Airport Code = ${viewModel.toAirport.value?.code}")
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // The search is saved after the analytics step and before navigating.
            viewModel.saveSearch(isDeepLink)

            // These navigation arguments use different keys from the analytics bundle and carry
            // raw values: Booleans, the Date objects and the traveler count. returnDate may be
            // null for one way.
            val parameters = bundleOf(
                "flights" to true,
                "roundTrip" to viewModel.isRoundTrip.value,
                "originAirport" to viewModel.fromAirport.value?.code,
                "destinationAirport" to viewModel.toAirport.value?.code,
                "departureDate" to viewModel.departureDate.value,
                "returnDate" to viewModel.returnDate.value,
                "travelers" to viewModel.passengerCount.value,
                "flexible_search" to viewModel.flexibleSearch.value,
                "premiumCabins" to viewModel.premiumCabins.value
            )
            // view is null once the view is destroyed, and then no navigation happens.
            view?.let {
                Navigation.findNavController(it).navigate(R.id.webPathFragment, parameters)
            }
        }
    }

    companion object {
        /**
         * Upper bound used by checkPassengers to disable the add button.
         */
        private const val MAX_TRAVELERS = 9

        /**
         * Alpha for selected or usable controls, versus the greyed DISABLED_ALPHA.
         */
        private const val ENABLED_ALPHA = 1.0F
        private const val DISABLED_ALPHA = 0.3F
    }
}
