/*
 * Keeps the logged-in user in a private MediatorLiveData fed by GetLoggedInUserUseCase(false),
 * copying resultData into it whenever a non-null result is emitted.
 */
package com.dornezo.triplingo.presentation.verification

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.user.model.UserInfo
import com.dornezo.triplingo.domain.user.GetLoggedInUserUseCase

class VerificationSuccessViewModel(
    getLoggedInUserUseCase: GetLoggedInUserUseCase,
) : ViewModel(), LifecycleObserver {
    private val loggedInUser = MediatorLiveData<UserInfo?>().apply {
        addSource(getLoggedInUserUseCase(false)) {
            // Null emissions are skipped, so the last user value stays.
            if (it != null) {
                value = it.resultData
            }
        }
    }
}
