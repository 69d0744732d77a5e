/*
 * Supplies AirlinesLocalDataSource objects for Dagger, each built around an AirlineMapper taken
 * from the stored provider. Creating the factory resolves nothing; the mapper is requested only
 * when get runs.
 */
package com.dornezo.triplingo.data.assets.model.airlines;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AirlinesLocalDataSource_Factory implements Factory<AirlinesLocalDataSource> {
  private final Provider<AirlineMapper> airlineMapperProvider;

  public AirlinesLocalDataSource_Factory(Provider<AirlineMapper> airlineMapperProvider) {
    this.airlineMapperProvider = airlineMapperProvider;
  }

  @Override
  public AirlinesLocalDataSource get() {
    // The mapper is resolved first and then handed to the constructor, so each call returns a
    // separate data source instance.
    return newInstance(airlineMapperProvider.get());
  }

  public static AirlinesLocalDataSource_Factory create(
      Provider<AirlineMapper> airlineMapperProvider) {
    return new AirlinesLocalDataSource_Factory(airlineMapperProvider);
  }

  /**
   * Callers that already hold a mapper can use this directly and skip the provider.
   */
  public static AirlinesLocalDataSource newInstance(AirlineMapper airlineMapper) {
    return new AirlinesLocalDataSource(airlineMapper);
  }
}
