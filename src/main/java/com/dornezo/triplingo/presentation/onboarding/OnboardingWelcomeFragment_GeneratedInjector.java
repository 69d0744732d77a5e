/*
 * Declares the single method a component uses to inject OnboardingWelcomeFragment.
 */
package com.dornezo.triplingo.presentation.onboarding;

public interface OnboardingWelcomeFragment_GeneratedInjector {
  void injectOnboardingWelcomeFragment(OnboardingWelcomeFragment onboardingWelcomeFragment);
}
