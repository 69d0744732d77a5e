/*
 * Supplies the list of US states and turns a chosen state name into the value saved as the user's
 * state of residence.
 */
package com.dornezo.triplingo.presentation.checkout.insurance

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver
import com.dornezo.triplingo.data.assets.model.USState
import com.dornezo.triplingo.domain.assets.GetUSStatesUseCase
import com.dornezo.triplingo.domain.user.SaveStateOfResidenceUseCase
import javax.inject.Inject

class InsuranceStateOfResidenceViewModel @Inject constructor(
    getUSStatesUseCase: GetUSStatesUseCase,
    private val saveStateOfResidenceUseCase: SaveStateOfResidenceUseCase,
) : ViewModel(), LifecycleObserver {

    /**
     * Loaded once, when the view model is constructed.
     */
    val states: List<USState> = getUSStatesUseCase.execute()

    fun onStateSelected(state: String) {
        // Blank input counts as non-US. Any other text must match a state name exactly, so an
        // unmatched partial name saves an empty string.
        if (state == "NON_US" || state.isBlank()) {
            saveStateOfResidenceUseCase.execute("NON_US")
            return
        }
        val usState = states.firstOrNull { it.state == state }
        saveStateOfResidenceUseCase.execute(usState?.state ?: "")
    }
}
