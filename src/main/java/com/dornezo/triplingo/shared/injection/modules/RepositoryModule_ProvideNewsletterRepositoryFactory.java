/*
 * Builds a NewsletterRepository on request for dependency injection. The RepositoryModule and a
 * NewsletterRemoteDataSource provider are stored at construction. get() resolves the data source,
 * then delegates to the module's provideNewsletterRepository through the static helper, which also
 * checks the result for null.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.newsletter.NewsletterRemoteDataSource;
import com.dornezo.triplingo.data.newsletter.NewsletterRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideNewsletterRepositoryFactory implements Factory<NewsletterRepository> {
  private final RepositoryModule module;

  private final Provider<NewsletterRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideNewsletterRepositoryFactory(RepositoryModule module,
      Provider<NewsletterRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public NewsletterRepository get() {
    // Each get() repeats both steps: it fetches a data source and calls the module method again,
    // so this factory holds no instance of its own.
    return provideNewsletterRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideNewsletterRepositoryFactory create(RepositoryModule module,
      Provider<NewsletterRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideNewsletterRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static NewsletterRepository provideNewsletterRepository(RepositoryModule instance,
      NewsletterRemoteDataSource remoteDataSource) {
    // A null from the module's method is rejected here with a NullPointerException rather than
    // being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNewsletterRepository(remoteDataSource));
  }
}
