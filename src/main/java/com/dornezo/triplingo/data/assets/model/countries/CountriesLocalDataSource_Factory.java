/*
 * Supplies CountriesLocalDataSource objects for Dagger, each built around a CountryMapper from the
 * stored provider. The provider is consulted only inside get, so building the factory costs
 * nothing and creates no mapper.
 */
package com.dornezo.triplingo.data.assets.model.countries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountriesLocalDataSource_Factory implements Factory<CountriesLocalDataSource> {
  private final Provider<CountryMapper> countryMapperProvider;

  public CountriesLocalDataSource_Factory(Provider<CountryMapper> countryMapperProvider) {
    this.countryMapperProvider = countryMapperProvider;
  }

  @Override
  public CountriesLocalDataSource get() {
    // A fresh mapper request and a fresh data source are made on every call; any reuse depends on
    // how the caller scopes this factory.
    return newInstance(countryMapperProvider.get());
  }

  public static CountriesLocalDataSource_Factory create(
      Provider<CountryMapper> countryMapperProvider) {
    return new CountriesLocalDataSource_Factory(countryMapperProvider);
  }

  public static CountriesLocalDataSource newInstance(CountryMapper countryMapper) {
    return new CountriesLocalDataSource(countryMapper);
  }
}
