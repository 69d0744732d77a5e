/*
 * Lets an implementing component inject members into a given BaggageFeesDialogFragment.
 */
package com.dornezo.triplingo.presentation.flight_details;

public interface BaggageFeesDialogFragment_GeneratedInjector {
  void injectBaggageFeesDialogFragment(BaggageFeesDialogFragment baggageFeesDialogFragment);
}
