/*
 * binds marks FareAlertDialogViewModel as a ViewModel binding, and KeyModule.provide returns the
 * view model's fully qualified class name as its string key.
 */
package com.dornezo.triplingo.presentation.fare_alerts;

import androidx.lifecycle.ViewModel;

public final class FareAlertDialogViewModel_HiltModules {
  private FareAlertDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FareAlertDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.fare_alerts.FareAlertDialogViewModel";
    }
  }
}
