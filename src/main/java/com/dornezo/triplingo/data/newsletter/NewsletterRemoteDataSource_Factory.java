package com.dornezo.triplingo.data.newsletter;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Holds the provider rather than its value, so the e0_2 is fetched only when get() runs.
 */
public final class NewsletterRemoteDataSource_Factory implements b_2<NewsletterRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public NewsletterRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static NewsletterRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new NewsletterRemoteDataSource_Factory(retrofitProvider);
  }

  public static NewsletterRemoteDataSource newInstance(e0_2 retrofit) {
    return new NewsletterRemoteDataSource(retrofit);
  }

  /**
   * Each call builds a new NewsletterRemoteDataSource; nothing is cached here.
   */
  @Override
  public NewsletterRemoteDataSource get() {
    return newInstance(retrofitProvider.get());
  }
}
