/*
 * Background WorkManager job that refreshes reference data on the IO dispatcher. It loads
 * countries, airports and airlines, then translations for the app's current country. The use cases
 * are lateinit fields that this class never assigns, so they must be set before doWork runs.
 * Otherwise the first access throws UninitializedPropertyAccessException.
 */
package com.dornezo.triplingo.shared.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.dornezo.triplingo.domain.data.GetAirlinesUseCase
import com.dornezo.triplingo.domain.data.GetAirportsUseCase
import com.dornezo.triplingo.domain.data.GetCountriesUseCase
import com.dornezo.triplingo.domain.data.GetTranslationsUseCase
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppDataWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams) {
    lateinit var getTranslationsUseCase: GetTranslationsUseCase
    lateinit var getAirportsUseCase: GetAirportsUseCase
    lateinit var getAirlinesUseCase: GetAirlinesUseCase
    lateinit var getCountriesUseCase: GetCountriesUseCase
    lateinit var getAppCountryUseCase: GetAppCountryUseCase

    override suspend fun doWork(): Result {
        withContext(Dispatchers.IO) {
            getCountriesUseCase(false)
            getAirportsUseCase(false)
            getAirlinesUseCase(false)
            // The app country is read first, and its result is passed straight to the translations
            // use case.
            getTranslationsUseCase(getAppCountryUseCase.execute())
        }
        // Success is reported whenever all four calls return. Any exception they throw propagates
        // out of doWork instead.
        return Result.success()
    }
}
