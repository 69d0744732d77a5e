/*
 * Fetches all country summaries over HTTP with Retrofit and blocks the calling thread until the
 * response arrives.
 */
package com.dornezo.triplingo.data.assets.model.countries

import retrofit2.http.GET
import retrofit2.Call
import retrofit2.Retrofit

class CountriesRemoteDataSource constructor(
    retrofit: Retrofit
) {
    private val countriesService: CountriesService = retrofit.create(CountriesService::class.java)

    /**
     * A response without a body, such as an error status, yields an empty list. Network failures
     * from execute propagate to the caller.
     */
    fun getCountries(): List<CountrySummary> =
        countriesService.getCountries().execute().body()?.summaries.orEmpty()

    interface CountriesService {
        @GET("geolocationWapi/getAllCountrySummaries")
        fun getCountries(): Call<GetAllCountrySummariesResponse>
    }
}
