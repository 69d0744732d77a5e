/*
 * Backs the sign-in screen. Password, magic-link and reset-hash flows go to use cases and come
 * back as Observables for the view to subscribe to. Translations and login state are returned
 * directly as plain values. Two LiveData flags let the view react once a magic-link or
 * forgot-password request has succeeded.
 */
package com.dornezo.triplingo.presentation.signin

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.user.model.LoginUser
import com.dornezo.triplingo.data.user.model.UserResponse
import com.dornezo.triplingo.domain.executeNow
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.signin.SignInUseCase
import com.dornezo.triplingo.domain.signin.SignInWithMagicLinkUseCase
import com.dornezo.triplingo.domain.signin.ValidatePasswordResetHashUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import com.dornezo.triplingo.domain.user.IsUserLoggedInUseCase
import io.reactivex.Observable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SignInViewModel(
    private val signInUseCase: SignInUseCase,
    private val signInWithMagicLinkUseCase: SignInWithMagicLinkUseCase,
    private val getTranslationUseCase: GetTranslationUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val validatePasswordResetHashUseCase: ValidatePasswordResetHashUseCase,
    private val isUserLoggedInUseCase: IsUserLoggedInUseCase
): ViewModel(), LifecycleObserver {

    var email: String? = null

    /**
     * Locale.ROOT keeps the lowercasing independent of the device locale; under a Turkish locale
     * "I" would otherwise become a dotless "ı". The password is passed on unchanged.
     */
    fun signIn(email: String, password: String): Observable<UserResponse> {
        /*
        *   Transforming to lower case all the emails
        * */
        return signInUseCase.execute(LoginUser(email = email.lowercase(Locale.ROOT), password = password))
    }

    // Password Reset
    fun validatePasswordResetHash(hash: String): Observable<String> {
        return validatePasswordResetHashUseCase.execute(hash)
    }

    /**
     * These flags are only ever set to true here and never reset, so an observer that attaches
     * later still receives true.
     */
    val magicLinkRequestSuccess = MutableLiveData<Boolean>()
    val forgotPasswordSuccess = MutableLiveData<Boolean>()

    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }
    fun loginWithMagicLink(hash: String): Observable<UserResponse> {
        return signInWithMagicLinkUseCase.execute(hash)
    }

    fun isUserLoggedIn(): Boolean {
        // A null resultData is treated as not logged in, so this returns false rather than
        // failing.
        val license = isUserLoggedInUseCase.executeNow().resultData
        return license ?: false
    }
    fun magicLinkRequestSuccessful() {
        // Assigning value must happen on the main thread, so these methods should be called from
        // UI callbacks.
        magicLinkRequestSuccess.value = true
    }

    fun forgotPasswordRequestSuccessful() {
        forgotPasswordSuccess.value = true
    }

    fun recordPageView(pageName: String) {
        // As in ResetPasswordViewModel, the launch uses a fresh Main scope that isn't cancelled
        // with the view model.
        CoroutineScope(Dispatchers.Main).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }
}
