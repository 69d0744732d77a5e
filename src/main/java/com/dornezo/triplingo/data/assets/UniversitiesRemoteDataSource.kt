package com.dornezo.triplingo.data.assets

import bm.a_2
import bm.o_2

import com.dornezo.triplingo.data.assets.model.universities.SearchUniversityResponse
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.rest.search_universities.SearchUniversityRequest

import wl.b_2
import wl.e0_2

/**
 * The service is created once per data source instance and reused by every call.
 */
class UniversitiesRemoteDataSource(retrofit: e0_2) {
  private val universitiesService: UniversitiesService = retrofit.b(UniversitiesService::class.java)

  fun getUniversities(query: String): List<University> {
    // A null body or a null universities list gives an empty list, so callers never receive null.
    val response: SearchUniversityResponse? = universitiesService.getUniversities(SearchUniversityRequest(query)).b().a()
    return response?.universities ?: emptyList()
  }


  interface UniversitiesService {
    @o_2("userWapi/searchUniversities")
    fun getUniversities(@a_2 request: SearchUniversityRequest): b_2<SearchUniversityResponse>
  }
}
