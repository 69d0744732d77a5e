/*
 * Supplies NewsletterRemoteDataSource instances to Dagger from a Retrofit provider. create wraps
 * the provider, and each get() takes a Retrofit from it and passes it to newInstance, which calls
 * the constructor.
 */
package com.dornezo.triplingo.data.newsletter;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Holds the provider rather than its value, so the Retrofit is fetched only when get() runs.
 */
public final class NewsletterRemoteDataSource_Factory implements Factory<NewsletterRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public NewsletterRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NewsletterRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new NewsletterRemoteDataSource_Factory(retrofitProvider);
  }

  /**
   * Builds the data source straight from a Retrofit already in hand, with no provider involved;
   * get() funnels through here as well.
   */
  public static NewsletterRemoteDataSource newInstance(Retrofit retrofit) {
    return new NewsletterRemoteDataSource(retrofit);
  }

  @Override
  public NewsletterRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
