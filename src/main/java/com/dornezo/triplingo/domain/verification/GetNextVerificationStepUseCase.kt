/*
 * Passes the optional itinerary UUID to the verification repository and returns the next
 * verification step it reports, or null when the repository returns none.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.VerificationStep

class GetNextVerificationStepUseCase(private val verificationRepository: VerificationRepository) {
    fun execute(itineraryUUID: String?): VerificationStep? {
        return verificationRepository.getNextVerificationStep(itineraryUUID)
    }
}
