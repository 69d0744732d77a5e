/*
 * Contract for saving, listing and clearing recent searches and airports, so callers do not depend
 * on the database-backed store directly.
 */
package com.dornezo.triplingo.data.search

import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.data.search.model.RecentSearch

interface RecentStuffRepository {
    fun saveRecentSearch(recentSearch: RecentSearch)

    fun saveRecentAirport(searchLocation: SearchLocation, destination: Boolean)

    fun clearSearchesAndAirports()

    fun getRecentAirports(): List<RecentAirport>

    fun getRecentDestinations(): List<RecentAirport>

    fun getRecentSearches(): List<RecentSearch>

    /**
     * Returns null when nothing has been saved.
     */
    fun getMostRecentSearch(): RecentSearch?
}
