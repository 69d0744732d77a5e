/*
 * Supplies AirportsLocalDataSource objects for Dagger, each built around an AirportMapper from the
 * stored provider. A matching AirportMapper_Factory, being a Provider of that type, can be passed
 * in, so a mapper is only built when get runs.
 */
package com.dornezo.triplingo.data.assets.model.airports;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirportsLocalDataSource_Factory implements Factory<AirportsLocalDataSource> {
  private final Provider<AirportMapper> airportMapperProvider;

  public AirportsLocalDataSource_Factory(Provider<AirportMapper> airportMapperProvider) {
    this.airportMapperProvider = airportMapperProvider;
  }

  @Override
  public AirportsLocalDataSource get() {
    // The mapper is resolved on every call, and every call yields a separate data source instance.
    return newInstance(airportMapperProvider.get());
  }

  public static AirportsLocalDataSource_Factory create(
      Provider<AirportMapper> airportMapperProvider) {
    return new AirportsLocalDataSource_Factory(airportMapperProvider);
  }

  public static AirportsLocalDataSource newInstance(AirportMapper airportMapper) {
    return new AirportsLocalDataSource(airportMapper);
  }
}
