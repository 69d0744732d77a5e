/*
 * Returns the assets repository's country code for a given country name, adding no logic.
 */
package com.dornezo.triplingo.domain.data

import com.dornezo.triplingo.data.assets.AssetsRepository

class GetCodeForCountryNameUseCase(private val assetsRepository: AssetsRepository) {
    fun execute(countryName: String): String =
        assetsRepository.getCodeForCountryName(countryName)
}
