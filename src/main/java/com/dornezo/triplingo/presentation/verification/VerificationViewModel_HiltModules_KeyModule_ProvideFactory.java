/*
 * Provides the VerificationViewModel key: get and provide both return KeyModule.provide(), and
 * checkNotNullFromProvides throws if it is null.
 */
package com.dornezo.triplingo.presentation.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the VerificationViewModel map key. A single shared instance is used.
 */
public final class VerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder is loaded, and INSTANCE built, only when create() first needs it, once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final VerificationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
