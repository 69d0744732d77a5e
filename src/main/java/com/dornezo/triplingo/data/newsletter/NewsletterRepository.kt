/*
 * Declares newsletter sign-up for callers, hiding which source performs the request.
 */
package com.dornezo.triplingo.data.newsletter

import com.dornezo.triplingo.data.newsletter.model.NewsletterResponse

interface NewsletterRepository {
    fun newsletterSignUp(email: String, countryCode: String): NewsletterResponse?
}
