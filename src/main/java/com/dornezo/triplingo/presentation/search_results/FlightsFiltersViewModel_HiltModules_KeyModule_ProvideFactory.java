/*
 * Supplies the String from FlightsFiltersViewModel_HiltModules.KeyModule.provide, with get
 * delegating to the static provide and create returning one shared factory.
 */
package com.dornezo.triplingo.presentation.search_results;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the view model's map key. A single shared instance is used.
 */
public final class FlightsFiltersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FlightsFiltersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder is initialized on first access, so the JVM creates the single factory
    // lazily and only once.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null key from the module fails here rather than being handed to the caller.
    return Preconditions.checkNotNullFromProvides(FlightsFiltersViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FlightsFiltersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FlightsFiltersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
