/*
 * Assigns the five use case fields of an existing AppDataWorker. Each static inject method sets
 * one field from a given value, and AppDataWorker_Factory.get also calls them directly.
 * injectMembers instead pulls one value from each stored provider and passes it to those same
 * static methods in a fixed order: translations, countries, airports, airlines, then app country.
 * Because the fields are written directly, they must stay visible to this package in
 * AppDataWorker.
 */
package com.dornezo.triplingo.shared.worker;

import com.dornezo.triplingo.domain.data.GetAirlinesUseCase;
import com.dornezo.triplingo.domain.data.GetAirportsUseCase;
import com.dornezo.triplingo.domain.data.GetCountriesUseCase;
import com.dornezo.triplingo.domain.data.GetTranslationsUseCase;
import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;

import dagger.MembersInjector;

public final class AppDataWorker_MembersInjector implements MembersInjector<AppDataWorker> {
  /**
   * Stored unresolved; nothing is fetched until injectMembers runs, and each run fetches again.
   */
  private final javax.inject.Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider;

  private final javax.inject.Provider<GetCountriesUseCase> getCountriesUseCaseProvider;

  private final javax.inject.Provider<GetAirportsUseCase> getAirportsUseCaseProvider;

  private final javax.inject.Provider<GetAirlinesUseCase> getAirlinesUseCaseProvider;

  private final javax.inject.Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  public AppDataWorker_MembersInjector(
      javax.inject.Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      javax.inject.Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      javax.inject.Provider<GetAirportsUseCase> getAirportsUseCaseProvider,
      javax.inject.Provider<GetAirlinesUseCase> getAirlinesUseCaseProvider,
      javax.inject.Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    this.getTranslationsUseCaseProvider = getTranslationsUseCaseProvider;
    this.getCountriesUseCaseProvider = getCountriesUseCaseProvider;
    this.getAirportsUseCaseProvider = getAirportsUseCaseProvider;
    this.getAirlinesUseCaseProvider = getAirlinesUseCaseProvider;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
  }

  /**
   * Same as calling the constructor, but typed as the MembersInjector interface so callers depend
   * only on injectMembers.
   */
  public static MembersInjector<AppDataWorker> create(
      javax.inject.Provider<GetTranslationsUseCase> getTranslationsUseCaseProvider,
      javax.inject.Provider<GetCountriesUseCase> getCountriesUseCaseProvider,
      javax.inject.Provider<GetAirportsUseCase> getAirportsUseCaseProvider,
      javax.inject.Provider<GetAirlinesUseCase> getAirlinesUseCaseProvider,
      javax.inject.Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider) {
    return new AppDataWorker_MembersInjector(getTranslationsUseCaseProvider, getCountriesUseCaseProvider, getAirportsUseCaseProvider, getAirlinesUseCaseProvider, getAppCountryUseCaseProvider);
  }

  @Override
  public void injectMembers(AppDataWorker instance) {
    injectGetTranslationsUseCase(instance, getTranslationsUseCaseProvider.get());
    injectGetCountriesUseCase(instance, getCountriesUseCaseProvider.get());
    injectGetAirportsUseCase(instance, getAirportsUseCaseProvider.get());
    injectGetAirlinesUseCase(instance, getAirlinesUseCaseProvider.get());
    injectGetAppCountryUseCase(instance, getAppCountryUseCaseProvider.get());
  }

  /**
   * Stores the value as given with no check, so a null argument leaves the field null.
   */
  public static void injectGetTranslationsUseCase(AppDataWorker instance,
      GetTranslationsUseCase getTranslationsUseCase) {
    instance.getTranslationsUseCase = getTranslationsUseCase;
  }

  public static void injectGetCountriesUseCase(AppDataWorker instance,
      GetCountriesUseCase getCountriesUseCase) {
    instance.getCountriesUseCase = getCountriesUseCase;
  }

  public static void injectGetAirportsUseCase(AppDataWorker instance,
      GetAirportsUseCase getAirportsUseCase) {
    instance.getAirportsUseCase = getAirportsUseCase;
  }

  public static void injectGetAirlinesUseCase(AppDataWorker instance,
      GetAirlinesUseCase getAirlinesUseCase) {
    instance.getAirlinesUseCase = getAirlinesUseCase;
  }

  /**
   * Like the four setters above, this overwrites any earlier value on the instance.
   */
  public static void injectGetAppCountryUseCase(AppDataWorker instance,
      GetAppCountryUseCase getAppCountryUseCase) {
    instance.getAppCountryUseCase = getAppCountryUseCase;
  }
}
