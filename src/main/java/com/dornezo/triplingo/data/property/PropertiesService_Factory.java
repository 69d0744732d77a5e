/*
 * Produces a PropertiesService built on a PropertiesRemoteDataSource. The factory keeps a provider
 * for the data source; each get() draws an instance from it and hands it to newInstance. A new
 * service is constructed on every call, whatever the provider's scoping of the data source.
 */
package com.dornezo.triplingo.data.property;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertiesService_Factory implements Factory<PropertiesService> {
  private final Provider<PropertiesRemoteDataSource> remoteDataSourceProvider;

  public PropertiesService_Factory(Provider<PropertiesRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static PropertiesService_Factory create(Provider<PropertiesRemoteDataSource> remoteDataSourceProvider) {
    return new PropertiesService_Factory(remoteDataSourceProvider);
  }

  public static PropertiesService newInstance(PropertiesRemoteDataSource remoteDataSource) {
    return new PropertiesService(remoteDataSource);
  }

  @Override
  public PropertiesService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
