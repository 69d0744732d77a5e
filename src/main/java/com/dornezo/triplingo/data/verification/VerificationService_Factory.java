package com.dornezo.triplingo.data.verification;

import dg.b_2;

import qg.a_2;

/**
 * Holds only the data-source provider. The provider is not asked for a value until get() is
 * called.
 */
public final class VerificationService_Factory implements b_2<VerificationService> {
  private final a_2<VerificationRemoteDataSource> remoteDataSourceProvider;

  public VerificationService_Factory(a_2<VerificationRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static VerificationService_Factory create(
      a_2<VerificationRemoteDataSource> remoteDataSourceProvider) {
    return new VerificationService_Factory(remoteDataSourceProvider);
  }

  public static VerificationService newInstance(
      VerificationRemoteDataSource remoteDataSource) {
    return new VerificationService(remoteDataSource);
  }

  @Override
  public VerificationService get() {
    // Every call builds a new VerificationService around whatever the provider currently returns.
    return newInstance(remoteDataSourceProvider.get());
  }
}
