package com.dornezo.triplingo.data.search_results;

import dg.b_2;

import qg.a_2;

/**
 * Builds a SearchResultsService around the remote data source. Each get() asks
 * remoteDataSourceProvider again and returns a new service.
 */
public final class SearchResultsService_Factory implements b_2<SearchResultsService> {
  private final a_2<SearchResultsDataSource> remoteDataSourceProvider;

  public SearchResultsService_Factory(a_2<SearchResultsDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public SearchResultsService get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static SearchResultsService_Factory create(
      a_2<SearchResultsDataSource> remoteDataSourceProvider) {
    return new SearchResultsService_Factory(remoteDataSourceProvider);
  }

  /**
   * Constructs the service directly from a given data source, without a provider.
   */
  public static SearchResultsService newInstance(SearchResultsDataSource remoteDataSource) {
    return new SearchResultsService(remoteDataSource);
  }
}
