/*
 * Asks the verification repository to cancel a proof upload and hands its Boolean outcome back to
 * the caller unchanged.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.verification.VerificationRepository

class CancelProofUploadUseCase(private val verificationRepository: VerificationRepository) {

    fun execute(): Boolean {
        return verificationRepository.cancelProofUpload()
    }
}
