/*
 * Hands out a RecentStuffRepository for injection. The RepositoryModule is stored together with a
 * provider of RecentStuffDataSource, which is a local source, unlike the remote sources the other
 * repository factories take. get() resolves that source and delegates to the module's
 * provideRecentStuffRepository.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.search.RecentStuffDataSource;
import com.dornezo.triplingo.data.search.RecentStuffRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRecentStuffRepositoryFactory implements Factory<RecentStuffRepository> {
  private final RepositoryModule module;

  private final Provider<RecentStuffDataSource> localDataSourceProvider;

  public RepositoryModule_ProvideRecentStuffRepositoryFactory(RepositoryModule module,
      Provider<RecentStuffDataSource> localDataSourceProvider) {
    this.module = module;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public RecentStuffRepository get() {
    // The local source is fetched from its provider at call time, so a change in the provider's
    // behavior reaches every later get().
    return provideRecentStuffRepository(module, localDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideRecentStuffRepositoryFactory create(RepositoryModule module,
      Provider<RecentStuffDataSource> localDataSourceProvider) {
    return new RepositoryModule_ProvideRecentStuffRepositoryFactory(module, localDataSourceProvider);
  }

  public static RecentStuffRepository provideRecentStuffRepository(RepositoryModule instance,
      RecentStuffDataSource localDataSource) {
    // A null repository from the module triggers NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideRecentStuffRepository(localDataSource));
  }
}
