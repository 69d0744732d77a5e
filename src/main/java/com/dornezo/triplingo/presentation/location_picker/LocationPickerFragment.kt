/*
 * Shows a full-screen dialog where the user picks either one hotel destination or a flight origin
 * followed by a destination. In flight mode one autocomplete field serves both steps. The
 * visibility of toLabel records which step is active: onAirportSelected first writes fromAirport,
 * then toAirport, and then opens the calendar. Picks go into activity-scoped view models shared
 * with the search screens. This fragment's own view model supplies recent searches and recent
 * airports and saves each pick. The adapters report result counts and errors back through the
 * listener callbacks, which drive the no-matches message.
 */
package com.dornezo.triplingo.presentation.location_picker

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.presentation.flight_search.SearchFlightsViewModel
import com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel
import com.dornezo.triplingo.shared.extensions.observeOnce
import com.dornezo.triplingo.shared.extensions.setCityHeader
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import ui.SpannableUtils
import ui.binding.LocationPickerFragmentBinding

@AndroidEntryPoint
class LocationPickerFragment  : Hilt_LocationPickerFragment(),
    RecentAirportsController.RecentAirportListener, AutocompleteLocationListener,
    RecentSearchesController.RecentSearchListener {

    private val viewModel: LocationPickerViewModel by viewModels()

    private val searchFlightsViewModel: SearchFlightsViewModel by activityViewModels()
    private val hotelSearchViewModel: HotelSearchViewModel by activityViewModels()

    private lateinit var recentSearchesController: RecentSearchesController

    private lateinit var recentAirportsController: RecentAirportsController

    @Inject
    lateinit var airportMapper: AirportMapper

    private val args: LocationPickerFragmentArgs by navArgs()

    /**
     * Copied from the navigation arguments in onViewCreated; it selects the hotel or flight
     * adapter and the click behaviour.
     */
    private var hotels = false

    private var _binding: LocationPickerFragmentBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView. The two result callbacks test _binding
     * themselves, so they return quietly when called outside that window.
     */
    private val binding get() = _binding!!

    /**
     * observeOnce handles a single emission. A null resultData leaves the recent list as it was,
     * and the flag chooses both the list and its heading.
     */
    private fun getRecentAirports(destinations: Boolean) {
        if (destinations) {
            observeOnce(viewModel.recentDestinations) {
                it.resultData?.let { entryAirports ->

                    setupRecentAirportsController(context?.getString(R.string.recent_destinations) ?: "", entryAirports)
                }
            }
        } else {
            observeOnce(viewModel.recentAirports) {
                it.resultData?.let { entryAirports ->
                    setupRecentAirportsController(context?.getString(R.string.recent_airports) ?: "", entryAirports)
                }
            }
        }
    }

    private fun onAirportSelected(airport: SearchLocation) {
        var isDestination = false

        // onViewCreated hides toLabel in flight mode, so GONE means no origin is chosen yet. This
        // branch makes it visible, so the next pick takes the destination branch.
        if (binding.toLabel.visibility == View.GONE) {
            viewModel.saveAirport(airport, false)
            searchFlightsViewModel.fromAirport.value = airport

            val toAirport = searchFlightsViewModel.toAirport.value
            // Keeps origin and destination distinct. For example, if toAirport is JFK and the user
            // picks JFK as origin, toAirport becomes null.
            if (toAirport?.code == airport.code) {
                searchFlightsViewModel.toAirport.value = null
            }

            binding.toolbar.setTitleTextAppearance(context, R.style.Theme_Appsutheme_NewDesign_TranslucentToolbarTitle)
            binding.toolbar.title = SpannableUtils.applyBoldMarkup(getString(R.string.from_airport, airport.code) )

            binding.fromIcon.setImageResource(R.drawable.ic_flight_depart_checked)
            binding.toIcon.alpha = 1f
            binding.toLabel.visibility = View.VISIBLE

            binding.locationAutocomplete.text.clear()
            isDestination = true

            getRecentAirports(true)
        } else {
            binding.locationAutocomplete.text.clear()

            // A destination equal to the origin shows a dialog and returns before anything is
            // saved. The field is already cleared, so the user types again.
            if (airport.code == searchFlightsViewModel.fromAirport.value?.code) {
                MaterialAlertDialogBuilder(requireContext())
                    .setMessage(resources.getString(R.string.from_and_to_city_cannot_be_the_same))
                    .setPositiveButton(resources.getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }.show()
                return
            }

            viewModel.saveAirport(airport, true)
            searchFlightsViewModel.toAirport.value = airport

            binding.toIcon.setImageResource(R.drawable.ic_flight_return_checked)

            //Navigate to calendar
            if (view != null) {
                val isRoundTrip = searchFlightsViewModel.isRoundTrip.value!!
                // The calendar action receives the negation of isRoundTrip, so a round trip passes
                // false.
                val action =
                    LocationPickerFragmentDirections.actionLocationPickerFragmentToCalendarFragment(
                        !isRoundTrip
                    )

                Navigation.findNavController(requireActivity(), R.id.nav_host_container).navigate(action)

            } else {
                // When the fragment has no view, it closes instead of navigating.
                dismiss()
            }
        }
        // After an origin pick isDestination is true, and after a destination pick it is false.
        // The duplicate-airport return never reaches this line.
        binding.headerImage.setCityHeader(airport.code, isDestination)
    }

    private fun setupRecentAirportsController(titleText: String, airports: List<RecentAirport>) {
        // An empty list hides both the heading and the list instead of showing an empty section.
        if (airports.isNotEmpty()) {
            binding.recentAirports.text = titleText
            recentAirportsController.setRecentAirports(airports)

            binding.recentAirports.visibility = View.VISIBLE
            binding.recentAirportsList.visibility = View.VISIBLE
        } else {
            binding.recentAirports.visibility = View.GONE
            binding.recentAirportsList.visibility = View.GONE
        }
    }
    
    override fun getTheme(): Int {
        return R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground
    }
    
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = LocationPickerFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
        
        _binding = null
    }

    /**
     * Recent airports are mapped to SearchLocation so they follow the same path as autocomplete
     * picks.
     */
    override fun onRecentAirportSelected(airport: EntryAirport) {
        onAirportSelected(airportMapper.mapToSearchLocation(airport))
    }

    /**
     * Applies the whole stored search to the shared view model and closes without opening the
     * calendar.
     */
    override fun onRecentSearchSelected(recentSearch: RecentSearch) {
        searchFlightsViewModel.setRecentSearch(recentSearch)
        dismiss()
    }

    override fun onResultsPublished(query: String, resultsCount: Int) {
        if (_binding == null) {
            return
        }

        binding.noMatchesMessage.let {
            // The message appears only for a query of at least two characters with no results. A
            // one-letter query never shows it, but "zz" with zero results does.
            if (resultsCount <= 0 && query.length >= 2) {
                binding.noMatchesMessage.text = SpannableUtils.applyBoldMarkup(
                    getString(R.string.no_matches_for_s_were_found_please_enter_a_valid_city_or_airport, query)
                )
                binding.noMatchesMessage.visibility = View.VISIBLE
            } else {
                binding.noMatchesMessage.visibility = View.GONE
            }
        }
    }

    override fun onResultsPublishedWithErrors(errorMessage: String?) {
        if (_binding == null) {
            return
        }

        binding.noMatchesMessage.let {
            // A null error falls back to the generic connection message.
            it.text = errorMessage ?: getString(R.string.please_check_your_internet_connection_and_try_again)
            it.visibility = View.VISIBLE
        }
    }

    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        hotels = args.hotels

        if (hotels) {
            // Hotel mode has a single step, so the from, to and calendar indicators are hidden.
            binding.toolbar.title = getString(R.string.select_location).uppercase(Locale.getDefault())

            //Hide not needed views
            binding.fromIcon.isVisible = false
            binding.toIcon.isVisible = false
            binding.calendarIcon.isVisible = false
            binding.toLabel.isVisible = false
        } else {
            binding.toolbar.title = getString(R.string.from).uppercase(Locale.getDefault())

            // Flight mode starts at the origin step: later steps are dimmed and toLabel is hidden,
            // which onAirportSelected reads as "origin not chosen".
            binding.toIcon.alpha = 0.3f
            binding.calendarIcon.alpha = 0.3f

            binding.toLabel.visibility = View.GONE
        }

        // The dropdown spans the screen width, and suggestions start only after three typed
        // characters.
        binding.locationAutocomplete.dropDownWidth = resources.displayMetrics.widthPixels
        binding.locationAutocomplete.dropDownVerticalOffset = 0
        binding.locationAutocomplete.threshold = 3
        binding.locationAutocomplete.onItemClickListener = OnItemClickListener { parent, _, position, _ ->
            if (hotels) {
                // The hotel item is cast as nullable, so a null item is still written to
                // destination before the dialog closes.
                val selectedHotelLocation = parent.getItemAtPosition(position) as HotelSearchLocation?
                hotelSearchViewModel.destination.value = selectedHotelLocation

                dismiss()
            } else {
                val selectedAirport = parent.getItemAtPosition(position) as SearchLocation
                onAirportSelected(selectedAirport)
            }
        }

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // The adapter type follows the mode. Both adapters get this fragment as the listener for
        // the result callbacks.
        context?.let { context ->
            if (hotels) {
                binding.locationAutocomplete.setAdapter(AutoCompleteHotelLocationAdapter(context, R.layout.airport_spinner_item, viewModel, this))
            } else {
                binding.locationAutocomplete.setAdapter(AutoCompleteFlightLocationAdapter(context, R.layout.airport_spinner_item, viewModel, this))
            }
        }

        //If hotels, we're not going to show recent searches and recent destinations
        if (!hotels) {
            // The controllers are created only in flight mode, so in hotel mode these lateinit
            // fields stay uninitialized. That is why the recent-list code runs only when hotels is
            // false.
            recentSearchesController = RecentSearchesController(this)
            binding.recentSearchesList.setController(recentSearchesController)

            // The recent-searches section is made visible only when the list is non-empty;
            // otherwise it is left as the layout sets it.
            observeOnce(viewModel.recentSearches) {
                it.resultData?.let { recentSearches ->
                    if (recentSearches.isNotEmpty()) {
                        recentSearchesController.setRecentSearches(recentSearches)

                        binding.recentSearches.visibility = View.VISIBLE
                        binding.recentSearchesList.visibility = View.VISIBLE
                    }
                }
            }

            recentAirportsController = RecentAirportsController(this)
            binding.recentAirportsList.setController(recentAirportsController)

            getRecentAirports(false)

            // When the fragment is opened for something other than departure and an origin already
            // exists, the origin is replayed through onAirportSelected. This moves the picker
            // straight to the destination step and loads recent destinations.
            if (!args.departure) {
                searchFlightsViewModel.fromAirport.value?.let {
                    onAirportSelected(it)
                }
            }
        }
    }
}
