/*
 * Binds AshamedViewModel as a ViewModel and supplies its fully qualified class name as the string
 * key; private constructors keep both holders from being instantiated.
 */
package com.dornezo.triplingo.presentation.checkout;

import androidx.lifecycle.ViewModel;

public final class AshamedViewModel_HiltModules {
  private AshamedViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AshamedViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.checkout.AshamedViewModel";
    }
  }
}
