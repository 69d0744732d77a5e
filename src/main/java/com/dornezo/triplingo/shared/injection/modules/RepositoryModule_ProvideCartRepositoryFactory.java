package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.checkout.CartRemoteDataSource;
import com.dornezo.triplingo.data.checkout.CartRepository;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Builds CartRepository from a single remote data source; no local source is involved.
 */
public final class RepositoryModule_ProvideCartRepositoryFactory implements b_2<CartRepository> {
  private final RepositoryModule module;

  private final a_2<CartRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideCartRepositoryFactory(RepositoryModule module,
      a_2<CartRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public CartRepository get() {
    return provideCartRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideCartRepositoryFactory create(RepositoryModule module,
      a_2<CartRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * The result passes through d_2.d.
   */
  public static CartRepository provideCartRepository(RepositoryModule instance,
      CartRemoteDataSource remoteDataSource) {
    return d_2.d(instance.provideCartRepository(remoteDataSource));
  }
}
