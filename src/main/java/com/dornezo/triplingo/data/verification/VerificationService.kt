/*
 * Implements VerificationRepository by passing every call, with its argument unchanged, to the
 * VerificationRemoteDataSource given in the constructor and returning that result as it is. It
 * keeps no state and adds no caching, mapping or error handling. Nulls, failures and exceptions
 * from the data source therefore reach the caller directly, and the Flowable from sendProof is the
 * data source's own stream.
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

/**
 * Every behaviour comes from remoteDataSource, so giving it a different data source changes all of
 * these methods at once.
 */
class VerificationService(private val remoteDataSource:VerificationRemoteDataSource):VerificationRepository{
    override fun getNextVerificationStep(itineraryUUID: String?): VerificationStep?
    {
        return remoteDataSource.getNextVerificationStep(itineraryUUID)
    }
    override fun getAcceptableProofs(acceptableProofsRequest: GetAcceptableProofsRequest): List<Proof>{
        return remoteDataSource.getAcceptableProofs(acceptableProofsRequest)
    }
    override fun getUserProofs(userId: Int): UserProofsResponse{
        return remoteDataSource.getUserProofs(userId)
    }

    override fun sendProof(sendProofRequest: SendProofRequest):Flowable<SendProofResponse>{
        return remoteDataSource.sendProof(sendProofRequest)
    }
    override fun verifyName(verifyNameRequest: VerifyNameRequest): Boolean
    {
        return remoteDataSource.verifyName(verifyNameRequest)
    }
    override fun setAltNameToSkip(altNameToSkipRequest: SetAltNameToSkipRequest): Boolean
    {
        return remoteDataSource.setAltNameToSkip(altNameToSkipRequest)
    }

    override fun sendSSORequest(ssoRequest: SSORequest): String{
        return remoteDataSource.sendSSORequest(ssoRequest)
    }

    override fun skipSSO(pageSource: String): VerificationStep?
    {
        return remoteDataSource.skipSSO(pageSource)
    }
    /**
     * This method has no result, so the forwarded call runs only for its effect.
     */
    override fun setAsVerified(){
        return remoteDataSource.setAsVerified()
    }
    override fun cancelProofUpload(): Boolean
    {
        return remoteDataSource.cancelProofUpload()
    }
}
