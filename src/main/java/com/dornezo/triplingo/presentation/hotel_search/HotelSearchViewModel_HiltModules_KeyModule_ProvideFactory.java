/*
 * Wraps HotelSearchViewModel_HiltModules.KeyModule.provide() in a Factory: create() returns the
 * shared instance, get() calls provide(), and provide() asks KeyModule again on every call,
 * keeping nothing between calls.
 */
package com.dornezo.triplingo.presentation.hotel_search;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the HotelSearchViewModel map key. A single shared instance is
 * used.
 */
public final class HotelSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HotelSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(HotelSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Built when InstanceHolder is first touched; in this class that happens only inside create().
     */
    private static final HotelSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HotelSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
