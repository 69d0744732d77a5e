/*
 * Fetches the proof types a user may submit, choosing the request's user type from the stored
 * user's account types. execute turns the resolver's Observable into a LiveData result and adds it
 * as a source of result, reposting every value it emits. On a network failure the resolver
 * re-emits the error rather than supplying fallback data.
 */
package com.dornezo.triplingo.domain.verification

import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.data.verification.VerificationRepository
import com.dornezo.triplingo.data.verification.model.GetAcceptableProofsRequest
import com.dornezo.triplingo.data.verification.model.Proof
import com.dornezo.triplingo.domain.MediatorUseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.shared.extensions.toLiveDataResult

import io.reactivex.Observable

class GetAcceptableProofsUseCase(
    private val verificationRepository: VerificationRepository,
    private val preferencesRepository: PreferencesRepository
) : MediatorUseCase<Boolean, List<Proof>>() {

    /**
     * The flag goes to the resolver's invoke, and each call adds one more source to result.
     */
    override fun execute(loadFromNetwork: Boolean) {
        result.addSource(Resolver().invoke(loadFromNetwork).toLiveDataResult()) {
            result.postValue(it)
        }
    }

    private inner class Resolver : NetworkDataResolver<Boolean, List<Proof>>() {

        override fun onLoadFromNetworkFailed(error: Throwable): Observable<List<Proof>> {
            return Observable.error(error)
        }

        override fun loadFromNetwork(params: Boolean): Observable<List<Proof>> {
            return Observable.fromCallable {
                // Throws if no user is stored; because this runs inside fromCallable, the
                // exception reaches subscribers as an Observable error.
                val user = preferencesRepository.user!!
                // Any account type list containing "STUDENT" yields "student"; every other list,
                // including an empty one, yields "faculty".
                val accountType = if (user.accountTypes.contains("STUDENT")) "student" else "faculty"
                val getAcceptableProofsRequest = GetAcceptableProofsRequest(
                    userType = accountType
                )

                verificationRepository.getAcceptableProofs(getAcceptableProofsRequest)
            }
        }
    }
}
