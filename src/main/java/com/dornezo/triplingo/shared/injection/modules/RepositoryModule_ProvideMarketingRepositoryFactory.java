/*
 * Supplies a MarketingRepository to a Dagger graph. The factory keeps the RepositoryModule and a
 * provider of MarketingRemoteDataSource. On each get() it pulls a data source and hands it to the
 * module's provideMarketingRepository. The static create and provideMarketingRepository methods
 * build the factory or call the module directly.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.marketing.MarketingRemoteDataSource;
import com.dornezo.triplingo.data.marketing.MarketingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMarketingRepositoryFactory implements Factory<MarketingRepository> {
  private final RepositoryModule module;

  private final Provider<MarketingRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideMarketingRepositoryFactory(RepositoryModule module,
      Provider<MarketingRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public MarketingRepository get() {
    // The data source is requested from its provider on every call, so any reuse depends on that
    // provider, not on this factory.
    return provideMarketingRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideMarketingRepositoryFactory create(RepositoryModule module,
      Provider<MarketingRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideMarketingRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static MarketingRepository provideMarketingRepository(RepositoryModule instance,
      MarketingRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // consumers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideMarketingRepository(remoteDataSource));
  }
}
