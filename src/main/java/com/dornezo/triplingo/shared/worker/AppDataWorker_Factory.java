/*
 * Builds AppDataWorker objects in two steps. First the caller's Context and WorkerParameters go to
 * the constructor. Then the five use cases, taken from stored providers, are assigned to the
 * worker's fields. get runs both steps, using AppDataWorker_MembersInjector's static setters for
 * the second, while newInstance runs only the first. The static create method and the constructor
 * are interchangeable ways to supply the five providers.
 */
package com.dornezo.triplingo.shared.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.dornezo.triplingo.domain.data.GetAirlinesUseCase;
import com.dornezo.triplingo.domain.data.GetAirportsUseCase;
import com.dornezo.triplingo.domain.data.GetCountriesUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationsUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import javax.inject.Provider;

public final class AppDataWorker_Factory {
  /**
   * Providers rather than values are held, so each get call asks every provider again; whether
   * that yields a new or a shared use case depends on how the provider was bound.
   */
  private final Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider;

  private final Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final Provider<GetAirportsUseCase> getAirportsUseCaseProvider;

  private final Provider<GetAirlinesUseCase> getAirlinesUseCaseProvider;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public AppDataWorker_Factory(Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetAirportsUseCase> getAirportsUseCaseProvider,
      Provider<GetAirlinesUseCase> getAirlinesUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.getTranslationsUseCaseProvider = getTranslationsUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.getAirportsUseCaseProvider = getAirportsUseCaseProvider;
    this.getAirlinesUseCaseProvider = getAirlinesUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  public AppDataWorker get(Context appContext, WorkerParameters params) {
    // The worker is fully constructed before any field is assigned, so its constructor cannot rely
    // on the use case fields this method sets afterwards.
    AppDataWorker instance = newInstance(appContext, params);
    AppDataWorker_MembersInjector.injectGetTranslationsUseCase(instance, getTranslationsUseCaseProvider.get());
    AppDataWorker_MembersInjector.injectGetCountriesUseCase(instance, getCountriesUseCaseProvider.get());
    AppDataWorker_MembersInjector.injectGetAirportsUseCase(instance, getAirportsUseCaseProvider.get());
    AppDataWorker_MembersInjector.injectGetAirlinesUseCase(instance, getAirlinesUseCaseProvider.get());
    AppDataWorker_MembersInjector.injectGetAppCountryUseCase(instance, getAppCountryUseCaseProvider.get());
    return instance;
  }

  public static AppDataWorker_Factory create(
      Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      Provider<GetAirportsUseCase> getAirportsUseCaseProvider,
      Provider<GetAirlinesUseCase> getAirlinesUseCaseProvider,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new AppDataWorker_Factory(getTranslationsUseCaseProvider, getCountriesUseCaseProvider, getAirportsUseCaseProvider, getAirlinesUseCaseProvider, getAppCountryUseCaseProvider);
  }

  /**
   * Returns a worker with none of the five use case fields assigned by this class.
   */
  public static AppDataWorker newInstance(Context appContext, WorkerParameters params) {
    return new AppDataWorker(appContext, params);
  }
}
