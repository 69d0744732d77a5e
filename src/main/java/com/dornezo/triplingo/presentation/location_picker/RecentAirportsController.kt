/*
 * Renders recent airports as an Epoxy list and reports taps on them. setRecentAirports replaces
 * the stored list and requests a rebuild. buildModels then creates one row per entry, keyed by
 * airport code, and shows a missing code or name as an empty string.
 */
package com.dornezo.triplingo.presentation.location_picker

import com.airbnb.epoxy.EpoxyController
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.db.EntryAirport
import com.dornezo.triplingo.presentation.location_picker.epoxy.model.RecentAirportDisplayModel_

class RecentAirportsController(private val listener: RecentAirportListener) : EpoxyController() {

    interface RecentAirportListener {
        fun onRecentAirportSelected(airport: EntryAirport)
    }

    /**
     * Callers should pass a new list to setRecentAirports rather than change this one, because
     * only that path requests a model rebuild.
     */
    private val recentAirports: MutableList<RecentAirport> = mutableListOf()

    override fun buildModels() {
        recentAirports.forEach { recentAirport ->
            RecentAirportDisplayModel_()
                    .id(recentAirport.airport?.code)
                    .airportCode(recentAirport.airport?.code ?: "")
                    .airportName(recentAirport.airport?.name ?: "")
                    .clickListener { _, _, _, position ->
                        recentAirport.airport?.let {
                            // The click uses the airport this row was built from; entries without
                            // an airport are ignored.
                            listener.onRecentAirportSelected(it)
                        }
                    }
                    .addTo(this)
        }
    }

    fun setRecentAirports(newRecentAirports: List<RecentAirport>) {
        recentAirports.clear()
        recentAirports.addAll(newRecentAirports)
        requestModelBuild()
    }
}
