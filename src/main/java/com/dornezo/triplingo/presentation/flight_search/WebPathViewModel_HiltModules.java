/*
 * Holds the binding of WebPathViewModel as a ViewModel and the string key that identifies it.
 */
package com.dornezo.triplingo.presentation.flight_search;

import androidx.lifecycle.ViewModel;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebPathViewModel_HiltModules {
  private WebPathViewModel_HiltModules() {
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    // Exposes the concrete view model as a plain ViewModel.
    public abstract ViewModel binds(WebPathViewModel vm);
  }

  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    // Returns the view model's fully qualified class name as its lookup key.
    public static String provide() {
      return "com.dornezo.triplingo.presentation.flight_search.WebPathViewModel";
    }
  }
}
