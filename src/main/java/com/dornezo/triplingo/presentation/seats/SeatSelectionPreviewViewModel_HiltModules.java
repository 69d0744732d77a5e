/*
 * Holds the two parts that register SeatSelectionPreviewViewModel: a binding to the ViewModel type
 * and a string key for it.
 */
package com.dornezo.triplingo.presentation.seats;

import androidx.lifecycle.ViewModel;

public final class SeatSelectionPreviewViewModel_HiltModules {
  private SeatSelectionPreviewViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel.
     */
    public abstract ViewModel binds(SeatSelectionPreviewViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // The key is the class's fully qualified name as a plain string, so renaming or moving the
      // class does not update it.
      return "com.dornezo.triplingo.presentation.seats.SeatSelectionPreviewViewModel";
    }
  }
}
