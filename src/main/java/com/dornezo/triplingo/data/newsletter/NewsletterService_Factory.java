package com.dornezo.triplingo.data.newsletter;

import dg.b_2;

import qg.a_2;

/**
 * Keeps the provider, so the NewsletterRemoteDataSource is resolved on every get() call, not when
 * this factory is built.
 */
public final class NewsletterService_Factory implements b_2<NewsletterService> {
  private final a_2<NewsletterRemoteDataSource> remoteDataSourceProvider;

  public NewsletterService_Factory(a_2<NewsletterRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static NewsletterService_Factory create(a_2<NewsletterRemoteDataSource> remoteDataSourceProvider) {
    return new NewsletterService_Factory(remoteDataSourceProvider);
  }

  public static NewsletterService newInstance(NewsletterRemoteDataSource remoteDataSource) {
    return new NewsletterService(remoteDataSource);
  }

  /**
   * Returns a new NewsletterService per call; any sharing depends on the provider.
   */
  @Override
  public NewsletterService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
