/*
 * Supplies the onboarding dialog with the app-open count, read once, and turns its events into
 * use-case calls. The onboarding-shown flag is written on the calling thread. Page views and
 * clicks are recorded in coroutines on the IO dispatcher that run without waiting for a result.
 */
package com.dornezo.triplingo.presentation.onboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.onboarding.GetOpenAppCounter
import com.dornezo.triplingo.domain.onboarding.SetWasOnboardingShownUseCase
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers

class OnboardingWelcomeViewModel(
    private val setWasOnboardingShownUseCase: SetWasOnboardingShownUseCase,
    getOpenAppCounter: GetOpenAppCounter,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val recordPageClickUseCase: RecordPageClickUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Read once when the view model is constructed and fixed for its lifetime, so later changes to
     * the stored count are not seen here.
     */
    val openAppCounter: Int = getOpenAppCounter.execute()

    fun onboardingShown() {
        setWasOnboardingShownUseCase.execute(true)
    }

    /**
     * Optional fields default to null and are passed to the use case in the same order.
     */
    fun recordPageClick(
        page: String,
        context: String? = null,
        parameter1: String? = null,
        parameter2: String? = null,
        parameter3: String? = null,
        parameter4: Int? = null
    ) {
        // A new scope is made on each call rather than viewModelScope, so the recording is not
        // cancelled when the view model is cleared; the caller returns at once and never sees a
        // failure.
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

    fun recordPageView(pageName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

}
