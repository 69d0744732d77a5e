/*
 * Exposes the app country and the rating-dialog flag to the trip detail screen, and records page
 * views. Each member hands off to one injected use case. The app country is read once, when the
 * ViewModel is built.
 */
package com.dornezo.triplingo.presentation.my_trips

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.domain.checkout.GetRatingDialogShouldShowUseCase
import com.dornezo.triplingo.domain.checkout.SetRatingDialogShouldShowUseCase
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.shared.model.AppCountry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTripDetailViewModel(
    getAppCountryUseCase: GetAppCountryUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val getRatingDialogShouldShowUseCase: GetRatingDialogShouldShowUseCase,
    private val setRatingDialogShouldShowUseCase: SetRatingDialogShouldShowUseCase,
    val getTranslationUseCase: GetTranslationUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Read once at construction, so this value stays as it was when the ViewModel was created even
     * if the app country changes later.
     */
    val appCountry: AppCountry = getAppCountryUseCase.execute()

    fun recordPageView(pageName: String) {
        // A new scope is created on each call rather than using viewModelScope, so the write runs
        // on the IO dispatcher and is not cancelled when this ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

    fun ratingDialogShown() {
        // Writes false through the setter use case. shouldShowRatingDialog reads through the
        // matching getter use case.
        setRatingDialogShouldShowUseCase.execute(false)
    }

    fun shouldShowRatingDialog(): Boolean = getRatingDialogShouldShowUseCase.execute()
}
