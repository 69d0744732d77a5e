package com.dornezo.triplingo.data.fare_alerts;

import dg.b_2;

import qg.a_2;

/**
 * Keeps the provider, so the FareAlertsRemoteDataSource is resolved on every get() call, not at
 * construction.
 */
public final class FareAlertsService_Factory implements b_2<FareAlertsService> {
  private final a_2<FareAlertsRemoteDataSource> dataSourceProvider;

  public FareAlertsService_Factory(a_2<FareAlertsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static FareAlertsService_Factory create(a_2<FareAlertsRemoteDataSource> dataSourceProvider) {
    return new FareAlertsService_Factory(dataSourceProvider);
  }

  public static FareAlertsService newInstance(FareAlertsRemoteDataSource dataSource) {
    return new FareAlertsService(dataSource);
  }

  /**
   * Returns a new FareAlertsService per call; any sharing depends on the provider.
   */
  @Override
  public FareAlertsService get() {
    return newInstance(dataSourceProvider.get());
  }
}
