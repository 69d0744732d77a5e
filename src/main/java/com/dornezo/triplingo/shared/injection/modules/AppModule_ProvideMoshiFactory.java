package com.dornezo.triplingo.shared.injection.modules;

import com.squareup.moshi.Moshi;

import dg.b_2;
import dg.d_2;

public final class AppModule_ProvideMoshiFactory implements b_2<Moshi> {
  private final AppModule module;

  public AppModule_ProvideMoshiFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static AppModule_ProvideMoshiFactory create(AppModule module) {
    return new AppModule_ProvideMoshiFactory(module);
  }

  public static Moshi provideMoshi(AppModule instance) {
    return d_2.d(instance.provideMoshi());
  }
}
