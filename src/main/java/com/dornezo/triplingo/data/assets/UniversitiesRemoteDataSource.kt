/*
 * Looks up universities that match a search query by posting the query to a remote endpoint
 * through a Retrofit-built service. The call blocks the calling thread until the response arrives.
 */
package com.dornezo.triplingo.data.assets

import retrofit2.http.Body
import retrofit2.http.POST

import com.dornezo.triplingo.data.assets.model.universities.SearchUniversityResponse
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.rest.search_universities.SearchUniversityRequest

import retrofit2.Call
import retrofit2.Retrofit

class UniversitiesRemoteDataSource(retrofit: Retrofit) {
  private val universitiesService: UniversitiesService = retrofit.create(UniversitiesService::class.java)

  fun getUniversities(query: String): List<University> {
    val response: SearchUniversityResponse? = universitiesService.getUniversities(SearchUniversityRequest(query)).execute().body()
    // A null body, for example from an HTTP error response, gives an empty list. Network failures
    // still throw from execute().
    return response?.universities ?: emptyList()
  }


  interface UniversitiesService {
    @POST("userWapi/searchUniversities")
    fun getUniversities(@Body request: SearchUniversityRequest): Call<SearchUniversityResponse>
  }
}
