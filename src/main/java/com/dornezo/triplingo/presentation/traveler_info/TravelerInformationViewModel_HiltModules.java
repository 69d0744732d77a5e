/*
 * Groups the Hilt module pieces for TravelerInformationViewModel: an abstract binds method from it
 * to ViewModel, and a key equal to its fully qualified class name. Every class here has a private
 * constructor, so none can be instantiated from outside.
 */
package com.dornezo.triplingo.presentation.traveler_info;

import androidx.lifecycle.ViewModel;

public final class TravelerInformationViewModel_HiltModules {
  private TravelerInformationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(TravelerInformationViewModel vm);
  }

  public static final class KeyModule {
    public static String provide() {
      return "com.dornezo.triplingo.presentation.traveler_info.TravelerInformationViewModel";
    }

    private KeyModule() {}
  }
}
