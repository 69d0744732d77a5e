/*
 * Provides a UserRepository by taking a UserRemoteDataSource from a stored provider and handing it
 * to the RepositoryModule's provideUsersRepository. get() does this on every call. The static
 * helper adds a null check, and create() stands in for the constructor.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.data.user.UserRemoteDataSource;
import com.dornezo.triplingo.data.user.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUsersRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;

  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  public RepositoryModule_ProvideUsersRepositoryFactory(RepositoryModule module,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.module = module;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    // The data source is resolved and the module method is called again each time, with no stored
    // result.
    return provideUsersRepository(module, remoteDataSourceProvider.get());
  }

  public static RepositoryModule_ProvideUsersRepositoryFactory create(RepositoryModule module,
      Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new RepositoryModule_ProvideUsersRepositoryFactory(module, remoteDataSourceProvider);
  }

  public static UserRepository provideUsersRepository(RepositoryModule instance,
      UserRemoteDataSource remoteDataSource) {
    // checkNotNullFromProvides throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideUsersRepository(remoteDataSource));
  }
}
