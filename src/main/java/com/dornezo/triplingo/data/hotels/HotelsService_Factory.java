/*
 * Produces a HotelsService around a HotelsRemoteDataSource. The data source is obtained from the
 * stored provider on every get() and passed through newInstance, so every call returns a newly
 * constructed service even when the provider hands back the same data source.
 */
package com.dornezo.triplingo.data.hotels;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HotelsService_Factory implements Factory<HotelsService> {
  private final Provider<HotelsRemoteDataSource> dataSourceProvider;

  public HotelsService_Factory(Provider<HotelsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HotelsService_Factory create(Provider<HotelsRemoteDataSource> dataSourceProvider) {
    return new HotelsService_Factory(dataSourceProvider);
  }

  public static HotelsService newInstance(HotelsRemoteDataSource dataSource) {
    return new HotelsService(dataSource);
  }

  @Override
  public HotelsService get() {
    return newInstance(dataSourceProvider.get());
  }
}
