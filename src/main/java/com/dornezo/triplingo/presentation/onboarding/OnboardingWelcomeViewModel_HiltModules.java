/*
 * Holds two non-instantiable parts for OnboardingWelcomeViewModel: BindsModule declares it bound
 * as a ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.dornezo.triplingo.presentation.onboarding;

import androidx.lifecycle.ViewModel;

public final class OnboardingWelcomeViewModel_HiltModules {
  private OnboardingWelcomeViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(OnboardingWelcomeViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.dornezo.triplingo.presentation.onboarding.OnboardingWelcomeViewModel";
    }
  }
}
