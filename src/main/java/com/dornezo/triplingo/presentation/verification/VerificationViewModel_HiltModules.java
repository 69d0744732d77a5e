/*
 * Holds two pieces of wiring for VerificationViewModel. BindsModule offers it as a ViewModel, and
 * KeyModule returns its fully qualified class name.
 */
package com.dornezo.triplingo.presentation.verification;

import androidx.lifecycle.ViewModel;

public final class VerificationViewModel_HiltModules {
  private VerificationViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(VerificationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.verification.VerificationViewModel";
    }
  }
}
