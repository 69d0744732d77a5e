package com.dornezo.triplingo.presentation.checkout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the map key of MiscItemsViewModel. A single shared instance is
 * used.
 */
public final class MiscItemsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MiscItemsViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The KeyModule string, checked to be non-null.
    return Preconditions.checkNotNullFromProvides(MiscItemsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MiscItemsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MiscItemsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
