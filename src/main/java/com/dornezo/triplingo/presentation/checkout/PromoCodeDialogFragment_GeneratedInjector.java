/*
 * Declares the one method a component implements to inject PromoCodeDialogFragment.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface PromoCodeDialogFragment_GeneratedInjector {
  void injectPromoCodeDialogFragment(PromoCodeDialogFragment promoCodeDialogFragment);
}
