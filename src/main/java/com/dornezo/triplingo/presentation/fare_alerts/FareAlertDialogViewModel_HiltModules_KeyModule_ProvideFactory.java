/*
 * Supplies Dagger with the FareAlertDialogViewModel key: get() calls the static provide(), which
 * takes KeyModule.provide() and throws if it is null, and create() returns one shared INSTANCE.
 */
package com.dornezo.triplingo.presentation.fare_alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the view model's map key. A single shared instance is used.
 */
public final class FareAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FareAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FareAlertDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Initialized only when create() first reads it, so INSTANCE is built lazily and the JVM builds
   * it once.
   */
  private static final class InstanceHolder {
    private static final FareAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FareAlertDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
