/*
 * Implements the repository by forwarding every call unchanged to the local data source, with no
 * caching, merging or filtering. Results therefore carry the data source's ordering and threading:
 * queries run synchronously on the caller's thread. Another source could be added here without
 * changing callers.
 */
package com.dornezo.triplingo.data.search

import com.dornezo.triplingo.data.assets.model.airports.SearchLocation
import com.dornezo.triplingo.data.search.model.RecentAirport
import com.dornezo.triplingo.data.search.model.RecentSearch

class RecentStuffService(private val localDataSource: RecentStuffDataSource) : RecentStuffRepository {

    override fun saveRecentAirport(searchLocation: SearchLocation, destination: Boolean) {
        localDataSource.saveRecentAirport(searchLocation, destination)
    }

    override fun saveRecentSearch(recentSearch: RecentSearch) {
        localDataSource.saveRecentSearch(recentSearch)
    }

    override fun clearSearchesAndAirports() {
        localDataSource.clearSearchesAndAirports()
    }

    override fun getRecentAirports(): List<RecentAirport> {
        return localDataSource.recentAirports
    }

    /**
     * Gives only rows stored as destinations, a subset of getRecentAirports.
     */
    override fun getRecentDestinations(): List<RecentAirport> {
        return localDataSource.recentDestinations
    }

    override fun getRecentSearches(): List<RecentSearch> {
        return localDataSource.recentSearches
    }

    override fun getMostRecentSearch(): RecentSearch? {
        return localDataSource.mostRecentSearch
    }
}
