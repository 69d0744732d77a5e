/*
 * Returns the app country exactly as ConfigManager holds it, with no defaulting or caching here.
 */
package com.dornezo.triplingo.domain.region_selector

import com.dornezo.triplingo.shared.config.ConfigManager
import com.dornezo.triplingo.shared.model.AppCountry

class GetAppCountryUseCase(private val configManager: ConfigManager) {

    fun execute(): AppCountry {
        return configManager.appCountry
    }

}
