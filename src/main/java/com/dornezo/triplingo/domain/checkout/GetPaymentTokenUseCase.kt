/*
 * Exposes the stored payment token either as a LiveData built from a one-item Observable or
 * directly via executeNow; both read the value once per call.
 */
package com.dornezo.triplingo.domain.checkout

import androidx.lifecycle.LiveData
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.shared.extensions.toLiveData
import io.reactivex.Observable

class GetPaymentTokenUseCase(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute(): LiveData<String> {
        return Observable.just<String>(preferencesRepository.paymentToken).toLiveData()
    }

    fun executeNow(): String? {
        return preferencesRepository.paymentToken
    }
}
