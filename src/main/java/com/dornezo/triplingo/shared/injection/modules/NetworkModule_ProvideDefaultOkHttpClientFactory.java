package com.dornezo.triplingo.shared.injection.modules;

import com.dornezo.triplingo.domain.region_selector.GetAppCountryUseCase;
import com.dornezo.triplingo.domain.user.GetUserTokenUseCase;

import dg.b_2;
import dg.d_2;

import hk.z_2;

import qg.a_2;

/**
 * Builds the z_2 client from the app-country and user-token use cases, through NetworkModule.
 */
public final class NetworkModule_ProvideDefaultOkHttpClientFactory implements b_2<z_2> {
  private final NetworkModule module;

  private final a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider;

  private final a_2<GetUserTokenUseCase> getUserTokenUseCaseProvider;

  public NetworkModule_ProvideDefaultOkHttpClientFactory(NetworkModule module,
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      a_2<GetUserTokenUseCase> getUserTokenUseCaseProvider) {
    this.module = module;
    this.getAppCountryUseCaseProvider = getAppCountryUseCaseProvider;
    this.getUserTokenUseCaseProvider = getUserTokenUseCaseProvider;
  }

  @Override
  public z_2 get() {
    return provideDefaultOkHttpClient(module, getAppCountryUseCaseProvider.get(), getUserTokenUseCaseProvider.get());
  }

  public static NetworkModule_ProvideDefaultOkHttpClientFactory create(NetworkModule module,
      a_2<GetAppCountryUseCase> getAppCountryUseCaseProvider,
      a_2<GetUserTokenUseCase> getUserTokenUseCaseProvider) {
    return new NetworkModule_ProvideDefaultOkHttpClientFactory(module, getAppCountryUseCaseProvider, getUserTokenUseCaseProvider);
  }

  /**
   * Takes both use cases directly; the module's result passes through d_2.d.
   */
  public static z_2 provideDefaultOkHttpClient(NetworkModule instance,
      GetAppCountryUseCase getAppCountryUseCase, GetUserTokenUseCase getUserTokenUseCase) {
    return d_2.d(instance.provideDefaultOkHttpClient(getAppCountryUseCase, getUserTokenUseCase));
  }
}
