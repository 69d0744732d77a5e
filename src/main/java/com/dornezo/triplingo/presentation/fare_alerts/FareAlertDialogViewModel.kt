/*
 * Backs a fare-alert dialog by building a create request from the dialog's inputs, sending it on
 * the IO dispatcher and passing the resulting string to subscribers of a subject on the main
 * dispatcher. The logged-in user and translated strings are read directly on the caller's thread.
 */
package com.dornezo.triplingo.presentation.fare_alerts

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.fare_alerts.model.CreateFareAlertRequest
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.fare_alerts.CreateFareAlertUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FareAlertDialogViewModel(
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val createFareAlertUseCase: CreateFareAlertUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Gets one emission per completed create call; a PublishSubject does not replay, so a
     * subscriber attached after an emission misses it.
     */
    var createFareAlert: PublishSubject<String> = PublishSubject.create()

    /**
     * Sends one create request per call. cabin true (a premium-cabins search) maps to PREMIUM and
     * false to ECONOMY.
     */
    fun createAlert(
        email: String,
        tripType: String,
        origin: String,
        destination: String,
        departureDate: String,
        returnDate: String?,
        flexible: Boolean,
        maxPrice: Float,
        cabin: Boolean,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = createFareAlertUseCase.executeNow(
                CreateFareAlertRequest(
                    email = email,
                    tripType = tripType,
                    origin = origin,
                    destination = destination,
                    departureDate = departureDate,
                    returnDate = returnDate,
                    flexible = flexible,
                    maxPrice = maxPrice,
                    cabin = if (cabin) "PREMIUM" else "ECONOMY"
                )
            )
            // The child coroutine switches to Main so that onNext reaches subscribers on the main
            // thread.
            launch(Dispatchers.Main) {
                // A null resultData becomes an empty string, so subscribers always receive a
                // non-null value and must treat "" as no data.
                createFareAlert.onNext(result.resultData ?: "")
            }
        }
    }

    /**
     * Runs the use case on the caller's thread.
     */
    fun getUserInfo(): UserInfo? {
        return getLoggedInUserUseCase.executeNow()
    }

    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }
}
