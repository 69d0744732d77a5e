/*
 * Dagger factory for FareAlertsRepository, built from one FareAlertsRemoteDataSource. get()
 * resolves the data source from its provider and passes it, with the RepositoryModule, to the
 * static provideFareAlertsRepository, which calls RepositoryModule.provideFareAlertsRepository.
 * The factory holds only the module and the provider, so every get() repeats the lookup and the
 * module call.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.fare_alerts.FareAlertsRemoteDataSource;
import com.dornezo.triplingo.data.fare_alerts.FareAlertsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideFareAlertsRepositoryFactory implements Factory<FareAlertsRepository> {
  private final RepositoryModule module;

  private final Provider<FareAlertsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideFareAlertsRepositoryFactory(RepositoryModule module,
      Provider<FareAlertsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public FareAlertsRepository get() {
    // The data source is resolved before the module call; if its provider throws, the module is
    // not reached.
    return provideFareAlertsRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideFareAlertsRepositoryFactory create(
      RepositoryModule module, Provider<FareAlertsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideFareAlertsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static FareAlertsRepository provideFareAlertsRepository(RepositoryModule instance,
      FareAlertsRemoteDataSource remoteDataSource) {
    // A null repository from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFareAlertsRepository(remoteDataSource));
  }
}
