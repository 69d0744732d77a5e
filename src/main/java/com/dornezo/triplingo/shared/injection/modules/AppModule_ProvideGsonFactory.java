package com.dornezo.triplingo.shared.injection.modules;

import dg.b_2;
import dg.d_2;

import nd.e_2;

public final class AppModule_ProvideGsonFactory implements b_2<e_2> {
  private final AppModule module;

  public AppModule_ProvideGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public e_2 get() {
    return provideGson(module);
  }

  public static AppModule_ProvideGsonFactory create(AppModule module) {
    return new AppModule_ProvideGsonFactory(module);
  }

  public static e_2 provideGson(AppModule instance) {
    return d_2.d(instance.provideGson());
  }
}
