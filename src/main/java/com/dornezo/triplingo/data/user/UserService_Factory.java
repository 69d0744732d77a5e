/*
 * Creates UserService objects for Dagger by resolving a UserRemoteDataSource from the stored
 * provider when get() is called and passing it to newInstance, which calls the constructor. create
 * only wraps the provider and resolves nothing.
 */
package com.dornezo.triplingo.data.user;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserService_Factory implements Factory<UserService> {
  private final Provider<UserRemoteDataSource> remoteDataSourceProvider;

  public UserService_Factory(Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static UserService_Factory create(Provider<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserService_Factory(remoteDataSourceProvider);
  }

  public static UserService newInstance(UserRemoteDataSource remoteDataSource) {
    return new UserService(remoteDataSource);
  }

  @Override
  public UserService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
