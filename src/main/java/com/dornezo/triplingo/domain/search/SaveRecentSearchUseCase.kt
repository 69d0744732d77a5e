/*
 * Stores one RecentSearch in RecentStuffRepository, which is the same repository that
 * GetRecentSearchesUseCase and GetMostRecentSearchUseCase read from.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.search.RecentStuffRepository
import com.dornezo.triplingo.data.search.model.RecentSearch

class SaveRecentSearchUseCase(private val recentStuffRepository: RecentStuffRepository) {

    fun execute(recentSearch: RecentSearch) {
        recentStuffRepository.saveRecentSearch(recentSearch)
    }

}
