package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.fare_alerts.FareAlertsRemoteDataSource;
import com.dornezo.triplingo.data.fare_alerts.FareAlertsRepository;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Builds FareAlertsRepository from one remote data source, supplied through a provider.
 */
public final class RepositoryModule_ProvideFareAlertsRepositoryFactory implements b_2<FareAlertsRepository> {
  private final RepositoryModule module;

  private final a_2<FareAlertsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideFareAlertsRepositoryFactory(RepositoryModule module,
      a_2<FareAlertsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FareAlertsRepository get() {
    return provideFareAlertsRepository(module, remoteDataSourceProvider.get());
  }

  /**
   * create takes the same two arguments as the constructor and adds no checks.
   */
  public static RepositoryModule_ProvideFareAlertsRepositoryFactory create(
      RepositoryModule module, a_2<FareAlertsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideFareAlertsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static FareAlertsRepository provideFareAlertsRepository(RepositoryModule instance,
      FareAlertsRemoteDataSource remoteDataSource) {
    return d_2.d(instance.provideFareAlertsRepository(remoteDataSource));
  }
}
