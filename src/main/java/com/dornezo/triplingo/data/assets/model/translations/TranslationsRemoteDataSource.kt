package com.dornezo.triplingo.data.assets.model.translations

import bm.a_2
import bm.o_2
import com.dornezo.triplingo.shared.config.ConfigManager
import ui.LocaleUtils
import wl.b_2
import wl.e0_2

class TranslationsRemoteDataSource(
    retrofit: e0_2,
    private val configManager: ConfigManager
) {
    private val translations = retrofit.b(TranslationsService::class.java)

    /**
     * The locale is derived from the app country on each call, and the third request field is
     * always false.
     */
    fun getTranslations(lastUpdated: String): GetTranslationsResponse? =
        translations.getTranslations(
            getTranslationsRequest = GetTranslationsRequest(
                lastUpdated,
                LocaleUtils.getMessagesLocale(configManager.getAppCountry()),
                false
            )
        )
            .b().a()

    interface TranslationsService {
        @o_2("messageWapi/getTranslations")
        fun getTranslations(@a_2 getTranslationsRequest: GetTranslationsRequest): b_2<GetTranslationsResponse>
    }
}
