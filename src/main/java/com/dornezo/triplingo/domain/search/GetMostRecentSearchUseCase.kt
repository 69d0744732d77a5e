/*
 * Gets the newest saved search through the UseCase base, which takes Unit as its parameter. The
 * result is nullable and is passed on unchanged, so callers must handle null.
 */
package com.dornezo.triplingo.domain.search

import com.dornezo.triplingo.data.search.RecentStuffRepository
import com.dornezo.triplingo.data.search.model.RecentSearch
import com.dornezo.triplingo.domain.UseCase

class GetMostRecentSearchUseCase(private val recentStuffRepository: RecentStuffRepository) :
    UseCase<Unit, RecentSearch?>() {

    override fun execute(parameters: Unit): RecentSearch? {
        return recentStuffRepository.getMostRecentSearch()
    }
}
