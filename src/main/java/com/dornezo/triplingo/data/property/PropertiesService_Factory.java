package com.dornezo.triplingo.data.property;

import dg.b_2;

import qg.a_2;

/**
 * Keeps the provider, so the PropertiesRemoteDataSource is resolved on every get() call, not when
 * this factory is built.
 */
public final class PropertiesService_Factory implements b_2<PropertiesService> {
  private final a_2<PropertiesRemoteDataSource> remoteDataSourceProvider;

  public PropertiesService_Factory(a_2<PropertiesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static PropertiesService_Factory create(a_2<PropertiesRemoteDataSource> remoteDataSourceProvider) {
    return new PropertiesService_Factory(remoteDataSourceProvider);
  }

  public static PropertiesService newInstance(PropertiesRemoteDataSource remoteDataSource) {
    return new PropertiesService(remoteDataSource);
  }

  /**
   * Returns a new PropertiesService per call; any sharing depends on the provider.
   */
  @Override
  public PropertiesService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
