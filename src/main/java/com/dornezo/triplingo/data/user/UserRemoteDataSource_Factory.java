package com.dornezo.triplingo.data.user;

import dg.b_2;

import qg.a_2;

import wl.e0_2;

/**
 * Builds a UserRemoteDataSource from the held provider. Nothing is resolved until get() runs.
 */
public final class UserRemoteDataSource_Factory implements b_2<UserRemoteDataSource> {
  private final a_2<e0_2> retrofitProvider;

  public UserRemoteDataSource_Factory(a_2<e0_2> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  public static UserRemoteDataSource_Factory create(a_2<e0_2> retrofitProvider) {
    return new UserRemoteDataSource_Factory(retrofitProvider);
  }

  public static UserRemoteDataSource newInstance(e0_2 retrofit) {
    return new UserRemoteDataSource(retrofit);
  }

  @Override
  public UserRemoteDataSource get() {
    // Every call creates a new instance, so any sharing depends on the caller.
    return newInstance(retrofitProvider.get());
  }
}
