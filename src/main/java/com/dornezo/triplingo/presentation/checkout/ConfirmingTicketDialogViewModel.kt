/*
 * Holds the checkout confirmation dialog's data calls: the app country is read once at
 * construction, finalize, check-finalize and user-refresh calls are handed straight to their use
 * cases as Rx streams, and cart totals are computed locally. Invoices are fetched in a coroutine
 * and pushed into the `invoice` subject, which the UI subscribes to. Only subscribers already
 * attached when a result arrives receive it, because it is a PublishSubject.
 */
package com.dornezo.triplingo.presentation.checkout

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import timber.log.Timber

import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.checkout.CheckFinalizeUseCase
import com.dornezo.triplingo.domain.checkout.StartFinalizeUseCase
import com.dornezo.triplingo.domain.my_account.RefreshUserUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.domain.trips.GetInvoiceUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.rest.checkout.FinalizeCartResponse
import com.dornezo.triplingo.shared.livedata.NetworkDataWrapper
import com.dornezo.triplingo.shared.livedata.Result
import com.dornezo.triplingo.shared.model.AppCountry

import dagger.hilt.android.lifecycle.HiltViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class ConfirmingTicketDialogViewModel @Inject constructor(
    getAppCountryUseCase: GetAppCountryUseCase,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val startFinalizeUseCase: StartFinalizeUseCase,
    private val checkFinalizeUseCase: CheckFinalizeUseCase,
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Read once when the view model is built; later changes to the app country are not picked up
     * unless this is reassigned.
     */
    var appCountry: AppCountry = getAppCountryUseCase.execute()

    private var isUserLoggedIn: Boolean = false

    /**
     * Emits one wrapper per `getInvoice` call, with either `data` or `error` filled. Nothing is
     * replayed to late subscribers.
     */
    val invoice = PublishSubject.create<NetworkDataWrapper<Invoice>>()

    fun checkFinalize(): Single<FinalizeCartResponse> =
        checkFinalizeUseCase.execute()

    fun checkUserProofs(): Observable<UserResponse> =
        refreshUserUseCase.execute(true)

    fun finalize(): Observable<FinalizeCartResponse> =
        startFinalizeUseCase.execute()

    /**
     * Adds the last flight-or-hotel line's price to the last promoCode line's price. A null
     * `items` list, or no matching products, gives 0f. Each match replaces the earlier value
     * rather than adding to it. For example, a hotel line of 100 × 2 followed by a promoCode line
     * of 5 × 1 gives 200 + 5 = 205.
     */
    fun getTotalPriceFromCart(cart: Cart): Float {
        var flightsHotelsRate = 0f
        var promoRate = 0f
        cart.items?.let {
            it.forEach { item ->
                when {
                    item.product == "flight" ||
                            item.product == "hotel" ->
                        flightsHotelsRate = item.unitPrice * item.quantity
                    item.product == "promoCode" ->
                        promoRate = item.unitPrice * item.quantity
                }
            }
        }
        return flightsHotelsRate + promoRate
    }

    fun isUserLoggedIn(): Boolean {
        // A null or missing result, or one that is not a Boolean, falls back to false.
        return isUserLoggedInUseCase.executeNow().resultData as Boolean? ?: false
    }

    fun getInvoice(invoiceNumber: String) {
        Timber.d("Obtaining invoice $invoiceNumber")
        // Runs on Dispatchers.IO, so `invoice` emits from an IO thread. Subscribers that touch
        // views must observe on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            // Result variants other than Success and Error emit nothing, so subscribers get no
            // signal for them.
            when (val result = getInvoiceUseCase.execute(invoiceNumber = invoiceNumber)) {
                is Result.Success -> invoice.onNext(NetworkDataWrapper(data = result.data))
                is Result.Error -> invoice.onNext(NetworkDataWrapper(error = result.error))
                else -> {}
            }
        }
    }
}
