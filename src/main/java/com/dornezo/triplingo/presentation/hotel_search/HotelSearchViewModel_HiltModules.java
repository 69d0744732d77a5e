/*
 * Binds HotelSearchViewModel under the ViewModel type and provides its fully qualified class name
 * as a string key. Private constructors keep outside code from instantiating either holder.
 */
package com.dornezo.triplingo.presentation.hotel_search;

import androidx.lifecycle.ViewModel;

public final class HotelSearchViewModel_HiltModules {
  private HotelSearchViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(HotelSearchViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.hotel_search.HotelSearchViewModel";
    }
  }
}
