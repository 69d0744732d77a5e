/*
 * Shows a full-screen dialog where the user narrows flight search results by traveler type, cabin,
 * time windows, maximum stops, airports and airlines, then returns the choices through
 * OnFiltersChangedListener. newInstance stores the search response, airport list and any earlier
 * SearchFilters in fields. onViewCreated builds FilterParams from them, restores earlier choices
 * with loadInfo, derives the time bounds, and then builds the sliders, airport grid and airline
 * switches in that order. The sliders and views write into shared fields, and saveInfo reads these
 * back into a fresh SearchFilters when Apply is pressed, then dismisses.
 */
package com.dornezo.triplingo.presentation.search_results

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TableRow
import androidx.fragment.app.viewModels
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search_results.model.AirportFilter
import com.dornezo.triplingo.data.search_results.model.FilterParams
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse
import com.dornezo.triplingo.data.search_results.model.SearchFilters
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.helpers.DBHelper
import com.dornezo.triplingo.helpers.DateHelper
import com.dornezo.triplingo.helpers.MapHelper
import com.dornezo.triplingo.presentation.search_results.view.FiltersAirportView
import app.trip.views.RangeSeekBar
import dagger.hilt.android.AndroidEntryPoint
import ui.binding.FlightsFiltersBinding
import androidx.navigation.Navigation
import java.util.Date
import app.trip.views.AirlineFilterView

@AndroidEntryPoint
class FlightsFiltersDialogFragment : Hilt_FlightsFiltersDialogFragment() {

    /**
     * DialogFragment applies the style returned here when it creates its dialog.
     */
    override fun getTheme() = R.style.Theme_Appsutheme_FullScreenDialogTransparentBackground

    /**
     * Receives the SearchFilters built by saveInfo once per Apply press, just before the dialog
     * dismisses.
     */
    interface OnFiltersChangedListener {
        fun onFiltersChanged(filters: SearchFilters)
    }

    private var _binding: FlightsFiltersBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * from the !! operator.
     */
    private val binding get() = _binding!!

    private val viewModel: FlightsFiltersViewModel by viewModels()

    /**
     * Set by newInstance and copied into params by setupParams; the rest of the fragment reads
     * params.isRoundTrip instead.
     */
    var isRoundTrip = false
    /**
     * Chooses which cabin group onViewCreated shows: the premium filters when true, the economy
     * filters otherwise.
     */
    var premiumCabins = false
    var listener: OnFiltersChangedListener? = null

    /**
     * Holds one view per entry of params.airportArr, in the same order, so index i here matches
     * index i of that array in saveInfo.
     */
    private var airportsView: ArrayList<FiltersAirportView> = arrayListOf()
    var airlinesView: MutableList<AirlineFilterView> = arrayListOf()

    private var airportsList: List<SearchLocation> = listOf()

    /**
     * Restored by loadInfo from the saved filters and read only by setUpAirports, which preselects
     * airport views by code.
     */
    var selectedAirports: MutableList<SearchLocation> = arrayListOf()
    var selectedAirlines: MutableList<String> = arrayListOf()
    /**
     * Each of these bound lists holds either nothing or two epoch-millisecond values, the earliest
     * at index 0 and the latest at index 1, and these become a slider's full range.
     */
    var originDepartureValues: MutableList<Long> = arrayListOf()
    var destinationArrivalValues: MutableList<Long> = arrayListOf()

    var destinationDepartureValues: MutableList<Long> = arrayListOf()
    var originArrivalValues: MutableList<Long> = arrayListOf()

    /**
     * Maximum number of stops, from 0 to 2; it starts at the slider's top value until loadInfo or
     * the stops slider changes it.
     */
    var stops = 2

    /**
     * Built once per view by setupParams in onViewCreated; loadInfo, the sliders and saveInfo all
     * read it, so none of them may run before that assignment.
     */
    lateinit var params: FilterParams

    /**
     * Set only through newInstance, so a fragment the system recreates has it unset, and
     * onViewCreated checks for that.
     */
    private lateinit var flightSearchResponse: FlightSearchResponse
    /**
     * Earlier choices to restore, or null on a first opening, in which case loadInfo leaves every
     * default in place.
     */
    private var searchFilters: SearchFilters? = null

    /**
     * Builds the slider for leaving the destination on the return leg, using the same 0-as-unset
     * rule as configureOriginDepartureSlider, and returns without a slider when the bounds list is
     * empty.
     */
    private fun configureDestinationDepartSlider() {
        if (destinationDepartureValues.size < 2) return
        val seekBar = RangeSeekBar<Long>(requireContext())
        seekBar.setRangeValues(destinationDepartureValues[0], destinationDepartureValues[1])

        if (destinationDepartureLower == 0L) {
            seekBar.selectedMinValue = destinationDepartureValues[0]
            destinationDepartureLower = destinationDepartureValues[0]
        } else {
            seekBar.selectedMinValue = destinationDepartureLower
        }

        if (destinationDepartureUpper == 0L) {
            seekBar.selectedMaxValue = destinationDepartureValues[1]
            destinationDepartureUpper = destinationDepartureValues[1]
        } else {
            seekBar.selectedMaxValue = destinationDepartureUpper
        }

        // The listener keeps the fields in step with the handles, so saveInfo reads the last
        // dragged values without querying the seek bar.
        seekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            destinationDepartureLower = minValue!!
            destinationDepartureUpper = maxValue!!
        }

        binding.seekbarDepartDestination.addView(seekBar)
    }

    /**
     * Covers arrival times on the outbound leg, from destinationArrivalValues filled from range
     * index 0. For example, with bounds [1000, 9000], a saved lower value of 3000 and an upper
     * value of 0, the handles sit at 3000 and 9000, and the upper value is stored as 9000.
     */
    private fun configureDestinationReturnSlider() {
        if (destinationArrivalValues.size < 2) return
        val seekBar = RangeSeekBar<Long>(requireContext())
        seekBar.setRangeValues(destinationArrivalValues[0], destinationArrivalValues[1])

        if (destinationArrivalLower == 0L) {
            seekBar.selectedMinValue = destinationArrivalValues[0]
            destinationArrivalLower = destinationArrivalValues[0]
        } else {
            seekBar.selectedMinValue = destinationArrivalLower
        }

        if (destinationArrivalUpper == 0L) {
            seekBar.selectedMaxValue = destinationArrivalValues[1]
            destinationArrivalUpper = destinationArrivalValues[1]
        } else {
            seekBar.selectedMaxValue = destinationArrivalUpper
        }

        seekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            destinationArrivalLower = minValue!!
            destinationArrivalUpper = maxValue!!
        }

        binding.seekbarArriveDestination.addView(seekBar)
    }

    /**
     * The lower handle is fixed at 0 and only the upper value is kept, so this slider picks a
     * maximum of 0, 1 or 2 stops; it is built on every view creation, even when there are no
     * flight ranges.
     */
    private fun configureStopsSlider() {
        val seekBar = RangeSeekBar<Int>(requireContext(), true)
        seekBar.setRangeValues(0, 2)
        seekBar.selectedMinValue = 0
        seekBar.selectedMaxValue = stops

        // Moves the upper handle to the reported value before storing it, and stops takes the new
        // maximum.
        seekBar.setOnRangeSeekBarChangeListener { _, _, maxValue ->
            seekBar.selectedMaxValue = maxValue
            stops = maxValue!!
        }
        binding.seekbarMaxstops.addView(seekBar)
    }

    /**
     * Chosen slider positions in epoch milliseconds, kept apart from the bound lists. A value of 0
     * means nothing is chosen yet, and slider setup then replaces it with the range edge.
     */
    var originDepartureLower: Long = 0
    var originDepartureUpper: Long = 0
    var destinationArrivalLower: Long = 0
    var destinationArrivalUpper: Long = 0

    var destinationDepartureLower: Long = 0
    var destinationDepartureUpper: Long = 0
    var originArrivalLower: Long = 0
    var originArrivalUpper: Long = 0

    /**
     * Copies a previous SearchFilters back into the switches and fields. It must run after params
     * is set and before the sliders, airport grid and airline switches are built, since they read
     * what it restores. It first empties the selection and view lists, so a second view creation
     * does not keep entries from the last one.
     */
    private fun loadInfo() {

        selectedAirports = arrayListOf()
        selectedAirlines = arrayListOf()

        airlinesView = arrayListOf()
        airportsView = arrayListOf()

        searchFilters?.let { filters ->

            binding.switchStudent.isChecked = filters.isStudent
            binding.switchFaculty.isChecked = filters.isFaculty
            binding.switchYouth.isChecked = filters.isYouth
            binding.switchAdult.isChecked = filters.isAdult

            binding.firstClass.isChecked = filters.first
            binding.business.isChecked = filters.business
            binding.premiumEconomy.isChecked = filters.premiumEconomy
            binding.mixed.isChecked = filters.mixed
            binding.economy.isChecked = filters.economy
            binding.economyMixed.isChecked = filters.economyMixed

            // Bound lists restored here are cleared or replaced by createDepartureArrivalRanges,
            // which onViewCreated calls right after; only the Lower and Upper selections carry
            // over into the sliders.
            if (filters.originDepartureValues != null) {
                originDepartureValues = filters.originDepartureValues.orEmpty().toMutableList()
            }

            filters.originDepartureLower?.let {
                originDepartureLower = it
            }
            filters.originDepartureUpper?.let {
                originDepartureUpper = it
            }

            if (filters.destinationArrivalValues != null) {

                destinationArrivalValues = filters.destinationArrivalValues.orEmpty().toMutableList()
            }

            filters.destinationArrivalLower?.let {
                destinationArrivalLower = it
            }
            filters.destinationArrivalUpper?.let {
                destinationArrivalUpper = it
            }

            // Return-leg values are restored only for a round trip, matching saveInfo, which
            // writes them only in that case.
            if (params.isRoundTrip) {

                if (filters.destinationDepartureValues != null) {

                    destinationDepartureValues = (filters.destinationDepartureValues.orEmpty()).toMutableList()
                }

                filters.destinationDepartureLower?.let {
                    destinationDepartureLower = it
                }
                filters.destinationDepartureUpper?.let {
                    destinationDepartureUpper = it
                }

                if (filters.originArrivalValues != null) {

                    originArrivalValues = (filters.originArrivalValues.orEmpty()).toMutableList()
                }

                filters.originArrivalLower?.let {
                    originArrivalLower = it
                }
                filters.originArrivalUpper?.let {
                    originArrivalUpper = it
                }
            }

            stops = filters.stops

            // Each saved AirportFilter is a city with its codes, and every code becomes its own
            // SearchLocation, so setUpAirports can match airports one code at a time.
            if (filters.airports != null) {

                val sortedAirports =
                        ArrayList<SearchLocation>(params.airportArr.orEmpty().toMutableList())

                for (airportLocation in filters.airports.orEmpty()) {

                    sortedAirports.iterator().apply {
                        forEach {
                            if (!airportLocation.cityName.equals(it.cityName)) {
                                remove()
                            }
                        }
                    }
                    for (code in airportLocation.codes) {

                        // A code unknown to the database still yields a location, with an empty
                        // name, isAirport true and a null country.
                        val airportWithCode: EntryAirport? = DBHelper.getAirportWithCode(code)
                        val name: String = if (airportWithCode != null) airportWithCode.name else ""
                        val isAirport = airportWithCode?.isAirport ?: true
                        val country = airportWithCode?.country

                        val selectedAirport =
                                SearchLocation(
                                        name,
                                        code,
                                        isAirport,
                                        airportLocation.cityName,
                                        country,
                                        null
                                )
                        selectedAirports.add(selectedAirport)
                    }
                }
            }
            // These codes preselect matching airline switches in setUpAirlines; an empty saved
            // list leaves every switch off.
            if (filters.airlines != null) {

                selectedAirlines = filters.airlines.orEmpty().toMutableList()
            }
        }
    }

    /**
     * Builds a new SearchFilters from the current switches and fields, instead of editing the one
     * passed in, then sends it to the listener and closes the dialog. It needs the airport and
     * airline views that onViewCreated builds, and it calls viewModel.trackFilterSettings first.
     */
    private fun saveInfo() {

        viewModel.trackFilterSettings()

        val filters = SearchFilters()

        filters.isStudent = binding.switchStudent.isChecked
        filters.isFaculty = binding.switchFaculty.isChecked
        filters.isYouth = binding.switchYouth.isChecked
        filters.isAdult = binding.switchAdult.isChecked

        filters.originDepartureValues = originDepartureValues
        filters.originDepartureLower = originDepartureLower
        filters.originDepartureUpper = originDepartureUpper

        filters.destinationArrivalValues = destinationArrivalValues
        filters.destinationArrivalLower = destinationArrivalLower
        filters.destinationArrivalUpper = destinationArrivalUpper

        // One-way searches leave the return-leg fields of the new SearchFilters at their defaults.
        if (params.isRoundTrip) {

            filters.destinationDepartureValues = destinationDepartureValues
            filters.destinationDepartureLower = destinationDepartureLower
            filters.destinationDepartureUpper = destinationDepartureUpper

            filters.originArrivalValues = originArrivalValues
            filters.originArrivalLower = originArrivalLower
            filters.originArrivalUpper = originArrivalUpper
        }
        // A leg without a slider has no bounds to send, and SearchFlightsHelper sends no time
        // range while an outbound bound is missing.
        if (originDepartureValues.size < 2 || destinationArrivalValues.size < 2 ||
                params.isRoundTrip && (destinationDepartureValues.size < 2 || originArrivalValues.size < 2)) {
            filters.originDepartureLower = null
        }

        filters.stops = stops

        val selectedLocations = ArrayList<SearchLocation>()
        // Relies on airportsView and params.airportArr sharing order and length. The !! expects
        // airportArr to be non-null whenever views exist, which holds because setUpAirports builds
        // views only from it.
        for (i in airportsView.indices) {
            if (airportsView[i].isAirportSelected) {
                selectedLocations.add(params.airportArr!![i])
            }
        }

        if (selectedLocations.size > 0) {

            // Groups the selected locations by city, keeping the order in which cities are first
            // seen. For example, JFK and LGA in New York plus LHR in London give two entries: New
            // York with [JFK, LGA] and London with [LHR]. A location with a null city name lands
            // in no group. With nothing selected, filters.airports keeps its default.
            val airports = ArrayList<AirportFilter>()
            val cityNames = ArrayList<String?>()

            for (location in selectedLocations) {

                if (location.cityName != null && !cityNames.contains(location.cityName)) {

                    cityNames.add(location.cityName)
                }
            }
            for (cityName in cityNames) {

                val airportCodes = ArrayList<String>()
                for (location in selectedLocations) {

                    if (location.cityName == cityName) {

                        airportCodes.add(location.code)
                    }
                }
                val airportFilter = AirportFilter()
                airportFilter.cityName = cityName
                airportFilter.codes = airportCodes
                airports.add(airportFilter)
            }
            filters.airports = airports
        }

        // Collects the codes of switched-on airlines in view order, which is the order from
        // setUpAirlines; a switch with a null code adds an empty string.
        val airlines = ArrayList<String>()
        for (i in airlinesView.indices) {

            val airlineView = airlinesView[i]

            if (airlineView.switchValue) {

                // Selecting "All Airlines" (pseudo code 0A) means no airline restriction
                if (airlineView.code == "0A") {

                    airlines.clear()
                    break
                }

                airlines.add(airlineView.code ?: "")
            }
        }
        filters.airlines = airlines

        // Only checked boxes are written, so an unchecked cabin leaves the SearchFilters default
        // for that flag.
        if (binding.firstClass.isChecked) {
            filters.first = true
        }
        if (binding.business.isChecked) {
            filters.business = true
        }
        if (binding.premiumEconomy.isChecked) {
            filters.premiumEconomy = true
        }
        if (binding.mixed.isChecked) {
            filters.mixed = true
        }
        if (binding.economy.isChecked) {
            filters.economy = true
        }
        if (binding.economyMixed.isChecked) {
            filters.economyMixed = true
        }

        // The listener is called before dismiss, while the binding and views are still in place.
        listener?.onFiltersChanged(filters)

        dismiss()
    }

    /**
     * Turns the fragment's inputs into FilterParams: the trip type, the airport list as given, a
     * code-to-name map for the airlines in the response, and the response's departure-arrival
     * ranges, which may be null.
     */
    private fun setupParams(): FilterParams {
        val filterParams = FilterParams()

        filterParams.isRoundTrip = this.isRoundTrip
        filterParams.airportArr = airportsList
        val airlinesMap: MutableMap<String, String> = mutableMapOf()
        // Only the keys are used here; the response's airline values are not read.
        for ((key, _) in flightSearchResponse.airlines) {

            // Pseudo airline codes get localized labels, the rest come from the database
            val name =
                    when (key) {
                        "0W" -> getString(R.string.a_major_airline)
                        "0M" -> getString(R.string.multiple_airlines)
                        "0A" -> getString(R.string.all_airlines)
                        else -> {
                            DBHelper.getAirlineWithCode(key)?.name
                        }
                    }
                        ?: continue

            // A code with no database name never reaches this line, because the elvis continue
            // skips it, so that airline gets no switch. The !! requires the response's keys to be
            // non-null.
            airlinesMap[key!!] = name
        }
        filterParams.airlinesMap = airlinesMap

        filterParams.departureArrivalRanges = flightSearchResponse.summaryInfo?.departureArrivalRanges

        return filterParams
    }

    /**
     * Only forwards to createDepartureArrivalRanges; onViewCreated calls it before any time slider
     * is built.
     */
    fun checkForDepartureArrivalRanges() {

        createDepartureArrivalRanges()
    }

    fun configureOriginDepartureSlider() {
        // A leg whose times did not parse has no bounds, and then no slider.
        if (originDepartureValues.size < 2) return
        val seekBar = RangeSeekBar<Long>(requireContext())
        seekBar.setRangeValues(originDepartureValues[0], originDepartureValues[1])

        // 0 means no saved selection, so the handle starts at the full range edge and that edge is
        // stored. A saved value is reused as it stands. The list holds the low bound at index 0
        // and the high bound at index 1, as createDepartureArrivalRanges fills it.
        if (originDepartureLower == 0L) {
            seekBar.selectedMinValue = originDepartureValues[0]
            originDepartureLower = originDepartureValues[0]
        } else {
            seekBar.selectedMinValue = originDepartureLower
        }

        if (originDepartureUpper == 0L) {
            seekBar.selectedMaxValue = originDepartureValues[1]
            originDepartureUpper = originDepartureValues[1]
        } else {
            seekBar.selectedMaxValue = originDepartureUpper
        }

        seekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            originDepartureLower = minValue!!
            originDepartureUpper = maxValue!!
        }

        binding.seekbarDepartOrigin.addView(seekBar)
    }

    /**
     * Covers arrival back at the origin on the return leg, from range index 1; onViewCreated
     * builds it only for round trips, using the same 0-as-unset rule as the other time sliders.
     */
    fun configureOriginReturnSlider() {
        if (originArrivalValues.size < 2) return
        val seekBar = RangeSeekBar<Long>(requireContext())

        seekBar.setRangeValues(originArrivalValues[0], originArrivalValues[1])

        if (originArrivalLower == 0L) {
            seekBar.selectedMinValue = originArrivalValues[0]
            originArrivalLower = originArrivalValues[0]
        } else {
            seekBar.selectedMinValue = originArrivalLower
        }

        if (originArrivalUpper == 0L) {
            seekBar.selectedMaxValue = originArrivalValues[1]
            originArrivalUpper = originArrivalValues[1]
        } else {
            seekBar.selectedMaxValue = originArrivalUpper
        }

        seekBar.setOnRangeSeekBarChangeListener { _, minValue, maxValue ->
            originArrivalLower = minValue!!
            originArrivalUpper = maxValue!!
        }

        binding.seekbarArriveOrigin.addView(seekBar)
    }

    /**
     * Labels the time sliders with city names from the ranges: index 0 supplies the outbound
     * titles and index 1 the return titles. A round trip needs a second entry, because the [1]
     * access throws otherwise.
     */
    fun configureRangeTitles() {
        // Without a range the titles keep the layout's text.
        val rangesList = params.departureArrivalRanges?.firstOrNull() ?: return
        binding.departOrigin.text =
                getString(R.string.depart_from, rangesList.departureCity)
        binding.arriveDestination.text = getString(R.string.arrive_at, rangesList.arrivalCity)

        if (params.isRoundTrip) {

            val secondRangesList = params.departureArrivalRanges!![1]
            binding.departDestination.text =
                    getString(R.string.depart_from, secondRangesList.departureCity)
            binding.arriveOrigin.text =
                    getString(R.string.arrive_at, secondRangesList.arrivalCity)
        }
    }

    /**
     * Parses the range strings with DateHelper into epoch-millisecond bound lists, one per slider.
     * Each pair of parses has its own try, and both values are added only after both parse, so
     * each list ends with two entries or none. A bad string therefore drops only that leg's
     * slider. For example, a low bound parsed to 1000 and a high bound parsed to 9000 give [1000,
     * 9000].
     */
    fun createDepartureArrivalRanges() {

        originDepartureValues.clear()
        destinationArrivalValues.clear()

        val rangesList = params.departureArrivalRanges ?: listOf()
        // A search without flights has no range, and its lists stay empty. Index 0 holds the
        // outbound leg and index 1 the return leg.
        val departureArrivalRanges = rangesList.firstOrNull() ?: return

        var date1: Date? = null
        var date2: Date? = null

        try {

            val lowValue: Date =
                    DateHelper.dateFromString(departureArrivalRanges.departureTimeLow)
            date1 = lowValue

            val highValue: Date =
                    DateHelper.dateFromString(departureArrivalRanges.departureTimeHigh)
            date2 = highValue

            originDepartureValues.add(
                    0, date1.time
            )
            originDepartureValues.add(
                    1, date2.time
            )
        } catch (e: Exception) {}

        try {

            val lowValue: Date =
                    DateHelper.dateFromString(departureArrivalRanges.arrivalTimeLow)
            date1 = lowValue

            val highValue: Date =
                    DateHelper.dateFromString(departureArrivalRanges.arrivalTimeHigh)
            date2 = highValue

            destinationArrivalValues.add(
                    0, date1.time
            )
            destinationArrivalValues.add(
                    1, date2.time
            )
        } catch (e: Exception) {}

        // For a round trip the return lists are replaced with new ones, and rangesList must hold a
        // second entry, because rangesList[1] sits outside any try.
        if (params.isRoundTrip) {

            destinationDepartureValues = ArrayList()
            originArrivalValues = ArrayList()

            val secondRangesList = rangesList[1]

            try {

                val lowValue: Date =
                        DateHelper.dateFromString(secondRangesList.departureTimeLow)
                date1 = lowValue

                val highValue: Date =
                        DateHelper.dateFromString(secondRangesList.departureTimeHigh)
                date2 = highValue

                destinationDepartureValues.add(
                        0, date1.time
                )
                destinationDepartureValues.add(
                        1, date2.time
                )
            } catch (e: Exception) {}

            try {

                val lowValue: Date =
                        DateHelper.dateFromString(secondRangesList.arrivalTimeLow)
                date1 = lowValue

                val highValue: Date =
                        DateHelper.dateFromString(secondRangesList.arrivalTimeHigh)
                date2 = highValue

                originArrivalValues.add(
                        0, date1.time
                )
                originArrivalValues.add(
                        1, date2.time
                )
            } catch (e: Exception) {}
        }
    }

    companion object {

        /**
         * Stores the inputs in fields rather than in fragment arguments, so they are lost if the
         * system recreates the fragment, and onViewCreated then dismisses. The listener is held
         * directly by the fragment.
         */
        fun newInstance(
            premiumCabins: Boolean = false,
            isRoundTrip: Boolean = false,
            flightSearchResponse: FlightSearchResponse,
            airportsList: List<SearchLocation> = listOf(),
            searchFilters: SearchFilters?,
            listener: OnFiltersChangedListener? = null
        ): FlightsFiltersDialogFragment {
            return FlightsFiltersDialogFragment().apply {
                this.premiumCabins = premiumCabins
                this.isRoundTrip = isRoundTrip
                this.flightSearchResponse = flightSearchResponse
                this.airportsList = airportsList
                this.searchFilters = searchFilters
                this.listener = listener
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FlightsFiltersBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * Clearing the binding stops the fragment from holding the old view tree; binding must not be
     * read after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Every menu item is reported as handled by returning true; only R.id.home does anything, and
     * it navigates up when a view exists.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> {
                view?.let { Navigation.findNavController(it).navigateUp() }
            }
        }
        return true
    }

    /**
     * Order matters here: params before loadInfo, loadInfo before the ranges and views, and the
     * ranges before the sliders and titles.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setNavigationOnClickListener { dismiss() }

        // Recreated after the screen turns, the dialog has lost what newInstance gave it, so it
        // closes; the filters open again from the results.
        if (!::flightSearchResponse.isInitialized) {
            dismiss()
            return
        }

        params = setupParams()

        if (premiumCabins) {

            binding.premiumCabinsFilters.visibility = View.VISIBLE
            binding.economyCabinsFilters.visibility = View.GONE
        } else {

            binding.premiumCabinsFilters.visibility = View.GONE
            binding.economyCabinsFilters.visibility = View.VISIBLE
        }

        loadInfo()

        checkForDepartureArrivalRanges()
        configureOriginDepartureSlider()
        configureDestinationReturnSlider()
        // One-way trips hide the return-leg card, titles and slider containers instead of leaving
        // them empty.
        if (params.isRoundTrip) {
            configureDestinationDepartSlider()
            configureOriginReturnSlider()
        } else {
            binding.returnFromCard.visibility = View.GONE
            binding.departDestination.visibility = View.GONE
            binding.seekbarDepartDestination.visibility = View.GONE
            binding.arriveOrigin.visibility = View.GONE
            binding.seekbarArriveOrigin.visibility = View.GONE
        }

        configureRangeTitles()

        configureStopsSlider()

        setUpAirports()

        setUpAirlines()

        // Apply reads the state assembled above, so any slider or switch changes made before the
        // tap are included.
        binding.applyFiltersButton.setOnClickListener { saveInfo() }
    }

    /**
     * Adds one switch per entry of params.airlinesMap, in the order MapHelper.sortByValue returns.
     * A switch starts on only if its code is among the restored selectedAirlines. Each switch also
     * goes into airlinesView for saveInfo.
     */
    fun setUpAirlines() {

        val sortAirlines: MutableMap<String, String> = MapHelper.sortByValue(params.airlinesMap)

        for ((key, value) in sortAirlines) {
            val view = AirlineFilterView(requireContext())
            view.code = key
            view.layoutParams =
                    LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            1.0f
                    )
            view.text = value
            view.switchValue = selectedAirlines.contains(key)
            binding.airlines.addView(view)
            airlinesView.add(view)
        }
    }

    /**
     * Builds the airport grid from params.airportArr in its own order, adding each view to
     * airportsView, because saveInfo maps view indices back to that array.
     */
    fun setUpAirports() {

        val rowEntries = 3

        params.airportArr?.let { airports ->
            // Airports are laid out three per table row
            for (rowAirports in airports.chunked(rowEntries)) {

                val row = TableRow(context).apply {
                    layoutParams =
                            TableLayout.LayoutParams(
                                    TableLayout.LayoutParams.MATCH_PARENT,
                                    TableLayout.LayoutParams.WRAP_CONTENT
                            )
                    isMeasureWithLargestChildEnabled = true
                }

                for (airport in rowAirports) {
                    val airportView = FiltersAirportView(requireContext())
                    airportView.bindAirport(airport)
                    airportView.layoutParams =
                            TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f)

                    airportsView.add(airportView)
                    row.addView(airportView)

                    // A view ends up selected when any restored airport shares its code, and the
                    // loop stops at the first match. With no restored airports the loop never
                    // runs, and the view keeps its initial state.
                    for (selectedAirport in selectedAirports) {
                        if (selectedAirport.code == airport.code) {

                            airportView.isAirportSelected = true
                            break
                        }

                        airportView.isAirportSelected = false
                    }
                }
                binding.airportsTable.addView(row)
            }
        }
    }
}
