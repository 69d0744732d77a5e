/*
 * Holds two nested modules for MiscItemsViewModel. BindsModule maps the concrete class to
 * ViewModel, and KeyModule returns its fully qualified class name, which serves as the binding
 * key.
 */
package com.dornezo.triplingo.presentation.checkout;

import androidx.lifecycle.ViewModel;

public final class MiscItemsViewModel_HiltModules {
  private MiscItemsViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(MiscItemsViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.dornezo.triplingo.presentation.checkout.MiscItemsViewModel";
    }
  }
}
