/*
 * Sends the signup to the newsletter repository, then sets the same flag that a dismissal sets.
 */
package com.dornezo.triplingo.domain.newsletter

import com.dornezo.triplingo.data.newsletter.NewsletterRepository

class NewsletterSignUpUseCase(
    private val newsletterRepository: NewsletterRepository,
    private val newsletterDialogDismissedUseCase: NewsletterDialogDismissedUseCase
) {
    fun execute(email: String, countryCode: String) {
        newsletterRepository.newsletterSignUp(email, countryCode)
        // Skipped if the signup call throws.
        newsletterDialogDismissedUseCase.execute()
    }
}
