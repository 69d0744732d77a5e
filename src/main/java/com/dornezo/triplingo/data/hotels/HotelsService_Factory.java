package com.dornezo.triplingo.data.hotels;

import dg.b_2;

import qg.a_2;

/**
 * Keeps the provider, so the HotelsRemoteDataSource is resolved on every get() call.
 */
public final class HotelsService_Factory implements b_2<HotelsService> {
  private final a_2<HotelsRemoteDataSource> dataSourceProvider;

  public HotelsService_Factory(a_2<HotelsRemoteDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static HotelsService_Factory create(a_2<HotelsRemoteDataSource> dataSourceProvider) {
    return new HotelsService_Factory(dataSourceProvider);
  }

  public static HotelsService newInstance(HotelsRemoteDataSource dataSource) {
    return new HotelsService(dataSource);
  }

  /**
   * Returns a new HotelsService per call; any sharing depends on the provider.
   */
  @Override
  public HotelsService get() {
    return newInstance(dataSourceProvider.get());
  }
}
