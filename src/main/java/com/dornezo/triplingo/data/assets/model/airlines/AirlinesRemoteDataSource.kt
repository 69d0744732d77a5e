/*
 * Fetches the airline list by posting a request that asks only for the code and name fields. The
 * call runs synchronously on the caller's thread.
 */
package com.dornezo.triplingo.data.assets.model.airlines

import retrofit2.http.Body
import retrofit2.http.POST

import retrofit2.Call
import retrofit2.Retrofit

class AirlinesRemoteDataSource(retrofit: Retrofit) {

  private val airlinesService: AirlinesService = retrofit.create(AirlinesService::class.java)

  fun getAirlines(): List<AirlineDataItem> {
    val response: GetAirlinesResponse? = airlinesService
        .getAirlines(GetAirlinesRequest("code,name")).execute().body()
    // When the body is null, the !! throws a NullPointerException instead of returning an empty
    // list.
    return response?.airlineDataItems!!
  }

  interface AirlinesService {
    @POST("flightsWapi/getAirlineData")
    fun getAirlines(@Body getAirlinesRequest: GetAirlinesRequest): Call<GetAirlinesResponse>
  }
}
