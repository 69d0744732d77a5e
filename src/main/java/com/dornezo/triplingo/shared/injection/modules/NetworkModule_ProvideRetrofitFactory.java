package com.dornezo.triplingo.shared.injection.modules;

import com.squareup.moshi.Moshi;

import dg.b_2;
import dg.d_2;

import hk.z_2;

import qg.a_2;

import wl.e0_2;

/**
 * Combines the z_2 client and Moshi through NetworkModule.provideRetrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements b_2<e0_2> {
  private final NetworkModule module;

  private final a_2<z_2> okHttpClientProvider;

  private final a_2<Moshi> moshiProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      a_2<z_2> okHttpClientProvider, a_2<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public e0_2 get() {
    return provideRetrofit(module, okHttpClientProvider.get(), moshiProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(NetworkModule module,
      a_2<z_2> okHttpClientProvider, a_2<Moshi> moshiProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  /**
   * Static variant for callers that already hold both values.
   */
  public static e0_2 provideRetrofit(NetworkModule instance, z_2 okHttpClient,
      Moshi moshi) {
    return d_2.d(instance.provideRetrofit(okHttpClient, moshi));
  }
}
