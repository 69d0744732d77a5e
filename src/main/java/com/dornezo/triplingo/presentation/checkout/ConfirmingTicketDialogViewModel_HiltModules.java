/*
 * Holds two holders for ConfirmingTicketDialogViewModel: BindsModule declares it bound as a
 * ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.dornezo.triplingo.presentation.checkout;

import androidx.lifecycle.ViewModel;

public final class ConfirmingTicketDialogViewModel_HiltModules {
  private ConfirmingTicketDialogViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConfirmingTicketDialogViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {

      return "com.dornezo.triplingo.presentation.checkout.ConfirmingTicketDialogViewModel";
    }
  }
}
