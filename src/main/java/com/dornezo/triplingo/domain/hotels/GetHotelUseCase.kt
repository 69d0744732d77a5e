/*
 * Passes the hotel request straight to the hotels repository and returns its result unchanged, so
 * a null response reaches the caller as null.
 */
package com.dornezo.triplingo.domain.hotels

import com.dornezo.triplingo.data.hotels.HotelsRepository
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ
import com.dornezo.triplingo.data.hotels.model.GetHotelWapiRS

/**
 * Gets a particular hotel from the [HotelsRepository].
 */
class GetHotelUseCase(
        private val hotelsRepository: HotelsRepository
) {

    fun execute(getHotelRQ: GetHotelRQ): GetHotelWapiRS? {
        return hotelsRepository.getHotel(
                getHotelRQ
        )
    }
}
