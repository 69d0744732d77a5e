/*
 * Pairs two holders for CheckoutViewModel: BindsModule declares it bound as a ViewModel, and
 * KeyModule returns its fully qualified class name as a string key.
 */
package com.dornezo.triplingo.presentation.checkout;

import androidx.lifecycle.ViewModel;

public final class CheckoutViewModel_HiltModules {
  private CheckoutViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CheckoutViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.dornezo.triplingo.presentation.checkout.CheckoutViewModel";
    }
  }
}
