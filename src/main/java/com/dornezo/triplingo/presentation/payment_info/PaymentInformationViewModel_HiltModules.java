/*
 * Holds two non-instantiable parts for PaymentInformationViewModel: BindsModule declares it bound
 * as a ViewModel, and KeyModule returns its fully qualified class name as a string key.
 */
package com.dornezo.triplingo.presentation.payment_info;

import androidx.lifecycle.ViewModel;

public final class PaymentInformationViewModel_HiltModules {
  private PaymentInformationViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(PaymentInformationViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static String provide() {
      return "com.dornezo.triplingo.presentation.payment_info.PaymentInformationViewModel";
    }
  }
}
