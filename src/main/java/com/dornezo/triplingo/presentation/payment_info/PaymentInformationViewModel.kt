/*
 * Backs the payment information screen by reading the saved cart and app country once at
 * construction, while payment summary and token are reread on every access. It assembles the
 * payment iframe URL from two property lookups, records page views, and passes billing info to the
 * store use case.
 */
package com.dornezo.triplingo.presentation.payment_info

import javax.inject.Inject
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.data.checkout.model.payment.StorePaymentBillingInfoRequest
import com.dornezo.triplingo.domain.checkout.GetPaymentSummaryUseCase
import com.dornezo.triplingo.domain.checkout.GetPaymentTokenUseCase
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import com.dornezo.triplingo.domain.checkout.StorePaymentBillingInfoUseCase
import com.dornezo.triplingo.domain.property.GetPropertyUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.shared.extensions.toLiveDataResult
import com.dornezo.triplingo.shared.livedata.Result
import com.dornezo.triplingo.shared.model.AppCountry
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PaymentInformationViewModel @Inject constructor(
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val storePaymentBillingInfoUseCase: StorePaymentBillingInfoUseCase,
    private val getPropertyUseCase: GetPropertyUseCase,
    private val getPaymentSummaryUseCase: GetPaymentSummaryUseCase,
    private val getPaymentTokenUseCase: GetPaymentTokenUseCase,
    getSavedCartUseCase: GetSavedCartUseCase,
    getAppCountryUseCase: GetAppCountryUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * These two fields keep partial results between the two property sources of paymentsUrl and
     * persist across calls to it.
     */
    private var paymentsIframeUrl: String? = null
    private var iframeAppUrl: String? = null
    var currencyCode: String? = null

    /**
     * Evaluated once when the ViewModel is built, so later cart changes are not seen here.
     */
    val cart: Cart? = getSavedCartUseCase.execute()
    val appCountry: AppCountry = getAppCountryUseCase.execute()
    /**
     * There is no caching, because each read calls executeNow again.
     */
    val paymentSummary: PaymentSummary?
        get() = getPaymentSummaryUseCase.executeNow()
    val paymentToken: String?
        get() = getPaymentTokenUseCase.executeNow()

    /**
     * Combines the iframe base url and the iframe app property into one url once both are loaded.
     **/
    val paymentsUrl: MediatorLiveData<String> get() {
        val iframeUrl = MediatorLiveData<String>()

        iframeUrl.addSource(getPropertyUseCase.execute("payments.iframe.url").toLiveDataResult()) { result ->
            if (result is Result.Success) {
                paymentsIframeUrl = result.resultData
                checkIfUrlIsComplete(iframeUrl)
            }
        }
        iframeUrl.addSource(getPropertyUseCase.execute("payments.iframe.app").toLiveDataResult()) { result ->
            if (result is Result.Success) {
                iframeAppUrl = result.data
                checkIfUrlIsComplete(iframeUrl)
            }
        }

        return iframeUrl
    }

    private fun checkIfUrlIsComplete(mediatorLiveData: MediatorLiveData<String>) {
        if (paymentsIframeUrl != null && iframeAppUrl != null) {
            mediatorLiveData.value = "$paymentsIframeUrl/$iframeAppUrl"
        }
    }

    fun recordPageView(pageName: String) {
        // This scope is not tied to the ViewModel, so clearing the ViewModel does not cancel the
        // recording.
        CoroutineScope(Dispatchers.IO).launch {
            recordPageViewUseCase.execute(pageName = pageName)
        }
    }

    /**
     * Returns the use case's Observable unchanged, so threading and subscription are left to the
     * caller.
     */
    fun savePaymentInfo(
        token: String,
        summary: PaymentSummary,
        request: StorePaymentBillingInfoRequest
    ): Observable<Boolean> = storePaymentBillingInfoUseCase.execute(
        token = token,
        summary = summary,
        storePaymentBillingInfoRequest = request
    )
}
