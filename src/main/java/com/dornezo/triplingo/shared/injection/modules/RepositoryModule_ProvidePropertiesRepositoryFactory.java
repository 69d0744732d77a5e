/*
 * Produces a PropertiesRepository by combining a stored RepositoryModule with a
 * PropertiesRemoteDataSource provider. get() asks the provider for a data source and forwards it
 * to the module's providePropertiesRepository via the static helper. create() is a static shortcut
 * for the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.property.PropertiesRemoteDataSource;
import com.dornezo.triplingo.data.property.PropertiesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidePropertiesRepositoryFactory implements Factory<PropertiesRepository> {
  private final RepositoryModule module;

  private final Provider<PropertiesRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvidePropertiesRepositoryFactory(RepositoryModule module,
      Provider<PropertiesRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public PropertiesRepository get() {
    // Nothing is memoized: each call resolves a new data source from the provider and invokes the
    // module method again.
    return providePropertiesRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidePropertiesRepositoryFactory create(RepositoryModule module,
      Provider<PropertiesRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvidePropertiesRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static PropertiesRepository providePropertiesRepository(RepositoryModule instance,
      PropertiesRemoteDataSource remoteDataSource) {
    // The module's result is passed through checkNotNullFromProvides, which throws
    // NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.providePropertiesRepository(remoteDataSource));
  }
}
