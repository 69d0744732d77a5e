/*
 * binds marks FlightDetailsFragmentViewModel as a ViewModel binding, and KeyModule.provide returns
 * the view model's fully qualified class name as its string key.
 */
package com.dornezo.triplingo.presentation.flight_details;

import androidx.lifecycle.ViewModel;

public final class FlightDetailsFragmentViewModel_HiltModules {
  private FlightDetailsFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FlightDetailsFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.flight_details.FlightDetailsFragmentViewModel";
    }
  }
}
