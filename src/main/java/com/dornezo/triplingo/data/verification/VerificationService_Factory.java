/*
 * Supplies VerificationService objects to Dagger: get() first resolves the
 * VerificationRemoteDataSource dependency from the stored provider, then passes it to newInstance,
 * which calls the VerificationService constructor. Creating the factory does not touch the
 * provider, so building the data source waits until an instance is actually requested.
 */
package com.dornezo.triplingo.data.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerificationService_Factory implements Factory<VerificationService> {
  private final Provider<VerificationRemoteDataSource> remoteDataSourceProvider;

  public VerificationService_Factory(Provider<VerificationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static VerificationService_Factory create(
      Provider<VerificationRemoteDataSource> remoteDataSourceProvider) {
    return new VerificationService_Factory(remoteDataSourceProvider);
  }

  public static VerificationService newInstance(
      VerificationRemoteDataSource remoteDataSource) {
    return new VerificationService(remoteDataSource);
  }

  @Override
  public VerificationService get() {
    return newInstance(remoteDataSourceProvider.get());
  }
}
