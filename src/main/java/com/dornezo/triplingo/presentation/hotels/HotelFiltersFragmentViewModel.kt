/*
 * Backs the hotel filters screen. On creation it records a page view named hotelFilters on the IO
 * dispatcher. It passes translation lookups and filter saving straight through to injected use
 * cases. The app country is read once, when the view model is built.
 */
package com.dornezo.triplingo.presentation.hotels

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.hotels.SaveHotelFiltersUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.rest.search_hotels.Filters
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class HotelFiltersFragmentViewModel @Inject constructor(
    recordPageViewUseCase: RecordPageViewUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
    private val saveFiltersUseCase: SaveHotelFiltersUseCase,
    private val getAppCountryUseCase: GetAppCountryUseCase
) : ViewModel(), LifecycleObserver {

    val appCountry = getAppCountryUseCase.execute()

    init {
        // This scope is created here rather than taken from viewModelScope, so clearing the view
        // model does not cancel the launch.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute("hotelFilters")
        }
    }

    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }

    fun saveFilters(filters: Filters) {
        saveFiltersUseCase.execute(filters)
    }

}
