/*
 * Backs the region selection dialog by exposing every AppCountry, the country that was stored when
 * the ViewModel was built, and the logged-in user as LiveData. When a region is picked,
 * regionSelected wipes the stored session, profile and search preferences and saves the new
 * country. It then fetches that country's translations and clears recent searches on an IO
 * coroutine.
 */
package com.dornezo.triplingo.presentation.region_selector

import android.content.Context

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.PreferenceHelper_Store
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.data.GetTranslationsUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase
import com.dornezo.triplingo.domain.search.ClearRecentSearchesUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.helpers.PreferenceHelper
import com.dornezo.triplingo.shared.model.AppCountry

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegionSelectorDialogViewModel(
    getAppCountryUseCase: GetAppCountryUseCase,
    getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val setAppCountryUseCase: SetAppCountryUseCase,
    private val getTranslationsUseCase: GetTranslationsUseCase,
    private val clearRecentSearchesUseCase: ClearRecentSearchesUseCase
) : ViewModel(), LifecycleObserver {
    var allAppCountries = AppCountry.values()
    /**
     * This is read once at construction, and regionSelected does not update it afterwards.
     */
    var selectedAppCountry: AppCountry = getAppCountryUseCase.execute()
    var loggedInUser = MediatorLiveData<UserInfo>()

    init {
        val loggedInUserSource = getLoggedInUserUseCase(false)
        loggedInUser.addSource(loggedInUserSource) {
            // Null emissions are skipped, so loggedInUser keeps its last value, and postValue
            // passes the unwrapped resultData to the main thread.
            if (it != null) loggedInUser.postValue(it.resultData)
        }
    }
    /**
     * A null context skips every preference reset below, but the country is still saved and the
     * background work still runs.
     */
    fun regionSelected(appCountry: AppCountry, context: Context?) {
        // Clear the stored session and search data before switching region
        context?.let {
            PreferenceHelper_Store.resetPreferencesForFirstOpen(it)
            PreferenceHelper_Store.putPreference("Token","", it)
            PreferenceHelper_Store.saveLoggedInUser(null, it)
            PreferenceHelper_Store.savePaymentToken(null, it)
            PreferenceHelper_Store.saveFirstName(null, it)
            PreferenceHelper_Store.saveLastName(null, it)
            PreferenceHelper_Store.saveTravelerInfo(null, it)
            PreferenceHelper_Store.saveBillingAddress(null, it)
            PreferenceHelper_Store.savePhone(null, it)
            PreferenceHelper_Store.saveContactEmail(null, it)
            PreferenceHelper.remove("email_saved")
            PreferenceHelper.remove("latest_hotel_searches")

            // Search filters live in the separate "Pref" file, and apply() writes the removal
            // asynchronously.
            val sharedPrefs2 = it.getSharedPreferences("Pref", Context.MODE_PRIVATE).edit()
            sharedPrefs2.remove("SearchFilters")
            sharedPrefs2.apply()
        }
        // Order: the new country is stored first (on the calling thread, since it sets a
        // LiveData), then its translations are requested, then recent searches are cleared.
        setAppCountryUseCase.execute(appCountry)
        // This scope stands alone and is not tied to the ViewModel's lifecycle. The two calls run
        // in sequence, so a throw from the translations call stops the search clearing.
        CoroutineScope(Dispatchers.IO).launch {
            getTranslationsUseCase(appCountry)
            clearRecentSearchesUseCase.execute()
        }
    }
}
