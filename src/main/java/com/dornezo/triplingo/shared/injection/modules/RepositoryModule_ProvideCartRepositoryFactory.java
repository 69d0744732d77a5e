/*
 * Dagger factory for CartRepository, backed by a single CartRemoteDataSource. get() resolves that
 * data source from its provider and hands it, with the RepositoryModule, to the static
 * provideCartRepository, which calls RepositoryModule.provideCartRepository. No instance is kept,
 * so every get() repeats both the provider lookup and the module call.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.checkout.CartRemoteDataSource;
import com.dornezo.triplingo.data.checkout.CartRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCartRepositoryFactory implements Factory<CartRepository> {
  private final RepositoryModule module;

  private final Provider<CartRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module,
      Provider<CartRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module,
      Provider<CartRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CartRepository provideCartRepository(RepositoryModule instance,
      CartRemoteDataSource remoteDataSource) {
    // Throws NullPointerException if the module returns null, so get() never yields a null
    // CartRepository.
    return Preconditions.checkNotNullFromProvides(instance.provideCartRepository(remoteDataSource));
  }
}
