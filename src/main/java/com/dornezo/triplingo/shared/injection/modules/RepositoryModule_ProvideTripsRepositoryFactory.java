/*
 * Produces a TripsRepository from a TripsRemoteDataSource drawn from a provider. The provider and
 * the RepositoryModule are stored once. get() resolves the source, then calls the static helper,
 * which invokes the module's provideTripsRepository and rejects a null result.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.trips.TripsRemoteDataSource;
import com.dornezo.triplingo.data.trips.TripsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTripsRepositoryFactory implements Factory<TripsRepository> {
  private final RepositoryModule module;

  private final Provider<TripsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideTripsRepositoryFactory(RepositoryModule module,
      Provider<TripsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TripsRepository get() {
    // Every call resolves the data source and runs the module method afresh, with nothing retained
    // here.
    return provideTripsRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideTripsRepositoryFactory create(RepositoryModule module,
      Provider<TripsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideTripsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static TripsRepository provideTripsRepository(RepositoryModule instance,
      TripsRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module gives back null.
    return Preconditions.checkNotNullFromProvides(instance.provideTripsRepository(remoteDataSource));
  }
}
