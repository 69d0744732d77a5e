/*
 * Gives Dagger the FlightDetailsFragmentViewModel key: get() and the static provide() both take it
 * from KeyModule.provide() and throw if it is null, while create() returns the single shared
 * INSTANCE.
 */
package com.dornezo.triplingo.presentation.flight_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the view model's map key. A single shared instance is used.
 */
public final class FlightDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FlightDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FlightDetailsFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loaded only when create() first reads INSTANCE, so the object is built lazily and the JVM
   * builds it once.
   */
  private static final class InstanceHolder {
    private static final FlightDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightDetailsFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
