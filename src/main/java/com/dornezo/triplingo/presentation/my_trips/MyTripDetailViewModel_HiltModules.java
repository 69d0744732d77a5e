/*
 * Binds MyTripDetailViewModel to the ViewModel type through the abstract binds method, and
 * provides its fully qualified class name as a string key from KeyModule.provide.
 */
package com.dornezo.triplingo.presentation.my_trips;

import androidx.lifecycle.ViewModel;

public final class MyTripDetailViewModel_HiltModules {
  private MyTripDetailViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(MyTripDetailViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.dornezo.triplingo.presentation.my_trips.MyTripDetailViewModel";
    }
  }
}
