/*
 * Binds HotelFiltersFragmentViewModel under the ViewModel type and returns its fully qualified
 * class name as the string key. Neither holder can be instantiated from outside the class.
 */
package com.dornezo.triplingo.presentation.hotels;

import androidx.lifecycle.ViewModel;

public final class HotelFiltersFragmentViewModel_HiltModules {
  private HotelFiltersFragmentViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HotelFiltersFragmentViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.hotels.HotelFiltersFragmentViewModel";
    }
  }
}
