/*
 * Decides whether the app must force an update by fetching the current user and checking whether
 * its newest message reports a version mismatch. The check runs inside a private resolver that is
 * blocked on for its last value, and the failure override yields false.
 */
package com.dornezo.triplingo.domain.splash

import androidx.core.os.bundleOf

import com.dornezo.triplingo.data.user.UserRepository
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkDataResolver
import com.dornezo.triplingo.helpers.AnalyticsHelper

import io.reactivex.Observable

class ShouldForceUpdateUseCase(
    private val userRepository: UserRepository
): UseCase<Boolean, Boolean>() {

    override fun execute(parameters: Boolean): Boolean {
        return Resolver().invoke(parameters).blockingLast()
    }

    private inner class Resolver : NetworkDataResolver<Boolean, Boolean>() {
        override fun onLoadFromNetworkFailed(error: Throwable): Observable<Boolean> =
            Observable.just(false)

        override fun loadFromNetwork(params: Boolean): Observable<Boolean> {
            // The user fetch runs as soon as loadFromNetwork is called, not on subscription, so an
            // exception here is thrown from this method rather than emitted as an Observable
            // error.
            val user = userRepository.getCurrentUser(params)
            var shouldUpdate = false
            // Only the last message counts, compared without regard to case: a final "VERSION
            // MISMATCH" gives true, a mismatch followed by any other message gives false, and a
            // null list or null text gives false.
            if (
                user.messages.orEmpty().isNotEmpty() &&
                user.messages!!.last().message?.equals("Version mismatch", ignoreCase = true) == true
            ) {
                // An analytics event carrying the matched text under the "message" key is recorded
                // before true is returned.
                AnalyticsHelper.trackFirebaseEvent(
                    VERSION_MISMATCH,
                    bundleOf(VERSION_MISMATCH_MESSAGE to (user.messages?.last()?.message))
                )
                shouldUpdate = true
            }
            return Observable.just(shouldUpdate)
        }
    }

    companion object {
        const val VERSION_MISMATCH = "Version_mismatch"
        const val VERSION_MISMATCH_MESSAGE = "message"
    }
}
