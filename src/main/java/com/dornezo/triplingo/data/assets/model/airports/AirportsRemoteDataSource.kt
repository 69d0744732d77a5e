/*
 * Fetches locations from the backend through a Retrofit service with two POST endpoints. Each call
 * runs synchronously with execute(), so it blocks the calling thread. A missing response body
 * becomes an empty list.
 */
package com.dornezo.triplingo.data.assets.model.airports

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.Call
import retrofit2.Retrofit

class AirportsRemoteDataSource (
        retrofit: Retrofit
){
     private val airportsService = retrofit.create(AirportsService::class.java)

    /**
     * An empty query with a max of 10000 asks the server for the full location list.
     */
    fun getAllAirports(): List<SearchLocation> {
        // execute() waits for the response; network failures are thrown to the caller rather than
        // turned into an empty list.
        val response = airportsService.getAllAirports(SearchLocationsRequest(query = "", max = 10000)).execute().body()
        return response?.searchLocations ?: listOf()
    }

    fun searchHotelLocations(query: String): List<HotelSearchLocation> {
        // max is not set here, so the request carries whatever SearchLocationsRequest holds by
        // default.
        val response = airportsService.searchHotelLocations(SearchLocationsRequest(query = query)).execute().body()
        return response?.locations ?: listOf()
    }

    fun searchLocations(query: String): List<SearchLocation> {
        // Uses the same endpoint as the full list but caps the results at 10.
        val response = airportsService.getAllAirports(SearchLocationsRequest(query = query, max = 10)).execute().body()
        return response?.searchLocations ?: listOf()
    }

    interface AirportsService {
        @POST("flightsWapi/getSearchLocations")
        fun getAllAirports(@Body getSearchLocationsRequest: SearchLocationsRequest): Call<SearchLocationsResponse>

        @POST("geolocationWapi/getHotelSearchLocations")
        fun searchHotelLocations(@Body getSearchLocationsRequest: SearchLocationsRequest): Call<HotelSearchLocationsResponse>
    }

}
