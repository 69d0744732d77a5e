/*
 * Posts a flight search request to the backend through Retrofit and returns the parsed response,
 * or null if the call throws. The flexible-search flag picks one of two POST endpoints on the
 * nested interface, which share the same request body and response type. execute() runs
 * synchronously, blocking the calling thread.
 */
package com.dornezo.triplingo.data.search_results

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.search_results.model.FlightSearchRequest
import com.dornezo.triplingo.data.search_results.model.FlightSearchResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class SearchResultsDataSource(retrofit: Retrofit) {
    /**
     * This resolves to the nested interface below, not the same-named class in this package,
     * because the nested name shadows it.
     */
    private val searchResultsService = retrofit.create(SearchResultsService::class.java)

    fun searchFlights(searchRequest: FlightSearchRequest, isFLexibleSearch: Boolean): FlightSearchResponse? {
        return try {
            if (isFLexibleSearch) {
                // Retrofit's body() is null for a non-successful HTTP status, so null can also
                // mean an error status.
                searchResultsService.searchFlightsSpanned(searchRequest).execute().body()
            } else {
                searchResultsService.searchFlights(searchRequest).execute().body()
            }
        } catch (ex: Exception) {
            // Report the failure and fall back to no result
            FirebaseCrashlytics.getInstance().recordException(ex)
            null
        }

    }

    interface SearchResultsService {
        @POST("flightsWapi/searchFlights")
        fun searchFlights(@Body searchRequest: FlightSearchRequest): Call<FlightSearchResponse>

        @POST("flightsWapi/searchFlightsSpanned")
        fun searchFlightsSpanned(@Body searchRequest: FlightSearchRequest): Call<FlightSearchResponse>
    }
}
