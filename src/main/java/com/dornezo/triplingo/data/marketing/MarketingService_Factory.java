/*
 * Produces a MarketingService wrapped around a MarketingRemoteDataSource. The factory holds only a
 * provider for the data source; each get() asks it for an instance and hands that to newInstance.
 * A new service object results from every call, whatever the provider's scoping of the data
 * source.
 */
package com.dornezo.triplingo.data.marketing;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarketingService_Factory implements Factory<MarketingService> {
  private final Provider<MarketingRemoteDataSource> remoteDataSourceProvider;

  public MarketingService_Factory(Provider<MarketingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static MarketingService_Factory create(Provider<MarketingRemoteDataSource> remoteDataSourceProvider) {
    return new MarketingService_Factory(remoteDataSourceProvider);
  }

  public static MarketingService newInstance(MarketingRemoteDataSource remoteDataSource) {
    return new MarketingService(remoteDataSource);
  }

  @Override
  public MarketingService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
