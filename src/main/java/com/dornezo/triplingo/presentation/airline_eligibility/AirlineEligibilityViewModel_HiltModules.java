/*
 * Holds the two Hilt module halves for AirlineEligibilityViewModel. One binds the view model under
 * the ViewModel type, and the other supplies its string key.
 */
package com.dornezo.triplingo.presentation.airline_eligibility;

import androidx.lifecycle.ViewModel;

public final class AirlineEligibilityViewModel_HiltModules {
  private AirlineEligibilityViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AirlineEligibilityViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified class name as its key.
     */
    public static String provide() {
      return "com.dornezo.triplingo.presentation.airline_eligibility.AirlineEligibilityViewModel";
    }
  }
}
