package com.dornezo.triplingo.data.search_results;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds a SearchResultsDataSource from retrofitProvider. Each get() asks the provider again and
 * returns a new data source.
 */
public final class SearchResultsDataSource_Factory implements b_2<SearchResultsDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public SearchResultsDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResultsDataSource get() {
    return newInstance(retrofitProvider.get());
  }

  public static SearchResultsDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new SearchResultsDataSource_Factory(retrofitProvider);
  }

  /**
   * Direct construction for callers that already hold the dependency.
   */
  public static SearchResultsDataSource newInstance(e0_2 retrofit) {
    return new SearchResultsDataSource(retrofit);
  }
}
