/*
 * Exposes the LocationPickerViewModel_HiltModules.KeyModule string through Dagger's Factory; the
 * instance method and the static provide() both lead to the same null-checked call, and the
 * factory holds no fields of its own.
 */
package com.dornezo.triplingo.presentation.location_picker;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the LocationPickerViewModel map key. A single shared instance is
 * used.
 */
public final class LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Every call returns the same object, which InstanceHolder builds once on first use.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LocationPickerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationPickerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
