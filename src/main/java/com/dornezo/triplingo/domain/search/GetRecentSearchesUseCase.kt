/*
 * Gets every saved recent search as a list through the UseCase base, which takes Unit as its
 * parameter. The list is returned as the repository gives it, with no filtering here.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.search.RecentStuffRepository
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.domain.UseCase

class GetRecentSearchesUseCase(private val recentStuffRepository: RecentStuffRepository) :
    UseCase<Unit, List<RecentSearch>>() {

    override fun execute(parameters: Unit): List<RecentSearch> {
        return recentStuffRepository.getRecentSearches()
    }

}
