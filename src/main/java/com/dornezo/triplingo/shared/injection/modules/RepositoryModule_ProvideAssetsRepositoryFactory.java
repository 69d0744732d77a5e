/*
 * Dagger factory that assembles the AssetsRepository from ten data sources: one assets local
 * source, a local and a remote source each for countries, airports, airlines and translations, and
 * a remote source for universities. get() resolves every provider and passes the results, with the
 * RepositoryModule, to provideAssetsRepository, which calls
 * RepositoryModule.provideAssetsRepository. The providers stay unresolved until get() and nothing
 * is cached, so every get() resolves all ten again and asks the module for a repository.
 */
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAssetsRepositoryFactory implements Factory<AssetsRepository> {
  /**
   * Supplies the module whose provideAssetsRepository actually builds the repository; this factory
   * adds only provider resolution and the null check.
   */
  private final RepositoryModule module;

  /**
   * Each of the ten provider fields is resolved only inside get(), so this factory can be built
   * without creating any data source.
   */
  private final Provider<AssetsLocalDataSource> assetsLocalDataSourceProvider;

  /**
   * Countries, airports, airlines and translations each have a local and a remote provider,
   * declared as adjacent pairs in the same order the module method takes them.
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
   * Spelled universitiesremotedatasourceProvider, unlike the other fields; the constructor, create
   * and get all use this same name, so a rename must touch every use.
   */
  private final Provider<UniversitiesRemoteDataSource> universitiesremotedatasourceProvider;

  public RepositoryModule_ProvideAssetsRepositoryFactory(RepositoryModule module,
      Provider<AssetsLocalDataSource> assetsLocalDataSourceProvider,
      Provider<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      Provider<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      Provider<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      Provider<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      Provider<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      Provider<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      Provider<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      Provider<UniversitiesRemoteDataSource> universitiesremotedatasourceProvider) {
    // Only stores references; no provider is called here, so building the factory does not touch
    // any data source.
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
    // Arguments are evaluated left to right, so the providers run in field order from assets to
    // universities; a provider that throws stops the rest, and the module is never called. All
    // eleven parameter types differ, so a misordered argument fails to compile instead of silently
    // swapping sources.
    return provideAssetsRepository(module, assetsLocalDataSourceProvider.get(), countriesLocalDataSourceProvider.get(), countriesRemoteDataSourceProvider.get(), airportsLocalDataSourceProvider.get(), airportsRemoteDataSourceProvider.get(), airlinesLocalDataSourceProvider.get(), airlinesRemoteDataSourceProvider.get(), translationsLocalDataSourceProvider.get(), translationsRemoteDataSourceProvider.get(), universitiesremotedatasourceProvider.get());
  }

  public static RepositoryModule_ProvideAssetsRepositoryFactory create(RepositoryModule module,
      Provider<AssetsLocalDataSource> assetsLocalDataSourceProvider,
      Provider<CountriesLocalDataSource> countriesLocalDataSourceProvider,
      Provider<CountriesRemoteDataSource> countriesRemoteDataSourceProvider,
      Provider<AirportsLocalDataSource> airportsLocalDataSourceProvider,
      Provider<AirportsRemoteDataSource> airportsRemoteDataSourceProvider,
      Provider<AirlinesLocalDataSource> airlinesLocalDataSourceProvider,
      Provider<AirlinesRemoteDataSource> airlinesRemoteDataSourceProvider,
      Provider<TranslationsLocalDataSource> translationsLocalDataSourceProvider,
      Provider<TranslationsRemoteDataSource> translationsRemoteDataSourceProvider,
      Provider<UniversitiesRemoteDataSource> universitiesremotedatasourceProvider) {
    // Static shortcut to the constructor, taking the same eleven arguments in the same order.
    return new RepositoryModule_ProvideAssetsRepositoryFactory(module, assetsLocalDataSourceProvider, countriesLocalDataSourceProvider, countriesRemoteDataSourceProvider, airportsLocalDataSourceProvider, airportsRemoteDataSourceProvider, airlinesLocalDataSourceProvider, airlinesRemoteDataSourceProvider, translationsLocalDataSourceProvider, translationsRemoteDataSourceProvider, universitiesremotedatasourceProvider);
  }

  /**
   * Usable without a factory instance by a caller that already holds the ten data sources; a null
   * result from the module throws NullPointerException.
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
    // The module's result goes through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.provideAssetsRepository(assetsLocalDataSource, countriesLocalDataSource, countriesRemoteDataSource, airportsLocalDataSource, airportsRemoteDataSource, airlinesLocalDataSource, airlinesRemoteDataSource, translationsLocalDataSource, translationsRemoteDataSource, universitiesRemoteDataSource));
  }
}
