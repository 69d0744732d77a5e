/*
 * Builds AssetsLocalDataSource instances from seven injected Providers: a Context, four mappers, a
 * PreferencesRepository and a Moshi instance. The providers are captured once, through the
 * constructor or create, and nothing is resolved until get runs. get then pulls one value from
 * each provider and hands them to newInstance, which calls the AssetsLocalDataSource constructor.
 */
package com.dornezo.triplingo.data.assets;

import android.content.Context;

import com.squareup.moshi.Moshi;
import com.dornezo.triplingo.data.assets.model.airlines.AirlineMapper;
import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;
import com.dornezo.triplingo.data.assets.model.countries.CountryMapper;
import com.dornezo.triplingo.data.assets.model.translations.TranslationMapper;
import com.dornezo.triplingo.data.preferences.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetsLocalDataSource_Factory implements Factory<AssetsLocalDataSource> {
  /**
   * Each field holds a Provider rather than a value, so every get call resolves again and follows
   * whatever scoping the supplying component applies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CountryMapper> countryMapperProvider;

  private final Provider<AirportMapper> airportMapperProvider;

  private final Provider<AirlineMapper> airlineMapperProvider;

  private final Provider<TranslationMapper> translationMapperProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * Stores the providers without checking them; a null provider only fails, with a
   * NullPointerException, when get dereferences it.
   */
  public AssetsLocalDataSource_Factory(Provider<Context> contextProvider,
      Provider<CountryMapper> countryMapperProvider,
      Provider<AirportMapper> airportMapperProvider,
      Provider<AirlineMapper> airlineMapperProvider,
      Provider<TranslationMapper> translationMapperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.countryMapperProvider = countryMapperProvider;
    this.airportMapperProvider = airportMapperProvider;
    this.airlineMapperProvider = airlineMapperProvider;
    this.translationMapperProvider = translationMapperProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.moshiProvider = moshiProvider;
  }

  public static AssetsLocalDataSource_Factory create(Provider<Context> contextProvider,
      Provider<CountryMapper> countryMapperProvider,
      Provider<AirportMapper> airportMapperProvider,
      Provider<AirlineMapper> airlineMapperProvider,
      Provider<TranslationMapper> translationMapperProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<Moshi> moshiProvider) {
    return new AssetsLocalDataSource_Factory(contextProvider, countryMapperProvider, airportMapperProvider, airlineMapperProvider, translationMapperProvider, preferencesRepositoryProvider, moshiProvider);
  }

  /**
   * Builds an AssetsLocalDataSource from values that are already resolved, with no providers
   * involved. The arguments pass through by position, so their order must match the
   * AssetsLocalDataSource constructor.
   */
  public static AssetsLocalDataSource newInstance(Context context, CountryMapper countryMapper,
      AirportMapper airportMapper, AirlineMapper airlineMapper,
      TranslationMapper translationMapper, PreferencesRepository preferencesRepository,
      Moshi moshi) {
    return new AssetsLocalDataSource(context, countryMapper, airportMapper, airlineMapper, translationMapper, preferencesRepository, moshi);
  }

  @Override
  public AssetsLocalDataSource get() {
    // Java evaluates arguments left to right, so the providers are asked in field order, Context
    // first and Moshi last. Each call constructs a new AssetsLocalDataSource, even when the
    // providers return shared instances.
    return newInstance(contextProvider.get(), countryMapperProvider.get(), airportMapperProvider.get(), airlineMapperProvider.get(), translationMapperProvider.get(), preferencesRepositoryProvider.get(), moshiProvider.get());
  }
}
