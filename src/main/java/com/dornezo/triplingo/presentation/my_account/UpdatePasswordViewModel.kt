/*
 * Wraps the two passwords in one UpdatePasswordRequest, current password first, and returns the
 * use case's Observable unsubscribed, leaving scheduling and disposal to the caller.
 */
package com.dornezo.triplingo.presentation.my_account

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.user.model.UpdatePasswordRequest
import com.dornezo.triplingo.data.user.model.UpdatePasswordResponse
import com.dornezo.triplingo.domain.my_account.UpdatePasswordUseCase
import io.reactivex.Observable

class UpdatePasswordViewModel(
    private val updatePasswordUseCase: UpdatePasswordUseCase
) : ViewModel(), LifecycleObserver {

    fun updatePassword(currentPassword: String, newPassword: String): Observable<UpdatePasswordResponse> {
        return updatePasswordUseCase.execute(UpdatePasswordRequest(currentPassword, newPassword))
    }
}
