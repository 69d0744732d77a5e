/*
 * Supplies the app's default OkHttpClient to Dagger. get() asks the provider for a
 * GetAppCountryUseCase, then the provider for a GetUserTokenUseCase, and passes both to
 * provideDefaultOkHttpClient, which calls NetworkModule.provideDefaultOkHttpClient. The factory
 * stores only the module and the two providers, so every get() asks both providers again and asks
 * the module for another client.
 */
package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.user.GetUserTokenUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import javax.inject.Provider;

/**
 * Builds the OkHttpClient client from the app-country and user-token use cases, through NetworkModule.
 */
public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final Provider<GetUserTokenUseCase> getUserTokenUseCaseProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetUserTokenUseCase> getUserTokenUseCaseProvider) {
    this.module = module;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getUserTokenUseCaseProvider = getUserTokenUseCaseProvider;
  }

  @Override
  public OkHttpClient get() {
    // Java evaluates arguments left to right, so the country use case is obtained before the token
    // use case; if either provider throws, the module is not called.
    return provideDefaultOkHttpClient(module, getAppCountryUseCaseProvider.get(), getUserTokenUseCaseProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module,
      Provider<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      Provider<GetUserTokenUseCase> getUserTokenUseCaseProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, getAppCountryUseCaseProvider, getUserTokenUseCaseProvider);
  }

  /**
   * Takes both use cases directly; the module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static OkHttpClient provideDefaultOkHttpClient(NetworkModule instance,
      GetAppCountryUseCase getAppCountryUseCase, GetUserTokenUseCase getUserTokenUseCase) {
    // A null client from the module raises NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideDefaultOkHttpClient(getAppCountryUseCase, getUserTokenUseCase));
  }
}
