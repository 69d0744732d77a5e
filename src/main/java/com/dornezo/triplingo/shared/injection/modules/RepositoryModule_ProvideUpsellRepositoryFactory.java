/*
 * Furnishes an UpsellRepository, passing an UpsellsRemoteDataSource from its provider into the
 * RepositoryModule's provideUpsellRepository. get() performs that lookup and delegation on each
 * invocation. The static helper can be called directly when a module instance and data source are
 * already at hand.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.upsell.UpsellRepository;
import com.dornezo.triplingo.data.upsell.UpsellsRemoteDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUpsellRepositoryFactory implements Factory<UpsellRepository> {
  private final RepositoryModule module;

  private final Provider<UpsellsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideUpsellRepositoryFactory(RepositoryModule module,
      Provider<UpsellsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UpsellRepository get() {
    // Both the provider lookup and the module call repeat on each get(), so whatever sharing of
    // instances occurs comes from outside this factory.
    return provideUpsellRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideUpsellRepositoryFactory create(RepositoryModule module,
      Provider<UpsellsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideUpsellRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static UpsellRepository provideUpsellRepository(RepositoryModule instance,
      UpsellsRemoteDataSource remoteDataSource) {
    // A null return from the module is refused with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideUpsellRepository(remoteDataSource));
  }
}
