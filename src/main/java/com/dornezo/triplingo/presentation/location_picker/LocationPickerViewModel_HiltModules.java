/*
 * Binds LocationPickerViewModel under the ViewModel type and supplies its fully qualified class
 * name as the string key. Private constructors keep both holders from being instantiated outside
 * the class.
 */
package com.dornezo.triplingo.presentation.location_picker;

import androidx.lifecycle.ViewModel;

public final class LocationPickerViewModel_HiltModules {
  private LocationPickerViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(LocationPickerViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.location_picker.LocationPickerViewModel";
    }
  }
}
