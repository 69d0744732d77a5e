/*
 * Backs the settings screen with its country configuration and analytics reporting, delegating
 * each to an injected use case. Recording calls are fire-and-forget: each launches its own
 * coroutine on the IO dispatcher and returns at once, so callers get neither a result nor an
 * error.
 */
package com.dornezo.triplingo.presentation.my_account

import javax.inject.Inject
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageClickUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.shared.model.AppCountry
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel @Inject constructor(
    private val getAppCountryUseCase: GetAppCountryUseCase,
    private val recordPageClickUseCase: RecordPageClickUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Runs synchronously on the caller's thread; the fragment calls it from onViewCreated.
     */
    fun getAppCountry(): AppCountry {
        return getAppCountryUseCase.execute()
    }

    fun recordPageClick(
        page: String,
        context: String? = "appSettings",
        parameter1: String? = null,
        parameter2: String? = null,
        parameter3: String? = null,
        parameter4: Int? = null,
    ) {
        // The context parameter defaults to "appSettings", and the fragment never overrides it. A
        // fresh scope is created per call and is not tied to this ViewModel, so the write is not
        // cancelled when the screen closes.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageClickUseCase.execute(page, context, parameter1, parameter2, parameter3, parameter4)
        }
    }

    fun recordPageView(pageName: String) {
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }
}
