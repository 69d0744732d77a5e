/*
 * Holds the two module shapes for FlightsFiltersViewModel. BindsModule maps the concrete class to
 * ViewModel, and KeyModule supplies the string key it is filed under.
 */
package com.dornezo.triplingo.presentation.search_results;

import androidx.lifecycle.ViewModel;

public final class FlightsFiltersViewModel_HiltModules {
  private FlightsFiltersViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FlightsFiltersViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name.
     */
    public static String provide() {
      return "com.dornezo.triplingo.presentation.search_results.FlightsFiltersViewModel";
    }
  }
}
