/*
 * Creates a SearchResultsRepository from a SearchResultsDataSource supplied by a provider. The
 * factory holds the RepositoryModule and that provider. get() obtains the data source and routes
 * it through the static provideSearchResultsRepository, which calls the module and null-checks its
 * answer. create() mirrors the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.search_results.SearchResultsDataSource;
import com.dornezo.triplingo.data.search_results.SearchResultsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSearchResultsRepositoryFactory implements Factory<SearchResultsRepository> {
  private final RepositoryModule module;

  /**
   * Although the field is named for a remote source, its type is SearchResultsDataSource, and any
   * implementation bound to that type is accepted.
   */
  private final Provider<SearchResultsDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideSearchResultsRepositoryFactory(RepositoryModule module,
      Provider<SearchResultsDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchResultsRepository get() {
    // The data source is resolved on every call, and the module method runs again each time.
    return provideSearchResultsRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideSearchResultsRepositoryFactory create(RepositoryModule module,
      Provider<SearchResultsDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideSearchResultsRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static SearchResultsRepository provideSearchResultsRepository(RepositoryModule instance,
      SearchResultsDataSource remoteDataSource) {
    // The repository returned by the module must be non-null, or checkNotNullFromProvides throws
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchResultsRepository(remoteDataSource));
  }
}
