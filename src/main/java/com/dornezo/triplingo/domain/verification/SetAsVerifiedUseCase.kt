/*
 * Calls setAsVerified on the verification repository and returns whatever that call returns,
 * unchanged.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.verification.VerificationRepository

class SetAsVerifiedUseCase(private val verificationRepository: VerificationRepository) {
    fun execute() = verificationRepository.setAsVerified()
}
