/*
 * Declares the single method a component implements to inject PricesBreakdownDialogFragment.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface PricesBreakdownDialogFragment_GeneratedInjector {
  void injectPricesBreakdownDialogFragment(
      PricesBreakdownDialogFragment pricesBreakdownDialogFragment);
}
