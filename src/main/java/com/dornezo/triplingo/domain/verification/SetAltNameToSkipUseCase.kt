/*
 * Forwards a SetAltNameToSkipRequest to the verification repository's setAltNameToSkip and returns
 * the Boolean it gives back, with no checks of its own.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.SetAltNameToSkipRequest

class SetAltNameToSkipUseCase(private val verificationRepository: VerificationRepository) {
    fun execute(setAltNameToSkipRequest: SetAltNameToSkipRequest): Boolean {
        return verificationRepository.setAltNameToSkip(setAltNameToSkipRequest)
    }
}
