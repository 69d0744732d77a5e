package com.dornezo.triplingo.presentation.seats;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the map key of SeatSelectionPreviewViewModel. A single shared instance is
 * used.
 */
public final class SeatSelectionPreviewViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SeatSelectionPreviewViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The KeyModule string, checked to be non-null.
    return Preconditions.checkNotNullFromProvides(SeatSelectionPreviewViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final SeatSelectionPreviewViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SeatSelectionPreviewViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
