/*
 * Gives the important-information dialog the saved cart, the app country and rule lookups by cart
 * or by invoice. The cart is fetched again on each read, while the country is read only once, when
 * the ViewModel is constructed.
 */
package com.dornezo.triplingo.presentation.important_info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.data.checkout.model.Cart
import com.dornezo.triplingo.data.checkout.model.important_info.GetRulesRS
import com.dornezo.triplingo.domain.checkout.GetSavedCartUseCase
import com.dornezo.triplingo.domain.important_info.GetRulesUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import com.dornezo.triplingo.shared.model.AppCountry

import io.reactivex.Observable

class ImportantInformationDialogViewModel constructor(
        private val getSavedCartUseCase: GetSavedCartUseCase,
        private val getRulesUseCase: GetRulesUseCase,
        getAppCountryUseCase: GetAppCountryUseCase
) : ViewModel(), LifecycleObserver {

    val cart: Cart?
        get() = getSavedCartUseCase.execute()

    val appCountry: AppCountry = getAppCountryUseCase.execute()

    /**
     * fromCallable delays the use case call until subscription, so it runs on whatever scheduler
     * the subscriber chooses, and an exception it throws reaches onError instead of the caller.
     */
    fun getRulesForCart(cartId: String, uuid: String): Observable<GetRulesRS> = Observable.fromCallable {
        getRulesUseCase.executeForCart(cartId, uuid)
    }

    fun getRulesForInvoice(invoiceNo: String): Observable<GetRulesRS> = Observable.fromCallable {
        getRulesUseCase.executeForInvoice(invoiceNo)
    }
}
