/*
 * Assembles an AssetsService from ten dependencies: one AssetsLocalDataSource, a local and a
 * remote source for each of countries, airports, airlines and translations, and a remote source
 * for universities. The factory keeps a Provider for each one, taken in through the constructor or
 * the static create method, and does not resolve them until get. get draws one value from every
 * provider and routes them through newInstance, the single place that calls the AssetsService
 * constructor, so both paths share one argument order. UniversitiesRemoteDataSource needs no
 * import because it lives in this same package.
 */
package com.dornezo.triplingo.data.assets;

import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsService_Factory implements Factory<AssetsService> {
  /**
   * An AssetsLocalDataSource_Factory can fill this slot, because the Factory interface it
   * implements is itself a Provider.
   */
  private final Provider<AssetsLocalDataSource> assetsDataSourceProvider;

  /**
   * Local and remote providers come in pairs for countries, airports, airlines and translations;
   * universities has only a remote provider.
   */
  private final Provider<CountriesLocalDataSource> countriesLocalDataSourceProvider;

  private final Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider;

  private final Provider<AirportsLocalDataSource> airportsLocalDataSourceProvider;

  private final Provider<AirportsRemoteDataSource> airportsRemoteDataSourceProvider;

  private final Provider<AirlinesLocalDataSource> airlinesLocalDataSourceProvider;

  private final Provider<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider;

  private final Provider<TranslationsLocalDataSource> translationsLocalDataSourceProvider;

  private final Provider<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider;

  /**
   * This is the one dependency without a local counterpart. When
   * UniversitiesRemoteDataSource_Factory is the provider passed here, resolving it also resolves
   * that factory's Retrofit provider.
   */
  private final Provider<UniversitiesRemoteDataSource> universitiesRemoteDataSourceProvider;

  /**
   * Nothing is resolved here; the ten providers are only stored, so an unavailable dependency
   * first shows up on the first get rather than at construction.
   */
  public AssetsService_Factory(Provider<AssetsLocalDataSource> assetsDataSourceProvider,
      Provider<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      Provider<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      Provider<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      Provider<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      Provider<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      Provider<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      Provider<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      Provider<UniversitiesRemoteDataSource> universitiesRemoteDataSourceProvider) {
    this.assetsDataSourceProvider = assetsDataSourceProvider;
    this.countriesLocalDataSourceProvider = countriesLocalDataSourceProvider;
    this.countriesRemoteDataSourceProvider = countriesRemoteDataSourceProvider;
    this.airportsLocalDataSourceProvider = airportsLocalDataSourceProvider;
    this.airportsRemoteDataSourceProvider = airportsRemoteDataSourceProvider;
    this.airlinesLocalDataSourceProvider = airlinesLocalDataSourceProvider;
    this.airlinesRemoteDataSourceProvider = airlinesRemoteDataSourceProvider;
    this.translationsLocalDataSourceProvider = translationsLocalDataSourceProvider;
    this.translationsRemoteDataSourceProvider = translationsRemoteDataSourceProvider;
    this.universitiesRemoteDataSourceProvider = universitiesRemoteDataSourceProvider;
  }

  /**
   * Static entry point that only wraps the constructor. All ten parameters have distinct Provider
   * types, so passing two of them in swapped positions fails to compile instead of miswiring
   * silently.
   */
  public static AssetsService_Factory create(
      Provider<AssetsLocalDataSource> assetsDataSourceProvider,
      Provider<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      Provider<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      Provider<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      Provider<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      Provider<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      Provider<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      Provider<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      Provider<UniversitiesRemoteDataSource> universitiesRemoteDataSourceProvider) {
    return new AssetsService_Factory(assetsDataSourceProvider, countriesLocalDataSourceProvider, countriesRemoteDataSourceProvider, airportsLocalDataSourceProvider, airportsRemoteDataSourceProvider, airlinesLocalDataSourceProvider, airlinesRemoteDataSourceProvider, translationsLocalDataSourceProvider, translationsRemoteDataSourceProvider, universitiesRemoteDataSourceProvider);
  }

  /**
   * Takes already resolved values and forwards them by position to the AssetsService constructor.
   * Any change to that constructor's parameters must be mirrored here, in get, in the field list
   * and in both factory entry points.
   */
  public static AssetsService newInstance(AssetsLocalDataSource assetsDataSource,
      CountriesLocalDataSource countriesLocalDataSource,
      CountriesRemoteDataSource countriesRemoteDataSource,
      AirportsLocalDataSource airportsLocalDataSource,
      AirportsRemoteDataSource airportsRemoteDataSource,
      AirlinesLocalDataSource airlinesLocalDataSource,
      AirlinesRemoteDataSource airlinesRemoteDataSource,
      TranslationsLocalDataSource translationsLocalDataSource,
      TranslationsRemoteDataSource translationsRemoteDataSource,
      UniversitiesRemoteDataSource universitiesRemoteDataSource) {
    return new AssetsService(assetsDataSource, countriesLocalDataSource, countriesRemoteDataSource, airportsLocalDataSource, airportsRemoteDataSource, airlinesLocalDataSource, airlinesRemoteDataSource, translationsLocalDataSource, translationsRemoteDataSource, universitiesRemoteDataSource);
  }

  @Override
  public AssetsService get() {
    // The ten get calls run left to right in the listed order, starting with the
    // AssetsLocalDataSource. If any provider throws, the providers after it are not called and no
    // AssetsService is built. Every call returns a new AssetsService.
    return newInstance(assetsDataSourceProvider.get(), countriesLocalDataSourceProvider.get(), countriesRemoteDataSourceProvider.get(), airportsLocalDataSourceProvider.get(), airportsRemoteDataSourceProvider.get(), airlinesLocalDataSourceProvider.get(), airlinesRemoteDataSourceProvider.get(), translationsLocalDataSourceProvider.get(), translationsRemoteDataSourceProvider.get(), universitiesRemoteDataSourceProvider.get());
  }
}
