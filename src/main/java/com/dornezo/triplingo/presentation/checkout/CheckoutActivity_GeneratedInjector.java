/*
 * Declares a single method that injects dependencies into a CheckoutActivity.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
