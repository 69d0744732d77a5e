package com.dornezo.triplingo.presentation.checkout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the map key of PromoCodeDialogViewModel. A single shared instance is
 * used.
 */
public final class PromoCodeDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PromoCodeDialogViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The KeyModule string, checked to be non-null.
    return Preconditions.checkNotNullFromProvides(PromoCodeDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final PromoCodeDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PromoCodeDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
