/*
 * Produces a NewsletterService around a NewsletterRemoteDataSource. The data-source provider is
 * kept, not its value, and is queried on every get(), whose result goes through newInstance. Each
 * call therefore yields a new service object, while sharing of the data source is left to the
 * provider.
 */
package com.dornezo.triplingo.data.newsletter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterService_Factory implements Factory<NewsletterService> {
  private final Provider<NewsletterRemoteDataSource> remoteDataSourceProvider;

  public NewsletterService_Factory(Provider<NewsletterRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static NewsletterService_Factory create(Provider<NewsletterRemoteDataSource> remoteDataSourceProvider) {
    return new NewsletterService_Factory(remoteDataSourceProvider);
  }

  public static NewsletterService newInstance(NewsletterRemoteDataSource remoteDataSource) {
    return new NewsletterService(remoteDataSource);
  }

  @Override
  public NewsletterService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
