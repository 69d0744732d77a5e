package com.dornezo.triplingo.domain.hotels

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.rest.search_hotels.FullLocation
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse

/**
 * We use this to retrieve the hotel search results and searched location from the
 * [PreferencesRepository]. We save these in [SaveHotelResultsUseCase].
 */
class GetHotelResultsUseCase(
        private val preferencesRepository: PreferencesRepository
) {
    /**
     * This may be null, so callers must handle a missing saved response.
     */
    fun execute(): SearchHotelsResponse? {
        return preferencesRepository.searchHotelsResponse
    }

    /**
     * SaveHotelResultsUseCase stores this together with the response, and it may also be null.
     */
    fun executeForLocation(): FullLocation? {
        return preferencesRepository.searchHotelsLocation
    }
}
