/*
 * Loads the stored user's proofs from the verification repository, either deferred inside an
 * Observable or at once on the calling thread.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.UserProofsResponse

import io.reactivex.Observable

class GetUserProofsUseCase(
    private val verificationRepository: VerificationRepository,
    private val preferencesRepository: PreferencesRepository
) {

    /**
     * The user lookup happens on subscription, so a missing user surfaces as an error on the
     * Observable.
     */
    fun execute(): Observable<UserProofsResponse> {
        return Observable.fromCallable {
            verificationRepository.getUserProofs(preferencesRepository.user!!.id)
        }
    }

    /**
     * Runs on the calling thread and throws directly if no user is stored.
     */
    fun executeWithoutObserver(): UserProofsResponse {
        return verificationRepository.getUserProofs(preferencesRepository.user!!.id)
    }
}
