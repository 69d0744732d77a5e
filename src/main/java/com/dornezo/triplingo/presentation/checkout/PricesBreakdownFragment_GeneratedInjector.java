/*
 * Declares the one method a component implements to inject PricesBreakdownFragment.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface PricesBreakdownFragment_GeneratedInjector {
  void injectPricesBreakdownFragment(PricesBreakdownFragment pricesBreakdownFragment);
}
