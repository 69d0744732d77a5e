/*
 * Returns the VerificationSSOViewModel key from KeyModule.provide(); get forwards to provide, and
 * checkNotNullFromProvides throws on a null key instead of passing it on.
 */
package com.dornezo.triplingo.presentation.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the VerificationSSOViewModel map key. A single shared instance is used.
 */
public final class VerificationSSOViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationSSOViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationSSOViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Loading this holder on the first create() call builds INSTANCE once; class initialization
   * keeps it thread-safe.
   */
  private static final class InstanceHolder {
    private static final VerificationSSOViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationSSOViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
