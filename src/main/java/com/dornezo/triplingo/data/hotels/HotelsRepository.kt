/*
 * Contract for fetching one hotel for a GetHotelRQ, with a nullable response.
 */
package com.dornezo.triplingo.data.hotels

import com.dornezo.triplingo.data.hotels.model.GetHotelRQ
import com.dornezo.triplingo.data.hotels.model.GetHotelWapiRS

interface HotelsRepository {

    fun getHotel(getHotelRQ: GetHotelRQ): GetHotelWapiRS?

}
