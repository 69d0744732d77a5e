/*
 * Holds what the flight details screen reads: the app country, fetched once at construction, and
 * the itinerary, which the fragment must assign before any read. Construction also records a
 * "flightDetails" page view in the background, and getUserInfo returns the logged-in user
 * synchronously.
 */
package com.dornezo.triplingo.presentation.flight_details

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.shared.model.AppCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class FlightDetailsFragmentViewModel @Inject constructor(
    appCountryUseCase: GetAppCountryUseCase,
    recordPageViewUseCase: RecordPageViewUseCase,
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
) : ViewModel(), LifecycleObserver {

    val appCountry: AppCountry
    init {
        appCountry = appCountryUseCase.execute()

        // A standalone scope on the IO dispatcher, not viewModelScope, so the recording is not
        // cancelled when the view model is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute("flightDetails")
        }
    }

    lateinit var itinerary: Itinerary

    fun getUserInfo(): UserInfo? {
        return getLoggedInUserUseCase.executeNow()
    }

}
