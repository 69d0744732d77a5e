/*
 * Delivers a StatsRepository by feeding a StatsRemoteDataSource, taken from a stored provider,
 * into the RepositoryModule's provideStatsRepository. get() performs that lookup and delegation on
 * each call. The static helper adds a null check, and create() wraps the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.stats.StatsRemoteDataSource;
import com.dornezo.triplingo.data.stats.StatsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideStatsRepositoryFactory implements Factory<StatsRepository> {
  private final RepositoryModule module;

  private final Provider<StatsRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideStatsRepositoryFactory(RepositoryModule module,
      Provider<StatsRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public StatsRepository get() {
    // No result is kept between calls: the provider is queried and the module method is invoked
    // every time.
    return provideStatsRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideStatsRepositoryFactory create(RepositoryModule module,
      Provider<StatsRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideStatsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static StatsRepository provideStatsRepository(RepositoryModule instance,
      StatsRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatsRepository(remoteDataSource));
  }
}
