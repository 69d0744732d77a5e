/*
 * Fetches one hotel by POSTing a GetHotelRQ to hotelsWapi/getHotel through a Retrofit proxy of the
 * nested interface, blocking the calling thread until the reply arrives.
 */
package com.dornezo.triplingo.data.hotels

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.hotels.model.GetHotelRQ
import com.dornezo.triplingo.data.hotels.model.GetHotelWapiRS
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class HotelsRemoteDataSource(
    retrofit: Retrofit
) {

    private val hotelsService: HotelsService =
        retrofit.create(HotelsService::class.java)

    fun getHotel(getHotelRQ: GetHotelRQ): GetHotelWapiRS? {
        return try {
            // A missing body, as on a non-2xx reply, makes !! throw, so the catch below logs it,
            // reports it to Crashlytics and returns null.
            hotelsService.getHotel(getHotelRQ).execute().body()!!
        } catch (exception: Exception) {
            exception.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        }
    }

    interface HotelsService {

        @POST("hotelsWapi/getHotel")
        fun getHotel(@Body getHotelRQ: GetHotelRQ): Call<GetHotelWapiRS>

    }
}
