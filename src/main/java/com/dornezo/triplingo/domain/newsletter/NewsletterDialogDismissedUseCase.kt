/*
 * Records that the newsletter dialog was handled by setting the persisted newsletterSent flag to
 * true.
 */
package com.dornezo.triplingo.domain.newsletter

import com.dornezo.triplingo.data.preferences.PreferencesRepository

class NewsletterDialogDismissedUseCase(
    private val preferencesRepository: PreferencesRepository
) {
    fun execute() {
        preferencesRepository.newsletterSent = true
    }
}
