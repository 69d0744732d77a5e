/*
 * Backs the my-trips screen by loading the logged-in user's active trips and fetching invoices on
 * request. The user is read once at construction and cached in userInfo, and construction
 * immediately starts a trip load. Trips go out through an Rx subject as a Boolean flag paired with
 * a list, while invoice results are posted from background coroutines to LiveData as one-shot
 * events.
 */
package com.dornezo.triplingo.presentation.my_trips

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import timber.log.Timber

import com.dornezo.triplingo.data.trips.model.TripOrHotel
import com.dornezo.triplingo.data.trips.model.invoice_response.Invoice
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.trips.GetActiveTripsUseCase
import com.dornezo.triplingo.domain.trips.GetInvoiceUseCase
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import com.dornezo.triplingo.shared.livedata.Event
import com.dornezo.triplingo.shared.livedata.NetworkDataWrapper
import com.dornezo.triplingo.shared.livedata.Result

import io.reactivex.subjects.PublishSubject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MyTripsViewModel(
    private val getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase,
    private val getActiveTripsUseCase: GetActiveTripsUseCase,
    private val getInvoiceUseCase: GetInvoiceUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * A PublishSubject replays nothing, so a subscriber only sees loads that finish after it
     * subscribes.
     */
    val activeTrips = PublishSubject.create<Pair<Boolean, List<TripOrHotel>>>()
    val invoiceLiveData = MutableLiveData<Event<NetworkDataWrapper<Invoice>>>()

    /**
     * Cached at construction and refreshed only by reloadUserInfo.
     */
    private var userInfo: UserInfo? = getLoggedInUserUseCase.executeNow()

    init {
        reloadActiveTrips()
    }

    private fun reloadActiveTrips() {
        // A null answer counts as not logged in, so no load starts and nothing is emitted.
        if (isUserLoggedIn() == true) {
            // Runs in its own scope, not tied to the ViewModel's lifecycle
            CoroutineScope(Dispatchers.IO).launch {
                val result = getActiveTripsUseCase.executeNow(userInfo?.id.toString())
                // A failed load is answered like a network failure: offline, with no trips.
                activeTrips.onNext(result.resultData ?: Pair(false, emptyList()))
            }
        }
    }

    fun getInvoice(invoiceNo: String?) {
        // Without a cached user or with a blank invoice number, nothing is fetched and nothing is
        // posted.
        if (userInfo != null && !invoiceNo.isNullOrBlank()) {
            getTrip(userInfo!!.contactEmail, invoiceNo)
        }
    }

    fun getTrip(email: String, invoiceNumber: String) {
        Timber.d("Obtaining invoice for $email -> $invoiceNumber")
        CoroutineScope(Dispatchers.IO).launch {
            // postValue is needed because this runs on an IO thread.
            when (val result = getInvoiceUseCase.execute(email, invoiceNumber)) {
                is Result.Success -> {
                    invoiceLiveData.postValue(Event(NetworkDataWrapper(data = result.data)))
                }
                is Result.Error -> invoiceLiveData.postValue(Event(NetworkDataWrapper<Invoice>(error = result.error)))
                else -> Unit
            }
        }
    }

    /**
     * Null when the use case gives no result data.
     */
    fun isUserLoggedIn(): Boolean? = isUserLoggedInUseCase.executeNow().resultData

    fun reloadUserInfo() {
        // The user must be refreshed first, because reloadActiveTrips reads its id.
        userInfo = getLoggedInUserUseCase.executeNow()
        reloadActiveTrips()
    }
}
