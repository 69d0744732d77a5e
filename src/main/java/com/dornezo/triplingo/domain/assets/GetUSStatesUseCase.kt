/*
 * Returns the list of US states supplied by the assets repository, with no extra processing.
 */
package com.dornezo.triplingo.domain.assets

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.assets.model.USState

class GetUSStatesUseCase(
    private val assetsRepository: AssetsRepository
) {
    fun execute(): List<USState> {
        return assetsRepository.getUSStates()
    }
}
