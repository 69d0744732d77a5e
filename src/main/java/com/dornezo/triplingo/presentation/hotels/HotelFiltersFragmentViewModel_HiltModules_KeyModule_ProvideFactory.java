package com.dornezo.triplingo.presentation.hotels;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the hotel filters view model's map key. A single shared instance is
 * used.
 */
public final class HotelFiltersFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotelFiltersFragmentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The KeyModule string, checked to be non-null.
    return Preconditions.checkNotNullFromProvides(HotelFiltersFragmentViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder idiom creates INSTANCE lazily and thread-safely on the first create() call.
   */
  private static final class InstanceHolder {
    private static final HotelFiltersFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotelFiltersFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
