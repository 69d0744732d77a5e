/*
 * Gives Dagger the BaggageFeesDialogViewModel key: get() forwards to the static provide(), which
 * reads KeyModule.provide() and throws on null, and create() always returns one shared INSTANCE.
 */
package com.dornezo.triplingo.presentation.flight_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the view model's map key. A single shared instance is used.
 */
public final class BaggageFeesDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaggageFeesDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaggageFeesDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initializes this class on the first create() call only, so INSTANCE is made lazily and
   * once.
   */
  private static final class InstanceHolder {
    private static final BaggageFeesDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaggageFeesDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
