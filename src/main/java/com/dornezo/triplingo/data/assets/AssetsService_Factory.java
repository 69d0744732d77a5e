package com.dornezo.triplingo.data.assets;

import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource;

import dg.b_2;

import qg.a_2;

/**
 * Factory for AssetsService. It combines the shared local assets source with local and remote
 * sources for countries, airports, airlines and translations, plus a universities source that is
 * only remote.
 */
public final class AssetsService_Factory implements b_2<AssetsService> {
  private final a_2<AssetsLocalDataSource> assetsDataSourceProvider;

  private final a_2<CountriesLocalDataSource> countriesLocalDataSourceProvider;

  private final a_2<CountriesRemoteDataSource> countriesRemoteDataSourceProvider;

  private final a_2<AirportsLocalDataSource> airportsLocalDataSourceProvider;

  private final a_2<AirportsRemoteDataSource> airportsRemoteDataSourceProvider;

  private final a_2<AirlinesLocalDataSource> airlinesLocalDataSourceProvider;

  private final a_2<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider;

  private final a_2<TranslationsLocalDataSource> translationsLocalDataSourceProvider;

  private final a_2<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider;

  /**
   * Universities have a remote source only, unlike the other four asset kinds.
   */
  private final a_2<UniversitiesRemoteDataSource> universitiesRemoteDataSourceProvider;

  /**
   * Keeps providers instead of values, so constructing the factory resolves nothing.
   */
  public AssetsService_Factory(a_2<AssetsLocalDataSource> assetsDataSourceProvider,
      a_2<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      a_2<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      a_2<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      a_2<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      a_2<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      a_2<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      a_2<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      a_2<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      a_2<UniversitiesRemoteDataSource> universitiesRemoteDataSourceProvider) {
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
   * Static entry point that takes the same ten providers in the same order as the constructor.
   */
  public static AssetsService_Factory create(
      a_2<AssetsLocalDataSource> assetsDataSourceProvider,
      a_2<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      a_2<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      a_2<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      a_2<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      a_2<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      a_2<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      a_2<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      a_2<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      a_2<UniversitiesRemoteDataSource> universitiesRemoteDataSourceProvider) {
    return new AssetsService_Factory(assetsDataSourceProvider, countriesLocalDataSourceProvider, countriesRemoteDataSourceProvider, airportsLocalDataSourceProvider, airportsRemoteDataSourceProvider, airlinesLocalDataSourceProvider, airlinesRemoteDataSourceProvider, translationsLocalDataSourceProvider, translationsRemoteDataSourceProvider, universitiesRemoteDataSourceProvider);
  }

  /**
   * Every parameter has a different type, so passing them in a wrong order fails to compile
   * instead of mixing sources. The order follows the AssetsService constructor.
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
    // Resolves all ten providers and returns a new AssetsService on each call.
    return newInstance(assetsDataSourceProvider.get(), countriesLocalDataSourceProvider.get(), countriesRemoteDataSourceProvider.get(), airportsLocalDataSourceProvider.get(), airportsRemoteDataSourceProvider.get(), airlinesLocalDataSourceProvider.get(), airlinesRemoteDataSourceProvider.get(), translationsLocalDataSourceProvider.get(), translationsRemoteDataSourceProvider.get(), universitiesRemoteDataSourceProvider.get());
  }
}
