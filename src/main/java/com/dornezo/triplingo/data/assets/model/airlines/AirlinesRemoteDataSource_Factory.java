/*
 * Supplies AirlinesRemoteDataSource objects for Dagger, passing in the Retrofit object held by the
 * stored provider. Both get and newInstance end at the same one-argument constructor, so a change
 * to that constructor must be matched here.
 */
package com.dornezo.triplingo.data.assets.model.airlines;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AirlinesRemoteDataSource_Factory implements Factory<AirlinesRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  public AirlinesRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AirlinesRemoteDataSource get() {
    // Retrofit is fetched at call time rather than when the factory is built, and a new data
    // source is returned on each call.
    return newInstance(retrofitProvider.get());
  }

  public static AirlinesRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider) {
    return new AirlinesRemoteDataSource_Factory(retrofitProvider);
  }

  public static AirlinesRemoteDataSource newInstance(Retrofit retrofit) {
    return new AirlinesRemoteDataSource(retrofit);
  }
}
