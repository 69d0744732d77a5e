/*
 * Returns the translation list for a country, first clearing stored translations when the saved
 * messages locale differs from the country's. Resolver always asks the network for updates since
 * the last download date, then saves the result and its newest update time. On failure it falls
 * back to the local list or, if that is empty, the bundled file.
 */
package com.dornezo.triplingo.domain.data

import com.dornezo.triplingo.data.assets.AssetsRepository
import com.dornezo.triplingo.data.preferences.PreferencesRepository
import com.dornezo.triplingo.domain.UseCase
import com.dornezo.triplingo.domain.shared.NetworkBackedDataResolver
import com.dornezo.triplingo.data.assets.model.translations.Translation
import com.dornezo.triplingo.shared.model.AppCountry

import io.reactivex.Observable

import ui.CurrencyUtils

class GetTranslationsUseCase(
    private val assetsRepository: AssetsRepository,
    private val preferencesRepository: PreferencesRepository
) : UseCase<AppCountry, List<Translation>>() {

    var appCountry: AppCountry? = null

    override fun execute(appCountry: AppCountry): List<Translation> {
        // Must be set before the resolver runs, since onLoadFromNetworkFailed reads this field to
        // pick the bundled file.
        this.appCountry = appCountry
        if (preferencesRepository.messagesLocale != CurrencyUtils.getMessagesLocale(appCountry)) {
            // Done before the resolver runs so that loadFromNetwork sends "0" as the last download
            // date.
            preferencesRepository.lastDownloadTranslationsDateInMillis = "0"
            assetsRepository.resetTranslations()
        }
        // blockingLast blocks the caller and returns the final emitted list.
        return Resolver().invoke(appCountry, true).blockingLast()
    }

    private inner class Resolver : NetworkBackedDataResolver<AppCountry, List<Translation>, List<Translation>>() {
        override fun shouldFetchFromNetwork(
            appCountry: AppCountry,
            databaseResult: List<Translation>
        ): Boolean = true

        override fun loadFromDatabase(appCountry: AppCountry): Observable<List<Translation>> {
            return Observable.fromCallable {
                assetsRepository.getLocalTranslations()
            }
        }

        override fun loadFromNetwork(appCountry: AppCountry): Observable<List<Translation>> {
            return Observable.fromCallable {
                assetsRepository.getRemoteTranslations(preferencesRepository.lastDownloadTranslationsDateInMillis)
                    .apply {
                        preferencesRepository.messagesLocale = CurrencyUtils.getMessagesLocale(appCountry)
                        // Saved even when the response is null, in which case the stored date
                        // becomes "0".
                        preferencesRepository.lastDownloadTranslationsDateInMillis =
                            (this?.lastUpdatedMax ?: 0L).toString()
                    }
                    ?.messages
                    ?: emptyList()
            }
        }

        override fun onLoadFromNetworkFailed(
            databaseResult: List<Translation>,
            error: Throwable
        ): Observable<List<Translation>> {
            // An empty local list falls back to the file for the country stored in execute;
            // otherwise the local list is kept.
            return if (databaseResult.isEmpty()) Observable.fromCallable {
                assetsRepository.getTranslationsFromFile(appCountry)
            } else Observable.just(databaseResult)
        }

        override fun persistData(
            appCountry: AppCountry,
            networkResult: List<Translation>
        ): List<Translation> {
            assetsRepository.saveTranslations(networkResult)
            return networkResult
        }

    }

}
