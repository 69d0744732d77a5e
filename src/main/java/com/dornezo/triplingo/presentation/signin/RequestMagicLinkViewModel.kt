/*
 * Backs the magic-link sign-in screen: it lowercases and stores the entered e-mail and passes it
 * to the request use case as an Observable for the caller, records page views on a background
 * coroutine, and looks up translated strings.
 */
package com.dornezo.triplingo.presentation.signin

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import com.dornezo.triplingo.data.user.model.ResetRequest
import com.dornezo.triplingo.data.user.model.ResetResponse
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.signin.RequestMagicLinkUseCase
import com.dornezo.triplingo.domain.stats.RecordPageViewUseCase
import io.reactivex.Observable
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel used to request a magic link for the given e-mail address.
 */
class RequestMagicLinkViewModel(
    private val requestMagicLinkUseCase: RequestMagicLinkUseCase,
    private val recordPageViewUseCase: RecordPageViewUseCase,
    private val getTranslationUseCase: GetTranslationUseCase
) : ViewModel(), LifecycleObserver {
    /**
     * Holds the last e-mail given to requestLink, already lowercased; empty until then.
     */
    var email: String = ""
    fun getTranslation(translationKey: String): String = getTranslationUseCase.execute(translationKey)

    fun recordPageView(pageName: String) {
        // A fresh scope per call is not tied to the ViewModel, so clearing it does not cancel the
        // recording.
        CoroutineScope(
            Dispatchers.IO
        ).launch {
            recordPageViewUseCase.execute(pageName)
        }
    }

    fun requestLink(theEmail: String): Observable<ResetResponse> {
        // Locale.ROOT keeps lowercasing independent of device language; a Turkish locale would
        // otherwise turn "I" into a dotless "ı".
        email = theEmail.lowercase(Locale.ROOT)
        return requestMagicLinkUseCase.execute(ResetRequest(email))
    }
}
