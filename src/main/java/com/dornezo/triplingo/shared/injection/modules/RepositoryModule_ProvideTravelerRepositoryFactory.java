/*
 * Supplies a TravelerRepository through a RepositoryModule and a TravelerRemoteDataSource provider
 * captured at construction. get() resolves the data source and lets the module's
 * provideTravelerRepository build the repository. The static helper enforces a non-null result.
 * create() is an alternative to calling the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.traveler.TravelerRemoteDataSource;
import com.dornezo.triplingo.data.traveler.TravelerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideTravelerRepositoryFactory implements Factory<TravelerRepository> {
  private final RepositoryModule module;

  private final Provider<TravelerRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideTravelerRepositoryFactory(RepositoryModule module,
      Provider<TravelerRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TravelerRepository get() {
    // The provider is consulted on every call, so this factory does no caching of its own.
    return provideTravelerRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideTravelerRepositoryFactory create(RepositoryModule module,
      Provider<TravelerRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideTravelerRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static TravelerRepository provideTravelerRepository(RepositoryModule instance,
      TravelerRemoteDataSource remoteDataSource) {
    // A NullPointerException is thrown here if the module's method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideTravelerRepository(remoteDataSource));
  }
}
