/*
 * Gives the price breakdown screen the app country, the translation use case and the current
 * payment summary, each taken from an injected use case.
 */
package com.dornezo.triplingo.presentation.checkout

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.shared.model.AppCountry
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PricesBreakdownViewModel @Inject constructor(
    val getTranslationUseCase: GetTranslationUseCase,
    private val getPaymentSummaryUseCase: GetPaymentSummaryUseCase,
    getAppCountryUseCase: GetAppCountryUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Resolved once, when the view model is constructed, rather than on each access.
     */
    var appCountry: AppCountry = getAppCountryUseCase.execute()

    /**
     * Queried afresh on every call, with no caching; the result may be null.
     */
    fun getPaymentSummary() : PaymentSummary? = getPaymentSummaryUseCase.executeNow()
}
