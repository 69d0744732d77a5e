/*
 * Supplies the WebPathViewModel_HiltModules.KeyModule string as a Factory; the instance get() only
 * forwards to the static provide(), so code holding the factory and code calling provide()
 * directly see the same key.
 */
package com.dornezo.triplingo.presentation.flight_search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the WebPathViewModel map key. A single shared instance is
 * used.
 */
public final class WebPathViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WebPathViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from KeyModule fails here rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(WebPathViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final WebPathViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WebPathViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
