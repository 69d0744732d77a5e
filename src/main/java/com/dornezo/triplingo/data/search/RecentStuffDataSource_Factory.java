/*
 * Supplies RecentStuffDataSource instances to Dagger, each built around an AirportMapper. The
 * mapper provider is stored by create or the constructor and queried only inside get(), whose
 * result goes to newInstance. Each call constructs a new data source.
 */
package com.dornezo.triplingo.data.search;

import com.dornezo.triplingo.data.assets.model.airports.AirportMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentStuffDataSource_Factory implements Factory<RecentStuffDataSource> {
  private final Provider<AirportMapper> airportMapperProvider;

  public RecentStuffDataSource_Factory(Provider<AirportMapper> airportMapperProvider) {
    this.airportMapperProvider = airportMapperProvider;
  }

  public static RecentStuffDataSource_Factory create(Provider<AirportMapper> airportMapperProvider) {
    return new RecentStuffDataSource_Factory(airportMapperProvider);
  }

  /**
   * Constructs the data source from a mapper already in hand, with no provider involved; get()
   * routes through here.
   */
  public static RecentStuffDataSource newInstance(AirportMapper airportMapper) {
    return new RecentStuffDataSource(airportMapper);
  }

  @Override
  public RecentStuffDataSource get() {
    return newInstance(airportMapperProvider.get());
  }
}
