/*
 * Constructs a VerificationRepository on demand from a VerificationRemoteDataSource provider and
 * the RepositoryModule, both kept in final fields. get() resolves the data source and calls the
 * static provideVerificationRepository, which delegates to the module and refuses a null result.
 * create() offers the same construction as a static method.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.verification.VerificationRemoteDataSource;
import com.dornezo.triplingo.data.verification.VerificationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVerificationRepositoryFactory implements Factory<VerificationRepository> {
  private final RepositoryModule module;

  private final Provider<VerificationRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideVerificationRepositoryFactory(RepositoryModule module,
      Provider<VerificationRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VerificationRepository get() {
    // The provider is asked for a data source on every call, so each get() runs the module method
    // anew.
    return provideVerificationRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideVerificationRepositoryFactory create(RepositoryModule module,
      Provider<VerificationRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideVerificationRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static VerificationRepository provideVerificationRepository(RepositoryModule instance,
      VerificationRemoteDataSource remoteDataSource) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so
    // consumers never see a null verification repository.
    return Preconditions.checkNotNullFromProvides(instance.provideVerificationRepository(remoteDataSource));
  }
}
