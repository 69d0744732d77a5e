/*
 * Hands out the view model's string key, checked to be non-null, from KeyModule through one shared
 * factory object.
 */
package com.dornezo.triplingo.presentation.important_info;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the view model's map key. A single shared instance is used.
 */
public final class ImportantInformationDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ImportantInformationDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if KeyModule.provide() returns null, so callers never receive a
   * null key.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ImportantInformationDialogViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM loads this class, and builds INSTANCE once, only when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final ImportantInformationDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ImportantInformationDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
