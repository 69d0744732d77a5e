/*
 * Decides whether the stored travelers are ready for checkout: each one needs a non-blank first
 * and last name and must be confirmed, and their number must equal the expected passenger count.
 */
package com.dornezo.triplingo.domain.checkout

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.traveler.model.Traveler

class IsPassengerInfoCompleteUseCase(private val preferenceRepository: PreferencesRepository) {

    fun execute(passengerCount: Int): Boolean {
        // A null stored list is treated as empty, which always makes the result false.
        val travelers: List<Traveler> = preferenceRepository.travelers ?: emptyList()

        // Every traveler needs a first and last name and must be confirmed
        val travelersRequiredInfoFilled = if (travelers.isEmpty()) false
        else {
            // The loop keeps scanning after a failing traveler; the flag can only go from true to
            // false.
            var allFieldsFilled = true
            for (traveler in travelers) {
                if (traveler.firstName.isNullOrBlank()
                    || traveler.lastName.isNullOrBlank()
                    || !traveler.confirmed) {
                    allFieldsFilled = false
                }
            }
            allFieldsFilled
        }

        // With passengerCount 2 and three complete travelers the size check fails and the result
        // is false; any count of zero or less also gives false.
        return travelersRequiredInfoFilled
            && passengerCount > 0
            && travelers.size == passengerCount
    }
}
