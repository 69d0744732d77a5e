/*
 * Confirms an itinerary in the background and pushes the outcome to subscribers of
 * confirmItineraryResponse: the item on success, or an error when the use case returns null. Work
 * launched by confirmItinerary runs on the IO dispatcher, under a scope that onCleared cancels.
 */
package com.dornezo.triplingo.presentation.flight_details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.data.itinerary.model.Itinerary
import com.dornezo.triplingo.domain.checkout.ConfirmItineraryUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.shared.model.AppCountry

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class BaggageFeesDialogViewModel(
    private val confirmItineraryUseCase: ConfirmItineraryUseCase,
    getAppCountryUseCase: GetAppCountryUseCase
) : ViewModel(), LifecycleObserver {

    val appCountry: AppCountry = getAppCountryUseCase.execute()

    private val scope = CoroutineScope(Dispatchers.IO + Job())

    /**
     * Subscribe before calling confirmItinerary, because a PublishSubject does not replay. After
     * onError it emits nothing more, so a later confirmation reaches no subscriber.
     */
    var confirmItineraryResponse: PublishSubject<Itinerary> = PublishSubject.create()

    fun confirmItinerary(searchKey: String, itineraryUuid: String) {
        scope.launch {
            val response = confirmItineraryUseCase.execute(
                true,
                searchKey,
                itineraryUuid
            )

            if (response != null) {
                confirmItineraryResponse.onNext(response.item)
            } else {
                confirmItineraryResponse.onError(Exception())
            }
        }
    }

    override fun onCleared() {
        scope.cancel()
        super.onCleared()
    }
}
