package com.dornezo.triplingo.data.verification;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds a VerificationRemoteDataSource from the held provider. Nothing is resolved until get()
 * runs.
 */
public final class VerificationRemoteDataSource_Factory implements b_2<VerificationRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public VerificationRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static VerificationRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new VerificationRemoteDataSource_Factory(retrofitProvider);
  }

  public static VerificationRemoteDataSource newInstance(e0_2 retrofit) {
    return new VerificationRemoteDataSource(retrofit);
  }

  @Override
  public VerificationRemoteDataSource get() {
    // Every call creates a new instance, so any sharing depends on the caller.
    return newInstance(retrofitProvider.get());
  }
}
