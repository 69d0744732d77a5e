/*
 * Holds the universities found by a search. The list defaults to empty when none is given.
 */
package com.dornezo.triplingo.data.assets.model.universities

data class SearchUniversityResponse(
    val universities: List<University> = emptyList()
)
