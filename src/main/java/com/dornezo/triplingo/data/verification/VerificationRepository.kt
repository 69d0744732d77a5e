/*
 * Defines the operations of the verification flow: getting the next step, listing acceptable and
 * uploaded proofs, sending or cancelling a proof, name checks, SSO and marking the user verified.
 * Every operation except sendProof returns its result directly; sendProof returns an RxJava
 * Flowable that emits SendProofResponse items.
 */
package com.dornezo.triplingo.data.verification

import com.dornezo.triplingo.data.verification.model.GetAcceptableProofsRequest
import com.dornezo.triplingo.data.verification.model.Proof
import com.dornezo.triplingo.data.verification.model.SSORequest
import com.dornezo.triplingo.data.verification.model.SendProofRequest
import com.dornezo.triplingo.data.verification.model.SendProofResponse
import com.dornezo.triplingo.data.verification.model.SetAltNameToSkipRequest
import com.dornezo.triplingo.data.verification.model.UserProofsResponse
import com.dornezo.triplingo.data.verification.model.VerificationStep
import com.dornezo.triplingo.data.verification.model.VerifyNameRequest

import io.reactivex.Flowable

interface VerificationRepository {
    /**
     * A null itineraryUUID is accepted, and the result may be null when no step is returned.
     */
    fun getNextVerificationStep(itineraryUUID: String?): VerificationStep?
    fun getAcceptableProofs(acceptableProofsRequest: GetAcceptableProofsRequest): List<Proof>
    fun getUserProofs(userId: Int): UserProofsResponse
    fun sendProof(sendProofRequest: SendProofRequest): Flowable<SendProofResponse>
    fun verifyName(verifyNameRequest: VerifyNameRequest): Boolean
    fun setAltNameToSkip(altNameToSkipRequest: SetAltNameToSkipRequest): Boolean
    fun sendSSORequest(ssoRequest: SSORequest): String
    fun skipSSO(pageSource: String): VerificationStep?
    fun setAsVerified()
    fun cancelProofUpload(): Boolean
}
