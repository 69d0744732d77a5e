/*
 * Groups the view model's Hilt wiring: BindsModule's abstract binds exposes the view model as a
 * ViewModel, and KeyModule.provide returns its fully qualified class name as the key.
 */
package com.dornezo.triplingo.presentation.checkout.insurance;

import androidx.lifecycle.ViewModel;

public final class InsuranceStateOfResidenceViewModel_HiltModules {
  private InsuranceStateOfResidenceViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(InsuranceStateOfResidenceViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.checkout.insurance.InsuranceStateOfResidenceViewModel";
    }
  }
}
