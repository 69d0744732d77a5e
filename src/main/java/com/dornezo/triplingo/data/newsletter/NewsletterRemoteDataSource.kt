/*
 * Sends a newsletter sign-up as a blocking POST through a Retrofit proxy and returns the parsed
 * response, or null on any failure.
 */
package com.dornezo.triplingo.data.newsletter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dornezo.triplingo.data.newsletter.model.NewsletterRequest
import com.dornezo.triplingo.data.newsletter.model.NewsletterResponse
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.POST

class NewsletterRemoteDataSource(retrofit: Retrofit) {
    private val newsletterService = retrofit.create(NewsletterService::class.java)

    interface NewsletterService {
        @POST("userWapi/newsletterSignup")
        fun newsletterSignUp(
            @Body newsletterRequest: NewsletterRequest
        ): Call<NewsletterResponse>
    }

    fun newsletterSignUp(email: String, countryCode: String): NewsletterResponse? {
        return try {
            // execute() runs the call synchronously, so this method must be called off the main
            // thread.
            val response = newsletterService.newsletterSignUp(
                newsletterRequest = NewsletterRequest(emailAddress = email, homeCountry = countryCode)
            ).execute()
            // Retrofit gives a null body for non-2xx responses, so HTTP errors and thrown
            // exceptions both end as null.
            response.body()
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
            null
        }
    }

}
