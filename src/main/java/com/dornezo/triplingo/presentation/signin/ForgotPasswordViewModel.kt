/*
 * Gives the sign-in screen password reset, translation lookup and page-view recording by passing
 * each call to its use case; the view model keeps no state of its own.
 */
package com.dornezo.triplingo.presentation.signin

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel

import com.dornezo.triplingo.data.user.model.ResetRequest
import com.dornezo.triplingo.data.user.model.ResetResponse
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.signin.ForgotPasswordUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase

import io.reactivex.Observable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ForgotPasswordViewModel(
    private val forgotPasswordUseCase: ForgotPasswordUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
) : ViewModel(), LifecycleObserver {

    fun forgotPassword(email: String): Observable<ResetResponse> {
        return forgotPasswordUseCase.execute(ResetRequest(email.lowercase()))
    }

    fun getTranslation(translationKey: String): String {
        // Runs on the caller's thread and returns the result directly.
        return getTranslationUseCase.execute(translationKey)
    }

    // Records the page view in a coroutine on a background dispatcher.
    fun recordPageView(pageName: String) {
        // Each call makes a new scope that is not tied to the view model's lifecycle, so clearing
        // the view model does not cancel it, and this method returns before recording finishes.
        CoroutineScope(Dispatchers.IO).launch {
                recordPageViewUseCase.execute(pageName)
                Unit
            }
    }
}
