/*
 * Supplies the VerificationUploadProofsViewModel key by forwarding get to provide, which returns
 * KeyModule.provide() and throws via checkNotNullFromProvides rather than returning null.
 */
package com.dornezo.triplingo.presentation.verification;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the VerificationUploadProofsViewModel map key. A single shared instance is used.
 */
public final class VerificationUploadProofsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerificationUploadProofsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerificationUploadProofsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is created lazily on the first create() call, when this holder is loaded; JVM class
   * initialization makes that one-time step thread-safe.
   */
  private static final class InstanceHolder {
    private static final VerificationUploadProofsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VerificationUploadProofsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
