package com.dornezo.triplingo.data.assets.model.countries

import bm.f_2
import wl.b_2
import wl.e0_2

class CountriesRemoteDataSource constructor(
    retrofit: e0_2
) {
    private val countriesService: CountriesService = retrofit.b(CountriesService::class.java)

    /**
     * If the response gives no body or no summaries, the result is an empty list, never null.
     */
    fun getCountries(): List<CountrySummary> =
        countriesService.getCountries().b().a()?.summaries.orEmpty()

    interface CountriesService {
        @f_2("geolocationWapi/getAllCountrySummaries")
        fun getCountries(): b_2<GetAllCountrySummariesResponse>
    }
}
