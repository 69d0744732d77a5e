package com.dornezo.triplingo.data.user;

import dg.b_2;

import qg.a_2;

/**
 * Holds only the data-source provider. The provider is not asked for a value until get() is
 * called.
 */
public final class UserService_Factory implements b_2<UserService> {
  private final a_2<UserRemoteDataSource> remoteDataSourceProvider;

  public UserService_Factory(a_2<UserRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static UserService_Factory create(a_2<UserRemoteDataSource> remoteDataSourceProvider) {
    return new UserService_Factory(remoteDataSourceProvider);
  }

  public static UserService newInstance(UserRemoteDataSource remoteDataSource) {
    return new UserService(remoteDataSource);
  }

  @Override
  public UserService get() {
    // Every call builds a new UserService around whatever the provider returns.
    return newInstance(remoteDataSourceProvider.get());
  }
}
