/*
 * Looks up one translation by key, turning "%@" placeholders into "%s" so the text works with
 * String.format; a missing key is sent to analytics and the key itself comes back as fallback
 * text.
 */
package com.dornezo.triplingo.domain.data

import androidx.core.os.bundleOf

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.helpers.AnalyticsHelper

class GetTranslationUseCase(
    private val assetsRepository: AssetsRepository
) {

    companion object {
        const val MISSING_TRANSLATION = "Missing_Translation"
        const val MISSING_TRANSLATION_PARAM = "code"
    }

    private fun reportTranslationMissing(translationKey: String): String {
        AnalyticsHelper.trackFirebaseEvent(
            MISSING_TRANSLATION,
            bundleOf(Pair(MISSING_TRANSLATION_PARAM, translationKey))
        )

        return translationKey
    }

    fun execute(translationKey: String): String {
        return assetsRepository.getLocalTranslation(translationKey)
            ?.replace("%@", "%s")
            ?: translationKey.run { reportTranslationMissing(translationKey) }
    }

    fun getTranslationOrNull(translationKey: String): String? {
        execute(translationKey).let {
            // Compares ignoring case, so any result equal to the key, including a real translation
            // spelled like it, yields null.
            return if (it.equals(translationKey, true)) null else it
        }
    }

}
