/*
 * Implements the repository by passing email and country code straight to the remote data source,
 * keeping its null-on-failure result.
 */
package com.dornezo.triplingo.data.newsletter

import com.dornezo.triplingo.data.newsletter.model.NewsletterResponse

class NewsletterService(
    private val remoteDataSource: NewsletterRemoteDataSource
) : NewsletterRepository {
    override fun newsletterSignUp(email: String, countryCode: String): NewsletterResponse? =
        remoteDataSource.newsletterSignUp(email = email, countryCode = countryCode)
}
