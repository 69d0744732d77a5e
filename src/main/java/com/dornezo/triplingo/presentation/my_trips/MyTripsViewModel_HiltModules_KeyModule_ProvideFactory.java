/*
 * Serves the MyTripsViewModel_HiltModules.KeyModule string as a Factory; the static provide() does
 * the work, get() forwards to it, and create() returns the single shared instance.
 */
package com.dornezo.triplingo.presentation.my_trips;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the MyTripsViewModel map key. A single shared instance is used.
 */
public final class MyTripsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyTripsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Preconditions.checkNotNullFromProvides throws when the key is null, so callers of get() or
    // provide() never receive null.
    return Preconditions.checkNotNullFromProvides(MyTripsViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MyTripsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyTripsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
