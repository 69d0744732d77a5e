/*
 * Hands out the VerificationSuccessViewModel key: get forwards to provide, which returns
 * KeyModule.provide() and throws through checkNotNullFromProvides if that is null.
 */
package com.dornezo.triplingo.presentation.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the VerificationSuccessViewModel map key. A single shared instance is used.
 */
public final class VerificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationSuccessViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, only when create() first reads it, and does
   * so once across threads.
   */
  private static final class InstanceHolder {
    private static final VerificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationSuccessViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
