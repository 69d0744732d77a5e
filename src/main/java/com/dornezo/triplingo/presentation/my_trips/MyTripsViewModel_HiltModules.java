/*
 * Maps MyTripsViewModel to the ViewModel type through the abstract binds method, and returns its
 * fully qualified class name as a string key from KeyModule.provide.
 */
package com.dornezo.triplingo.presentation.my_trips;

import androidx.lifecycle.ViewModel;

public final class MyTripsViewModel_HiltModules {
  private MyTripsViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MyTripsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.dornezo.triplingo.presentation.my_trips.MyTripsViewModel";
    }
  }
}
