package com.dornezo.triplingo.presentation.checkout;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the map key of AlmostThereViewModel. A single shared instance is
 * used.
 */
public final class AlmostThereViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AlmostThereViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The KeyModule string, checked to be non-null.
    return Preconditions.checkNotNullFromProvides(AlmostThereViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AlmostThereViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlmostThereViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
