/*
 * Passes an itinerary UUID on to the blacklist use case and keeps no state of its own.
 */
package com.dornezo.triplingo.presentation.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.flights.BlacklistItineraryUseCase

class AshamedViewModel(
	private val blacklistItineraryUseCase: BlacklistItineraryUseCase
): ViewModel(), LifecycleObserver
{
	fun blacklistItinerary(itineraryUUID: String)
	{
		blacklistItineraryUseCase.execute(itineraryUUID)
	}
}
