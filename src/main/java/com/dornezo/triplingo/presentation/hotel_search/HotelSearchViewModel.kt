/*
 * Holds the hotel search form state as LiveData: the destination, the check-in and check-out
 * dates, and a guest count that starts at 2 and that the add and remove methods change by one.
 */
package com.dornezo.triplingo.presentation.hotel_search

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.assets.model.airports.HotelSearchLocation
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject

@HiltViewModel
class HotelSearchViewModel @Inject constructor() :
    ViewModel(), LifecycleObserver {

    @set:JvmName("setDestination")
    var destination = MutableLiveData<HotelSearchLocation>()

    @set:JvmName("setCheckinDate")
    var checkinDate = MutableLiveData<Date>()

    @set:JvmName("setCheckoutDate")
    var checkoutDate = MutableLiveData<Date>()

    var passengerCounter = MutableLiveData(2)

    fun addPassenger() {
        // The !! depends on the LiveData being created with the value 2, so it is non-null unless
        // a caller sets null.
        passengerCounter.value = passengerCounter.value!! + 1
    }

    fun removePassenger() {
        passengerCounter.value = passengerCounter.value!!.minus(1)
    }

}
