/*
 * Holds the state of one flight search (route, dates, passenger count, sort key, paging offset and
 * optional filters) and turns it into a FlightSearchRequest on demand. Callers set the public
 * fields, then call getSearchRequest, which copies them into a fresh request each time. Paging
 * works through index: incrementIndex moves it forward by one page and resetIndex returns it to
 * the first page, so it must be adjusted before the request for the next page is built.
 */
package com.dornezo.triplingo.shared

import timber.log.Timber
import com.dornezo.triplingo.data.search_results.model.Arrive
import com.dornezo.triplingo.data.search_results.model.Depart
import com.dornezo.triplingo.data.search_results.model.FlightSearchRequest
import com.dornezo.triplingo.data.search_results.model.InboundTimeRange
import com.dornezo.triplingo.data.search_results.model.OutboundTimeRange
import com.dornezo.triplingo.data.search_results.model.SearchFilters
import com.dornezo.triplingo.data.search_results.model.TripElement
import com.dornezo.triplingo.helpers.DateHelper
import com.google.gson.Gson
import java.io.Serializable
import java.util.Date

/**
 * Implements java.io.Serializable so the whole search state, filters included, can be serialized
 * as one object.
 */
class SearchFlightsHelper: Serializable {
    /**
     * Page size, used both as the request limit and as the step incrementIndex adds to index.
     */
    private val limit = 50

    var fromAirportCode: String? = null
    var fromCity: String? = null
    var toAirportCode: String? = null
    var toCity: String? = null
    var departureDate: Long = 0
    /**
     * Only read when isRoundTrip is true.
     */
    var returnDate: Long = 0
    var passengerCount = 0
    /**
     * No code here changes it, so every request is sent with ascending order.
     */
    private var order = "asc"
    var sortKey = RANK_BY_PRICE
    /**
     * Result offset sent with the request; it stays a multiple of limit when changed only through
     * incrementIndex and resetIndex.
     */
    var index = 0
    var searchKey: String? = null
    var filters: SearchFilters? = null
    var isFlexible = false
    var isRoundTrip = false
    var premiumCabins = false

    companion object {
        const val RANK_BY_RECOMMENDED = "rankByRecommended"
        const val RANK_BY_FASTEST = "rankByFastest"
        const val RANK_BY_PRICE = "rankByPrice"
    }

    fun getSearchRequest(eligibleTypesOnly: Boolean = false): FlightSearchRequest {
        val searchRequest = FlightSearchRequest()
        searchRequest.order = order
        searchRequest.sortKey = sortKey
        searchRequest.limit = limit
        searchRequest.index = index
        searchRequest.eligibleTypesOnlyFilter = eligibleTypesOnly
        // The request takes the passenger count as a string, and details is always sent as
        // "false".
        searchRequest.numberOfPassengers = passengerCount.toString()
        searchRequest.details = "false"

        // The outbound leg is always added; a round trip adds a second leg with origin and
        // destination swapped, so for A to B the list holds A to B, then B to A.
        val tripElements: MutableList<TripElement> = ArrayList()
        val departElement = TripElement()
        departElement.setDateTime(departureDate)
        departElement.origin = fromAirportCode
        departElement.destination = toAirportCode
        tripElements.add(departElement)
        if (isRoundTrip) {
            val returnElement = TripElement()
            returnElement.setDateTime(returnDate)
            returnElement.origin = toAirportCode
            returnElement.destination = fromAirportCode
            tripElements.add(returnElement)
        }
        searchRequest.tripElements = tripElements

        if (searchKey != null) {
            searchRequest.searchKey = searchKey!!
        }

        // With null filters, none of the filter fields below are set, so the request keeps its own
        // defaults for them.
        if (filters != null) {
            val fareTypeFilters = ArrayList<String>()
            if (filters!!.isStudent) {
                fareTypeFilters.add("STUDENT")
            }
            if (filters!!.isFaculty) {
                fareTypeFilters.add("FACULTY")
            }
            if (filters!!.isYouth) {
                fareTypeFilters.add("YOUTH")
            }
            if (filters!!.isAdult) {
                fareTypeFilters.add("ADULT")
            }
            // An empty list is sent as null rather than as an empty list; for example, isStudent
            // and isAdult alone give ["STUDENT", "ADULT"].
            if (fareTypeFilters.size > 0) {
                searchRequest.fareTypeFilters = fareTypeFilters
            } else {
                searchRequest.fareTypeFilters = null
            }

            searchRequest.maxStopsFilter = filters?.stops

            searchRequest.airportFilters = filters?.airports

            searchRequest.airlineFilters = filters?.airlines

            // premiumCabins picks which set of cabin flags is read, and "MIXED" comes from mixed
            // in premium mode but from economyMixed otherwise. An empty list is left unassigned,
            // unlike fare types, which are set to null.
            val cabinFilters = ArrayList<String>()
            if (premiumCabins) {
                searchRequest.isPremiumCabins = true
                if (filters!!.first) {
                    cabinFilters.add("FIRST")
                }
                if (filters!!.business) {
                    cabinFilters.add("BUSINESS")
                }
                if (filters!!.premiumEconomy) {
                    cabinFilters.add("PREMIUM_ECONOMY")
                }
                if (filters!!.mixed) {
                    cabinFilters.add("MIXED")
                }
            } else {
                if (filters!!.economy) {
                    cabinFilters.add("ECONOMY")
                }
                if (filters!!.basicEconomy) {
                    cabinFilters.add("BASIC_ECONOMY")
                }
                if (filters!!.economyMixed) {
                    cabinFilters.add("MIXED")
                }
            }
            if (cabinFilters.isNotEmpty()) {
                searchRequest.cabinFilters = cabinFilters
            }

            // Time ranges are built only when all four outbound bounds are present; each
            // millisecond value is turned into a Date, then into a string by DateHelper.
            if (filters!!.originDepartureLower != null && filters!!.originDepartureUpper != null &&
                filters!!.destinationArrivalLower != null && filters!!.destinationArrivalUpper != null) {
                val outboundTimeRange = OutboundTimeRange()

                val depart = Depart()
                val lowerDate = Date(filters!!.originDepartureLower!!)
                depart.from = DateHelper.stringFromDate(lowerDate)
                val upperDate = Date(filters!!.originDepartureUpper!!)
                depart.to = DateHelper.stringFromDate(upperDate)
                outboundTimeRange.depart = depart

                val arrive = Arrive()
                val arrLowerDate = Date(filters!!.destinationArrivalLower!!)
                arrive.from = DateHelper.stringFromDate(arrLowerDate)
                val arrUpperDate = Date(filters!!.destinationArrivalUpper!!)
                arrive.to = DateHelper.stringFromDate(arrUpperDate)
                outboundTimeRange.arrive = arrive

                searchRequest.outboundTimeRange = outboundTimeRange

                // The inbound range leaves from the destination and arrives at the origin. Its
                // four bounds are dereferenced with !!, so a round trip that reaches this point
                // needs them all set, or a NullPointerException is thrown.
                if (isRoundTrip) {
                    val inboundTimeRange = InboundTimeRange()

                    val returnDepart = Depart()
                    val returnLowerDate = Date(filters!!.destinationDepartureLower!!)
                    returnDepart.from = DateHelper.stringFromDate(returnLowerDate)
                    val returnUpperDate = Date(filters!!.destinationDepartureUpper!!)
                    returnDepart.to = DateHelper.stringFromDate(returnUpperDate)
                    inboundTimeRange.depart = returnDepart

                    val returnArrive = Arrive()
                    val returnArrLowerDate = Date(filters!!.originArrivalLower!!)
                    returnArrive.from = DateHelper.stringFromDate(returnArrLowerDate)
                    val returnArrUpperDate = Date(filters!!.originArrivalUpper!!)
                    returnArrive.to = DateHelper.stringFromDate(returnArrUpperDate)
                    inboundTimeRange.arrive = returnArrive

                    searchRequest.inboundTimeRange = inboundTimeRange
                }
            }
        }

        // Serializes the full request with Gson on every call, only to write it to the debug log.
        Timber.d("getSearchRequest: %s", Gson().toJson(searchRequest))
        return searchRequest
    }

    fun incrementIndex() {
        // Advances to the next page; for example, index goes 0, 50, 100 with limit 50.
        index += limit
    }

    fun resetIndex() {
        // Returns paging to the first page.
        index = 0
    }
}
