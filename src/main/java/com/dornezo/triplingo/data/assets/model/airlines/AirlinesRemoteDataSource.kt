package com.dornezo.triplingo.data.assets.model.airlines

import bm.a_2
import bm.o_2

import wl.b_2
import wl.e0_2

class AirlinesRemoteDataSource(retrofit: e0_2) {

  private val airlinesService: AirlinesService = retrofit.b(AirlinesService::class.java)

  fun getAirlines(): List<AirlineDataItem> {
    val response: GetAirlinesResponse? = airlinesService
        .getAirlines(GetAirlinesRequest("code,name")).b().a()
    // A null response makes !! throw NullPointerException instead of returning an empty list.
    return response?.airlineDataItems!!
  }

  interface AirlinesService {
    @o_2("flightsWapi/getAirlineData")
    fun getAirlines(@a_2 getAirlinesRequest: GetAirlinesRequest): b_2<GetAirlinesResponse>
  }
}
