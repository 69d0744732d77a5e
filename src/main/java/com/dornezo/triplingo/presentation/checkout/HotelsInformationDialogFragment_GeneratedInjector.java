/*
 * Declares the single method that a component implements to inject a
 * HotelsInformationDialogFragment.
 */
package com.dornezo.triplingo.presentation.checkout;

public interface HotelsInformationDialogFragment_GeneratedInjector {
  void injectHotelsInformationDialogFragment(
      HotelsInformationDialogFragment hotelsInformationDialogFragment);
}
