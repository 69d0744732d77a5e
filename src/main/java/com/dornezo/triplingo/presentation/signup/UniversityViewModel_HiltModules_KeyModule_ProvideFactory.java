/*
 * Supplies the String from UniversityViewModel_HiltModules.KeyModule.provide() through both the
 * Factory get() method and the static provide(). create() returns the one instance held in the
 * nested holder class.
 */
package com.dornezo.triplingo.presentation.signup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the UniversityViewModel map key. A single shared instance is used.
 */
public final class UniversityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UniversityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the module method stops here with NullPointerException, so the key is never
    // null.
    return Preconditions.checkNotNullFromProvides(UniversityViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UniversityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UniversityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
