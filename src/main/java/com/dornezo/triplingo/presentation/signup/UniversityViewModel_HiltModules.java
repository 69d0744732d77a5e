/*
 * Holds the two injection bindings for UniversityViewModel: the string key that identifies it and
 * the declaration that exposes it as a ViewModel.
 */
package com.dornezo.triplingo.presentation.signup;

import androidx.lifecycle.ViewModel;

public final class UniversityViewModel_HiltModules {
  private UniversityViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // This literal must keep matching UniversityViewModel's fully qualified name, since nothing
      // ties the two together.
      return "com.dornezo.triplingo.presentation.signup.UniversityViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(UniversityViewModel vm);
  }
}
