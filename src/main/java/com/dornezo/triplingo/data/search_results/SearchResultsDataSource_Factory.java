/*
 * Supplies SearchResultsDataSource instances for Dagger injection. get pulls a Retrofit from the
 * stored provider and hands it to newInstance, so every call builds a new data source. create
 * wraps a provider in this factory, and newInstance builds directly from a given Retrofit.
 */
package com.dornezo.triplingo.data.search_results;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchResultsDataSource_Factory implements Factory<SearchResultsDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchResultsDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchResultsDataSource get() {
    return newInstance(retrofitProvider.get());
  }

  public static SearchResultsDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new SearchResultsDataSource_Factory(retrofitProvider);
  }

  public static SearchResultsDataSource newInstance(Retrofit retrofit) {
    return new SearchResultsDataSource(retrofit);
  }
}
