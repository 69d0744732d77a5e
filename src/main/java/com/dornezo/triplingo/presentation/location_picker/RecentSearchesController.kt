/*
 * Turns a held list of recent searches into one Epoxy row model per search, showing airport codes,
 * short dates, a one-way or round-trip icon and a click callback. setRecentSearches replaces the
 * list and schedules a rebuild, after which buildModels reads it. Building also writes back: a
 * search whose departure is in the past has both dates set to 0 on the very objects that were
 * handed in.
 */
package com.dornezo.triplingo.presentation.location_picker

import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.R
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.presentation.location_picker.epoxy.model.RecentSearchDisplayModel_
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Locale

class RecentSearchesController(
    private val listener: RecentSearchListener? = null
) : EpoxyController() {

    /**
     * The controller's own copy of the latest searches; only setRecentSearches changes its
     * contents.
     */
    private val recentSearches = mutableListOf<RecentSearch>()

    override fun buildModels() {
        for (search in recentSearches) {
            val model = RecentSearchDisplayModel_()
                .id(search.id)
                .departureAirportCode(
                    search.origin?.code ?: ""
                )
                .arrivalAirportCode(
                    search.destination?.code ?: ""
                )

            // A search whose departure already lies in the past keeps no dates
            if (Instant.ofEpochMilli(search.departureDate).isBefore(Instant.now())) {
                search.departureDate = 0
                search.returnDate = 0
            }

            // US-locale month and day in the device's time zone, so a departure on 5 March prints
            // as "Mar 05".
            val formatter = DateTimeFormatter.ofPattern("MMM dd")
                .withLocale(Locale.US)
                .withZone(ZoneId.systemDefault())

            // A value of 0 or below, including dates cleared above, leaves the model's empty
            // default.
            if (search.departureDate > 0) {
                model.departureDate(formatter.format(Instant.ofEpochMilli(search.departureDate)))
            }

            if (!search.roundTrip) {
                model
                    .icon(R.drawable.ic_flights_one_way)
                    .returnDate("")
            } else {
                model.icon(R.drawable.ic_flights_round_trip)

                if (search.returnDate > 0) {
                    model.returnDate(formatter.format(Instant.ofEpochMilli(search.returnDate)))
                }
            }

            // The click uses the search this row was built from.
            model.clickListener { _, _, _, position ->
                listener?.onRecentSearchSelected(search)
            }

            add(model)
        }
    }

    /**
     * Clearing before copying drops every old row, and requestModelBuild then reruns buildModels
     * over the new list.
     */
    fun setRecentSearches(newRecentSearches: List<RecentSearch>) {
        recentSearches.clear()
        recentSearches.addAll(newRecentSearches)
        requestModelBuild()
    }

    interface RecentSearchListener {
        fun onRecentSearchSelected(recentSearch: RecentSearch)
    }
}
