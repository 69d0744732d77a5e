/*
 * Connects the main screen to domain use cases: it records analytics page views and clicks, checks
 * for a forced update, picks the app country from the device locale on first launch, and reports
 * permission prompts and denials. Analytics and marketing calls run fire-and-forget on
 * Dispatchers.IO, each in a fresh coroutine scope, while the permission, onboarding, region and
 * login checks run synchronously on the caller's thread. The only mutable state is
 * unprocessedDeepLink, which callers set and read; appCountry is captured once, when the ViewModel
 * is built.
 */
package com.dornezo.triplingo.presentation.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.main.LocationPermissionDeniedUseCase
import com.dornezo.triplingo.domain.main.NotificationsPermissionDeniedUseCase
import com.dornezo.triplingo.domain.main.ShouldShowLocationPermissionRequestDialogUseCase
import com.dornezo.triplingo.domain.main.ShouldShowNotificationsPermissionRequestDialogUseCase
import com.dornezo.triplingo.domain.marketing.SendBrazeIdUseCase
import com.dornezo.triplingo.domain.onboarding.GetWasOnboardingShownUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.region_selector.SetAppCountryUseCase
import com.dornezo.triplingo.domain.splash.GetIsFirstLaunchUseCase
import com.dornezo.triplingo.domain.splash.SetIsFirstLaunchUseCase
import com.dornezo.triplingo.domain.splash.ShouldForceUpdateUseCase
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.shared.model.AppCountry
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class MainViewModel(
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    getAppCountryUseCase: GetAppCountryUseCase,
    private val shouldShowLocationPermissionRequestDialogUseCase: ShouldShowLocationPermissionRequestDialogUseCase,
    private val shouldShowNotificationsPermissionRequestDialogUseCase: ShouldShowNotificationsPermissionRequestDialogUseCase,
    private val notificationsPermissionDeniedUseCase: NotificationsPermissionDeniedUseCase,
    private val locationPermissionDeniedUseCase: LocationPermissionDeniedUseCase,
    private val recordPageClickUseCase: RecordPageClickUseCase,
    private val setIsFirstLaunchUseCase: SetIsFirstLaunchUseCase,
    private val getIsFirstLaunchUseCase: GetIsFirstLaunchUseCase,
    private val shouldForceUpdateUseCase: ShouldForceUpdateUseCase,
    private val setAppCountryUseCase: SetAppCountryUseCase,
    private val sendBrazeIdUseCase: SendBrazeIdUseCase,
    private val getWasOnboardingShownUseCase: GetWasOnboardingShownUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * The deep link that has not been processed yet
     */
    var unprocessedDeepLink: String? = null
    /**
     * Read once at construction, so a country stored later by checkRegion is not reflected in this
     * instance.
     */
    val appCountry: AppCountry = getAppCountryUseCase.execute()

    fun recordPageView(pageName: String) {
        // A new CoroutineScope per call is not tied to the ViewModel's lifecycle, so the recording
        // can continue after the ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

    fun recordPageClick(
        page: String,
        context: String? = null,
        parameter1: String? = null,
        parameter2: String? = null,
        parameter3: String? = null,
        parameter4: Int? = null
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            recordPageClickUseCase.execute(
                page,
                context,
                parameter1,
                parameter2,
                parameter3,
                parameter4
            )
        }
    }

    /**
     * Suspends the caller until the IO work finishes and yields null whenever the use case's
     * resultData is null.
     */
    suspend fun shouldForceUpdate(): Boolean? {
        return CoroutineScope(Dispatchers.IO).async {
            shouldForceUpdateUseCase.executeNow(true).resultData
        }.await()
    }

    fun checkRegion(locale: Locale) {
        // The first-launch flag is cleared before the country is stored, so only the first call
        // ever chooses a country and later calls do nothing.
        if (getIsFirstLaunchUseCase.execute()) {
            setIsFirstLaunchUseCase.execute(false)
            when {
                // Equality needs both language and country to match Locale.UK (en_GB);
                // Locale("cy", "GB") fails this check, is not AU, and so falls through to US.
                locale == Locale.UK -> {
                    setAppCountryUseCase.execute(AppCountry.UK)
                }
                // Matches any language with country AU, for example en_AU.
                locale.country == "AU" -> {
                    setAppCountryUseCase.execute(AppCountry.AU)
                }
                else -> {
                    setAppCountryUseCase.execute(AppCountry.US)
                }
            }
        }
    }

    fun shouldShowLocationPermissionRequest(): Boolean = shouldShowLocationPermissionRequestDialogUseCase.execute()

    fun shouldShowNotificationsPermissionRequest(): Boolean = shouldShowNotificationsPermissionRequestDialogUseCase.execute()

    fun notificationsPermissionDenied() {
        notificationsPermissionDeniedUseCase.execute()
    }

    fun locationPermissionDenied() {
        locationPermissionDeniedUseCase.execute()
    }

    /**
     * A null resultData counts as not logged in.
     */
    fun isUserLoggedIn(): Boolean = isUserLoggedInUseCase.executeNow(Unit).resultData == true

    fun onboardingShown(): Boolean = getWasOnboardingShownUseCase.execute()

    fun sendBrazeId(deviceId: String) {
        // The check needs resultData to be exactly false, so a null login result sends nothing,
        // unlike isUserLoggedIn, which treats null as logged out.
        CoroutineScope(Dispatchers.IO).launch {
            // Only sent when the login state is known to be logged out
            if (isUserLoggedInUseCase.executeNow(Unit).resultData == false) sendBrazeIdUseCase.execute(deviceId)
        }
    }

    fun reportInboxPageView() {
        // Goes through the same fire-and-forget IO path as recordPageView, using a fixed page
        // name.
        recordPageView("appInbox")
    }
}
