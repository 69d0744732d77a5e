package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.assets.AssetsLocalDataSource;
import com.dornezo.triplingo.data.assets.AssetsRepository;
import com.dornezo.triplingo.data.assets.UniversitiesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airlines.AirlinesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.airports.AirportsRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesLocalDataSource;
import com.dornezo.triplingo.data.assets.model.countries.CountriesRemoteDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsLocalDataSource;
import com.dornezo.triplingo.data.assets.model.translations.TranslationsRemoteDataSource;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Gathers ten data sources for one repository. Assets, countries, airports, airlines and
 * translations have local sources. Countries, airports, airlines, translations and universities
 * have remote sources.
 */
public final class RepositoryModule_ProvideAssetsRepositoryFactory implements b_2<AssetsRepository> {
  private final RepositoryModule module;

  private final a_2<AssetsLocalDataSource> assetsLocalDataSourceProvider;

  private final a_2<CountriesLocalDataSource> countriesLocalDataSourceProvider;

  private final a_2<CountriesRemoteDataSource> countriesRemoteDataSourceProvider;

  private final a_2<AirportsLocalDataSource> airportsLocalDataSourceProvider;

  private final a_2<AirportsRemoteDataSource> airportsRemoteDataSourceProvider;

  private final a_2<AirlinesLocalDataSource> airlinesLocalDataSourceProvider;

  private final a_2<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider;

  private final a_2<TranslationsLocalDataSource> translationsLocalDataSourceProvider;

  private final a_2<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider;

  /**
   * Universities have only a remote provider; no local counterpart is injected here.
   */
  private final a_2<UniversitiesRemoteDataSource> universitiesremotedatasourceProvider;

  /**
   * Each provider has its own generic type, so passing two arguments in swapped positions fails to
   * compile instead of wiring the wrong source.
   */
  public RepositoryModule_ProvideAssetsRepositoryFactory(RepositoryModule module,
      a_2<AssetsLocalDataSource> assetsLocalDataSourceProvider,
      a_2<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      a_2<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      a_2<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      a_2<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      a_2<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      a_2<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      a_2<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      a_2<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      a_2<UniversitiesRemoteDataSource> universitiesremotedatasourceProvider) {
    this.module = module;
    this.assetsLocalDataSourceProvider = assetsLocalDataSourceProvider;
    this.countriesLocalDataSourceProvider = countriesLocalDataSourceProvider;
    this.countriesRemoteDataSourceProvider = countriesRemoteDataSourceProvider;
    this.airportsLocalDataSourceProvider = airportsLocalDataSourceProvider;
    this.airportsRemoteDataSourceProvider = airportsRemoteDataSourceProvider;
    this.airlinesLocalDataSourceProvider = airlinesLocalDataSourceProvider;
    this.airlinesRemoteDataSourceProvider = airlinesRemoteDataSourceProvider;
    this.translationsLocalDataSourceProvider = translationsLocalDataSourceProvider;
    this.translationsRemoteDataSourceProvider = translationsRemoteDataSourceProvider;
    this.universitiesremotedatasourceProvider = universitiesremotedatasourceProvider;
  }

  @Override
  public AssetsRepository get() {
    return provideAssetsRepository(module, assetsLocalDataSourceProvider.get(), countriesLocalDataSourceProvider.get(), countriesRemoteDataSourceProvider.get(), airportsLocalDataSourceProvider.get(), airportsRemoteDataSourceProvider.get(), airlinesLocalDataSourceProvider.get(), airlinesRemoteDataSourceProvider.get(), translationsLocalDataSourceProvider.get(), translationsRemoteDataSourceProvider.get(), universitiesremotedatasourceProvider.get());
  }

  /**
   * Takes the same eleven arguments in the same order as the constructor and adds no checks.
   */
  public static RepositoryModule_ProvideAssetsRepositoryFactory create(RepositoryModule module,
      a_2<AssetsLocalDataSource> assetsLocalDataSourceProvider,
      a_2<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      a_2<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      a_2<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      a_2<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      a_2<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      a_2<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      a_2<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      a_2<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      a_2<UniversitiesRemoteDataSource> universitiesremotedatasourceProvider) {
    return new RepositoryModule_ProvideAssetsRepositoryFactory(module, assetsLocalDataSourceProvider, countriesLocalDataSourceProvider, countriesRemoteDataSourceProvider, airportsLocalDataSourceProvider, airportsRemoteDataSourceProvider, airlinesLocalDataSourceProvider, airlinesRemoteDataSourceProvider, translationsLocalDataSourceProvider, translationsRemoteDataSourceProvider, universitiesremotedatasourceProvider);
  }

  /**
   * The order is the assets local source, then local and remote pairs for countries, airports,
   * airlines and translations, then the universities remote source. It mirrors the module's
   * provideAssetsRepository.
   */
  public static AssetsRepository provideAssetsRepository(RepositoryModule instance,
      AssetsLocalDataSource assetsLocalDataSource,
      CountriesLocalDataSource countriesLocalDataSource,
      CountriesRemoteDataSource countriesRemoteDataSource,
      AirportsLocalDataSource airportsLocalDataSource,
      AirportsRemoteDataSource airportsRemoteDataSource,
      AirlinesLocalDataSource airlinesLocalDataSource,
      AirlinesRemoteDataSource airlinesRemoteDataSource,
      TranslationsLocalDataSource translationsLocalDataSource,
      TranslationsRemoteDataSource translationsRemoteDataSource,
      UniversitiesRemoteDataSource universitiesRemoteDataSource) {
    // The module's result goes through d_2.d before it is returned.
    return d_2.d(instance.provideAssetsRepository(assetsLocalDataSource, countriesLocalDataSource, countriesRemoteDataSource, airportsLocalDataSource, airportsRemoteDataSource, airlinesLocalDataSource, airlinesRemoteDataSource, translationsLocalDataSource, translationsRemoteDataSource, universitiesRemoteDataSource));
  }
}
