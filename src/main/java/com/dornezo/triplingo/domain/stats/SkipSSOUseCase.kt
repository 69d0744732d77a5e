/*
 * Asks the verification repository to skip SSO for the given page source and returns the resulting
 * verification step, which may be null.
 */
package com.dornezo.triplingo.domain.stats

import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.VerificationStep

class SkipSSOUseCase(
    private val verificationRepository: VerificationRepository
) {

    fun execute(pageSource: String): VerificationStep? =
        verificationRepository.skipSSO(pageSource)
}
