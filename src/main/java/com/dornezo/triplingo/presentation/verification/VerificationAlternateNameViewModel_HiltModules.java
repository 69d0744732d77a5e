/*
 * Holds two pieces of wiring for VerificationAlternateNameViewModel. BindsModule declares that the
 * view model is offered as a ViewModel, and KeyModule returns its fully qualified class name.
 */
package com.dornezo.triplingo.presentation.verification;

import androidx.lifecycle.ViewModel;

public final class VerificationAlternateNameViewModel_HiltModules {
  private VerificationAlternateNameViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationAlternateNameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.verification.VerificationAlternateNameViewModel";
    }
  }
}
