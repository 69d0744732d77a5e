/*
 * Writes the chosen country into ConfigManager's appCountry property, the same property that
 * GetAppCountryUseCase reads back.
 */
package com.dornezo.triplingo.domain.region_selector

import com.dornezo.triplingo.shared.config.ConfigManager
import com.dornezo.triplingo.shared.model.AppCountry

class SetAppCountryUseCase(private val configManager: ConfigManager) {

    fun execute(country: AppCountry) {
        configManager.appCountry = country
    }

}
