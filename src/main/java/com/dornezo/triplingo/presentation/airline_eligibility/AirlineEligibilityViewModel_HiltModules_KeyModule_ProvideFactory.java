/*
 * Hands Dagger the String key that KeyModule defines for this view model. get() and the static
 * provide() both call KeyModule.provide() afresh on every request.
 */
package com.dornezo.triplingo.presentation.airline_eligibility;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the view model's map key. A single shared instance is used.
 */
public final class AirlineEligibilityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AirlineEligibilityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if KeyModule.provide() yields null, so callers never receive a null key.
    return Preconditions.checkNotNullFromProvides(AirlineEligibilityViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE the first time create() touches this holder, and class initialization
   * serializes concurrent first calls.
   */
  private static final class InstanceHolder {
    private static final AirlineEligibilityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AirlineEligibilityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
