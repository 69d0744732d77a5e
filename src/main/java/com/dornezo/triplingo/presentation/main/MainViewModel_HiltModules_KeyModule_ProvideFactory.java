/*
 * Supplies the main view model's key, checked to be non-null, from KeyModule. It has no create()
 * or shared instance.
 */
package com.dornezo.triplingo.presentation.main;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the MainViewModel's map key.
 */
public final class MainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainViewModel_HiltModules.KeyModule.provide());
  }
}
