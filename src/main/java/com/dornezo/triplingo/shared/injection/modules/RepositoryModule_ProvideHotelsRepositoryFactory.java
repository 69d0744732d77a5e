package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.hotels.HotelsRemoteDataSource;
import com.dornezo.triplingo.data.hotels.HotelsRepository;

import dg.b_2;
import dg.d_2;

import qg.a_2;

/**
 * Builds HotelsRepository from a single HotelsRemoteDataSource obtained through its provider.
 */
public final class RepositoryModule_ProvideHotelsRepositoryFactory implements b_2<HotelsRepository> {
  private final RepositoryModule module;

  private final a_2<HotelsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideHotelsRepositoryFactory(RepositoryModule module,
      a_2<HotelsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public HotelsRepository get() {
    return provideHotelsRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideHotelsRepositoryFactory create(RepositoryModule module,
      a_2<HotelsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideHotelsRepositoryFactory(module, remoteDataSourceProvider);
  }

  /**
   * Static path for callers that already hold a data source; the output passes through d_2.d.
   */
  public static HotelsRepository provideHotelsRepository(RepositoryModule instance,
      HotelsRemoteDataSource remoteDataSource) {
    return d_2.d(instance.provideHotelsRepository(remoteDataSource));
  }
}
