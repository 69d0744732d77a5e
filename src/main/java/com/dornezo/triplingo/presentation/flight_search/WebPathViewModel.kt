/*
 * Gives the web fragment its server host, picked from the app country each time it is read, and
 * reports whether a user is logged in.
 */
package com.dornezo.triplingo.presentation.flight_search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.shared.model.AppCountry

class WebPathViewModel(
    private val getAppCountryUseCase: GetAppCountryUseCase,
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase
) : ViewModel(), LifecycleObserver {

    val serverUrl: String
        get() = when (getAppCountryUseCase.execute()) {
            AppCountry.US -> "www.travel-site.example"
            AppCountry.UK -> "uk.travel-site.example"
            AppCountry.AU -> "au.travel-site.example"
        }

    fun isUserLoggedIn(): Boolean {
        // Logged in means executeNow returns any non-null user.
        return getLoggedInUserUseCase.executeNow() != null
    }
}
