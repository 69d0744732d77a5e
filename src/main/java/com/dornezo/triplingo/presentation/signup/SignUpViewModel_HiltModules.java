/*
 * Holds the two injection bindings for SignUpViewModel: one exposes it as a ViewModel, the other
 * supplies the string key that identifies it.
 */
package com.dornezo.triplingo.presentation.signup;

import androidx.lifecycle.ViewModel;

public final class SignUpViewModel_HiltModules {
  private SignUpViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body; it only declares that a SignUpViewModel is to be bound as a ViewModel.
     */
    public abstract ViewModel binds(SignUpViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is SignUpViewModel's fully qualified name spelled out as a literal, so moving or
      // renaming the class does not update it.
      return "com.dornezo.triplingo.presentation.signup.SignUpViewModel";
    }
  }
}
