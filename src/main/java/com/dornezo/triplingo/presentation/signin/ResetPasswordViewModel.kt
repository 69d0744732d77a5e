/*
 * Serves the reset-password screen by passing each action straight to a domain use case.
 * resetPassword bundles the email, hash and new password into a ResetPasswordRequest, and signIn
 * wraps the credentials in a LoginUser without changing the email's case, unlike SignInViewModel.
 * The view subscribes to the returned Observables itself. recordPageView does its work without
 * returning anything.
 */
package com.dornezo.triplingo.presentation.signin

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.user.model.LoginUser
import com.dornezo.triplingo.data.user.model.ResetPasswordRequest
import com.dornezo.triplingo.data.user.model.ResetPasswordResponse
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.signin.ResetPasswordUseCase
import com.dornezo.triplingo.domain.signin.SignInUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResetPasswordViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val signInUseCase: SignInUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase
): ViewModel(), LifecycleObserver {

    fun resetPassword(emailAddress: String, hash: String, newPassword: String): Observable<ResetPasswordResponse> {
        // The three arguments go into the request in this order: email, hash, new password.
        return resetPasswordUseCase.execute(ResetPasswordRequest(emailAddress, hash, newPassword))
    }

    fun signIn(email: String, password: String): Observable<UserResponse> {
        return signInUseCase.execute(LoginUser(email = email, password = password))
    }

    fun recordPageView(pageName: String) {
        // Each call launches on a new main-dispatcher scope, so the caller returns at once; the
        // job is not tied to this view model's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }
}
