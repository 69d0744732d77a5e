/*
 * Supplies SearchResultsService instances for Dagger injection. get asks the stored provider for a
 * SearchResultsDataSource each time and passes it to newInstance, so every call constructs a new
 * service. create wraps a provider, and newInstance builds a service from a data source already in
 * hand.
 */
package com.dornezo.triplingo.data.search_results;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultsService_Factory implements Factory<SearchResultsService> {
  private final Provider<SearchResultsDataSource> remoteDataSourceProvider;

  public SearchResultsService_Factory(Provider<SearchResultsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchResultsService get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SearchResultsService_Factory create(
      Provider<SearchResultsDataSource> remoteDataSourceProvider) {
    return new SearchResultsService_Factory(remoteDataSourceProvider);
  }

  public static SearchResultsService newInstance(SearchResultsDataSource remoteDataSource) {
    return new SearchResultsService(remoteDataSource);
  }
}
