/*
 * Supplies a FareAlertsService built on a FareAlertsRemoteDataSource. The factory keeps the
 * data-source provider, and on each get() it asks that provider for an instance and hands it to
 * newInstance. Each call constructs a new service, while whether the data source is shared depends
 * on the provider.
 */
package com.dornezo.triplingo.data.fare_alerts;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FareAlertsService_Factory implements Factory<FareAlertsService> {
  private final Provider<FareAlertsRemoteDataSource> dataSourceProvider;

  public FareAlertsService_Factory(Provider<FareAlertsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FareAlertsService_Factory create(Provider<FareAlertsRemoteDataSource> dataSourceProvider) {
    return new FareAlertsService_Factory(dataSourceProvider);
  }

  public static FareAlertsService newInstance(FareAlertsRemoteDataSource dataSource) {
    return new FareAlertsService(dataSource);
  }

  @Override
  public FareAlertsService get() {
    return newInstance(dataSourceProvider.get());
  }
}
