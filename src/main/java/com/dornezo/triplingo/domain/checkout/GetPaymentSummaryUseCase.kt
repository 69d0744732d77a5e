package com.dornezo.triplingo.domain.checkout

import androidx.lifecycle.LiveData
import com.dornezo.triplingo.data.checkout.model.payment.PaymentSummary
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.shared.extensions.toLiveData
import io.reactivex.Observable

class GetPaymentSummaryUseCase(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute(): LiveData<PaymentSummary> {
        // The summary is read once, when execute is called. Later changes to the stored value do
        // not reach the returned LiveData, and with no stored summary it gets no value.
        return Observable.fromIterable(listOfNotNull(preferencesRepository.paymentSummary)).toLiveData()
    }

    fun executeNow(): PaymentSummary? {
        return preferencesRepository.paymentSummary
    }
}
