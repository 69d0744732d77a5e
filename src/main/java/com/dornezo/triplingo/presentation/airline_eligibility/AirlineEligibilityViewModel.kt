/*
 * Exposes one action that tells SetEligibleTypesOnlyUseCase to restrict results to eligible types
 * by passing true.
 */
package com.dornezo.triplingo.presentation.airline_eligibility

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.domain.search_results.SetEligibleTypesOnlyUseCase

class AirlineEligibilityViewModel
(
        private val setEligibleTypesOnlyUseCase: SetEligibleTypesOnlyUseCase
) : ViewModel(), LifecycleObserver {
    fun eligibleTypesOnly() {
        setEligibleTypesOnlyUseCase.execute(true)
    }
}
