package com.dornezo.triplingo.domain.hotels

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.rest.search_hotels.FullLocation
import com.dornezo.triplingo.rest.search_hotels.SearchHotelsResponse

/**
 * We use this to save the hotel search results to the [PreferencesRepository] for later retrieval.
 * We retrieve these in [GetHotelResultsUseCase].
 */
class SaveHotelResultsUseCase(
        private val preferencesRepository: PreferencesRepository
) {
    /**
     * Response and location are written together so that GetHotelResultsUseCase returns the
     * location matching the saved results.
     */
    fun execute(searchHotelsResponse: SearchHotelsResponse, location: FullLocation) {
        preferencesRepository.searchHotelsResponse = searchHotelsResponse
        preferencesRepository.searchHotelsLocation = location
    }
}
