/*
 * Fetches translations from the server with a POST to messageWapi/getTranslations. The request
 * carries the lastUpdated value, a locale derived from the configured app country, and a false
 * flag. The call runs synchronously and returns the parsed body.
 */
package com.dornezo.triplingo.data.assets.model.translations

import retrofit2.http.Body
import retrofit2.http.POST
import com.dornezo.triplingo.shared.config.ConfigManager
import ui.CurrencyUtils
import retrofit2.Call
import retrofit2.Retrofit

class TranslationsRemoteDataSource(
    retrofit: Retrofit,
    private val configManager: ConfigManager
) {
    /**
     * Retrofit builds the service implementation once, when this data source is constructed.
     */
    private val translations = retrofit.create(TranslationsService::class.java)

    /**
     * execute() blocks the calling thread. body() is null for an unsuccessful HTTP response, so
     * callers must handle a null result.
     */
    fun getTranslations(lastUpdated: String): GetTranslationsResponse? =
        translations.getTranslations(
            getTranslationsRequest = GetTranslationsRequest(
                lastUpdated,
                CurrencyUtils.getMessagesLocale(configManager.appCountry),
                false
            )
        ).execute().body()

    interface TranslationsService {
        @POST("messageWapi/getTranslations")
        fun getTranslations(@Body getTranslationsRequest: GetTranslationsRequest): Call<GetTranslationsResponse>
    }
}
