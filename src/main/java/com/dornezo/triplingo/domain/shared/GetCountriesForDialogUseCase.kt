/*
 * Builds the country list shown in a dialog: a non-blank title first, then three fixed names
 * ordered by the configured app country, then China, then every name from the countries use case.
 * Nothing is de-duplicated, so those leading names can appear twice in the list.
 */
package com.dornezo.triplingo.domain.shared

import com.dornezo.triplingo.domain.data.GetCountriesUseCase
import com.dornezo.triplingo.shared.config.ConfigManager
import com.dornezo.triplingo.shared.model.AppCountry

class GetCountriesForDialogUseCase(
    private val configManager: ConfigManager,
    private val getCountriesUseCase: GetCountriesUseCase
) {
    fun execute(dialogTitle: String): List<String> {
        val priorityCountries = mutableListOf<String>()

        // A blank title is skipped, so the list then starts with the app-country names instead.
        if (dialogTitle.isNotBlank()) {
            priorityCountries.add(dialogTitle)
        }

        // Any other app country adds nothing here, so only the title and China come before the
        // full list.
        when (configManager.appCountry) {
            AppCountry.AU -> {
                priorityCountries.add(
                    "Australia"
                )
                priorityCountries.add(
                    "United States"
                )
                priorityCountries.add(
                    "United Kingdom"
                )
            }
            AppCountry.US -> {
                priorityCountries.add(
                    "United States"
                )
                priorityCountries.add(
                    "United Kingdom"
                )
                priorityCountries.add(
                    "Australia"
                )
            }

            AppCountry.UK -> {
                priorityCountries.add(
                    "United Kingdom"
                )
                priorityCountries.add(
                    "United States"
                )
                priorityCountries.add(
                    "Australia"
                )
            }

            else -> {}
        }

        priorityCountries.add(
            "China"
        )

        // Null country names become empty strings, and a null result adds no further entries.
        val allCountries = getCountriesUseCase.executeNow(false).resultData?.map {it.countryName ?: ""} ?: listOf()
        priorityCountries.addAll(allCountries)

        return priorityCountries.toList()
    }
}
