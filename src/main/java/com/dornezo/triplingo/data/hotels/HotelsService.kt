/*
 * Implements HotelsRepository by passing each request straight to HotelsRemoteDataSource, so
 * failures surface as its null result.
 */
package com.dornezo.triplingo.data.hotels

import com.dornezo.triplingo.data.hotels.model.GetHotelRQ
import com.dornezo.triplingo.data.hotels.model.GetHotelWapiRS

class HotelsService(private val dataSource: HotelsRemoteDataSource) : HotelsRepository {

    override fun getHotel(getHotelRQ: GetHotelRQ): GetHotelWapiRS? {
        return dataSource.getHotel(getHotelRQ)
    }

}
