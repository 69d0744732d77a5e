package com.dornezo.triplingo.presentation.contact_us

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LifecycleObserver

import com.dornezo.triplingo.data.user.model.ContactUsFormRequest
import com.dornezo.triplingo.data.user.model.LogoutResponse
import com.dornezo.triplingo.domain.data.GetTranslationUseCase
import com.dornezo.triplingo.domain.my_account.ContactUsFormUseCase

import io.reactivex.Observable

/**
 * Passes the contact form's calls through to two use cases. getTranslation returns the use case's
 * string for a key. sendContactForm hands back the use case's Observable directly, so the caller
 * subscribes and handles the response.
 */
class ContactUsFormViewModel(
    private val contactUsFormUseCase: ContactUsFormUseCase,
    private val getTranslationUseCase: GetTranslationUseCase
) : ViewModel(), LifecycleObserver {
    fun getTranslation(translationKey: String): String {
        return getTranslationUseCase.execute(translationKey)
    }

    fun sendContactForm(contactUsFormRequest: ContactUsFormRequest): Observable<LogoutResponse> =
        contactUsFormUseCase.execute(contactUsFormRequest)
}
