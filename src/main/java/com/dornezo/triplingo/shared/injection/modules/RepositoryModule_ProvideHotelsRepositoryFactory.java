/*
 * Dagger factory for HotelsRepository, built from one HotelsRemoteDataSource. get() resolves the
 * data source from its provider and hands it, with the RepositoryModule, to the static
 * provideHotelsRepository, which calls RepositoryModule.provideHotelsRepository. Nothing is
 * cached, so every get() asks both the provider and the module again; create() only wraps the
 * constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.hotels.HotelsRemoteDataSource;
import com.dornezo.triplingo.data.hotels.HotelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideHotelsRepositoryFactory implements Factory<HotelsRepository> {
  private final RepositoryModule module;

  private final Provider<HotelsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideHotelsRepositoryFactory(RepositoryModule module,
      Provider<HotelsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HotelsRepository get() {
    // The provider is asked before the module, so a failure there stops the call before any
    // repository is built.
    return provideHotelsRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideHotelsRepositoryFactory create(RepositoryModule module,
      Provider<HotelsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideHotelsRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source; the output passes through Preconditions.checkNotNullFromProvides.
   */
  public static HotelsRepository provideHotelsRepository(RepositoryModule instance,
      HotelsRemoteDataSource remoteDataSource) {
    // Throws NullPointerException if the module returns null, so callers never receive a null
    // HotelsRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideHotelsRepository(remoteDataSource));
  }
}
