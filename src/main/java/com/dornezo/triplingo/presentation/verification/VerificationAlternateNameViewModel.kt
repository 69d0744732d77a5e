/*
 * Exposes the logged-in user and the latest name-verification result as MediatorLiveData for the
 * UI to observe, and forwards alternate-name skip requests to their use case. The user source is
 * attached once at construction. Each verifyName call attaches a fresh source and detaches the
 * previous one.
 */
package com.dornezo.triplingo.presentation.verification

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.data.verification.model.SetAltNameToSkipRequest
import com.dornezo.triplingo.data.verification.model.VerifyNameRequest
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase
import com.dornezo.triplingo.domain.verification.SetAltNameToSkipUseCase
import com.dornezo.triplingo.domain.verification.VerifyNameUseCase
import com.dornezo.triplingo.shared.livedata.Result

class VerificationAlternateNameViewModel(
    getLoggedInUserUseCase: GetLoggedInUserUseCase,
    private val verifyNameUseCase: VerifyNameUseCase,
    private val setAltNameToSkipUseCase: SetAltNameToSkipUseCase
) : ViewModel(), LifecycleObserver {
    var loggedInUser = MediatorLiveData<UserInfo>()
    var verifyName = MediatorLiveData<Boolean>()
    private var removeVerifyNameSource: (() -> Unit)? = null

    init {
        val loggedInUserSource = getLoggedInUserUseCase.invoke(false)
        loggedInUser.addSource(loggedInUserSource) {
            // Null emissions are ignored, so loggedInUser keeps its last value instead of being
            // cleared.
            if (it != null) {
                loggedInUser.value = it.resultData
            }
        }
    }

    fun setAltNameToSkip(pageSource: String) {
        setAltNameToSkipUseCase.execute(SetAltNameToSkipRequest(pageSource))
    }

    fun verifyName(firstName: String, lastName: String) {
        val verifyNameRequest = VerifyNameRequest(firstName, lastName, null)
        val verifyNameSource = verifyNameUseCase.invoke(verifyNameRequest)
        // Each call replaces the previous source, so only the latest request updates the value.
        removeVerifyNameSource?.invoke()
        // The closure captures this call's source so that the next verifyName call can detach it.
        removeVerifyNameSource = { verifyName.removeSource(verifyNameSource) }
        verifyName.addSource(verifyNameSource) {
            // Only Success results change the value, so loading and error results leave the
            // previous answer in place. A null resultData is reported as false.
            if (it is Result.Success) {
                verifyName.value = it.resultData ?: false
            }
        }
    }
}
