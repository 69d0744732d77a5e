/*
 * Exposes university search to the picker's adapter by delegating each query to
 * SearchUniversityUseCase.
 */
package com.dornezo.triplingo.presentation.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.data.assets.model.universities.University
import com.dornezo.triplingo.domain.signup.SearchUniversityUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class UniversityViewModel @Inject constructor(
    private val searchUniversityUseCase: SearchUniversityUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * A null resultData becomes an empty list, so callers never receive null.
     */
    fun searchUniversities(query: String): List<University> =
        searchUniversityUseCase.executeNow(query).resultData ?: emptyList()
}
