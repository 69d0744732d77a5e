/*
 * Creates TranslationsRemoteDataSource objects for Dagger from two dependencies, a Retrofit object
 * and a ConfigManager, each held as a provider. get resolves both and hands them to newInstance,
 * which callers already holding both objects can use directly. The constructor, create and
 * newInstance all take Retrofit first and ConfigManager second.
 */
package com.dornezo.triplingo.data.assets.model.translations;

import com.dornezo.triplingo.shared.config.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TranslationsRemoteDataSource_Factory implements Factory<TranslationsRemoteDataSource> {
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Kept as a provider like Retrofit, so no ConfigManager is obtained until get runs.
   */
  private final Provider<ConfigManager> configManagerProvider;

  public TranslationsRemoteDataSource_Factory(Provider<Retrofit> retrofitProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.retrofitProvider = retrofitProvider;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public TranslationsRemoteDataSource get() {
    // Retrofit is resolved before ConfigManager, and the argument order must match the data source
    // constructor; a new data source is built on every call.
    return newInstance(retrofitProvider.get(), configManagerProvider.get());
  }

  public static TranslationsRemoteDataSource_Factory create(Provider<Retrofit> retrofitProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new TranslationsRemoteDataSource_Factory(retrofitProvider, configManagerProvider);
  }

  public static TranslationsRemoteDataSource newInstance(Retrofit retrofit,
      ConfigManager configManager) {
    return new TranslationsRemoteDataSource(retrofit, configManager);
  }
}
