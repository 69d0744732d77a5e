/*
 * Clears both recent searches and recent airports through one RecentStuffRepository call and
 * returns nothing.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.search.RecentStuffRepository

class ClearRecentSearchesUseCase(private val recentStuffRepository: RecentStuffRepository) {

    fun execute() {
        recentStuffRepository.clearSearchesAndAirports()
    }

}
