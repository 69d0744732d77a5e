/*
 * Supplies the String from OnboardingWelcomeViewModel_HiltModules.KeyModule.provide; get calls the
 * static provide, and there is no shared instance, so each use needs its own factory.
 */
package com.dornezo.triplingo.presentation.onboarding;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

/**
 * Stateless factory that supplies the OnboardingWelcomeViewModel's map key.
 */
public final class OnboardingWelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    // Fails at once if the module returns a null key.
    return Preconditions.checkNotNullFromProvides(OnboardingWelcomeViewModel_HiltModules.KeyModule.provide());
  }
}
